/*
 * Tests whether a planar point lies inside a polygon. The constructor stores the vertices, turns
 * each edge, including the closing edge from the last vertex back to the first, into a line with
 * an E range, and records the bounding box. IsInArea first rejects points outside the box. It then
 * counts how many edges cross the segment from the point toward NORTH_POLE; an odd count means
 * inside.
 */
package fi.dallatra.helsinki.limo.driver.tds;

import java.util.ArrayList;

public class Area {
	/**
	 * An edge stored as the line N = k*E + a, valid only for E between min and max.
	 */
	class Suora {
		public double k; // kulman kerroin => suoran yhtaloon. (N-N1) = k(E - E1)
		public double a; // vakioleikkaus
		public double min, max; // pienempi ja suurempi  
	}

	private ArrayList<Coordinate> areaPoints; // ympäröivän alueen pisteet
	private ArrayList<Suora> suorat;
	private int alueId;
	public String name;
	/**
	 * Latitude 90 makes cos(latitude) nearly zero, so this projects to about N=0, E=0. The test
	 * segment therefore runs from the point toward the map origin.
	 */
	private final Coordinate NORTH_POLE = new Coordinate( 90.f, 27.f);
	private Coordinate bboxMin;
	private Coordinate bboxMax;
	
	public Area(ArrayList<Coordinate> ptsList, int id, String name) {
		setPoints(ptsList);
		
		// Laskenta: Alueen rajaavan suorakulmion kulmapisteet ovat
		// tasokoordinaatiston neljä äärimmäistä pistettä
		// muihin laskuihin kuin pikatestiin tämä on nopein ja
		// helppo tapa suodattaa alueeseen kuulumattomat pisteet
		bboxMin = new Coordinate();
		bboxMax = new Coordinate();
		// Starting from the infinities lets the first vertex set both corners, whatever its
		// values.
		bboxMin.E = Float.POSITIVE_INFINITY;
		bboxMin.N = Float.POSITIVE_INFINITY;
		bboxMax.E = Float.NEGATIVE_INFINITY;
		bboxMax.N = Float.NEGATIVE_INFINITY;
		for(int i=0;i<ptsList.size();++i) {
			bboxMin.N = Math.min(bboxMin.N, ptsList.get(i).N);
			bboxMin.E = Math.min(bboxMin.E, ptsList.get(i).E);
			bboxMax.N = Math.max(bboxMax.N, ptsList.get(i).N);
			bboxMax.E = Math.max(bboxMax.E, ptsList.get(i).E);
		}
		alueId = id;
		this.name = name;
	}

	// Aseta pisteet ja laske niiden valiset suorat
	public void setPoints(ArrayList<Coordinate> ptsList) {
		areaPoints = ptsList;
		suorat = new ArrayList<Suora>();
		for(int i = 0; i < areaPoints.size() - 1; i++) {
			suorat.add(getSuora(areaPoints.get(i), areaPoints.get(i+1)));
		}
		// Adds the closing edge. An empty list throws here, and a single point gives a degenerate
		// edge whose slope is 0/0, which is NaN.
		suorat.add(getSuora(areaPoints.get(areaPoints.size() - 1), areaPoints.get(0)));
	}

	// Onko piste alueen sisalla?
	public boolean IsInArea(Coordinate temp) {
		// ensirajoitteiden pudotus
		if (!IsInRectangle(temp.N, temp.E)) return false;

		// testisuora pohjoisnavalta pisteen kautta
		Suora ss = getSuora(temp, NORTH_POLE);
		int leikkaukset = 0;
		for (int i = 0; i < suorat.size(); i++) {
			Suora s = suorat.get(i);
			// Where the two lines meet: k1*E + a1 = k2*E + a2 gives E = (a1 - a2) / (k2 - k1).
			// Parallel lines give an infinite or NaN x, which fails every range check below, so
			// they never count.
			double x = (s.a-ss.a) / (ss.k-s.k);
            if (x >= s.min && x <= s.max && x >= ss.min && x <=ss.max) leikkaukset++;
		}
		// Example: one crossing means the point is inside; zero or two crossings mean it is
		// outside.
		return (leikkaukset % 2 == 1) ? true : false;
	}

	private Suora getSuora(Coordinate c1, Coordinate c2) {
		Suora temp = new Suora();
		if (c1.E > c2.E){
			temp.k = (c1.N - c2.N) / (c1.E - c2.E);
			// a = N1 - k*E1, so the line passes through c1; both branches use c1 and differ only
			// in which end is min.
			temp.a = (temp.k * c1.E - c1.N) * -1; 
			temp.min = c2.E;
			temp.max = c1.E;
		}
		else{
			temp.k = (c2.N - c1.N) / (c2.E - c1.E);
			temp.a = (temp.k * c1.E - c1.N) * -1;
			temp.min = c1.E;
			temp.max = c2.E;
		}
		return temp;
	}

    /**
     * Returns if point is inside rectangle outlined by minimum and maximum
     * points of "Area". This is fastest and easiest way to filter points which
     * are not in area, but it's not very accurate. Use "IsInArea" for an exact test.
     */
	private boolean IsInRectangle(double N, double E) {
		// Minimum bounds are inclusive and maximum bounds exclusive, so a point exactly on the top
		// or right edge of the box is rejected.
		return bboxMin.N <= N && N < bboxMax.N && bboxMin.E <= E && E < bboxMax.E;
	}
	
	public boolean IsInRectangle(Coordinate temp) {
		return IsInRectangle(temp.N, temp.E);
	}
	
	public int getId() { return alueId; }
	public String getName() { return name; }
	@Override
	public String toString() {
		StringBuilder s = new StringBuilder();
		s.append(name);
		s.append(" ");
		s.append(alueId);
		// Points are appended one after another with no separator between them.
		for (int i = 0; i < areaPoints.size(); i++) {
			s.append(areaPoints.get(i).toString());
		}
		return s.toString();
	}
}
