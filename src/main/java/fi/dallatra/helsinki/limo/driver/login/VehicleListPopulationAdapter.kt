/*
 * Turns the VehicleSpinner.VehicleSpinner entries into spinner rows. The closed spinner and its
 * drop-down both go through createItemView, so a row looks the same in either place. getCount and
 * getItem read dataSource on every call, because dataSource is a var and can be replaced.
 */
package fi.dallatra.helsinki.limo.driver.login

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import fi.dallatra.helsinki.limo.driver.databinding.VehicleListItemBinding

/**
 * Spinner rows of the vehicle selection, as built by VehicleSpinner.getVehicleList: the prompt row
 * first, then the vehicles with their internal id and whether they are in use.
 */
class VehicleListPopulationAdapter(val context: Context, var dataSource: List<VehicleSpinner.VehicleSpinner>) : BaseAdapter() {

    override fun getCount(): Int {
        return dataSource.size
    }

    override fun getItem(position: Int): VehicleSpinner.VehicleSpinner {
        return dataSource[position]
    }

    override fun getItemId(position: Int): Long {
        // The position doubles as the id, so an id only means something for the current
        // dataSource.
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // convertView is never reused, so every call inflates a new row.
        return createItemView(position, parent)
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        return createItemView(position, parent)
    }

    /**
     * The prompt row has no id and no occupied flag, so only its text is shown.
     */
    private fun createItemView(position: Int, parent: ViewGroup): View {
        val vehicle = getItem(position)
        val binding = VehicleListItemBinding.inflate(LayoutInflater.from(context), parent, false)
        binding.vehicleRegistrationNumberSpinner.text = vehicle.registrationNumber.orEmpty()
        binding.vehicleInternalIdSpinner.text = vehicle.internalId?.toString().orEmpty()
        // A null occupied marks the prompt row, which gets an empty status instead of IN USE or
        // FREE.
        binding.statusSpinner.text = when (vehicle.occupied) {
            true -> "IN USE"
            false -> "FREE"
            null -> ""
        }
        return binding.root
    }
}
