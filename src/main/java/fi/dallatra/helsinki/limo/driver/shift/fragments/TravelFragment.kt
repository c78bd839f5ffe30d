/*
 * Shows a driver shift's travels in a list tab. The layout is inflated through view binding, and
 * the shift's travels go to ShiftSummaryTravelAdapter. A touch listener on the list asks its
 * parents not to intercept touches until the finger lifts, so an enclosing scrolling container
 * does not take the list's scroll. Two private helpers fold the travels into a distance text and
 * an hours, minutes and seconds text.
 */
package fi.dallatra.helsinki.limo.driver.shift.fragments

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.View.OnTouchListener
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import fi.dallatra.helsinki.limo.driver.AppGlobals
import fi.dallatra.helsinki.limo.driver.databinding.TravelsDriveShiftFragmentBinding
import fi.dallatra.helsinki.limo.driver.shift.ShiftSummaryTravelAdapter
import org.openapitools.client.model.DriverShift

class TravelFragment(var driverShift: DriverShift) : Fragment() {
    // The fragment manager re-creates the tab with no arguments (after rotation), from the session's shift that
    // the summary screen shows.
    constructor() : this(AppGlobals.Comm["apecomm0"]!!.sessionInfo.driverShift)

    /**
     * _binding is set in onCreateView; binding throws a NullPointerException if it is read before
     * then.
     */
    private var _binding: TravelsDriveShiftFragmentBinding? = null

    private val binding get() = _binding!!


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        _binding = TravelsDriveShiftFragmentBinding.inflate(inflater, container, false)
        val view = binding.root

        val context = view.context
        val travels = driverShift.travels


        val shiftadapter = ShiftSummaryTravelAdapter(context, travels)

        binding.fragmentTravelListView.adapter = shiftadapter


        // Keep the parent from stealing the scroll gesture until the finger is lifted
        binding.fragmentTravelListView.setOnTouchListener(OnTouchListener { v, event ->
            binding.fragmentTravelListView.requestDisallowInterceptTouchEvent(true)
            val action = event.actionMasked
            when (action) {
                MotionEvent.ACTION_UP -> {

                    binding.fragmentTravelListView.requestDisallowInterceptTouchEvent(false)
                }
            }

            // Returning false leaves each event unconsumed, so the list still does its own
            // scrolling and item clicks.
            false
        })


        return view
    }

    private fun getTotalDistanceFromTravels(driverShift: DriverShift): String {
        // Sums travelDistanceInKilometers as a Float and appends the unit, e.g. 12.5 and 3.0 give
        // "15.5 KM"; no travels give "0.0 KM".
        var totalKilometers = 0F
        driverShift.travels.forEach {
            totalKilometers = totalKilometers + it.travelDistanceInKilometers
            Log.wtf(tag, "Total Kilometers $totalKilometers recent added => ${it.travelDistanceInKilometers}")
        }
        return totalKilometers.toString() + " KM"
    }

    private fun getTotalTimeFromTravels(driverShift: DriverShift): String {

        var totaltime = 0
        driverShift.travels.forEach {
            totaltime = totaltime + it.travelTimeInSeconds
            Log.wtf(tag, "Total Time $totaltime recent added => ${it.travelTimeInSeconds}")

        }

        // Integer division splits the summed seconds: 3725 gives 1 h, leaving 125; that gives 2 m,
        // leaving 5 s, so the result is "1 h 2 m 5 s". An empty travels list gives "0 h 0 m 0 s".
        val hours = totaltime / 3600
        totaltime -= hours * 3600

        val minutes = totaltime / 60
        totaltime -= minutes * 60
        val seconds = totaltime

        return "$hours h $minutes m $seconds s"

    }

}
