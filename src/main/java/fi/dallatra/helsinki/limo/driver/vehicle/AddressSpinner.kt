/*
 * Builds the entries for the customer spinner from a PublicCustomersCollection. getAddressList
 * always puts first a placeholder whose id is null, which AddressPopulationAdapter renders as the
 * title row. It then adds one entry per customer, sorted by first name.
 */
package fi.dallatra.helsinki.limo.driver.vehicle

import android.content.Context
import org.openapitools.client.model.PublicCustomersCollection

class AddressSpinner {

    data class AddressSpinner (

         var id: Int?,

         var name: String?,

         var Address: String?

    )


    fun getAddressList(context: Context, publicCustomersCollection: PublicCustomersCollection?): List<AddressSpinner> {

        val returnList: MutableList<AddressSpinner> = ArrayList()

        val sortList: MutableList<AddressSpinner> = ArrayList()

        /**
         * The placeholder is kept out of sortList, so sorting never moves it from position 0.
         */
        val placeholder = AddressSpinner(null, "--", "Select Customer")
        returnList.add(placeholder)

         /**
          * A null collection or a null items list leaves only the placeholder.
          */
         publicCustomersCollection?.items?.forEach{
            val address = it.address
            val id = it.id
            val firstName = it.firstName
            val customerAddress = AddressSpinner(id, name = firstName, Address = address)

            sortList.add(customerAddress)
        }


        // sort the list
        if (sortList.size > 1) {
            // sortBy orders null names first and keeps customers with equal names in their
            // original order.
            sortList.sortBy { it.name }

        }

        sortList.forEach {
            returnList.add(it)
        }

        return returnList
    }

}
