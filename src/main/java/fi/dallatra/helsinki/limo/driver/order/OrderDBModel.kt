/*
 * Copies trip orders between Order objects and the orders table of the SQLite database held by
 * AppGlobals.Database, and deletes orders together with their rows in tds_order_stopover_point.
 * Reads go column by column into the Order constructor. Saves put each field into ContentValues
 * under the same column names, so the two lists must stay in step with each other and with the
 * constructor's parameter order. saveWritableOrderToDatabase is the entry point for API data: it
 * maps an OrderWritable onto an Order, stores it through saveDBModel and then stores its stopover
 * points through StopOverDBModel. All members live in the companion object and share the one db
 * handle, so they are called without an instance.
 */
package fi.dallatra.helsinki.limo.driver.order

import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.util.Log

import fi.dallatra.helsinki.limo.driver.AppGlobals
import fi.dallatra.helsinki.limo.driver.commonFunctions.CommonFunctions

import java.text.SimpleDateFormat
import java.time.LocalDate
import java.util.ArrayList

import org.apache.log4j.Logger
import org.json.JSONException
import org.openapitools.client.model.OrderWritable

class OrderDBModel {
    companion object {
        /**
         * The shared handle of AppGlobals.Database, read on every use so that a database opened
         * again after AppGlobals.deinitialize() is the one used.
         */
        public val db: SQLiteDatabase get() = AppGlobals.Database.getDatabase()
        /**
         * One log4j logger is shared by every method here. Errors caught in the update and delete
         * methods are only written to it and are not rethrown.
         */
        public val logger: org.apache.log4j.Logger = Logger.getLogger("OrderDB Model")

        /**
         * Returns the order whose id is order_id. It returns null when no row or more than one row
         * has that id, or when any listed column is missing from the table. Columns are read by
         * name, so their position in the table does not matter, but the values must be passed to
         * Order in its parameter order.
         */
        fun loadDBModel(order_id: Int): Order? {
            val rowC = db!!.rawQuery("SELECT * FROM orders where id=$order_id", null)
            // Exactly one row is required. If id 5 is stored twice, count is 2 and null is
            // returned, just as when nothing matches.
            if (rowC.count != 1) {
                //Order not in db
                rowC.close()
                return null
            } else {
                rowC.moveToFirst()
                // getColumnIndexOrThrow throws IllegalArgumentException for an absent column. The
                // catch below then closes the cursor and returns null instead of a half-filled
                // Order.
                try {
                    val osoite = rowC.getString(rowC.getColumnIndexOrThrow("osoite"))
                    val alue = rowC.getString(rowC.getColumnIndexOrThrow("alue"))
                    // duedate comes back as the stored text, which saveWritableOrderToDatabase
                    // writes with its yyyy-MM-dd HH:mm:ss formatter.
                    val duedate = rowC.getString(rowC.getColumnIndexOrThrow("duedate"))
                    val selite = rowC.getString(rowC.getColumnIndexOrThrow("selite"))
                    val yid = rowC.getInt(rowC.getColumnIndexOrThrow("yid"))
                    val state = rowC.getInt(rowC.getColumnIndexOrThrow("state"))
                    val custName = rowC.getString(rowC.getColumnIndexOrThrow("cust_name"))
                    val custPhone = rowC.getString(rowC.getColumnIndexOrThrow("cust_phone"))
                    val creatorUid = rowC.getString(rowC.getColumnIndexOrThrow("creator_uid"))
                    val ennakko = rowC.getInt(rowC.getColumnIndexOrThrow("ennakko"))
                    val tunniste = rowC.getString(rowC.getColumnIndexOrThrow("tunniste"))
                    val customercount = rowC.getInt(rowC.getColumnIndexOrThrow("customercount"))
                    val lastModStamp = rowC.getString(rowC.getColumnIndexOrThrow("last_mod_stamp"))
                    val alueId = rowC.getInt(rowC.getColumnIndexOrThrow("alueId"))
                    val custId = rowC.getString(rowC.getColumnIndexOrThrow("cust_id"))
                    val custAddrId = rowC.getInt(rowC.getColumnIndexOrThrow("cust_addr_id"))
                    val laskutus = rowC.getInt(rowC.getColumnIndexOrThrow("laskutus"))
                    val sopimusHinta = rowC.getFloat(rowC.getColumnIndexOrThrow("sopimus_hinta"))
                    val autoId = rowC.getInt(rowC.getColumnIndexOrThrow("autoId"))
                    val lahtoLat = rowC.getFloat(rowC.getColumnIndexOrThrow("lahto_lat"))
                    val lahtoLon = rowC.getFloat(rowC.getColumnIndexOrThrow("lahto_lon"))
                    val kohdeLat = rowC.getFloat(rowC.getColumnIndexOrThrow("kohde_lat"))
                    val kohdeLon = rowC.getFloat(rowC.getColumnIndexOrThrow("kohde_lon"))
                    val repeatId = rowC.getInt(rowC.getColumnIndexOrThrow("repeat_id"))
                    val requiredUserlevel = rowC.getInt(rowC.getColumnIndexOrThrow("required_userlevel"))
                    val extraFlags = rowC.getInt(rowC.getColumnIndexOrThrow("extraFlags"))
                    val custEmail = rowC.getString(rowC.getColumnIndexOrThrow("cust_email"))
                    val custRef = rowC.getString(rowC.getColumnIndexOrThrow("cust_ref"))
                    val kohdeOsoite = rowC.getString(rowC.getColumnIndexOrThrow("kohde_osoite"))
                    val kesto = rowC.getInt(rowC.getColumnIndexOrThrow("kesto"))
                    val feetableTagId = rowC.getInt(rowC.getColumnIndexOrThrow("feetable_tag_id"))
                    val driversPrice = rowC.getFloat(rowC.getColumnIndexOrThrow("drivers_price"))
                    val billingAccountId = rowC.getInt(rowC.getColumnIndexOrThrow("billing_account_id"))
                    val orderGroupId = rowC.getInt(rowC.getColumnIndexOrThrow("order_group_id"))
                    val orderGroupOrder = rowC.getInt(rowC.getColumnIndexOrThrow("order_group_order"))
                    val flightNumber = rowC.getString(rowC.getColumnIndexOrThrow("flight_number"))
                    val paymentType = rowC.getString(rowC.getColumnIndexOrThrow("payment_type"))
                    val driversInfo = rowC.getString(rowC.getColumnIndexOrThrow("drivers_info"))
                    val customerCompanyInfo = rowC.getString(rowC.getColumnIndexOrThrow("customer_company_info"))
                    val passengerId = rowC.getInt(rowC.getColumnIndexOrThrow("passenger_id"))
                    val passengerFirstName = rowC.getString(rowC.getColumnIndexOrThrow("passenger_first_name"))
                    val passengerLastName = rowC.getString(rowC.getColumnIndexOrThrow("passenger_last_name"))
                    val passengerCompanyInfo = rowC.getString(rowC.getColumnIndexOrThrow("passenger_company_info"))
                    val passengerPhone = rowC.getString(rowC.getColumnIndexOrThrow("passenger_phone"))
                    val passengerEmail = rowC.getString(rowC.getColumnIndexOrThrow("passenger_email"))
                    val autoTyyppiId = rowC.getInt(rowC.getColumnIndexOrThrow("autoTyyppiId"))
                    val orderBillingRef = rowC.getString(rowC.getColumnIndexOrThrow("order_billing_ref"))
                    val vatTypeId = rowC.getInt(rowC.getColumnIndexOrThrow("vat_type_id"))
                    val customerFirstName = rowC.getString(rowC.getColumnIndexOrThrow("customer_first_name"))
                    val customerLastName = rowC.getString(rowC.getColumnIndexOrThrow("customer_last_name"))
                    val nameBoard = rowC.getString(rowC.getColumnIndexOrThrow("name_board"))
                    val bookingType = rowC.getString(rowC.getColumnIndexOrThrow("booking_type"))
                    val pricelistId = rowC.getInt(rowC.getColumnIndexOrThrow("pricelist_id"))
                    // order_id is passed in place of reading the id column, because the WHERE
                    // clause has already matched it.
                    val localOrder = Order(order_id,osoite,alue,duedate,selite,yid,state,custName,custPhone,
                        creatorUid,ennakko,tunniste,customercount,lastModStamp,alueId,custId,
                        custAddrId,laskutus,sopimusHinta,autoId,lahtoLat,lahtoLon,kohdeLat,kohdeLon,
                        repeatId,requiredUserlevel,extraFlags,custEmail,custRef,kohdeOsoite,kesto,
                        feetableTagId,driversPrice,billingAccountId,orderGroupId,orderGroupOrder,
                        flightNumber,paymentType,driversInfo,customerCompanyInfo,passengerId,
                        passengerFirstName,passengerLastName,passengerCompanyInfo,passengerPhone,
                        passengerEmail,autoTyyppiId,orderBillingRef,vatTypeId,customerFirstName,customerLastName,nameBoard,bookingType,pricelistId)
                    rowC.close()
                    logger.debug("Loaded order from Database: $localOrder")
                    return localOrder
                } catch (e: Exception) {
                    rowC.close()
                    return null
                }
            }
        }

        /**
         * Stores the order as the only row with its id. Every row whose id matches is deleted
         * first and then one new row is inserted, so a second call with the same id replaces the
         * row instead of adding another. The keys must match the column names that loadDBModel and
         * loadAllOrders read, or a saved value will not come back.
         */
        fun saveDBModel(order: Order) {
            val myContent = ContentValues().apply { }
            myContent.put("id", order.id)
            myContent.put("osoite", order.osoite)
            myContent.put("alue", order.alue)
            myContent.put("duedate", order.duedate)
            myContent.put("selite", order.selite)
            myContent.put("yid", order.yid)
            myContent.put("state", order.state)
            myContent.put("cust_name", order.cust_name)
            myContent.put("cust_phone", order.cust_phone)
            myContent.put("creator_uid", order.creator_uid)
            myContent.put("ennakko", order.ennakko)
            myContent.put("tunniste", order.tunniste)
            myContent.put("customercount", order.customercount)
            myContent.put("last_mod_stamp", order.last_mod_stamp)
            myContent.put("alueId", order.alueId)
            myContent.put("cust_id", order.cust_id)
            myContent.put("cust_addr_id", order.cust_addr_id)
            myContent.put("laskutus", order.laskutus)
            myContent.put("sopimus_hinta", order.sopimus_hinta)
            myContent.put("autoId", order.autoId)
            myContent.put("lahto_lat", order.lahto_lat)
            myContent.put("lahto_lon", order.lahto_lon)
            myContent.put("kohde_lat", order.kohde_lat)
            myContent.put("kohde_lon", order.kohde_lon)
            myContent.put("repeat_id", order.repeat_id)
            myContent.put("required_userlevel", order.required_userlevel)
            myContent.put("extraFlags", order.extraFlags)
            myContent.put("cust_email", order.cust_email)
            myContent.put("cust_ref", order.cust_ref)
            myContent.put("kohde_osoite", order.kohde_osoite)
            myContent.put("kesto", order.kesto)
            myContent.put("feetable_tag_id", order.feetable_tag_id)
            myContent.put("drivers_price", order.drivers_price)
            myContent.put("billing_account_id", order.billing_account_id)
            myContent.put("order_group_id", order.order_group_id)
            myContent.put("order_group_order", order.order_group_order)
            myContent.put("flight_number", order.flight_number)
            myContent.put("payment_type", order.payment_type)
            myContent.put("drivers_info", order.drivers_info)
            myContent.put("customer_company_info", order.customer_company_info)
            myContent.put("passenger_id", order.passenger_id)
            myContent.put("passenger_first_name", order.passenger_first_name)
            myContent.put("passenger_last_name", order.passenger_last_name)
            myContent.put("passenger_company_info", order.passenger_company_info)
            myContent.put("passenger_phone", order.passenger_phone)
            myContent.put("passenger_email", order.passenger_email)
            myContent.put("autoTyyppiId", order.autoTyyppiId)
            myContent.put("order_billing_ref", order.order_billing_ref)
            myContent.put("vat_type_id", order.vat_type_id)
            myContent.put("customer_first_name", order.customer_first_name)
            myContent.put("customer_last_name", order.customer_last_name)
            myContent.put("name_board", order.name_board)
            myContent.put("booking_type", order.booking_type)
            myContent.put("pricelist_id", order.pricelist_id)
            // The whole table is scanned and ids are compared in Kotlin. Each match issues a
            // DELETE of all rows with that id, so any later match for the same id finds nothing
            // left to delete.
            val cur = db!!.rawQuery("SELECT * FROM orders", null)
            while (cur?.moveToNext()!!) {
                if (cur.getInt(cur.getColumnIndexOrThrow("id")) == order.id)
                    db.execSQL("DELETE FROM orders WHERE id='" + order.id + "'")
            }
            cur.close()
            // SQLiteDatabase.insert reports a failure by returning -1 instead of throwing. The
            // returned row id is not checked here.
            db.insert("orders", "", myContent)
        }


        /**
         * Returns every row of orders as an Order, in cursor order, and an empty table gives an
         * empty list. If reading any row throws, for example on a missing column, the cursor is
         * closed and null is returned instead of the orders read so far. Callers must therefore
         * handle null as well as an empty list.
         */
        fun loadAllOrders(): ArrayList<Order>? {
            var orders = ArrayList<Order>()
            val rowC = db!!.rawQuery("SELECT * FROM orders ", null)
            // On an empty result moveToFirst fails and isAfterLast is already true, so the loop
            // body never runs.
            rowC.moveToFirst()
            while (!rowC.isAfterLast) {
                try {
                    // Unlike loadDBModel, the id is read from each row, because this query has no
                    // filter.
                    val id = rowC.getInt(rowC.getColumnIndexOrThrow("id"))
                    val osoite = rowC.getString(rowC.getColumnIndexOrThrow("osoite"))
                    val alue = rowC.getString(rowC.getColumnIndexOrThrow("alue"))
                    val duedate = rowC.getString(rowC.getColumnIndexOrThrow("duedate"))
                    val selite = rowC.getString(rowC.getColumnIndexOrThrow("selite"))
                    val yid = rowC.getInt(rowC.getColumnIndexOrThrow("yid"))
                    val state = rowC.getInt(rowC.getColumnIndexOrThrow("state"))
                    val custName = rowC.getString(rowC.getColumnIndexOrThrow("cust_name"))
                    val custPhone = rowC.getString(rowC.getColumnIndexOrThrow("cust_phone"))
                    val creatorUid = rowC.getString(rowC.getColumnIndexOrThrow("creator_uid"))
                    val ennakko = rowC.getInt(rowC.getColumnIndexOrThrow("ennakko"))
                    val tunniste = rowC.getString(rowC.getColumnIndexOrThrow("tunniste"))
                    val customercount = rowC.getInt(rowC.getColumnIndexOrThrow("customercount"))
                    val lastModStamp = rowC.getString(rowC.getColumnIndexOrThrow("last_mod_stamp"))
                    val alueId = rowC.getInt(rowC.getColumnIndexOrThrow("alueId"))
                    val custId = rowC.getString(rowC.getColumnIndexOrThrow("cust_id"))
                    val custAddrId = rowC.getInt(rowC.getColumnIndexOrThrow("cust_addr_id"))
                    val laskutus = rowC.getInt(rowC.getColumnIndexOrThrow("laskutus"))
                    val sopimusHinta = rowC.getFloat(rowC.getColumnIndexOrThrow("sopimus_hinta"))
                    val autoId = rowC.getInt(rowC.getColumnIndexOrThrow("autoId"))
                    val lahtoLat = rowC.getFloat(rowC.getColumnIndexOrThrow("lahto_lat"))
                    val lahtoLon = rowC.getFloat(rowC.getColumnIndexOrThrow("lahto_lon"))
                    val kohdeLat = rowC.getFloat(rowC.getColumnIndexOrThrow("kohde_lat"))
                    val kohdeLon = rowC.getFloat(rowC.getColumnIndexOrThrow("kohde_lon"))
                    val repeatId = rowC.getInt(rowC.getColumnIndexOrThrow("repeat_id"))
                    val requiredUserlevel = rowC.getInt(rowC.getColumnIndexOrThrow("required_userlevel"))
                    val extraFlags = rowC.getInt(rowC.getColumnIndexOrThrow("extraFlags"))
                    val custEmail = rowC.getString(rowC.getColumnIndexOrThrow("cust_email"))
                    val custRef = rowC.getString(rowC.getColumnIndexOrThrow("cust_ref"))
                    val kohdeOsoite = rowC.getString(rowC.getColumnIndexOrThrow("kohde_osoite"))
                    val kesto = rowC.getInt(rowC.getColumnIndexOrThrow("kesto"))
                    val feetableTagId = rowC.getInt(rowC.getColumnIndexOrThrow("feetable_tag_id"))
                    val driversPrice = rowC.getFloat(rowC.getColumnIndexOrThrow("drivers_price"))
                    val billingAccountId = rowC.getInt(rowC.getColumnIndexOrThrow("billing_account_id"))
                    val orderGroupId = rowC.getInt(rowC.getColumnIndexOrThrow("order_group_id"))
                    val orderGroupOrder = rowC.getInt(rowC.getColumnIndexOrThrow("order_group_order"))
                    val flightNumber = rowC.getString(rowC.getColumnIndexOrThrow("flight_number"))
                    val paymentType = rowC.getString(rowC.getColumnIndexOrThrow("payment_type"))
                    val driversInfo = rowC.getString(rowC.getColumnIndexOrThrow("drivers_info"))
                    val customerCompanyInfo = rowC.getString(rowC.getColumnIndexOrThrow("customer_company_info"))
                    val passengerId = rowC.getInt(rowC.getColumnIndexOrThrow("passenger_id"))
                    val passengerFirstName = rowC.getString(rowC.getColumnIndexOrThrow("passenger_first_name"))
                    val passengerLastName = rowC.getString(rowC.getColumnIndexOrThrow("passenger_last_name"))
                    val passengerCompanyInfo = rowC.getString(rowC.getColumnIndexOrThrow("passenger_company_info"))
                    val passengerPhone = rowC.getString(rowC.getColumnIndexOrThrow("passenger_phone"))
                    val passengerEmail = rowC.getString(rowC.getColumnIndexOrThrow("passenger_email"))
                    val autoTyyppiId = rowC.getInt(rowC.getColumnIndexOrThrow("autoTyyppiId"))
                    val orderBillingRef = rowC.getString(rowC.getColumnIndexOrThrow("order_billing_ref"))
                    val vatTypeId = rowC.getInt(rowC.getColumnIndexOrThrow("vat_type_id"))
                    val customerFirstName = rowC.getString(rowC.getColumnIndexOrThrow("customer_first_name"))
                    val customerLastName = rowC.getString(rowC.getColumnIndexOrThrow("customer_last_name"))
                    val nameBoard = rowC.getString(rowC.getColumnIndexOrThrow("name_board"))
                    val bookingType = rowC.getString(rowC.getColumnIndexOrThrow("booking_type"))
                    val pricelistId = rowC.getInt(rowC.getColumnIndexOrThrow("pricelist_id"))

                    var localOrder = Order(id,osoite,alue,duedate,selite,yid,state,custName,custPhone,
                        creatorUid,ennakko,tunniste,customercount,lastModStamp,alueId,custId,
                        custAddrId,laskutus,sopimusHinta,autoId,lahtoLat,lahtoLon,kohdeLat,kohdeLon,
                        repeatId,requiredUserlevel,extraFlags,custEmail,custRef,kohdeOsoite,kesto,
                        feetableTagId,driversPrice,billingAccountId,orderGroupId,orderGroupOrder,
                        flightNumber,paymentType,driversInfo,customerCompanyInfo,passengerId,
                        passengerFirstName,passengerLastName,passengerCompanyInfo,passengerPhone,
                        passengerEmail,autoTyyppiId,orderBillingRef,vatTypeId,customerFirstName,customerLastName,nameBoard,bookingType
                        ,pricelistId).apply { }
                    orders.add(localOrder)

                } catch (e: Exception) {
                    rowC.close()
                    return null
                }
                // The cursor is advanced outside the try, so each row is read once before moving
                // on.
                rowC.moveToNext()

            }
            rowC.close()
            return orders
        }

        /**
         * Sets the state column of the row whose id equals orderId, passed as a bound argument. An
         * id with no row updates nothing and still writes the debug line. Any exception is logged
         * rather than thrown, so the caller gets no signal either way.
         */
        fun updateState(newState: String, orderId: String) {
            try {
                val cv = ContentValues()

                // newState is stored as given, but loadDBModel reads state with getInt. The string
                // must therefore be numeric for the stored state to read back as the same number.
                cv.put("state", newState)
                db!!.update("orders", cv, "id=?", arrayOf(orderId))
                logger.debug("Updating order id:$orderId to state :$newState")
            } catch (e: Exception) {
                logger.error("Error on updateState: " + e.message + "\r\n" + e.stackTrace)
            }
        }
        /**
         * Writes one value into both sopimus_hinta and drivers_price, so the two prices of the
         * order end up equal; for example 45.5 makes both columns 45.5. The row is matched by a
         * bound id, and errors are only logged.
         */
        fun updateContractPrice(newContractPrice: Float,orderId: String) {
            try {
                val cv = ContentValues()

                cv.put("sopimus_hinta", newContractPrice)
                cv.put("drivers_price", newContractPrice)
                db!!.update("orders", cv, "id=?", arrayOf(orderId))
                logger.debug("Updating order id:$orderId to sopimus_hinta + kuljettajahinta :$newContractPrice")
            } catch (e: Exception) {
                logger.error("Error on updateContractPrice: " + e.message + "\r\n" + e.stackTrace)
            }
        }

        /**
         * Counts orders that have no matching completed_export_system_id in completed_reservations
         * and whose id is below 99999900. COUNT(*) gives one row even on an empty table, so the
         * else branch only covers a cursor with no rows. Under SQL rules, a NULL among the
         * completed_export_system_id values makes NOT IN unknown for every order, and the count
         * then comes out 0.
         */
        fun getOrderCount(): Int {
            val cOrders: Cursor = db!!.rawQuery("SELECT COUNT(*) AS lkm FROM orders WHERE id NOT IN (SELECT completed_export_system_id FROM completed_reservations) AND id < 99999900", arrayOf<String>())
            if (cOrders.count >= 1) {
                cOrders.moveToFirst()
                val orderAmount: Int = cOrders.getInt(cOrders.getColumnIndexOrThrow("lkm"))
                cOrders.close()
                return orderAmount
            } else {
                cOrders.close()
                return 0
            }
        }

        /**
         * Removes every order whose state is 6, together with its stopover points. The ids are
         * gathered into a list first and deleted afterwards, so no row is removed while the cursor
         * is walking the table. An exception while reading the ids is logged and nothing is
         * deleted. Failures inside the per-id deletes are caught there, and the loop goes on.
         */
        fun deleteCompletedOrdersFromDatabase(){
            try {
                val OrderList = ArrayList<Int>()
                val cOrders: Cursor = db!!.rawQuery("SELECT *  FROM orders WHERE state=6", arrayOf<String>())
                cOrders.moveToFirst()
                while (!cOrders.isAfterLast) {
                    OrderList.add(cOrders.getInt(cOrders.getColumnIndexOrThrow("id")))
                    cOrders.moveToNext()
                }
                for (item in OrderList)  {
                    // Stopover rows are cleared here and again inside deleteOrderFromDatabase.
                    // This direct call also runs for an id of zero or below, while
                    // deleteOrderFromDatabase deletes nothing for such an id.
                    deleteStopOverPointsForOrder(item)
                    deleteOrderFromDatabase(item)
                }
                cOrders.close()
            }
            catch (e: Exception) {
                logger.error("Error on deleting completed order from database: " + e.message + "\r\n" + e.stackTrace)
            }
        }
        /**
         * Deletes the stopover points and then the order row for this id, but only when the
         * database is open and the id is positive. For an id of 0 or below the same "Database was
         * not open" error is logged, even if the database is open. Exceptions are logged and not
         * rethrown.
         */
        fun deleteOrderFromDatabase(orderId: Int) {
            try {
                if (db!!.isOpen && orderId > 0) {
                    deleteStopOverPointsForOrder(orderId)
                    // The id is joined into the WHERE text, which has no ? placeholder, so the
                    // argument array is empty.
                    db!!.delete("orders", "id="+orderId, arrayOf<String>())
                    logger.debug("Deleted orderid: $orderId from database")
                } else {
                    logger.error("Database was not open for deleting order ID: $orderId")
                }

            } catch (e: Exception) {
                logger.error("Error on deleting order from database: " + e.message + "\r\n" + e.stackTrace)
            }
        }



        /**
         * Deletes all rows of tds_order_stopover_point whose tds_order_id equals item. Only the
         * delete methods in this object call it. It does no check on the id's sign, so it runs for
         * any value.
         */
        private fun deleteStopOverPointsForOrder(item: Int) {
            try {
                if (db!!.isOpen) {
                    db!!.delete("tds_order_stopover_point", "tds_order_id=" + item, arrayOf<String>())
                    logger.debug("Deleted orderid:$item stopoverPoints from database")
                } else {
                    logger.error("Database was not open for deleting stop over point")
                }
            } catch (e: Exception) {
                logger.error("Error on deleting stopoverpoints from database: " + e.message + "\r\n" + e.stackTrace)
            }
        }

        /**
         * Follows the same pattern as deleteCompletedOrdersFromDatabase without the state filter:
         * every order id is collected, then each order and its stopover points are deleted.
         * Stopover rows whose tds_order_id has no order are not removed, because the ids come from
         * the orders table.
         */
        fun deleteAllOrdersFromDatabase(){
            try {
                val orderList = ArrayList<Int>()
                val cOrders: Cursor = db!!.rawQuery("SELECT * FROM orders", arrayOf<String>())
                cOrders.moveToFirst()
                while (!cOrders.isAfterLast) {
                    orderList.add(cOrders.getInt(cOrders.getColumnIndexOrThrow("id")))
                    cOrders.moveToNext()
                }
                for (item in orderList)  {
                    deleteStopOverPointsForOrder(item)
                    deleteOrderFromDatabase(item)
                }
                cOrders.close()
            }
            catch (e: Exception) {
                logger.error("Error on deleting all order from database: " + e.message + "\r\n" + e.stackTrace)
            }
        }
        
        /**
         * Turns an OrderWritable into an Order, replaces any stored row with the same id, and then
         * saves the order's stopover points. Only JSONException is caught. If id, customerCount or
         * duration is null, or a stopover point lacks id, orderId or orderNumber, !! throws
         * NullPointerException to the caller. When that happens after saveDBModel, the order row
         * stays saved with only the stopovers stored before the failure.
         */
        fun saveWritableOrderToDatabase(order: OrderWritable){
            try {
                // cm is used only to turn the state enum into the integer held in the state
                // column.
                val cm: CommonFunctions = CommonFunctions()
                // This delete also clears the order's old stopover points before the new ones are
                // saved below. For an id of 0 or below it is skipped, and saveDBModel alone
                // replaces the order row.
                if(order.id !==null && order.id!! > 0){
                    deleteOrderFromDatabase(order.id!!)
                }
                // The pattern uses HH, so 2 p.m. is written as 14:00:00 after the date. A
                // SimpleDateFormat built without a zone formats in the device's default time zone.
                val formatter = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                // Arguments follow the same positional order as the Order call in loadDBModel.
                // Fields the API model does not supply get fixed fillers: 0 for most ids, the text
                // "null" for last_mod_stamp and name_board, and empty text for alue, creator_uid
                // and booking_type. order.info fills both selite and tunniste, and yid is always
                // 22. laskutus is 1 only for billing or credit_card_payment_link, otherwise 0;
                // preOrder null counts as 0. A null paymentType is stored as the text "null" by
                // toString().
                val o = Order(
                    order.id!!,
                    order.startAddress?: "",
                    "",
                    formatter.format(order.duedate),
                    order.info,
                    22,
                    cm.convertStateEnumToInt(order.state),
                    order.customerName?: "",
                    order.customerPhone?: "",
                    "",
                    if (order.preOrder == true) 1 else 0,
                    order.info,
                    order.customerCount!!,
                    "null",
                    0,
                    order.customerId?.toString() ?: "",
                    0,
                    if (order.paymentType == OrderWritable.PaymentTypeEnum.billing || order.paymentType == OrderWritable.PaymentTypeEnum.credit_card_payment_link) 1 else 0,
                    order.contractPrice?: 0F,
                    order.vehicleId?: 0,
                    order.startLat?: 0F,
                    order.startLon?: 0F,
                    order.destinationLat?: 0F,
                    order.destinationLon?: 0F,
                    0,
                    0,
                    0,
                    order.customerEmail?: "",
                    order.customerReferanceNumber?:"",
                    order.destinationAddress?:"",
                    order.duration!!,
                    0,
                    order.driverPrice?: 0F,
                    0,
                    0,
                    0,
                    order.flightNumber?: "",
                    order.paymentType.toString(),
                    order.driversInfo?: "",
                    order.customerCompanyInfo?: "",
                    order.passengerId?: 0,
                    order.passengerFirstName?: "",
                    order.passengerLastName?: "",
                    order.passengerCompanyInfo?: "",
                    order.passengerPhone?: "",
                    order.passengerEmail?: "",
                    order.vehicleTypeId?: 0,
                    order.billingReferanceNumber?: "",
                    order.vatTypeId?: 0,
                    order.customerFirstName?: "",
                    order.customerLastName?: "",
                    "null",
                    "",
                    order.priceListId?: 0)
                // saveDBModel deletes any remaining row with this id and inserts the new one.
                OrderDBModel.saveDBModel(o)
                logger.debug("Saved order to Database: ${o.id}")

                // Runs only when at least one stopover point is present.
                if(!order.stopoverPoints.isNullOrEmpty() && order.stopoverPoints!!.size > 0){
                    val sts = order.stopoverPoints!!
                    for (st in sts){
                        // A missing datetime becomes today's date from LocalDate.now().toString(),
                        // in yyyy-MM-dd form with no time part, unlike the formatter text used
                        // when a datetime is present. A missing estimatedStopDuration becomes
                        // 2.0F, and missing coordinates become 0F.
                        val sp = StopOver(st.id!!, st.orderId!!, st.orderNumber!!, st.datetime?.let { formatter.format(it) } ?: LocalDate.now().toString(), st.estimatedStopDuration?.toFloat() ?: 2.0F, st.address ?: "", st.latitude?:0F, st.longitude?:0F, 0, st.comment?: "",0,"",0)
                        // Each point is saved on its own, so an exception on a later point leaves
                        // the earlier points stored.
                        StopOverDBModel().save(sp)
                        logger.debug("Saved orders[${o.id}] stopOver to Database: ${st.id}")
                    }
                }
            } catch (e: JSONException) {
                // The error goes to Android's Log under this tag, not to the log4j logger the
                // other methods use.
                Log.d("privateapi err", e.toString())
            }


        }
    }
}
