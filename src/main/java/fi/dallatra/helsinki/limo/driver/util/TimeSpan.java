/*
 * Mutable duration held as a single float count of seconds. Factory methods and add methods
 * convert minutes and hours at 60 and 3600 seconds per unit. The component getters and string
 * forms first truncate to whole seconds, then split the value into hours, minutes and seconds.
 */
package fi.dallatra.helsinki.limo.driver.util;

import java.io.Serializable;

public class TimeSpan implements Serializable {
	private float s;

	public static TimeSpan FromMinutes(float min) {
		return new TimeSpan(min * 60);
	}

	public static TimeSpan FromHours(float h) {
		return new TimeSpan(h * 3600);
	}

	public static TimeSpan FromSeconds(float s) {
		return new TimeSpan(s);
	}

	public TimeSpan() {
		this.s = 0;
	}

	public TimeSpan(float s) {
		this.s = s;
	}

	public void addSeconds(float s) {
		this.s += s;
	}

	public void addMinutes(float m) {
		this.s += m * 60;
	}

	public void addHours(float hod) {
		this.s += hod * 3600;
	}

	/**
	 * Changes this instance and returns it for chaining; the argument is left unchanged.
	 */
	public TimeSpan Add(TimeSpan t) {
		this.s += t.s;
		return this;
	}

	public void zero() {
		this.s = 0;
	}

	public float TotalSeconds() {
		return this.s;
	}

	public float TotalMinutes() {
		return this.s / 60;
	}

	public float TotalHours() {
		return this.s / 3600;
	}

	public void setTotalSeconds(float s) {
		this.s = s;
	}

	public int Hours() {
		// Hours are not wrapped at 24, so 90000 seconds gives 25.
		int isek = (int) this.s;
		return isek / 3600;
	}

	public int Minutes() {
		int isek = (int) this.s;
		// 3725 seconds gives 3725 / 60 = 62, and 62 % 60 = 2.
		return isek / 60 % 60;
	}

	public int Seconds() {
		int isek = (int) this.s;
		return isek % 60;
	}

	/**
	 * Returns time in format hh:mm:ss (where all are at least 2 digit values)
	 *
	 * @return String
	 */
	@Override
	public String toString() {
		int isek = (int) this.s;
		int h = isek / 3600;
		int m = isek / 60 % 60;
		int s = isek % 60;
		// 3725.9 seconds is truncated to 3725 and printed as "01:02:05".
		return String.format("%02d:%02d:%02d", h, m, s);
	}

	public String toStringDisplay() {
		int isek = (int) this.s;
		int h = isek / 3600;
		int min = isek / 60 % 60;
		int s = isek % 60;
		// Seconds are not shown here: 3725 gives "1 h 2 min" and 125 gives "2 min".
		if (h == 0) {
			return String.format("%d min", min);
		}
		return String.format("%d h %d min", h, min);

	}

	public String toStringDisplayLong() {
		int isek = (int) this.s;
		int h = isek / 3600;
		int m = isek / 60 % 60;
		int s = isek % 60;
		if (h == 0) {
			return String.format("%d min %d s", m, s);
		}
		return String.format("%d h %d min %d s", h, m, s);

	}

	public boolean lessThan(TimeSpan o) {
		return this.s < o.s;
	}

}
