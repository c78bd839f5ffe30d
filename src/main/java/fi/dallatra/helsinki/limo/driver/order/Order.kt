/*
 * Holds one order as a flat record of mutable properties, with no methods of its own, so it checks
 * nothing about the values it is given.
 */
package fi.dallatra.helsinki.limo.driver.order

/**
 * As a data class, it gets equals, hashCode, toString, copy and componentN generated over every
 * constructor parameter, so two orders are equal only when all fields match, last_mod_stamp
 * included. No parameter has a default or is nullable, so every value must be supplied and none
 * may be null from Kotlin. Being var, a field changed after the order is stored in a hash-based
 * collection also changes its hashCode.
 */
data class Order (var id: Int, var osoite : String, var alue : String, var duedate : String, var selite : String, var yid : Int,
                  var state : Int, var cust_name : String, var cust_phone : String, var creator_uid : String,
                  var ennakko : Int, var tunniste : String, var customercount : Int, var last_mod_stamp : String,
                  var alueId : Int, var cust_id : String, var cust_addr_id : Int, var laskutus : Int,
                  var sopimus_hinta : Float, var autoId : Int, var lahto_lat : Float, var lahto_lon : Float,
                  var kohde_lat : Float, var kohde_lon : Float, var repeat_id : Int, var required_userlevel : Int,
                  var extraFlags : Int, var cust_email : String, var cust_ref : String, var kohde_osoite : String,
                  var kesto : Int, var feetable_tag_id : Int, var drivers_price : Float, var billing_account_id : Int,
                  var order_group_id : Int, var order_group_order : Int, var flight_number : String, var payment_type : String, var drivers_info : String,
                  var customer_company_info : String, var passenger_id : Int, var passenger_first_name : String, var passenger_last_name : String,
                  var passenger_company_info : String, var passenger_phone : String, var passenger_email : String, var autoTyyppiId: Int,
                  var order_billing_ref : String, var vat_type_id : Int, var customer_first_name : String, var customer_last_name : String,
                  var name_board : String, var booking_type : String, var pricelist_id : Int) {
}
