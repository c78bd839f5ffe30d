/*
 * Turns order and reservation data from three sources into Reservation objects for the driver app.
 * XML order files listed from AppGlobals.AFS storage are parsed tag by tag. Order rows from
 * OrderDBModel are mapped getter by getter, together with their StopOver rows. loadCursor fills an
 * instance from a vehicle_reservations row and then reads its route points from SQLite through
 * AppGlobals.Database. Each source leaves a different set of fields at the constructor's defaults.
 * setState and setCompletedOrder write back to the same database, and compare reports which
 * displayed fields differ between two instances.
 */
package fi.dallatra.helsinki.limo.driver.tds;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import fi.dallatra.helsinki.limo.driver.AppGlobals;
import fi.dallatra.helsinki.limo.driver.order.Order;
import fi.dallatra.helsinki.limo.driver.order.OrderDBModel;
import fi.dallatra.helsinki.limo.driver.order.StopOver;
import fi.dallatra.helsinki.limo.driver.order.StopOverDBModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.NodeList;

/**
 * Mutable record whose public fields are written directly by the converters and read directly by
 * callers; setState is the only other writer, and it writes only to the database.
 */
public class Reservation implements Serializable {

    /**
     * Text fields stay strings whatever they hold: file values are raw tag text and Order values
     * pass through String.valueOf, so a passenger count of 3 arrives as "3" on both paths.
     */
    public String id, exportSystemId, dueDate, area, address, customerId,
            customerName, customerPhone, customerCount, info, selite, infoStart,
            infoEnd;
    /**
     * Notification switches are set only by storageOrderToReservation, where a present, non-empty
     * tag other than "0" means true; the Order and cursor paths leave them false.
     */
    public boolean confirmation_email_customer, confirmation_email_passenger,confirmation_sms_customer, confirmation_sms_passenger,
            drivers_info_sms_customer, drivers_info_sms_passenger,
            post_report_customer, post_report_passenger;
    /**
     * compare treats a drivers_price of 0 as unknown, so two prices are compared only when both
     * are nonzero.
     */
    public float contractPrice, discount, drivers_price;
    public String state;
    /**
     * listType is false after the file and Order conversions and true after loadCursor;
     * isReservationType becomes true only when loadCursor gets a non-null cursor. Nothing in this
     * class sets ruokakuljetus to true.
     */
    public boolean billing, listType,
            ruokakuljetus = false, isReservationType = false;
    /**
     * After orderToReservationConvert, routePoints stays null when the order has no stop overs. It
     * is an empty list for a file with an empty STOPOVER_POINTS element and always a list after
     * loadCursor, so readers must allow for null. This class never fills the grouped and original
     * lists.
     */
    public ArrayList<RoutePoint> routePoints, originalRoutePoints;
    public ArrayList<ArrayList<RoutePoint>> groupedRoutePoints;
    /**
     * Coordinates are strings that default to "0". The file path overwrites endLat and endLon only
     * when their tags exist, so an order without a destination keeps "0".
     */
    public String dataExtra1, dataExtra2, dataExtra3, dataExtra4, sent,
            actualKms, startTime, endTime, name, startLat = "0", startLon = "0", endLat = "0",
            endLon = "0", apecomm, nameboard;
    public String customerEmail;
    public boolean preOrder;
    /**
     * extraFlags selects the limo mode in storageOrderToReservation. order_group_id and
     * order_group_order default to 0 and are read only on the file path.
     */
    public int extraFlags = 0,
            vip, order_group_id, order_group_order;
    public float companyDiscount = 0;
    public boolean limoDrive, limoHourly;
    /**
     * Reserved kilometres and hours start at 0 and nothing in this class changes them;
     * limoDriversPrice keeps the field default.
     */
    public double limoReservedKm = 0, limoReservedHours = 0, limoDriversPrice;
    public boolean limoExtraParReceived = false;
    public int feetableTag = 0;
    public String flight_number, payment_type, drivers_info, passenger_first_name, passenger_last_name,
            passenger_phone, destination_address, passenger_email, passenger_company_info, customer_company_info;
    public int autoTyyppiId;
    public int billing_account_id;
    public int passenger_id;
    public static final int AH_NEW_FEETABLE = 1;
    public static final String AH_NEW_FEETABLE_SUFFIX = "_uusi";
    //Limo extraflags
    public static final int LIMO_E_P2P = 20;
    /**
     * Codes 20 to 25 come in point-to-point and hourly pairs for the switch in
     * storageOrderToReservation: 20, 22 and 24 give limoDrive true with limoHourly false, and 21,
     * 23 and 25 set both true.
     */
    public static final int LIMO_E_HOURLY = 21;
    public static final int LIMO_S_P2P = 22;
    public static final int LIMO_S_HOURLY = 23;
    public static final int LIMO_VITO_P2P = 24;
    public static final int LIMO_VITO_HOURLY = 25;
    /**
     * Filled from the PRICELIST_ID tag or from Order.getPricelist_id; it stays 0 when the file tag
     * is absent or empty.
     */
    public int price_list_id;

    /**
     * The constructor's -1 remains when the VAT_TYPE_ID tag is missing or empty, so on the file
     * path -1, not 0, marks a missing value.
     */
    public int vat_type_id;
    /**
     * Only orderToReservationConvert fills kesto; the other paths leave it at 0.
     */
    public int kesto;

    /**
     * Gives non-null starting values to strings that later code calls methods on; loadCursor calls
     * address.equals("") and would throw on null. Fields not assigned here, such as id,
     * customerName and passenger_email, start as null.
     */
    public Reservation () {
        address = "";
        info = "";
        ruokakuljetus = false;
        isReservationType = false;
        startLat = "0";
        startLon = "0";
        endLat = "0";
        endLon = "0";
        extraFlags = 0;
        companyDiscount = 0;
        vip = 0;
        limoReservedKm = 0;
        limoReservedHours = 0;
        limoExtraParReceived = false;
        feetableTag = 0;
        flight_number = "";
        payment_type = "";
        drivers_info = "";
        passenger_first_name = "";
        passenger_last_name = "";
        passenger_phone = "";
        destination_address = "";
        kesto = 0;
        // -1 stands for no VAT type; see vat_type_id.
        vat_type_id=-1;
    }

    /**
     * Converts every storage file returned by storageListFiles("order_"). A file that fails to
     * open or parse, or lacks a mandatory tag, is printed with its stack trace and skipped. The
     * result can therefore be shorter than the file list, and its order follows the array the
     * storage returns.
     */
    public static List<Reservation> storageOrdersToReservations() {
        List<Reservation> reservations = new ArrayList<>();
        String[] orders = AppGlobals.AFS.storageListFiles("order_");
        for (int i = 0; i < orders.length; i++) {
            try {
                Document doc = AppGlobals.AFS.storageOpenXmlFile(orders[i]);
                Reservation r = storageOrderToReservation(doc);
                reservations.add(r);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return reservations;
    }

    /**
     * Converts every Order from loadAllOrders, each with its stop overs. A null result gives an
     * empty list, and an order whose conversion throws is printed and left out. The log line is
     * written even when nothing was loaded.
     */
    public static List<Reservation> databaseOrdersToReservations() {
        List<Reservation> reservations = new ArrayList<>();
        ArrayList<Order> orders = OrderDBModel.Companion.loadAllOrders();
        if (orders != null) {
            for (int i = 0; i < orders.size(); i++) {
                try {
                    Reservation r = orderToReservationConvert(orders.get(i));
                    reservations.add(r);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        Log.d("Reservation", "All Reservations loaded from DB");
        return reservations;
    }

    /**
     * Mandatory tags are read with item(0).getTextContent() and no presence check. If one is
     * missing, item(0) is null, and the NullPointerException propagates to
     * storageOrdersToReservations, which drops the whole file. Optional tags are guarded, so their
     * fields keep constructor defaults. getElementsByTagName searches the whole document in
     * document order, so each lookup takes the first element of that name anywhere in the file.
     */
    private static Reservation storageOrderToReservation(Document doc) {
        Reservation r = new Reservation();
        r.id = doc.getElementsByTagName("ID").item(0).getTextContent();
        // An empty exportSystemId marks a dispatch (TDS) order: its state goes to the order file
        // and ORDERSTATE, not to the reservation tables.
        r.exportSystemId = "";
        r.dueDate = doc.getElementsByTagName("DUEDATE").item(0).getTextContent();
        r.area = doc.getElementsByTagName("ALUE").item(0).getTextContent();
        r.address = doc.getElementsByTagName("OSOITE").item(0).getTextContent();
        r.customerName = doc.getElementsByTagName("CUST_NAME").item(0).getTextContent();
        r.customerPhone = doc.getElementsByTagName("CUST_PHONE").item(0).getTextContent();
        r.customerCount = doc.getElementsByTagName("CUSTOMERCOUNT").item(0).getTextContent();
        r.customerEmail = doc.getElementsByTagName("CUST_EMAIL").item(0).getTextContent();
        r.info = doc.getElementsByTagName("SELITE").item(0).getTextContent();
        r.customerId = doc.getElementsByTagName("CUST_ID").item(0).getTextContent();
        // Float.parseFloat throws on empty or non-numeric text, which also discards the file;
        // "12.5" gives 12.5f.
        r.contractPrice = Float.parseFloat(doc.getElementsByTagName("SOPIMUS_HINTA").item(0).getTextContent());
        r.state = doc.getElementsByTagName("STATE").item(0).getTextContent();
        // Any text other than exactly "0" counts as true here, including "" and "2". ENNAKKO below
        // is true only for exactly "1".
        r.billing = !doc.getElementsByTagName("LASKUTUS").item(0).getTextContent().equals("0");
        r.selite = doc.getElementsByTagName("TUNNISTE").item(0).getTextContent();
        // Only the tag's presence decides whether it is parsed; when the tag is absent, discount
        // keeps its default 0.
        if (doc.getElementsByTagName("_APE_DISCOUNT").getLength() > 0) {
            r.discount = Float.valueOf(doc.getElementsByTagName("_APE_DISCOUNT").item(0).getTextContent());
        }
        r.listType = false;
        // Only the exact text "1" makes a pre-order, so "2" or "true" give false.
        r.preOrder = doc.getElementsByTagName("ENNAKKO").item(0).getTextContent().equals("1");
        r.startLat = doc.getElementsByTagName("LAHTO_LATITUDE").item(0).getTextContent();
        r.startLon = doc.getElementsByTagName("LAHTO_LONGITUDE").item(0).getTextContent();
        // Optional numeric tags all follow one pattern: skip when missing or empty, otherwise
        // parse. Text that is present but not a number still throws and drops the file.
        if (doc.getElementsByTagName("PASSENGER").getLength() > 0  && !doc.getElementsByTagName("PASSENGER").item(0).getTextContent().isEmpty()) {
            r.passenger_id = Integer.valueOf(doc.getElementsByTagName("PASSENGER").item(0).getTextContent());
        }
        // A present, non-empty "0" gives false, and any other value such as "1" or "yes" gives
        // true; a missing or empty tag leaves the field false.
        if (doc.getElementsByTagName("CONFIRMATION_SMS_CUSTOMER").getLength() > 0  && !doc.getElementsByTagName("CONFIRMATION_SMS_CUSTOMER").item(0).getTextContent().isEmpty()) {
            r.confirmation_sms_customer = !(doc.getElementsByTagName("CONFIRMATION_SMS_CUSTOMER").item(0).getTextContent().equals("0"));
        }
        if (doc.getElementsByTagName("CONFIRMATION_SMS_PASSENGER").getLength() > 0  && !doc.getElementsByTagName("CONFIRMATION_SMS_PASSENGER").item(0).getTextContent().isEmpty()) {
            r.confirmation_sms_passenger = !(doc.getElementsByTagName("CONFIRMATION_SMS_PASSENGER").item(0).getTextContent().equals("0"));
        }
        if (doc.getElementsByTagName("CONFIRMATION_EMAIL_CUSTOMER").getLength() > 0  && !doc.getElementsByTagName("CONFIRMATION_EMAIL_CUSTOMER").item(0).getTextContent().isEmpty()) {
            r.confirmation_email_customer = !(doc.getElementsByTagName("CONFIRMATION_EMAIL_CUSTOMER").item(0).getTextContent().equals("0"));
        }
        if (doc.getElementsByTagName("CONFIRMATION_EMAIL_PASSENGER").getLength() > 0  && !doc.getElementsByTagName("CONFIRMATION_EMAIL_PASSENGER").item(0).getTextContent().isEmpty()) {
            r.confirmation_email_passenger = !(doc.getElementsByTagName("CONFIRMATION_EMAIL_PASSENGER").item(0).getTextContent().equals("0"));
        }
        if (doc.getElementsByTagName("DRIVERS_INFO_SMS_CUSTOMER").getLength() > 0  && !doc.getElementsByTagName("DRIVERS_INFO_SMS_CUSTOMER").item(0).getTextContent().isEmpty()) {
            r.drivers_info_sms_customer = !(doc.getElementsByTagName("DRIVERS_INFO_SMS_CUSTOMER").item(0).getTextContent().equals("0"));
        }
        if (doc.getElementsByTagName("DRIVERS_INFO_SMS_PASSENGER").getLength() > 0  && !doc.getElementsByTagName("DRIVERS_INFO_SMS_PASSENGER").item(0).getTextContent().isEmpty()) {
            r.drivers_info_sms_passenger = !(doc.getElementsByTagName("DRIVERS_INFO_SMS_PASSENGER").item(0).getTextContent().equals("0"));
        }
        if (doc.getElementsByTagName("POST_REPORT_CUSTOMER").getLength() > 0  && !doc.getElementsByTagName("POST_REPORT_CUSTOMER").item(0).getTextContent().isEmpty()) {
            r.post_report_customer = !doc.getElementsByTagName("POST_REPORT_CUSTOMER").item(0).getTextContent().equals("0");
        }
        if (doc.getElementsByTagName("POST_REPORT_PASSENGER").getLength() > 0  && !doc.getElementsByTagName("POST_REPORT_PASSENGER").item(0).getTextContent().isEmpty()) {
            r.post_report_passenger = !doc.getElementsByTagName("POST_REPORT_PASSENGER").item(0).getTextContent().equals("0");
        }
        //PASSENGER_PHONE, PASSENGER_EMAIL, PASSENGER_FIRST_NAME, PASSENGER_LAST_NAME
        if (doc.getElementsByTagName("PASSENGER_PHONE").getLength() > 0  && !doc.getElementsByTagName("PASSENGER_PHONE").item(0).getTextContent().isEmpty()) {
            // Passenger text fields replace the constructor's "" only with non-empty text.
            // passenger_email has no constructor default and stays null when its tag is absent.
            r.passenger_phone = doc.getElementsByTagName("PASSENGER_PHONE").item(0).getTextContent();
        }
        if (doc.getElementsByTagName("PASSENGER_EMAIL").getLength() > 0  && !doc.getElementsByTagName("PASSENGER_EMAIL").item(0).getTextContent().isEmpty()) {
            r.passenger_email = doc.getElementsByTagName("PASSENGER_EMAIL").item(0).getTextContent();
        }
        if (doc.getElementsByTagName("PASSENGER_FIRST_NAME").getLength() > 0  && !doc.getElementsByTagName("PASSENGER_FIRST_NAME").item(0).getTextContent().isEmpty()) {
            r.passenger_first_name = doc.getElementsByTagName("PASSENGER_FIRST_NAME").item(0).getTextContent();
        }
        if (doc.getElementsByTagName("PASSENGER_LAST_NAME").getLength() > 0  && !doc.getElementsByTagName("PASSENGER_LAST_NAME").item(0).getTextContent().isEmpty()) {
            r.passenger_last_name = doc.getElementsByTagName("PASSENGER_LAST_NAME").item(0).getTextContent();
        }
        if (doc.getElementsByTagName("DRIVERS_PRICE").getLength() > 0  && !doc.getElementsByTagName("DRIVERS_PRICE").item(0).getTextContent().isEmpty()) {
            r.drivers_price = Float.parseFloat(doc.getElementsByTagName("DRIVERS_PRICE").item(0).getTextContent());
        }
        if (doc.getElementsByTagName("BILLING_ACCOUNT").getLength() > 0  && !doc.getElementsByTagName("BILLING_ACCOUNT").item(0).getTextContent().isEmpty()) {
            r.billing_account_id = Integer.valueOf(doc.getElementsByTagName("BILLING_ACCOUNT").item(0).getTextContent());
        }
        if (doc.getElementsByTagName("FLIGHT_NUMBER").getLength() > 0  && !doc.getElementsByTagName("FLIGHT_NUMBER").item(0).getTextContent().isEmpty()) {
            r.flight_number = doc.getElementsByTagName("FLIGHT_NUMBER").item(0).getTextContent();
        }
        if (doc.getElementsByTagName("PAYMENT_TYPE").getLength() > 0  && !doc.getElementsByTagName("PAYMENT_TYPE").item(0).getTextContent().isEmpty()) {
            r.payment_type = doc.getElementsByTagName("PAYMENT_TYPE").item(0).getTextContent();
        }
        if (doc.getElementsByTagName("DRIVERS_INFO").getLength() > 0  && !doc.getElementsByTagName("DRIVERS_INFO").item(0).getTextContent().isEmpty()) {
            r.drivers_info = doc.getElementsByTagName("DRIVERS_INFO").item(0).getTextContent();
        }
        if (doc.getElementsByTagName("AUTOTYYPPI").getLength() > 0  && !doc.getElementsByTagName("AUTOTYYPPI").item(0).getTextContent().isEmpty()) {
            r.autoTyyppiId = Integer.valueOf(doc.getElementsByTagName("AUTOTYYPPI").item(0).getTextContent());
        }
        //ORDER_GROUP_ORDER, ORDER_GROUP
        if (doc.getElementsByTagName("ORDER_GROUP_ORDER").getLength() > 0 && !doc.getElementsByTagName("ORDER_GROUP_ORDER").item(0).getTextContent().isEmpty()) {
            // Group position and group id stay 0 when their tags are missing or empty.
            r.order_group_order = Integer.valueOf(doc.getElementsByTagName("ORDER_GROUP_ORDER").item(0).getTextContent());
        }
        if (doc.getElementsByTagName("ORDER_GROUP").getLength() > 0 && !doc.getElementsByTagName("ORDER_GROUP").item(0).getTextContent().isEmpty()) {
            r.order_group_id = Integer.valueOf(doc.getElementsByTagName("ORDER_GROUP").item(0).getTextContent());
        }
        //KOHDE_OSOITE
        if (doc.getElementsByTagName("KOHDE_OSOITE").getLength() > 0  && !doc.getElementsByTagName("KOHDE_OSOITE").item(0).getTextContent().isEmpty()) {
            // An empty or missing KOHDE_OSOITE keeps the constructor's "" destination address.
            r.destination_address = doc.getElementsByTagName("KOHDE_OSOITE").item(0).getTextContent();
        }
        //PASSENGER_COMPANY_INFO
        if (doc.getElementsByTagName("PASSENGER_COMPANY_INFO").getLength() > 0  && !doc.getElementsByTagName("PASSENGER_COMPANY_INFO").item(0).getTextContent().isEmpty()) {
            r.passenger_company_info = doc.getElementsByTagName("PASSENGER_COMPANY_INFO").item(0).getTextContent();
        }
        //CUSTOMER_COMPANY_INFO
        if (doc.getElementsByTagName("CUSTOMER_COMPANY_INFO").getLength() > 0  && !doc.getElementsByTagName("CUSTOMER_COMPANY_INFO").item(0).getTextContent().isEmpty()) {
            r.customer_company_info = doc.getElementsByTagName("CUSTOMER_COMPANY_INFO").item(0).getTextContent();
        }
        //PRICELIST_ID
        if (doc.getElementsByTagName("PRICELIST_ID").getLength() > 0  && !doc.getElementsByTagName("PRICELIST_ID").item(0).getTextContent().isEmpty()) {
            r.price_list_id = Integer.parseInt(doc.getElementsByTagName("PRICELIST_ID").item(0).getTextContent());
        }
        // Unlike most optional tags, only presence is checked here, so an empty KOHDE_LATITUDE or
        // KOHDE_LONGITUDE replaces the "0" default with "".
        if (doc.getElementsByTagName("KOHDE_LATITUDE").getLength() > 0) {
            r.endLat = doc.getElementsByTagName("KOHDE_LATITUDE").item(0).getTextContent();
        }
        if (doc.getElementsByTagName("KOHDE_LONGITUDE").getLength() > 0) {
            r.endLon = doc.getElementsByTagName("KOHDE_LONGITUDE").item(0).getTextContent();
        }
        //vat_type_id
        if (doc.getElementsByTagName("VAT_TYPE_ID").getLength() > 0  && !doc.getElementsByTagName("VAT_TYPE_ID").item(0).getTextContent().isEmpty()) {
            r.vat_type_id = Integer.parseInt(doc.getElementsByTagName("VAT_TYPE_ID").item(0).getTextContent());
        }
        //nameBoard
        if (doc.getElementsByTagName("NAME_BOARD").getLength() > 0  && !doc.getElementsByTagName("NAME_BOARD").item(0).getTextContent().isEmpty()) {
            r.nameboard = doc.getElementsByTagName("NAME_BOARD").item(0).getTextContent();
        }
        // An absent tag gives the fixed text "apecomm0", the value the Order path always uses; an
        // empty tag gives "".
        if (doc.getElementsByTagName("_APECOMM").getLength() > 0) {
            r.apecomm = doc.getElementsByTagName("_APECOMM").item(0).getTextContent();
        } else {
            r.apecomm = "apecomm0";
        }
        // A missing or empty COMPANY_REA gives 0; otherwise the text is parsed with Float.valueOf.
        if (doc.getElementsByTagName("COMPANY_REA").getLength() > 0  && !doc.getElementsByTagName("COMPANY_REA").item(0).getTextContent().isEmpty()) {
            r.companyDiscount = Float.valueOf(doc.getElementsByTagName("COMPANY_REA").item(0).getTextContent());
        } else {
            r.companyDiscount = 0;
        }

        /**ApeLimon extraFlags**/
        r.extraFlags = Integer.valueOf(doc.getElementsByTagName("EXTRAFLAGS").item(0).getTextContent());
        // VIP, like EXTRAFLAGS just above, is a mandatory integer: missing or non-numeric text
        // throws and drops the file.
        r.vip = Integer.valueOf(doc.getElementsByTagName("VIP").item(0).getTextContent());
        // This is the one numeric tag whose parse failure is caught locally: "abc" or "" gives 0
        // instead of discarding the order.
        if (doc.getElementsByTagName("FEETABLE_TAG").getLength() > 0) {
            try {
                r.feetableTag = Integer.valueOf(doc.getElementsByTagName("FEETABLE_TAG").item(0).getTextContent());
            } catch (Exception e) {
                r.feetableTag = 0;
            }
        }
        // Example: 23 sets limoDrive and limoHourly true, 24 sets limoDrive true and limoHourly
        // false, and 0 sets limoDrive false and leaves limoHourly at its default false.
        switch (r.extraFlags) {
            case LIMO_E_P2P:
            case LIMO_S_P2P:
            case LIMO_VITO_P2P:
                r.limoDrive = true;
                r.limoHourly = false;
                break;
            case LIMO_E_HOURLY:
            case LIMO_S_HOURLY:
            case LIMO_VITO_HOURLY:
                r.limoDrive = true;
                r.limoHourly = true;
                break;
            default:
                r.limoDrive = false;
                break;
        }
        //STOPOVER_POINTS
        if (doc.getElementsByTagName("STOPOVER_POINTS").getLength() > 0) {
            try {
                // The list exists before the loop, so a container with no points yields an empty
                // list. If a point throws, the points already added stay, the error is only
                // logged, and the reservation is still returned.
                r.routePoints = new ArrayList<>();
                DocumentBuilder db = DocumentBuilderFactory.newInstance().newDocumentBuilder();
                // The STOPOVER_POINTS container only gates this step; the points themselves are
                // collected by STOPOVER_POINT from the whole document.
                NodeList nodeList = doc.getElementsByTagName("STOPOVER_POINT");
                for (int i = 0; i < nodeList.getLength(); ++i) {
                    // Each point is cloned into its own Document so the lookups below see only
                    // that point. On the order document, getElementsByTagName("ID") would return
                    // the order's own ID first.
                    Document document = db.newDocument();
                    // adoptNode makes the new document the clone's owner; under DOM rules,
                    // appending a node owned by another document throws a DOMException.
                    document.appendChild(document.adoptNode(nodeList.item(i).cloneNode(true)));
                    RoutePoint rp = new RoutePoint();
                    // Each point carries the order's id as its exportSystemId, which links it back
                    // to this reservation.
                    rp.exportSystemId = r.id;
                    // Each sub-tag is optional; a missing one leaves that RoutePoint field at
                    // whatever RoutePoint itself sets.
                    if (document.getElementsByTagName("DATETIME").getLength() > 0) {
                        rp.time = document.getElementsByTagName("DATETIME").item(0).getTextContent();
                    }
                    if (document.getElementsByTagName("ID").getLength() > 0) {
                        rp.id = document.getElementsByTagName("ID").item(0).getTextContent();
                    }
                    if (document.getElementsByTagName("LATITUDE").getLength() > 0) {
                        rp.lat = document.getElementsByTagName("LATITUDE").item(0).getTextContent();
                    }
                    if (document.getElementsByTagName("LONGITUDE").getLength() > 0) {
                        rp.lon = document.getElementsByTagName("LONGITUDE").item(0).getTextContent();
                    }
                    if (document.getElementsByTagName("COMMENT").getLength() > 0) {
                        // COMMENT goes to customerName, ADDRESS to destination and
                        // ESTIMATED_STOP_DURATION to destinationTime. orderToReservationConvert
                        // maps StopOver rows the same way.
                        rp.customerName = document.getElementsByTagName("COMMENT").item(0).getTextContent();
                    }
                    if (document.getElementsByTagName("ADDRESS").getLength() > 0) {
                        rp.destination = document.getElementsByTagName("ADDRESS").item(0).getTextContent();
                    }
                    if (document.getElementsByTagName("ESTIMATED_STOP_DURATION").getLength() > 0) {
                        rp.destinationTime = document.getElementsByTagName("ESTIMATED_STOP_DURATION").item(0).getTextContent();
                    }
                    r.routePoints.add(rp);
                }
            } catch (Exception e) {
                Log.d(Reservation.class.toString(), e.toString());
            }
        }
        return r;
    }

    /**
     * Maps an Order field by field. Fields the Order does not carry get fixed values: discount,
     * order groups, vip, feetableTag and companyDiscount are 0, apecomm is "apecomm0" and
     * limoDrive is false, while notification flags stay false. Unlike the file path, extraFlags is
     * copied without deriving limoDrive or limoHourly from it.
     */
    public static Reservation  orderToReservationConvert(Order order) {
        Reservation r = new Reservation();
        // exportSystemId mirrors id here; the order files leave it empty and loadCursor reads
        // it from its own column.
        r.id = String.valueOf(order.getId());
        r.exportSystemId = r.id;
        r.dueDate = order.getDuedate();
        r.area = order.getAlue();
        r.address = order.getOsoite();
        r.customerName = order.getCust_name();
        r.customerPhone = order.getCust_phone();
        // Numeric Order values become text through String.valueOf so they fit the string fields
        // shared with the file path; compare then compares that text.
        r.customerCount = String.valueOf(order.getCustomercount());
        r.customerEmail = order.getCust_email();
        r.info = order.getSelite();
        r.customerId = order.getCust_id();
        r.contractPrice = order.getSopimus_hinta();
        r.state = String.valueOf(order.getState());
        // Any nonzero laskutus means billing, matching the file rule where anything but "0" is
        // true.
        r.billing = order.getLaskutus() != 0;
        r.selite = order.getTunniste();
        r.discount = 0;
        r.listType = false;
        // As on the file path, only the value 1 marks a pre-order.
        r.preOrder = order.getEnnakko() == 1;
        r.startLat = String.valueOf(order.getLahto_lat());
        r.startLon = String.valueOf(order.getLahto_lon());
        r.passenger_id = order.getPassenger_id();
        r.passenger_phone = order.getPassenger_phone();
        r.passenger_email = order.getPassenger_email();
        r.passenger_first_name = order.getPassenger_first_name();
        r.passenger_last_name = order.getPassenger_last_name();
        r.drivers_price = order.getDrivers_price();
        r.billing_account_id = order.getBilling_account_id();
        r.flight_number = order.getFlight_number();
        r.payment_type = order.getPayment_type();
        r.drivers_info = order.getDrivers_info();
        r.autoTyyppiId = order.getAutoTyyppiId();
        r.order_group_order = 0;
        r.order_group_id = 0;
        r.destination_address = order.getKohde_osoite();
        r.passenger_company_info = order.getPassenger_company_info();
        r.customer_company_info = order.getCustomer_company_info();
        r.price_list_id = order.getPricelist_id();
        r.endLat = String.valueOf(order.getKohde_lat());
        r.endLon = String.valueOf(order.getKohde_lon());
        r.vat_type_id = order.getVat_type_id();
        r.nameboard = order.getName_board();
        r.apecomm = "apecomm0";
        r.companyDiscount = 0;
        r.extraFlags = order.getExtraFlags();
        r.vip = 0;
        r.feetableTag = 0;
        r.limoDrive = false;
        // Only this path fills kesto.
        r.kesto = order.getKesto();

        // watch stop overs
        StopOverDBModel sodb = new StopOverDBModel();
        // Stop overs are selected by tds_order_id equal to the order id. When none exist,
        // routePoints stays null instead of becoming an empty list.
        ArrayList<StopOver> stopOvers = sodb.loadBy("tds_order_id", r.id);
        if (stopOvers != null && !stopOvers.isEmpty()) {
            r.routePoints = new ArrayList<>();
            for (int i = 0; i < stopOvers.size(); i++) {
                RoutePoint rp = new RoutePoint();
                rp.exportSystemId = r.id;
                rp.time = stopOvers.get(i).getDatetime();
                rp.id = String.valueOf(stopOvers.get(i).getId());
                rp.lat = String.valueOf(stopOvers.get(i).getLatitude());
                rp.lon = String.valueOf(stopOvers.get(i).getLongitude());
                rp.customerName = stopOvers.get(i).getComment();
                rp.destination = stopOvers.get(i).getAddress();
                // The stop duration is stored as text in destinationTime, the same field the file
                // path fills from ESTIMATED_STOP_DURATION.
                rp.destinationTime = String.valueOf(stopOvers.get(i).getEstimated_stop_duration());
                r.routePoints.add(rp);
            }
        }

        return r;
    }

    /**
     * Fills this instance from the row the cursor is currently on, without moving the cursor. It
     * then loads the route points for this.exportSystemId, preferring cached coordinates from
     * addresscache, and a second pass links pickups to deliveries. A null cursor skips the row
     * fields, but the route query still runs with whatever exportSystemId is already set. address
     * must be non-null, as the constructor leaves it, because the loop calls address.equals("").
     */
    public void loadCursor(Cursor fromCursor) {
        SQLiteDatabase db = AppGlobals.Database.getDatabase();
        // The list is replaced on every call, so loading twice does not duplicate points.
        routePoints = new ArrayList<>();
        if (fromCursor != null) {
            isReservationType = true;
            // id, area and name all take reservations_name. The key for the route query and for
            // setState is exportSystemId.
            this.id = fromCursor.getString(fromCursor.getColumnIndexOrThrow("reservations_name"));
            this.exportSystemId = fromCursor.getString(fromCursor.getColumnIndexOrThrow("reservations_export_system_id"));

            Log.d("Reservation", "LoadReservation from cursor: " + this.exportSystemId);

            // dueDate takes the start time column; startTime itself is not set here.
            this.dueDate = fromCursor.getString(fromCursor.getColumnIndexOrThrow("reservations_starttime"));
            this.area = fromCursor.getString(fromCursor.getColumnIndexOrThrow("reservations_name"));
            this.contractPrice = fromCursor.getFloat(fromCursor.getColumnIndexOrThrow("reservations_price"));
            this.state = fromCursor.getString(fromCursor.getColumnIndexOrThrow("reservations_state"));
            this.billing = fromCursor.getInt(fromCursor.getColumnIndexOrThrow("reservations_billing_allowed")) != 0;
            this.listType = true;
            this.discount = 0;
            this.dataExtra1 = fromCursor.getString(fromCursor.getColumnIndexOrThrow("reservations_data_extra1"));
            this.dataExtra2 = fromCursor.getString(fromCursor.getColumnIndexOrThrow("reservations_data_extra2"));
            this.dataExtra3 = fromCursor.getString(fromCursor.getColumnIndexOrThrow("reservations_data_extra3"));
            this.dataExtra4 = fromCursor.getString(fromCursor.getColumnIndexOrThrow("reservations_data_extra4"));
            this.endTime = fromCursor.getString(fromCursor.getColumnIndexOrThrow("reservations_endtime"));
            this.name = fromCursor.getString(fromCursor.getColumnIndexOrThrow("reservations_name"));
            // Unlike the others, this column has no reservations_ prefix; getColumnIndexOrThrow
            // throws if the caller's query did not select it.
            this.apecomm = fromCursor.getString(fromCursor.getColumnIndexOrThrow("apecomm"));
        }

        //Route
        String cRoutePointsQuery = "SELECT * FROM vehicle_reservations_routepoints rp LEFT JOIN addresscache ac ON rp.routepoints_street=ac.street AND rp.routepoints_city=ac.city WHERE rp.reservations_export_system_id=? ORDER BY rp.routepoints_order ASC";
        // If exportSystemId is null, String.valueOf binds the text "null" as the key.
        Cursor cRoutePoints = db.rawQuery(cRoutePointsQuery, new String[]{String.valueOf(this.exportSystemId)});

        // On an empty result moveToFirst fails and isAfterLast is already true, so the loop never
        // runs and routePoints stays empty.
        cRoutePoints.moveToFirst();
        while(!cRoutePoints.isAfterLast()) {
            RoutePoint rp = new RoutePoint();
            rp.id = cRoutePoints.getString(cRoutePoints.getColumnIndexOrThrow("routepoints_id"));
            rp.time = cRoutePoints.getString(cRoutePoints.getColumnIndexOrThrow("routepoints_time"));
            rp.actualTime = cRoutePoints.getString(cRoutePoints.getColumnIndexOrThrow("routepoints_actual_time"));
            rp.actualStartTime = cRoutePoints.getString(cRoutePoints.getColumnIndexOrThrow("routepoints_actual_starttime"));
            rp.actualStopTime = cRoutePoints.getString(cRoutePoints.getColumnIndexOrThrow("routepoints_actual_stoptime"));
            rp.actualBrief = cRoutePoints.getString(cRoutePoints.getColumnIndexOrThrow("routepoints_actual_brief"));
            rp.customerId = cRoutePoints.getString(cRoutePoints.getColumnIndexOrThrow("routepoints_cust_id"));
            rp.customerName = cRoutePoints.getString(cRoutePoints.getColumnIndexOrThrow("routepoints_customer_name"));
            rp.street = cRoutePoints.getString(cRoutePoints.getColumnIndexOrThrow("routepoints_street"));
            rp.city = cRoutePoints.getString(cRoutePoints.getColumnIndexOrThrow("routepoints_city"));
            rp.info = cRoutePoints.getString(cRoutePoints.getColumnIndexOrThrow("routepoints_info"));
            rp.phone = cRoutePoints.getString(cRoutePoints.getColumnIndexOrThrow("routepoints_phone1"));
            rp.phone2 = cRoutePoints.getString(cRoutePoints.getColumnIndexOrThrow("routepoints_phone2"));

            // Cached coordinates win only when the LEFT JOIN found a cache row (street and city
            // not null) and both its latitude and longitude parse to nonzero. A cache row of 60.17
            // / 24.94 is used, while 0 / 24.94 or no cache row falls back to routepoints_lat and
            // routepoints_lon. The null checks come first, so parseFloat is never reached for
            // unmatched rows.
            if (cRoutePoints.getString(cRoutePoints.getColumnIndexOrThrow("street")) != null &&
                cRoutePoints.getString(cRoutePoints.getColumnIndexOrThrow("city")) != null &&
                Float.parseFloat(cRoutePoints.getString(cRoutePoints.getColumnIndexOrThrow("latitude"))) != 0 &&
                Float.parseFloat(cRoutePoints.getString(cRoutePoints.getColumnIndexOrThrow("longitude"))) != 0) {
                rp.lat = cRoutePoints.getString(cRoutePoints.getColumnIndexOrThrow("latitude"));
                rp.lon = cRoutePoints.getString(cRoutePoints.getColumnIndexOrThrow("longitude"));
            } else {
                rp.lat = cRoutePoints.getString(cRoutePoints.getColumnIndexOrThrow("routepoints_lat"));
                rp.lon = cRoutePoints.getString(cRoutePoints.getColumnIndexOrThrow("routepoints_lon"));
            }

            rp.actualLat = cRoutePoints.getString(cRoutePoints.getColumnIndexOrThrow("routepoints_actual_lat"));
            rp.actualLon = cRoutePoints.getString(cRoutePoints.getColumnIndexOrThrow("routepoints_actual_lon"));
            rp.pointState = cRoutePoints.getString(cRoutePoints.getColumnIndexOrThrow("routepoints_point_state"));
            rp.destinationExportId = cRoutePoints.getString(cRoutePoints.getColumnIndexOrThrow("routepoints_destination_export_id"));
            rp.errorMessage = cRoutePoints.getString(cRoutePoints.getColumnIndexOrThrow("routepoints_error_message"));
            rp.routePointType = cRoutePoints.getInt(cRoutePoints.getColumnIndexOrThrow("routepoints_type"));
            rp.exportId = cRoutePoints.getString(cRoutePoints.getColumnIndexOrThrow("routepoints_export_id"));
            rp.superInfo = cRoutePoints.getString(cRoutePoints.getColumnIndexOrThrow("routepoints_superinfo"));

            // These per-point working fields are reset for every point read.
            rp.changed = false;
            rp.distanceTo = 0;
            rp.inPOI = false;

            // Both fields are overwritten on each row, so after the loop the reservation holds the
            // phone and passenger count of the last route point in routepoints_order.
            this.customerPhone = cRoutePoints.getString(cRoutePoints.getColumnIndexOrThrow("routepoints_phone1"));
            this.customerCount = cRoutePoints.getString(cRoutePoints.getColumnIndexOrThrow("routepoints_customer_count"));

            Log.d("Reservation", " * routepoint "+rp.id + " read");

            // A point with a destination export id looks up the point in the same reservation
            // whose routepoints_export_id matches, then copies its customer name, phone and time
            // into the destination fields. If no row matches, getString on the empty cursor
            // throws, the error is logged, and those fields stay unset.
            if (rp.destinationExportId != null && !rp.destinationExportId.isEmpty()) {
                try {
                    Cursor c = db
                            .rawQuery(
                                    "SELECT * FROM vehicle_reservations_routepoints WHERE reservations_export_system_id=?"
                                            + " AND routepoints_export_id=?",
                                    new String[]{String.valueOf(this.exportSystemId), rp.destinationExportId});
                    c.moveToFirst();
                    rp.destination = c
                            .getString(c
                                    .getColumnIndexOrThrow("routepoints_customer_name"));
                    rp.destinationPhone = c.getString(c.getColumnIndexOrThrow("routepoints_phone1"));
                    rp.destinationTime = c.getString(c.getColumnIndexOrThrow("routepoints_time"));
                    c.close();
                } catch (Exception e) {
                    Log.e("Reservation.java", "Virhe listassa: "
                            + e.getMessage());
                }
            }

            routePoints.add(rp);
            // Once set, address is no longer "", so only the first point's street is copied into
            // it.
            if (this.address.equals("")) {
                this.address = rp.street;
            }

            cRoutePoints.moveToNext();
        }
        cRoutePoints.close();

        // Second pass over the loaded points. A point with no destination export id counts how
        // many points name its exportId as their destination. A point with one gathers itself and
        // every other point at the same street, city, time and type into samePointIds, adding one
        // to pointCount for each. It also records in destinationPosition the first later point
        // whose exportId equals its destination.
        for (int i = 0; i < routePoints.size(); i++) {
            if (routePoints.get(i).destinationExportId == null
                    || routePoints.get(i).destinationExportId.isEmpty()) {
                for (int j = 0; j < routePoints.size(); j++) {
                    // String.valueOf turns a null exportId into "null", so a null exportId matches
                    // only a destinationExportId that is literally "null".
                    if (String.valueOf(routePoints.get(i).exportId)
                            .equals(routePoints.get(j).destinationExportId)) {
                        // Example: with P0 (destination "D"), D1 (exportId "D") and P2
                        // (destination "D"), D1 is incremented twice, at j = 0 and at j = 2.
                        routePoints.get(i).pointCount++;
                    }
                }
            } else {
                // same point;
                routePoints.get(i).samePointIds = new ArrayList<>();
                // Index i is always the first entry and counts once, so a pickup with no twins
                // ends with samePointIds [i] and one added to pointCount.
                routePoints.get(i).samePointIds.add(i);
                routePoints.get(i).pointCount++;
                for (int j = 0; j < routePoints.size(); j++) {
                    if (routePoints.get(i).street
                                    .equals(routePoints.get(j).street)
                            && routePoints.get(i).city
                            .equals(routePoints.get(j).city)
                            && routePoints.get(i).time
                            .equals(routePoints.get(j).time)
                            && routePoints.get(i).routePointType == routePoints
                            .get(j).routePointType
                            && i != j
                            && (routePoints.get(i).id != routePoints
                            .get(j).id)) {
                        routePoints.get(i).samePointIds.add(j);
                        routePoints.get(i).pointCount++;
                    }
                    // closest delivery for pickup here!
                    if (routePoints
                            .get(i).destinationExportId
                            .equals(routePoints
                                    .get(j).exportId)) {
                        // Only the first match after i is kept: in the P0, D1, P2 example, P0 gets
                        // destinationPosition 1 at j = 1.
                        if (routePoints.get(i).destinationPosition == -1
                                && i < j) {
                            routePoints.get(i).destinationPosition = j;
                        }
                    }

                    // This reverse scan runs only at the last j, when no forward match has set
                    // the position, and it can pick index 0.
                    if (routePoints.get(i).destinationPosition == -1
                            && j == routePoints.size() - 1) {
                        // Scans from the end and stops at the highest matching index. For P2 in
                        // the example no j after 2 exists, so the scan at j = 2 sets
                        // destinationPosition 1; with no match anywhere the value stays -1.
                        for (int k = routePoints.size() - 1; k >= 0; k--) {
                            if (routePoints
                                    .get(i).destinationExportId
                                    .equals(routePoints
                                            .get(k).exportId)) {
                                routePoints.get(i).destinationPosition = k;
                                break;
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Writes the new state to the vehicle_reservations row with this exportSystemId. The in-memory
     * state field is not changed, so it differs from the stored value until it is assigned or
     * reloaded.
     */
    public void setState(String newState) {
        Log.d("Reservation","Resv " + this.exportSystemId + " state update to " + newState);
        SQLiteDatabase db = AppGlobals.Database.getDatabase();
        String sql = "UPDATE vehicle_reservations SET reservations_state=? WHERE reservations_export_system_id=?";
        db.execSQL(sql, new Object[]{String.valueOf(newState), String.valueOf(this.exportSystemId)});
    }

    /**
     * Lists every field as name=value text; null fields print as null and route point lists use
     * their own toString. Any exception while building the text is caught and returned as an error
     * string instead of being thrown.
     */
    @Override
    public String toString() {
        try {

            return "Reservation{" +
                    "id='" + id + '\'' +
                    ", exportSystemId='" + exportSystemId + '\'' +
                    ", dueDate='" + dueDate + '\'' +
                    ", area='" + area + '\'' +
                    ", address='" + address + '\'' +
                    ", customerId='" + customerId + '\'' +
                    ", customerName='" + customerName + '\'' +
                    ", customerPhone='" + customerPhone + '\'' +
                    ", customerCount='" + customerCount + '\'' +
                    ", info='" + info + '\'' +
                    ", selite='" + selite + '\'' +
                    ", infoStart='" + infoStart + '\'' +
                    ", infoEnd='" + infoEnd + '\'' +
                    ", contractPrice=" + contractPrice +
                    ", discount=" + discount +
                    ", state='" + state + '\'' +
                    ", billing=" + billing +
                    ", listType=" + listType +
                    ", ruokakuljetus=" + ruokakuljetus +
                    ", routePoints=" + routePoints +
                    ", groupedRoutePoints=" + groupedRoutePoints +
                    ", originalRoutePoints=" + originalRoutePoints +
                    ", dataExtra1='" + dataExtra1 + '\'' +
                    ", dataExtra2='" + dataExtra2 + '\'' +
                    ", dataExtra3='" + dataExtra3 + '\'' +
                    ", dataExtra4='" + dataExtra4 + '\'' +
                    ", sent='" + sent + '\'' +
                    ", actualKms='" + actualKms + '\'' +
                    ", startTime='" + startTime + '\'' +
                    ", endTime='" + endTime + '\'' +
                    ", name='" + name + '\'' +
                    ", preOrder=" + preOrder +
                    ", isReservationType=" + isReservationType +
                    ", startLat='" + startLat + '\'' +
                    ", startLon='" + startLon + '\'' +
                    ", endLat='" + endLat + '\'' +
                    ", endLon='" + endLon + '\'' +
                    ", apecomm='" + apecomm + '\'' +
                    ", extraFlags=" + extraFlags +
                    ", companyDiscount=" + companyDiscount +
                    ", vip=" + vip +
                    ", limoDrive=" + limoDrive +
                    ", limoHourly=" + limoHourly +
                    ", limoReservedKm=" + limoReservedKm +
                    ", limoReservedHours=" + limoReservedHours +
                    ", limoExtraParReceived=" + limoExtraParReceived +
                    ", limoDriversPrice=" + limoDriversPrice +
                    ", feetableTag=" + feetableTag +
                    ", drivers_price=" + drivers_price +
                    ", billing_account_id=" + billing_account_id +
                    ", order_group_id=" + order_group_id +
                    ", order_group_order=" + order_group_order +
                    ", flight_number='" + flight_number + '\'' +
                    ", payment_type='" + payment_type + '\'' +
                    ", drivers_info='" + drivers_info + '\'' +
                    ", passenger_id=" + passenger_id +
                    ", passenger_first_name='" + passenger_first_name + '\'' +
                    ", passenger_last_name='" + passenger_last_name + '\'' +
                    ", passenger_phone='" + passenger_phone + '\'' +
                    ", passenger_email='" + passenger_email + '\'' +
                    ", autoTyyppiId=" + autoTyyppiId +
                    ", confirmation_sms_customer=" + confirmation_sms_customer +
                    ", confirmation_sms_passenger=" + confirmation_sms_passenger +
                    ", confirmation_email_customer=" + confirmation_email_customer +
                    ", confirmation_email_passenger=" + confirmation_email_passenger +
                    ", drivers_info_sms_customer=" + drivers_info_sms_customer +
                    ", drivers_info_sms_passenger=" + drivers_info_sms_passenger +
                    ", post_report_customer=" + post_report_customer +
                    ", post_report_passenger=" + post_report_passenger +
                    ", passenger_company_info='" + passenger_company_info + '\'' +
                    ", customer_company_info='" + customer_company_info + '\'' +
                    ", destination_address='" + destination_address + '\'' +
                    ", priceListId='" + price_list_id + '\'' +
                    ", vatId='" + vat_type_id + '\'' +
                    ", nameBoard='" + nameboard + '\'' +
                    '}';
        } catch (Exception e) {
            return "Reservation cannot be Parsed to string ERROR : " + e;
        }
    }

    /**
     * Records the given reservation's id in completed_orders, not this instance's id. Where a
     * unique constraint already holds that id, REPLACE INTO replaces the existing row instead of
     * failing.
     */
    public void setCompletedOrder(Reservation reservation) {
        SQLiteDatabase db = AppGlobals.Database.getDatabase();
        String query = "REPLACE INTO completed_orders('completed_order_id') VALUES (?)";
        db.execSQL(query, new Object[]{String.valueOf(reservation.id)});
    }

    /**
     * Returns false if any checked field differs and logs each difference with Log.wtf under the
     * tag MainActivity. There is no early return, so every listed field is checked. A string field
     * counts only when both sides are non-null, so this.info "a" against null stays the same.
     * Fields outside the list, such as state, contractPrice, customerPhone and routePoints, never
     * make the result false.
     */
    public boolean compare(Reservation newReservation) {
        boolean same = true;
        // due date compare
        if (this.dueDate != null && newReservation.dueDate != null) {
            // The check is exact string equality, so "60.1" against "60.10", or a date in another
            // format, counts as different.
            if (!this.dueDate.equals(newReservation.dueDate)) {
                same = false;
                Log.wtf("MainActivity","Due date is different => " +this.dueDate+ " " + newReservation.dueDate);
            }
        }
        // address compare
        if (this.address != null && newReservation.address != null) {
            if (!this.address.equals(newReservation.address)) {
                same = false;
                Log.wtf("MainActivity","address is different => " +this.address+ " " + newReservation.address);
            }
        }
        // customerName compare
        if (this.customerName != null && newReservation.customerName != null) {
            if (!this.customerName.equals(newReservation.customerName)) {
                same = false;
                Log.wtf("MainActivity","customerName is different => " +this.customerName+ " " + newReservation.customerName);
            }
        }
        // customerCount compare
        if (this.customerCount != null && newReservation.customerCount != null) {
            if (!this.customerCount.equals(newReservation.customerCount)) {
                same = false;
                Log.wtf("MainActivity","customerCount is different => " +this.customerCount+ " " + newReservation.customerCount);
            }
        }
        // info compare
        if (this.info != null && newReservation.info != null) {
            if (!this.info.equals(newReservation.info)) {
                same = false;
                Log.wtf("MainActivity","info is different => " +this.info+ " " + newReservation.info);
            }
        }
        // selite comapre
        if (this.selite != null && newReservation.selite != null) {
            if (!this.selite.equals(newReservation.selite)) {
                same = false;
                Log.wtf("MainActivity","selite is different => " +this.selite+ " " + newReservation.selite);
            }
        }
        // infoStart comapre
        if (this.infoStart != null && newReservation.infoStart != null) {
            if (!this.infoStart.equals(newReservation.infoStart)) {
                same = false;
                Log.wtf("MainActivity","infoStart is different => " +this.infoStart+ " " + newReservation.infoStart);
            }
        }
        // infoEnd compare
        if (this.infoEnd != null && newReservation.infoEnd != null) {
            if (!this.infoEnd.equals(newReservation.infoEnd)) {
                same = false;
                Log.wtf("MainActivity","infoEnd is different => " +this.infoEnd+ " " + newReservation.infoEnd);
            }
        }
        // drivers_price compare
        if ((this.drivers_price != 0 && newReservation.drivers_price != 0) && this.drivers_price != newReservation.drivers_price) {
            // Reached only when both prices are nonzero and differ as exact floats; a 0 on either
            // side means unknown and is skipped.
            same = false;
            Log.wtf("MainActivity","drivers_price is different => " +this.drivers_price+ " " + newReservation.drivers_price);
        }
        // startTime  compare
        if (this.startTime != null && newReservation.startTime != null) {
            if (!this.startTime.equals(newReservation.startTime)) {
                same = false;
                Log.wtf("MainActivity","startTime is different => " +this.startTime+ " " + newReservation.startTime);
            }
        }
        // startLat compare
        if (this.startLat != null && newReservation.startLat != null) {
            if (!this.startLat.equals(newReservation.startLat)) {
                same = false;
                Log.wtf("MainActivity","startLat is different => " +this.startLat+ " " + newReservation.startLat);
            }
        }
        // startLon compare
        if (this.startLon != null && newReservation.startLon != null) {
            if (!this.startLon.equals(newReservation.startLon)) {
                same = false;
                Log.wtf("MainActivity","startLon is different => " +this.startLon+ " " + newReservation.startLon);
            }
        }
        // endLat compare
        if (this.endLat != null && newReservation.endLat != null) {
            if (!this.endLat.equals(newReservation.endLat)) {
                same = false;
                Log.wtf("MainActivity","endLat is different => " +this.endLat+ " " + newReservation.endLat);
            }
        }
        // endLon compare
        if (this.endLon != null && newReservation.endLon != null) {
            if (!this.endLon.equals(newReservation.endLon)) {
                same = false;
                Log.wtf("MainActivity","endLon is different => " +this.endLon+ " " + newReservation.endLon);
            }
        }
        // flight_number  compare
        if (this.flight_number != null && newReservation.flight_number != null) {
            if (!this.flight_number.equals(newReservation.flight_number)) {
                same = false;
                Log.wtf("MainActivity","flight_number is different => " +this.flight_number+ " " + newReservation.flight_number);
            }
        }
        // drivers_info  compare
        if (this.drivers_info != null && newReservation.drivers_info != null) {
            if (!this.drivers_info.equals(newReservation.drivers_info)) {
                same = false;
                Log.wtf("MainActivity","drivers_info is different => " +this.drivers_info+ " " + newReservation.drivers_info);
            }
        }
        // destination_address  compare
        if (this.destination_address != null && newReservation.destination_address != null) {
            if (!this.destination_address.equals(newReservation.destination_address)) {
                same = false;
                Log.wtf("MainActivity","destination_address is different => " +this.destination_address+ " " + newReservation.destination_address);
            }
        }
        return same;
    }
}
