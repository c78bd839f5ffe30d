/*
 * Shows the breaks of one driver shift as a scrollable list in a tab of the shift summary screen:
 * the view is inflated, the shift's breaks go to a ShiftSummaryBreakAdapter, and a touch listener
 * lets the list scroll inside its scrolling parent.
 */
package fi.dallatra.helsinki.limo.driver.shift.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import fi.dallatra.helsinki.limo.driver.AppGlobals
import fi.dallatra.helsinki.limo.driver.databinding.BreaksDriverShiftFragmentBinding
import fi.dallatra.helsinki.limo.driver.shift.ShiftSummaryBreakAdapter
import org.openapitools.client.model.DriverShift

class BreakFragment(var driverShift: DriverShift) : Fragment() {
    // The fragment manager re-creates the tab with no arguments (after rotation), from the session's shift that
    // the summary screen shows.
    constructor() : this(AppGlobals.Comm["apecomm0"]!!.sessionInfo.driverShift)
    private var _binding: BreaksDriverShiftFragmentBinding? = null
    /**
     * Throws if read before onCreateView has assigned _binding, so it is only usable while the
     * view exists.
     */
    private val binding get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = BreaksDriverShiftFragmentBinding.inflate(inflater, container, false)
        val view = binding.root

        val context = binding.root.context
        val breaks = driverShift.breaks
        val breakAdapter = ShiftSummaryBreakAdapter(context, breaks)
        binding.fragmentBreaksListView.adapter = breakAdapter

        // Keep the parent from intercepting touches while the list is being scrolled
        binding.fragmentBreaksListView.setOnTouchListener { v, event ->
            binding.fragmentBreaksListView.requestDisallowInterceptTouchEvent(true)
            when (event.actionMasked) {
                MotionEvent.ACTION_UP -> binding.fragmentBreaksListView.requestDisallowInterceptTouchEvent(false)
            }
            // Returning false leaves the event to the list's own handling, so its scrolling still
            // works.
            false
        }

        return view
    }

}
