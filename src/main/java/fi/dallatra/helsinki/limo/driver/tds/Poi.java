/*
 * Holds a station's centre and radius and measures straight-line distance to a coordinate from the
 * N and E components. runPoiTest compares that distance with radius and stores it in resultRange.
 */
package fi.dallatra.helsinki.limo.driver.tds;

/**
 * Point of interest (taxi station): a centre point with a radius. Distances are in kilometres, in
 * the map coordinates of Coordinate.
 */
public class Poi {
	public int id;
	public String name;
	public Coordinate position;
	public float radius;
	/** Distance from the location of the last test that found this POI. */
	public float resultRange;

	/** Straight distance in km between the POI centre and the given point. */
	public float rangeTo(Coordinate c) {
		// Example: a point 3 north and 4 east of the centre is 5 away.
		return (float) Math.hypot(c.N - position.N, c.E - position.E);
	}

	@Override
	public String toString() {
		return name + " " + id;
	}
}
