/*
 * Builds one list row for each DriverShiftTravel of a shift, in list order, and uses the position
 * as both the index and the item id. getView reuses a recycled row or inflates layout_travel_item,
 * then fills its text fields from the travel at that position. Travel time is formatted by a
 * private helper that shows "--" for zero seconds.
 */
package fi.dallatra.helsinki.limo.driver.shift

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView

import fi.dallatra.helsinki.limo.driver.R
import fi.dallatra.helsinki.limo.driver.util.ApeFormat

import org.openapitools.client.model.DriverShiftTravel

/**
 * travels is mutable; after it is replaced, the list shows the new rows only once
 * notifyDataSetChanged is called.
 */
class ShiftSummaryTravelAdapter(val context: Context, var travels: List<DriverShiftTravel>): BaseAdapter() {

    override fun getCount(): Int {
        return travels.size
    }

    override fun getItem(position: Int): Any {
        return travels[position]
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {

        var convertView = convertView
        // A row is inflated only when the list has no view to recycle, and it is inflated without
        // a parent, so root layout params from the XML are not applied.
        if (convertView == null){
            val layoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            convertView = layoutInflater.inflate(R.layout.layout_travel_item, null)
        }

        // A recycled row keeps its old text until every field below is overwritten, which is why
        // each field is set on every call.
        val travelId = convertView!!.findViewById<TextView>(R.id.travel_id)

        val travelDistance = convertView.findViewById<TextView>(R.id.travel_distance)
        val travelTime = convertView.findViewById<TextView>(R.id.travel_time)
        val travelPaymentType = convertView.findViewById<TextView>(R.id.travel_payment_type)
        val travelPaymentAmount = convertView.findViewById<TextView>(R.id.travel_payment_amount)
        val travelStartTime = convertView.findViewById<TextView>(R.id.travel_start_time)
        val travelPickup = convertView.findViewById<TextView>(R.id.travel_pickup)
        val travelDestination = convertView.findViewById<TextView>(R.id.travel_destination)
        val travelCustomerName = convertView.findViewById<TextView>(R.id.travel_customer_name)

        // Setting DATA
        travelId.text = travels[position].id.toString()

        // Every row shows its own travel's distance, including distances under 1 km.
        travelDistance.text = travels[position].travelDistanceInKilometers.toString() + " KM"

        // The start time is formatted with ApeFormat's shared date-time formatter, so it matches
        // the app's other timestamps.
        travelStartTime.text = ApeFormat.dateTimeFormat().format(travels[position].startTime)
        travelPickup.text = travels[position].pickupAddress
        travelDestination.text = travels[position].endAddress
        travelCustomerName.text = travels[position].customerName
        val seconds = travels[position].travelTimeInSeconds
        travelTime.text = secondsToHoursMinutesSecondsInStringFormat(seconds)
        // Payment type and sum come only from the travel's first receipt; without receipts both are blank.
        travelPaymentType.text = travels[position].receipts.firstOrNull()?.paymentType ?: ""
        travelPaymentAmount.text = travels[position].receipts.firstOrNull()?.let { it.receiptSum.toString() + " €" } ?: ""

        return convertView
    }
    /**
     * For example, 3661 s gives 1 h, then (3661 - 3600) / 60 = 1 m, then 1 s, which is "1 h 1 m 1
     * s".
     */
    private fun secondsToHoursMinutesSecondsInStringFormat(secondsInput: Int): String {
        return if(secondsInput != 0) {
            val hours = secondsInput / 3600
            val minutes = (secondsInput - hours * 3600) / 60
            val seconds = secondsInput - hours * 3600 - minutes * 60
            "$hours h $minutes m $seconds s"
        } else "--"
    }

}
