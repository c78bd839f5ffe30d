/*
 * Binds a list of DriverShiftBreak records to rows of a list view for a shift summary. getView
 * reuses a recycled row or inflates a new one, then fills the break id, the start and end times
 * and a duration string from getTotalTime. Count, item and row content are all read from the
 * breaks list on each call.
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

import java.util.Date

import org.openapitools.client.model.DriverShiftBreak

class ShiftSummaryBreakAdapter(
    val context: Context,
    var breaks: List<DriverShiftBreak>): BaseAdapter() {

    override fun getCount(): Int {
        return breaks.size
    }

    override fun getItem(position: Int): Any {
        return breaks[position]
    }

    override fun getItemId(position: Int): Long {
        // The row id is just the position, so ids are not tied to a particular break.
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        var breakItem: View? = convertView

        // Only inflate when there is no recycled row to reuse.
        if (breakItem == null) {
            val layoutInflater: LayoutInflater = context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            breakItem = layoutInflater.inflate(R.layout.layout_breaks_item, null)
        }

        val breakId: TextView = breakItem!!.findViewById(R.id.break_id)
        val breakStartTime: TextView = breakItem.findViewById(R.id.break_start_time)
        val breakEndTime: TextView = breakItem.findViewById(R.id.break_end_time)
        val breakTotalTime: TextView = breakItem.findViewById(R.id.break_total_time)

        breakId.text = breaks[position].getBreakId().toString()
        breaks[position].getStartDatetime()?.let {
            breakStartTime.text = ApeFormat.dateTimeFormat().format(breaks[position].getStartDatetime())
        }
        breaks[position].getEndDatetime()?.let {
            breakEndTime.text = ApeFormat.dateTimeFormat().format(breaks[position].getEndDatetime())
        }

        val startDate: Date? = breaks[position].getStartDatetime()
        val endDate: Date? = breaks[position].getEndDatetime()

        // total time is only known once the break has both a start and an end
        if (startDate != null && endDate != null) {
            breakTotalTime.text = getTotalTime(startDate, endDate)
        }

        return breakItem
    }

    /**
     * Every row is disabled, so rows don't respond as clickable list items.
     */
    override fun isEnabled(position: Int) = false

    private fun getTotalTime(startDate: Date, endDate: Date): String {
        // calculate total time of the break
        var different: Long = endDate.time - startDate.time

        val secondsInMilli: Long = 1000
        val minutesInMilli: Long = secondsInMilli * 60
        val hoursInMilli: Long = minutesInMilli * 60

        // Integer division truncates. For example, 5,430,000 ms gives 1 hour with a remainder of
        // 1,830,000 ms, which gives 30 minutes, so the result is "1 h 30 m".
        val elapsedHours: Long = different / hoursInMilli
        different %= hoursInMilli

        val elapsedMinutes: Long = different / minutesInMilli
        different %= minutesInMilli

        // Leftover seconds are dropped from the text.
        return "$elapsedHours h $elapsedMinutes m"
    }
}
