/*
 * Supplies rows for a salary type spinner, using the same row layout for the closed spinner and
 * its drop-down list. Each call inflates a fresh row through view binding and sets its text to the
 * item's description. A null data source counts as an empty list.
 */
package fi.dallatra.helsinki.limo.driver.shift

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import fi.dallatra.helsinki.limo.driver.databinding.SalaryTypeItemBinding

class SalaryTypePopulationAdapter (val context: Context, var dataSource: List<SalaryTypeSpinner.SalaryTypeSpinner_2>?) : BaseAdapter() {
    /**
     * Holds only the binding of the row inflated most recently; it is replaced on every row.
     */
    private lateinit var binding: SalaryTypeItemBinding

    override fun getCount(): Int {
        // A null source gives zero rows, so the spinner asks for no positions.
        return dataSource?.size ?: 0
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

    override fun getDropDownView(position: Int, convertView: View?,
                                 parent: ViewGroup): View {
        return createItemView(position, convertView, parent)
    }

    private fun createItemView(position: Int, recycledView: View?, parent: ViewGroup): View {

        val salaryType = getItem(position) as SalaryTypeSpinner.SalaryTypeSpinner_2
        // The parent is passed for layout parameters, but with attachToRoot false, so the spinner
        // adds the row itself.
        binding = SalaryTypeItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        binding.salaryTypeDescription.text = salaryType.description

        return binding.root
    }
}
