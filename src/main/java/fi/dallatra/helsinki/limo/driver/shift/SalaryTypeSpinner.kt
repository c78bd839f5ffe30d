/*
 * Turns an API salary type collection into the entry list for the salary type spinner. The list
 * always starts with a prompt entry whose id is -1, followed by one entry per collection item in
 * their order.
 */
package fi.dallatra.helsinki.limo.driver.shift

import android.content.Context
import fi.dallatra.helsinki.limo.driver.R
import org.openapitools.client.model.SalaryTypeCollection

class SalaryTypeSpinner {

    data class SalaryTypeSpinner_2(
        var id : Int?,
        var description : String?) {

        /**
         * Prints the outer class name SalaryTypeSpinner, not SalaryTypeSpinner_2.
         */
        override fun toString(): String {
            return "SalaryTypeSpinner(id=$id, description=$description)"
        }
    }

    fun getSalaryTypeList(context: Context, salaryCollection: SalaryTypeCollection?) : MutableList<SalaryTypeSpinner_2> {

        val returnList = mutableListOf<SalaryTypeSpinner_2>()

        // Id -1 marks the prompt entry, which stands for no salary type.
        val salaryType = SalaryTypeSpinner_2(-1, context.getString(R.string.choose_salary_type))
        returnList.add(salaryType)

        // A null collection or null items leave only the prompt, giving a list of size 1.
        if(salaryCollection != null) {
            salaryCollection.items?.forEach { collectionItem ->    // get items in the salary collection
                val salaryTypeCollectionSalaryType = SalaryTypeSpinner_2(collectionItem.id, collectionItem.description)
                returnList.add(salaryTypeCollectionSalaryType)
            }
        }

        return returnList
    }

}
