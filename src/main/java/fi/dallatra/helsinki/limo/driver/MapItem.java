/*
 * Adapts a RoutePoint to the Maps utility ClusterItem interface so route points can be drawn as
 * clustered markers, with the customer name as title and the street and city as snippet. The
 * position is parsed from the point's string coordinates, and the order given to the constructor
 * is kept with the point.
 */
package fi.dallatra.helsinki.limo.driver;

import com.google.android.gms.maps.model.LatLng;
import com.google.maps.android.clustering.ClusterItem;

import fi.dallatra.helsinki.limo.driver.tds.RoutePoint;
import fi.dallatra.helsinki.limo.driver.util.ApeFormat;

import java.text.ParseException;

public class MapItem implements ClusterItem {
    private RoutePoint rp;
    private int order;

    public MapItem(int order, final RoutePoint rp) {
        this.order = order;
        this.rp = rp;
    }

    @Override
    public LatLng getPosition() {
        // Double.valueOf throws when lat or lon is not numeric.
        return new LatLng(Double.valueOf(rp.lat), Double.valueOf(rp.lon));
    }

    public int getOrder() {
        return order;
    }

    public String getName() {
        return rp.customerName;
    }

    public String getTime() {
        try {
            // Reformats the SQL datetime string as clock time; on a parse failure it prints the
            // stack trace and returns null.
            return ApeFormat.clockFormat().format( ApeFormat.sqlDateTimeFormat().parse(rp.time) );
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return null;
    }

    public String getAddress() {
        // A null street or city prints as "null" in the result.
        return rp.street + ", " + rp.city;
    }

    public String getInfo() { return rp.info; }

    public String getState() { return rp.pointState; }

    public int getType() { return rp.routePointType; }

    @Override
    public String getTitle() { return getName(); }

    @Override
    public String getSnippet() { return getAddress(); }

    /**
     * Returning null leaves the marker's default z-index.
     */
    @Override
    public Float getZIndex() { return null; }
}
