/*
 * Shows a bottom sheet listing the CarLocation entries passed to the constructor. onCreateView
 * inflates the binding. onViewCreated then puts a VehiclePopulationAdapter over the list into
 * vehicleListView and makes informationDrawer visible. It logs the list and the adapter's row
 * count through CommonFunctions. On dismiss, the sheet hides the information_drawer view found
 * under viewM.
 */
package fi.dallatra.helsinki.limo.driver.vehicle

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import fi.dallatra.helsinki.limo.driver.R
import fi.dallatra.helsinki.limo.driver.commonFunctions.CommonFunctions
import fi.dallatra.helsinki.limo.driver.databinding.BottomSheetVehicleMapBinding
import org.openapitools.client.model.CarLocation

class VehicleBottomSheetDialogFragment(

    var vehicleTypeTimeEstimateCollection: List<CarLocation>? = null


) : BottomSheetDialogFragment() {
    /**
     * _binding is lateinit, so binding throws if it is read before onCreateView has run.
     */
    private lateinit var _binding: BottomSheetVehicleMapBinding
    private val binding get() = _binding
    var viewM: View? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        CommonFunctions().logInfoToAll("VehicleBottomSheetDialogFragment", "VehicleBottomSheetDialogFragment", "VehicleBottomSheetDialogFragment veiw  $vehicleTypeTimeEstimateCollection")

        _binding = BottomSheetVehicleMapBinding.inflate(inflater, container, false)

        return binding.root
    }



    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        CommonFunctions().logInfoToAll("VehicleBottomSheetDialogFragment", "VehicleBottomSheetDialogFragment", "onActivityCreated veiw  $vehicleTypeTimeEstimateCollection")

        val vehicleAdapter = requireContext()?.let {
            VehiclePopulationAdapter(
                it,
                vehicleTypeTimeEstimateCollection
            )
        }
        binding.informationDrawer?.visibility = View.VISIBLE

        binding.vehicleListView.adapter = vehicleAdapter
        // The count is read after the adapter is set, so the log shows the number of rows
        // VehiclePopulationAdapter reports for this list.
        CommonFunctions().logInfoToAll("VehicleBottomSheetDialogFragment", "VehicleBottomSheetDialogFragment", "onActivityCreated count ${  binding.vehicleListView.adapter.count }")


    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)

            // viewM is null unless a caller has set it; in that case the lookup yields null and
            // nothing is hidden.
            val constraintM = viewM?.findViewById<ConstraintLayout>(R.id.information_drawer)

        constraintM?.visibility = View.GONE

    }
}
