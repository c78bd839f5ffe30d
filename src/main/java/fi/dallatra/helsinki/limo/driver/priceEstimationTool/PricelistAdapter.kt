/*
 * Feeds PricelistData_2 entries to a spinner through BaseAdapter, showing each entry's description
 * in a salary_type_item row. The closed view and the drop-down list share one builder, and that
 * builder inflates a new row on every call.
 */
package fi.dallatra.helsinki.limo.driver.priceEstimationTool

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import fi.dallatra.helsinki.limo.driver.databinding.SalaryTypeItemBinding

class PricelistAdapter(val context: Context, var dataSource: List<PricelistData.PricelistData_2>?): BaseAdapter() {
    private lateinit var  salaryBinding: SalaryTypeItemBinding

    override fun getCount(): Int {
        // A null list still reports a count of 1, so one row is requested, and getItem returns an
        // empty string for it.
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

    /**
     * A new binding is inflated on every call and recycledView is not reused. The field only ever
     * holds the last row built.
     */
    private fun createItemView(position: Int, recycledView: View?, parent: ViewGroup): View {
        val item = getItem(position)
        item as PricelistData.PricelistData_2
        salaryBinding = SalaryTypeItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        salaryBinding.salaryTypeDescription.text = item.description
        return salaryBinding.root
    }

}
