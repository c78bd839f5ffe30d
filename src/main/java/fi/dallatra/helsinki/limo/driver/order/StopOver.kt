/*
 * Holds one stop-over as immutable values: ids linking it to an order, customer and driver, plus
 * its times, address, coordinates and status.
 */
package fi.dallatra.helsinki.limo.driver.order

data class StopOver(
    val id: Int,
    val tds_order_id: Int,
    val pointOrderNumberval: Int,
    val datetime: String,
    val estimated_stop_duration: Float,
    val address: String,
    val latitude: Float,
    val longitude: Float,
    val customer_id: Int,
    val comment: String,
    val status: Int,
    val actual_time: String,
    val driver_id: Int

)
