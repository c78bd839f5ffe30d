package fi.dallatra.helsinki.limo.driver.tds;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * One stop of a route-list reservation or a stop-over of an order. Travels inside Reservation as an
 * intent extra, so it must stay Serializable. pointState holds the TDS.CUSTOMER_* states.
 */
public class RoutePoint implements Serializable {

	public String id, exportSystemId, time, actualTime, actualStartTime, actualStopTime, actualBrief,
			customerId, customerName, street, city, info, phone, phone2, lat, lon, actualLat, actualLon,
			pointState, destinationExportId, errorMessage, exportId, superInfo, destination,
			destinationPhone, destinationTime;
	public int routePointType, pointCount;
	// Index of the point where the customer picked up here is delivered; -1 while unknown.
	public int destinationPosition = -1;
	public float distanceTo;
	public boolean changed, inPOI;
	public ArrayList<Integer> samePointIds;
}
