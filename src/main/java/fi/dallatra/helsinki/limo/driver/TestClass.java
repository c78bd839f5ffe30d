/*
 * Records its creation time, and Hello logs that time together with Summa(5,2), which is 7.
 */
package fi.dallatra.helsinki.limo.driver;

import android.util.Log;

import java.util.Date;

public class TestClass {

	final static String LOG="TestClass";
	
	private Date created;
	
	public TestClass() {
		created = new java.util.Date();
		Log.d(LOG, "TestClass construct");
	}
	
	public void Hello() {
		Log.d(LOG, "Hello. TestClass luotu " + created + " " + Summa(5,2));
	}
	
	public int Summa(int a, int b) {
		return a+b;
	}
}
