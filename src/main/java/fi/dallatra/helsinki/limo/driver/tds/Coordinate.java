/*
 * Point on a flat map in kilometres, projected from latitude and longitude.
 */
package fi.dallatra.helsinki.limo.driver.tds;

public class Coordinate  {
	public float E, N;
	static final double R = 6371.0; // Earth radius
	
	public Coordinate() {
		E = 0.f;
		N = 0.f;
	}
	
	// Transform latitude and longitude to map coordinates
	public Coordinate(float latitude, float longitude) {
		// Example: latitude 0, longitude 0 gives N = 6371 and E = 0; longitude 90 gives N near 0
		// and E = 6371.
		N = (float)(R*Math.cos(Math.toRadians(latitude))*Math.cos(Math.toRadians(longitude)));
		E = (float)(R*Math.cos(Math.toRadians(latitude))*Math.sin(Math.toRadians(longitude)));
	}
	
	@Override
	public String toString() {
		return "{N=" + N + ", E=" + E + "}";
	}

}
