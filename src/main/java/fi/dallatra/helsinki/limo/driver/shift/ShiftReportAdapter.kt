/*
 * Feeds the shift ListView by reading the LiveData's current value on every call rather than
 * keeping a copy, and each row shows only the shift id.
 */
package fi.dallatra.helsinki.limo.driver.shift

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import fi.dallatra.helsinki.limo.driver.R
import org.openapitools.client.model.DriverShift

class ShiftReportAdapter(
    val context: Context,
    val lifecycleOwner: LifecycleOwner,
    var driverShiftsList: MutableLiveData<List<DriverShift>>
): BaseAdapter() {
    /**
     * A null list counts as zero rows, so the list is empty until data arrives.
     */
    override fun getCount(): Int = driverShiftsList.value?.size ?: 0

    override fun getItem(position: Int): Any {
        // Throws if the list is null or the position is out of range.
        return driverShiftsList.value?.get(position)!!
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        var view: View? = convertView

        // Reuses the recycled row when one is given and inflates only when none is.
        if (view == null) {
            val layoutInflater = context.getSystemService(
                Context.LAYOUT_INFLATER_SERVICE
            ) as LayoutInflater
            view = layoutInflater.inflate(R.layout.shift_report_item, null)
        }
        val idShift = view!!.findViewById<View>(R.id.id_shift) as TextView
        // A missing shift or id is shown as the text "null".
        idShift.text = driverShiftsList.value?.get(position)?.id.toString()
        return view
    }
}
