/*
 * Builds formatter objects for money, distances, minutes, dates and clock times, plus two small
 * string helpers. Each factory call creates and returns a new instance, so no formatter is shared
 * between callers. This matters because SimpleDateFormat and DecimalFormat hold mutable state and
 * are not thread-safe.
 */
package fi.dallatra.helsinki.limo.driver.util;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;

public class ApeFormat {
	// ///////////////////////////////////////////////////////////////////////////////
	// Money formatting
	// ///////////////////////////////////////////////////////////////////////////////
	public static NumberFormat moneyFormat() {
		// Always prints two decimals, so 12.5 gives "12.50". The decimal separator comes from the
		// default locale's symbols, because no locale is passed.
		DecimalFormat format = new DecimalFormat("0.00");
		return format;
	}
	
	// ///////////////////////////////////////////////////////////////////////////////
	// Kilometers formatting
	// ///////////////////////////////////////////////////////////////////////////////
	public static NumberFormat kilometerFormat() {
		// The quoted 'km' is a literal suffix, so 3.14159 gives "3.1 km" and 7 gives "7.0 km".
		DecimalFormat format = new DecimalFormat("0.0 'km'");
		return format;
	}
	
	public static NumberFormat kilometerFormatNoSpace2dec() {
		DecimalFormat format = new DecimalFormat("0.00'km'");
		return format;
	}
	
	public static NumberFormat minutesFormatNoSpace2dec() {
		// Same pattern with a minutes suffix and no space, so 2.5 gives "2.50min".
		DecimalFormat format = new DecimalFormat("0.00'min'");
		return format;
	}
	
	// ///////////////////////////////////////////////////////////////////////////////
	// Date / Date and time formatting
	// ///////////////////////////////////////////////////////////////////////////////
	public static SimpleDateFormat dateTimeFormat() {
        return new SimpleDateFormat("dd.MM.yyyy HH:mm");
    }
	
	public static SimpleDateFormat dateTimeNoYearFormat() {
        return new SimpleDateFormat("dd.MM. HH:mm");
    }

    public static SimpleDateFormat dateFormat() {
        return new SimpleDateFormat("dd.MM.yyyy");
    }
    
    public static SimpleDateFormat sqlDateTimeFormat() {
        // Uses 24-hour HH and a year-first order that sorts correctly as text.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    }
    
    public static SimpleDateFormat sqlDateFormat() {
        return new SimpleDateFormat("yyyy-MM-dd");
    }
    
    public static SimpleDateFormat clockFormat() {
        return new SimpleDateFormat("HH:mm");
    }
    
	/**
	 * Drops the fraction first and does not wrap minutes into hours, so 125.7 gives "2 min 5 s"
	 * and 3700 gives "61 min 40 s".
	 */
	public static String secondsToMMSS(float seconds) {
		int isek = (int) seconds;
		int m = isek / 60;
		int s = isek % 60;
		return String.format("%d min %d s", m, s);
	}

	// wraps the given text in a CDATA section
	public static String escapeXml(String xml) {
		return "<![CDATA["+xml+"]]>";
	}
}
