/*
 * Shows the checklist problems of one driver shift in a tab of the shift summary screen.
 * onCreateView first counts unchecked subcategories through getCountOfChecklistProblems. With none
 * it reveals the all-OK view; otherwise it hands the whole shift to a ChecklistProblemAdapter and
 * stops the parent from intercepting touches while the list scrolls. The user and vehicle token
 * models are read from CommonFunctions each time the view is created.
 */
package fi.dallatra.helsinki.limo.driver.shift.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import fi.dallatra.helsinki.limo.driver.AppGlobals
import fi.dallatra.helsinki.limo.driver.commonFunctions.CommonFunctions
import fi.dallatra.helsinki.limo.driver.commonFunctions.DallatraUserJwtModel
import fi.dallatra.helsinki.limo.driver.commonFunctions.DallatraVehicleJwtModel
import fi.dallatra.helsinki.limo.driver.databinding.ChecklistsDriverShiftFragmentBinding
import fi.dallatra.helsinki.limo.driver.shift.ChecklistProblemAdapter
import org.openapitools.client.model.DriverShift

class ChecklistFragment(var driverShift: DriverShift) : Fragment() {
    // The fragment manager re-creates the tab with no arguments (after rotation), from the session's shift that
    // the summary screen shows.
    constructor() : this(AppGlobals.Comm["apecomm0"]!!.sessionInfo.driverShift)
    private var _binding: ChecklistsDriverShiftFragmentBinding? = null
    /**
     * Throws if read before onCreateView assigns _binding.
     */
    private val binding get() = _binding!!
    private var dallatraUserTokenModel: DallatraUserJwtModel? = null
    var dallatraVehicleTokenModel: DallatraVehicleJwtModel? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = ChecklistsDriverShiftFragmentBinding.inflate(inflater, container, false)
        val view = binding.root

        dallatraUserTokenModel = CommonFunctions().getUserJwtTokenVariables()
        dallatraVehicleTokenModel = CommonFunctions().getVehicleJwtTokenVariables()

        val count = getCountOfChecklistProblems(driverShift)
        // A zero count skips both the adapter and the touch listener, so the list view is left
        // without an adapter.
        if (count == 0){
            binding.allOk.visibility = View.VISIBLE
        }
        else{
            val context = binding.root.context
            val checklistProblemAdapter = ChecklistProblemAdapter(context, driverShift)
            // The adapter gets the whole shift, not just the problems that were counted.
            binding.fragmentChecklistsListView.adapter = checklistProblemAdapter

            // Keep the parent from intercepting touches while the list is being scrolled
            binding.fragmentChecklistsListView.setOnTouchListener { v, event ->
                binding.fragmentChecklistsListView.requestDisallowInterceptTouchEvent(true)
                when (event.actionMasked) {
                    MotionEvent.ACTION_UP -> binding.fragmentChecklistsListView.requestDisallowInterceptTouchEvent(false)
                }
                false
            }
        }

        return view
    }

    /**
     * Walks the checklists, then their categories, then their subcategories, and counts each
     * subcategory whose isChecked is false. For example, two checklists with 3 and 2 unchecked
     * subcategories give 5, and a shift with no checklists gives 0.
     */
    private fun getCountOfChecklistProblems(driverShift: DriverShift): Int {
        var count = 0
        for (checklist in driverShift.checklists) {
            for (category in checklist.categories) {
                for (subCategory in category.subCategories) {
                    if (!subCategory.isChecked){
                        count++
                    }
                }
            }
        }
        return count
    }
}
