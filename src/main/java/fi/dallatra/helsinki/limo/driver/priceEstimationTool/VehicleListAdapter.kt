/*
 * Adapts VehicleSpinnerData_2 entries for a spinner, drawing each description into a
 * salary_type_item row for both the selected view and the drop-down. Each call inflates a fresh
 * row, and the binding field just keeps the most recent one.
 */
package fi.dallatra.helsinki.limo.driver.priceEstimationTool

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import fi.dallatra.helsinki.limo.driver.databinding.SalaryTypeItemBinding

class VehicleListAdapter(val context: Context, var dataSource: List<VehicleSpinnerData.VehicleSpinnerData_2>?): BaseAdapter() {
    private lateinit var  salaryBinding: SalaryTypeItemBinding

    override fun getCount(): Int {
        // A null list still reports one row, and the item for that row is an empty string.
        return dataSource?.size ?: 1
    }

    override fun getItem(position: Int): Any {
        return dataSource?.get(position) ?: ""
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        return createItemView(position, convertView, parent)
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        return createItemView(position, convertView, parent)
    }

    private fun createItemView(position: Int, recycledView: View?, parent: ViewGroup): View {
        salaryBinding = SalaryTypeItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        val item = getItem(position)
        // If the item is not a VehicleSpinnerData_2, this check leaves the row's text as inflated.
        // The empty-string placeholder for a null list is one such case.
        if (item is VehicleSpinnerData.VehicleSpinnerData_2) {
            salaryBinding.salaryTypeDescription.text = item.description
        }
        return salaryBinding.root
    }

}
