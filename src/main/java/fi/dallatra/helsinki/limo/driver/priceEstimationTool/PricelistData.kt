/*
 * Builds the list that a price-list spinner shows. A prompt entry comes first, then one
 * id/description pair per price list, in collection order.
 */
package fi.dallatra.helsinki.limo.driver.priceEstimationTool

import android.content.Context
import fi.dallatra.helsinki.limo.driver.R
import org.openapitools.client.model.PriceListCollection

class PricelistData {
    data class PricelistData_2(var id: Int?,var description: String?) {
        override fun toString(): String {
            return "PricelistData(id=" + id + ", description=" + description + ")"
        }
    }

    fun getPricelistTypeList(context: Context, priceListCollection: PriceListCollection): List<PricelistData.PricelistData_2>{
        val returnList: ArrayList<PricelistData_2> = ArrayList()
        // The id -1 marks the localized prompt at position 0, so the selection at index i (i ≥ 1)
        // is items[i-1].
        val pricelistData = PricelistData_2(-1, context.getString(R.string.choose_pricelist))
        returnList.add(pricelistData)
        // A null items list leaves only the prompt in the result.
        priceListCollection.items?.forEach {
            val pricelistData = PricelistData.PricelistData_2(it.id, it.name)
            returnList.add(pricelistData)
        }
        return returnList
    }
}
