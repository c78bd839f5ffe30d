/*
 * Supplies rows for a customer spinner, with the drop-down and the closed spinner built by the
 * same code. Each position is looked up through getItem. An entry with an id gets an item row
 * showing its name and address. Anything else gets a title row with the select-hotel string,
 * including the null-id placeholder that AddressSpinner.getAddressList puts first. A null
 * dataSource still reports one row, which renders as that title.
 */
package fi.dallatra.helsinki.limo.driver.vehicle

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import fi.dallatra.helsinki.limo.driver.R
import fi.dallatra.helsinki.limo.driver.databinding.AdressListItemBinding
import fi.dallatra.helsinki.limo.driver.databinding.AdressListTitleBinding

class AddressPopulationAdapter(val context: Context,

                             var dataSource: List<AddressSpinner.AddressSpinner>?
) : BaseAdapter() {

    /**
     * Both bindings are reassigned each time a row is created, so they hold only the last inflated
     * row.
     */
    private lateinit var binding: AdressListItemBinding
    private lateinit var titleBinding: AdressListTitleBinding


    override fun getCount(): Int {
        // A null dataSource counts as one row so the spinner still shows its title; an empty list
        // gives zero rows.
        return dataSource?.size ?: 1
    }

    override fun getItem(position: Int): Any {
        // With a null dataSource, position 0 yields an empty string, which fails the cast in
        // createItemView and so becomes the title row.
        return dataSource?.get(position) ?: ""
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Sharing createItemView means the selected customer shows in the closed spinner with the same
     * row layout as in the drop-down.
     */
    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {

       return createItemView(position, convertView, parent)

    }


    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {

        return createItemView(position, convertView, parent)

    }

    private fun createItemView(position: Int, recycledView: View?, parent: ViewGroup): View {

        // Items that are not an AddressSpinner.AddressSpinner are shown as the title row.
        val address = getItem(position) as? AddressSpinner.AddressSpinner

        // Entries without an id are the title row
        if(address != null && address.id != null) {

            binding = AdressListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)

            binding.AddressSpinnerName.text = address.name
            binding.AddressSpinnerAddress.text = address.Address

            return binding.root
        }

        titleBinding = AdressListTitleBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        titleBinding.AddressSpinnerTitle.text = context.getString(R.string.select_hotel_spinner_title)

        return titleBinding.root
    }
}
