/*
 * Fills the shift summary tab with one shift's details. The driver name and vehicle registration
 * come from the user and vehicle token models. The times, salary type and odometer readings come
 * from the DriverShift, and the travel totals come from the private helpers below, each of which
 * walks driverShift.travels and returns a display string with its unit. Every value is written to
 * a view and then logged through logInfoToAll. Each helper is called twice per value, once for the
 * view and once for the log, so every total is computed two times.
 */
package fi.dallatra.helsinki.limo.driver.shift.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import fi.dallatra.helsinki.limo.driver.AppGlobals
import fi.dallatra.helsinki.limo.driver.commonFunctions.CommonFunctions
import fi.dallatra.helsinki.limo.driver.commonFunctions.DallatraUserJwtModel
import fi.dallatra.helsinki.limo.driver.commonFunctions.DallatraVehicleJwtModel
import fi.dallatra.helsinki.limo.driver.databinding.SummaryDriverShiftFragmentBinding
import org.openapitools.client.model.DriverShift

class SummaryFragment(var driverShift: DriverShift) : Fragment() {
    // The fragment manager re-creates the tab with no arguments (after rotation), from the session's shift that
    // the summary screen shows.
    constructor() : this(AppGlobals.Comm["apecomm0"]!!.sessionInfo.driverShift)
    private var _binding: SummaryDriverShiftFragmentBinding? = null
    /**
     * Throws if read before onCreateView assigns _binding.
     */
    private val binding get() = _binding!!
    private var dallatraUserTokenModel: DallatraUserJwtModel? = null
    var dallatraVehicleTokenModel: DallatraVehicleJwtModel? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = SummaryDriverShiftFragmentBinding.inflate(inflater, container, false)
        val view = binding.root

        CommonFunctions().logInfoToAll(this.javaClass.simpleName, "SummaryFragment", "Started Summary Activity")

        dallatraUserTokenModel = CommonFunctions().getUserJwtTokenVariables()
        dallatraVehicleTokenModel = CommonFunctions().getVehicleJwtTokenVariables()
        // The safe call sets the name only when the binding has this view; the log line below
        // records the name either way.
        binding.fullNameTextView?.text = (dallatraUserTokenModel?.name)
        CommonFunctions().logInfoToAll(this.javaClass.simpleName, "SummaryFragment", "name => ${dallatraUserTokenModel?.name}")
        binding.vehicleRegistrationNumberTextView.text = (dallatraVehicleTokenModel?.registrationNumber)
        CommonFunctions().logInfoToAll(this.javaClass.simpleName, "SummaryFragment", "registrationNumber => ${dallatraVehicleTokenModel?.registrationNumber}")

        binding.shiftStartTime.text = (CommonFunctions().DateToFormattedString(driverShift.startDatetime))
        CommonFunctions().logInfoToAll(this.javaClass.simpleName, "SummaryFragment", "startDatetime => ${CommonFunctions().DateToFormattedString(driverShift.startDatetime)}")
        binding.shiftEndTime.text = (CommonFunctions().DateToFormattedString(driverShift.endDatetime))
        CommonFunctions().logInfoToAll(this.javaClass.simpleName, "SummaryFragment", "endDatetime => ${CommonFunctions().DateToFormattedString(driverShift.endDatetime)}")

        binding.salaryType.text = (driverShift.salaryTypeDescription)
        CommonFunctions().logInfoToAll(this.javaClass.simpleName, "SummaryFragment", "salaryTypeDescription => ${driverShift.salaryTypeDescription}")
        binding.startKilometer.text = (driverShift.startKilometers.toString())
        CommonFunctions().logInfoToAll(this.javaClass.simpleName, "SummaryFragment", "startKilometers => ${driverShift.startKilometers}")
        binding.endKilometer.text = (driverShift.endKilometers.toString())
        CommonFunctions().logInfoToAll(this.javaClass.simpleName, "SummaryFragment", "endKilometers => ${driverShift.endKilometers}")

        binding.travelTotalDistance.text = (getTotalDistanceFromTravels(driverShift))
        CommonFunctions().logInfoToAll(this.javaClass.simpleName, "SummaryFragment", "getTotalDistanceFromTravels => ${getTotalDistanceFromTravels(driverShift)}")
        binding.travelTotalTime.text = (getTotalTimeFromTravels(driverShift))
        CommonFunctions().logInfoToAll(this.javaClass.simpleName, "SummaryFragment", "getTotalTimeFromTravels => ${getTotalTimeFromTravels(driverShift)}")
        binding.travelTotalCash.text = (getTotalCashPaymentsFromTravels(driverShift))
        CommonFunctions().logInfoToAll(this.javaClass.simpleName, "SummaryFragment", "getTotalCashPaymentsFromTravels => ${getTotalCashPaymentsFromTravels(driverShift)}")
        binding.travelTotalCard.text = (getTotalCardPaymentsFromTravels(driverShift))
        CommonFunctions().logInfoToAll(this.javaClass.simpleName, "SummaryFragment", "getTotalCardPaymentsFromTravels => ${getTotalCardPaymentsFromTravels(driverShift)}")
        binding.travelTotalBilling.text = (getTotalBillingPaymentsFromTravels(driverShift))
        CommonFunctions().logInfoToAll(this.javaClass.simpleName, "SummaryFragment", "getTotalBillingPaymentsFromTravels => ${getTotalBillingPaymentsFromTravels(driverShift)}")

        return view
    }

    /**
     * Sums each travel's travelDistanceInKilometers into a Float and appends " KM". Travels of
     * 10.0 and 2.5 give "12.5 KM", and no travels give "0.0 KM". Every travel must carry a
     * distance, since the !! throws on a null one.
     */
    private fun getTotalDistanceFromTravels(driverShift: DriverShift): String{
        var totalKilometers = 0F
        for (travel in driverShift.travels){
            totalKilometers += travel.travelDistanceInKilometers!!
        }
        return totalKilometers.toString() + " KM"
    }

    /**
     * Each travel's seconds are added up. The total is then split into hours, minutes and
     * seconds, so 3725 s gives "1 h 2 m 5 s".
     */
    private fun getTotalTimeFromTravels(driverShift: DriverShift): String{
        // Seconds are summed as an Int; an empty travel list gives "0 h 0 m 0 s", and a null
        // travelTimeInSeconds throws.
        var totaltime = 0
        for (travel in driverShift.travels){
            totaltime += travel.travelTimeInSeconds!!
        }
        val hours = totaltime / 3600
        // Subtracting the whole hours and then the whole minutes leaves the remainder for the next
        // unit. Hours are not capped at 24, so 90000 s gives "25 h 0 m 0 s".
        totaltime -= (hours * 3600)
        val minutes = totaltime / 60
        totaltime -= (minutes * 60)
        val seconds = totaltime
        return "$hours h $minutes m $seconds s"
    }

    /**
     * Only the first receipt of each travel is read, so every travel needs at least one receipt.
     * Its paymentType must equal the literal exactly, including case, for the amount to count.
     * Amounts add up as a Double, so 12.5 and 7.5 give "20.0 €", and no matching travels give "0.0
     * €".
     */
    private fun getTotalCashPaymentsFromTravels(driverShift: DriverShift): String{
        var totalCash = 0.0
        driverShift.travels.forEach {
            if (it.receipts[0].paymentType.equals("kateinen")){
                totalCash += it.receipts[0].driverPaymentAmount?.toDouble()!!
            }
        }
        return "$totalCash €"
    }

    /**
     * Same first-receipt rule as the cash total, with another paymentType literal; this literal is
     * capitalised while the other two are lowercase, and equals compares case-sensitively.
     */
    private fun getTotalCardPaymentsFromTravels(driverShift: DriverShift): String{
        var totalCard = 0.0
        driverShift.travels.forEach {
            if (it.receipts[0].paymentType.equals("Korttimaksu")){
                totalCard += it.receipts[0].driverPaymentAmount?.toDouble()!!
            }
        }
        return "$totalCard €"
    }

    /**
     * Same first-receipt rule again; a travel whose first receipt has none of the three literals
     * adds nothing to any total, and later receipts are never counted.
     */
    private fun getTotalBillingPaymentsFromTravels(driverShift: DriverShift): String{
        var totalBilling = 0.0
        driverShift.travels.forEach {
            if (it.receipts[0].paymentType.equals("laskutus")){
                totalBilling += it.receipts[0].driverPaymentAmount?.toDouble()!!
            }
        }
        return "$totalBilling €"
    }
}
