/*
 * Loads one calendar day of shifts from ShiftApiService and publishes them through LiveData. On
 * construction the selected date is set to now and a fetch starts. Each fetch turns startDate into
 * a range from local midnight to the day's last millisecond and passes it, with the stored JWT
 * variables, to getUserShifts. Each callback branch posts a list, which is empty on failure.
 */
package fi.dallatra.helsinki.limo.driver.viewModels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.android.volley.VolleyError

import fi.dallatra.helsinki.limo.driver.commonFunctions.CommonFunctions
import fi.dallatra.helsinki.limo.driver.commonFunctions.DallatraUserJwtModel
import fi.dallatra.helsinki.limo.driver.shift.ShiftApiService

import java.time.LocalDateTime
import java.time.LocalTime
import java.time.ZoneId
import java.util.Calendar
import java.util.Date

import org.openapitools.client.model.DriverShift
import org.openapitools.client.model.DriverShiftCollection

class ShiftReportsViewModel : ViewModel() {
    private var tag = "ShiftReportsViewModel"

    /**
     * This is read once when the instance is created and is never reassigned here.
     */
    private var dallatraUserTokenModel : DallatraUserJwtModel? =
        CommonFunctions().getUserJwtTokenVariables()

    val driverShiftsList: MutableLiveData<List<DriverShift>> by lazy {
        MutableLiveData<List<DriverShift>>()
    }

    val startDate: MutableLiveData<Date> by lazy {
        MutableLiveData<Date>()
    }

    /**
     * startDate has to be set before the fetch, because the day-bound helpers force-unwrap it.
     */
    init {
        startDate.value = Calendar.getInstance().time
        getDriverShiftsList()
    }

    /**
     * Call this again after changing startDate to fetch that day; each call builds a new list, so
     * results replace earlier ones rather than add to them.
     */
    fun getDriverShiftsList() {

        val returnList = ArrayList<DriverShift>()

        // For a startDate of 14:30 local time, start becomes 00:00:00.000 and end becomes
        // 23:59:59.999 of the same day.
        val start = startDate.value.atStartOfDay()
        val end = startDate.value.atEndOfDay()

        CommonFunctions().logInfoToAll(
            "ShiftReportActivity",
            tag,
            "start => $start end => $end"
        )

        ShiftApiService().getUserShifts(dallatraUserTokenModel, start, end, object :
            ShiftApiService.GetUserShiftsCallback {
            override fun onSuccess(result: DriverShiftCollection) {

                // If items is null, nothing is added and an empty list is posted.
                result.items?.forEach {
                    returnList.add(it)
                }

                CommonFunctions().logInfoToAll(
                    "ShiftReportActivity",
                    tag,
                    "DriverShiftList => $result"
                )

                // Setting value only works on the main thread, so the callback has to be delivered
                // there.
                driverShiftsList.value = returnList
            }

            // Errors are only logged, and the empty list is posted so observers still get a
            // result.
            override fun onError(result: VolleyError?) {
                CommonFunctions().logInfoToAll(
                    "ShiftReportActivity",
                    tag,
                    "DriverShiftList => $result"
                )

                driverShiftsList.value = returnList
            }

            override fun onError(result: Exception?) {
                CommonFunctions().logInfoToAll(
                    "ShiftReportActivity",
                    tag,
                    "DriverShiftList => $result"
                )

                driverShiftsList.value = returnList
            }
        })
    }

    /**
     * The receiver is nullable only so startDate.value can be passed in directly; a null date
     * throws.
     */
    private fun Date?.atStartOfDay(): Date {
        val localDateTime = this!!.dateToLocalDateTime()
        val startOfDay = localDateTime.with(LocalTime.MIN) // set time to 00:00
        return startOfDay.localDateTimeToDate()
    }

    private fun Date?.atEndOfDay(): Date {
        val localDateTime = this!!.dateToLocalDateTime()
        // Date keeps only milliseconds, so the nanoseconds are dropped when converting back.
        val endOfDay = localDateTime.with(LocalTime.MAX) // set time to 23:59:59.999999999
        return endOfDay.localDateTimeToDate()
    }

    /**
     * Both conversions use the system default zone, so day boundaries follow the device's time
     * zone.
     */
    private fun Date.dateToLocalDateTime(): LocalDateTime {
        return LocalDateTime.ofInstant(this.toInstant(), ZoneId.systemDefault())
    }

    private fun LocalDateTime.localDateTimeToDate(): Date {
        return Date.from(this.atZone(ZoneId.systemDefault()).toInstant())
    }

}
