/*
 * Feeds a list of CarLocation entries to an Android list view, building one row per vehicle with
 * its arrival estimate in minutes ("--" when unknown) and its registration number, and logging
 * each row it builds.
 */
package fi.dallatra.helsinki.limo.driver.vehicle

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter

import fi.dallatra.helsinki.limo.driver.commonFunctions.CommonFunctions
import fi.dallatra.helsinki.limo.driver.databinding.VehicleListMapItemBinding

import org.openapitools.client.model.CarLocation

class VehiclePopulationAdapter( val context: Context, val vehicles: List<CarLocation>?) : BaseAdapter() {
    private lateinit var binding: VehicleListMapItemBinding
    private val inflater: LayoutInflater
            = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    /**
     * Replacing this list changes what getCount and getItem return, but the view only re-reads
     * them after notifyDataSetChanged. A null list shows zero rows.
     */
    var vehicleCollection = vehicles

    override fun getCount(): Int {
        return vehicleCollection?.size ?: 0
    }

    override fun getItem(position: Int): CarLocation? {
        // Throws IndexOutOfBoundsException for a position outside the list.
        return vehicleCollection?.get(position)
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun hasStableIds(): Boolean {
        return true
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // A new row is inflated on every call and convertView is never reused, so the binding
        // field only refers to the most recently built row.
        binding = VehicleListMapItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        if(getItem(position)?.estimatedTimeOfArrival != null) {
            // An estimate of 7 displays as "7 minutes".
            binding.timeEstimate.text = "${getItem(position)?.estimatedTimeOfArrival} minutes"
        } else {
            binding.timeEstimate.text = "--"
        }
        // A null item or a null registration number displays as the text "null".
        binding.registrationNumber.text = getItem(position)?.registrationNumber.toString()

        CommonFunctions().logInfoToAll("VehicleBottomSheetDialogFragment", "VehicleBottomSheetDialogFragment", "view ${getItem(position)?.estimatedTimeOfArrival} -- ${getItem(position)?.registrationNumber}")

        return binding.root
    }
}
