/*
 * Virtual card type flags as distinct powers of two, combinable with bitwise OR.
 */
package fi.dallatra.helsinki.limo.driver;

/**
 * Virtual Card constants
 */
public class VCardConstants {
	public static final int VCARD_DISCOUNT = 1;
	public static final int VCARD_BILLING  = 2;
	public static final int VCARD_DISCOUNT_EURO = 4;
	public static final int VCARD_PAYCARD = 8;
}
