/*
 * Answers which area or POI contains a coordinate. runPoiTest picks the closest POI within its
 * radius; runAreaTest picks the first matching area in list order.
 */
package fi.dallatra.helsinki.limo.driver.tds;

import java.util.ArrayList;

/**
 * Areas and stations (POIs) of the dispatch system and the tests that place a coordinate in them.
 * Empty until locations are loaded; the version string tells the server which set is held.
 */
public class LocationsContainer {
	private final ArrayList<Area> areas = new ArrayList<Area>();
	private final ArrayList<Poi> pois = new ArrayList<Poi>();
	private String version = "0";

	public boolean isLocationsReady() {
		return !areas.isEmpty() || !pois.isEmpty();
	}

	public String getVersionString() {
		return version;
	}

	/** The nearest POI whose radius holds the point, with its resultRange set; null if none. */
	public Poi runPoiTest(Coordinate c) {
		Poi nearest = null;
		for (Poi poi : pois) {
			float range = poi.rangeTo(c);
			// A POI counts only when the point lies within its radius, and a tie keeps the earlier
			// POI. Example: a range of 0.3 to a POI of radius 0.5 wins over a range of 0.2 to a
			// POI of radius 0.1, which is out of radius.
			if (range <= poi.radius && (nearest == null || range < nearest.resultRange)) {
				poi.resultRange = range;
				nearest = poi;
			}
		}
		return nearest;
	}

	/** The first area that holds the point; null if none. */
	public Area runAreaTest(Coordinate c) {
		for (Area area : areas) {
			if (area.IsInArea(c))
				return area;
		}
		return null;
	}
}
