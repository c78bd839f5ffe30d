/*
 * Builds the rows for a vehicle picker. A prompt row always comes first. The vehicles from the
 * collection follow, sorted by internal id and kept only when that id is below 9000. A vehicle is
 * flagged occupied when its status is set and is anything other than 4.
 */
package fi.dallatra.helsinki.limo.driver.login

import android.content.Context
import fi.dallatra.helsinki.limo.driver.R
import org.openapitools.client.model.VehicleCollection

class VehicleSpinner {

    data class VehicleSpinner(
        var registrationNumber: String?,
        var occupied: Boolean?,
        var internalId: Int?
    )

    fun getVehicleList(context: Context, vehicleCollection: VehicleCollection?): List<VehicleSpinner> {


        var returnList = mutableListOf<VehicleSpinner>()
        var sortList = mutableListOf<VehicleSpinner>()

        /**
         * The prompt row goes straight into returnList rather than sortList, so sorting never
         * moves it off index 0.
         */
        var emptyVehicle = VehicleSpinner(registrationNumber = context.getString(R.string.choose_vehicle), occupied = null, internalId = null)
        returnList.add(emptyVehicle)

            vehicleCollection?.items?.forEach {
                 var occupied = false
                if(it.status !=null && it.status != 4){
                    occupied = true
                }
                // toIntOrNull turns a non-numeric id into null, and the filter below then drops
                // that vehicle. For example, ids "12", "3", "abc" and "9001" give the prompt row,
                // then 3, then 12.
                val vehicleCollectionVehicle = VehicleSpinner(registrationNumber = it.registerNumber, occupied = occupied, internalId = it.internalId.toIntOrNull())
                sortList.add(vehicleCollectionVehicle)
            }


        sortList.sortBy { it.internalId }

        // Only vehicles with an internal id below 9000 are offered
        sortList.forEach {

            if (it.internalId!=null && it.internalId!! <9000){
                returnList.add(it)
            }

        }

        return returnList
    }


}
