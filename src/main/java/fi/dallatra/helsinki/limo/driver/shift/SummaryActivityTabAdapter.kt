/*
 * Maps ViewPager positions to the four shift summary fragments, each built around the same
 * DriverShift. The page count comes from the totalTabs value passed in.
 */
package fi.dallatra.helsinki.limo.driver.shift

import android.content.Context

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import fi.dallatra.helsinki.limo.driver.shift.fragments.BreakFragment
import fi.dallatra.helsinki.limo.driver.shift.fragments.ChecklistFragment
import fi.dallatra.helsinki.limo.driver.shift.fragments.SummaryFragment
import fi.dallatra.helsinki.limo.driver.shift.fragments.TravelFragment

import org.openapitools.client.model.DriverShift

class SummaryActivityTabAdapter(
    private val myContext: Context,
    fm: FragmentManager,
    internal var totalTabs: Int,
    var driverShift: DriverShift
) :
    FragmentPagerAdapter(fm) {

    /**
     * Positions 0 to 3 follow the tab order set up in ShiftSummaryActivity; any other position
     * falls back to a SummaryFragment.
     */
    override fun getItem(position: Int): Fragment {
        return when (position) {
            0 -> {
                return SummaryFragment(driverShift)
            }
            1 -> {
                return TravelFragment(driverShift)
            }
            2 -> {
                return BreakFragment(driverShift)
            }
            3 -> {
                return ChecklistFragment(driverShift)
            }
            else -> return SummaryFragment(driverShift)
        }
    }

    /**
     * If totalTabs were above 4, the extra pages would all be SummaryFragments from the else
     * branch.
     */
    override fun getCount(): Int {
        return totalTabs
    }
}
