/*
 * Constant VAT percentages; Alv4 is the only one that is not a whole number, which is why the
 * getters return Number rather than int.
 */
package fi.dallatra.helsinki.limo.driver;

/**
 * Finnish VAT (ALV) rates in percent. Alv1 is the general rate that the fee table prices
 * include (the meter default), Alv2 the passenger transport rate; Alv1..Alv4 are the choices of
 * the payment screen and of an order's vat_type_id 1..4, Alv0 the zero rate.
 */
public class Alv {

    public static Number getAlv0() {
        return 0;
    }

    public static Number getAlv1() {
        return 24;
    }

    public static Number getAlv2() {
        return 10;
    }

    public static Number getAlv3() {
        return 14;
    }

    public static Number getAlv4() {
        return 25.5f;
    }
}
