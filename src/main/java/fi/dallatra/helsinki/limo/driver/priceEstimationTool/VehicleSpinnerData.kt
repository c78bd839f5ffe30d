/*
 * Builds the entries for a vehicle type spinner: a placeholder with id -1 always comes first,
 * followed by one entry per type association of each vehicle whose tmcId equals vehicleId. The
 * nested data class carries only an id and a description for each entry.
 */
package fi.dallatra.helsinki.limo.driver.priceEstimationTool

import android.content.Context
import org.openapitools.client.model.VehicleCollection

class VehicleSpinnerData {

    fun getVehicleTypeList(vehicleId: Int, context: Context, vehicleCollection: VehicleCollection): MutableList<VehicleSpinnerData_2> {

        val returnList: MutableList<VehicleSpinnerData_2> = mutableListOf()
        //return items

        val vehicleData = VehicleSpinnerData_2(-1, "Choose vehicletype")             //Create Item for Spinner
        returnList.add(vehicleData)

        // Vehicles with a null tmcId or null associations add nothing, and if no vehicle matches,
        // the list holds only the placeholder.
        vehicleCollection.items?.forEach { x ->
            if (x.tmcId != null) {
                val vehicleTmcId = x.tmcId
                if (vehicleTmcId == vehicleId) {
                    x.vehicleTypeAssociations?.forEach { vehicleType ->
                        val vehicleTypeData = VehicleSpinnerData_2(vehicleType.id, vehicleType.name)      //Create Item for Spinner
                        returnList.add(vehicleTypeData)
                    }
                }
            }
        }
        return returnList
    }
    data class VehicleSpinnerData_2(var id: Int?, var description: String?) {          //Spinner item: id and description
        override fun toString(): String = "VehicleSpinnerData(id=$id, description=$description)"
    }
}
