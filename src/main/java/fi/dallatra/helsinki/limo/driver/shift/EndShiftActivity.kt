/*
 * Drives the end-of-shift screen, where the driver confirms an end time and odometer reading and
 * sends them to the shift service. onCreate wires the time picker, mileage field and button; the
 * button starts endShift, and each of its callbacks waits one second before restoring the button
 * and either opening the summary screen or showing an error. endShiftDebounce is shared between
 * the click handler and those callbacks so that only one request is in flight at a time.
 */
package fi.dallatra.helsinki.limo.driver.shift

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.View
import android.view.View.OnFocusChangeListener
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import com.android.volley.VolleyError
import com.github.razir.progressbutton.attachTextChangeAnimator
import com.github.razir.progressbutton.bindProgressButton
import com.github.razir.progressbutton.hideProgress
import com.github.razir.progressbutton.showProgress
import fi.dallatra.helsinki.limo.driver.AppGlobals
import fi.dallatra.helsinki.limo.driver.R
import fi.dallatra.helsinki.limo.driver.commonFunctions.CommonFunctions
import fi.dallatra.helsinki.limo.driver.commonFunctions.DallatraUserJwtModel
import fi.dallatra.helsinki.limo.driver.commonFunctions.DallatraVehicleJwtModel
import fi.dallatra.helsinki.limo.driver.databinding.ActivityChecklistBinding
import fi.dallatra.helsinki.limo.driver.databinding.ActivityEndShiftBinding
import fi.dallatra.helsinki.limo.driver.databinding.ActivitySelectVehicleBinding
import fi.dallatra.helsinki.limo.driver.databinding.ActivityStartShiftBinding
import fi.dallatra.helsinki.limo.driver.databinding.ImportantmessageincludeBinding
import java.util.Calendar
import java.util.Calendar.MILLISECOND
import java.util.Calendar.MINUTE
import java.util.Calendar.SECOND
import java.util.Date
import java.util.Objects
import org.openapitools.client.model.DriverShift
import org.openapitools.client.model.ErrorObject

@Suppress("DEPRECATION")
class EndShiftActivity : AppCompatActivity() {
    private lateinit var startShiftBinding: ActivityStartShiftBinding
    private lateinit var endShiftBinding: ActivityEndShiftBinding
    private lateinit var checkListBinding: ActivityChecklistBinding
    private lateinit var selectVehicleBinding: ActivitySelectVehicleBinding
    private lateinit var importantMessageBinding: ImportantmessageincludeBinding

    /**
     * Set to the current time in onCreate and replaced by the time picker listener; sent to the
     * service as the shift's end time.
     */
    var endTime: Date? = null
    /**
     * True from the button click until a callback of the request has run, so repeated taps send
     * nothing.
     */
    var endShiftDebounce = false

    /**
     * Set by addMessageError and cleared by the dismiss button, together with
     * endShiftErrorMessage.
     */
    var endShiftErrorBoolean = false
    var tag = "EndShiftActivity"
    var endShiftErrorMessage : String = ""
    private var dallatraUserTokenModel: DallatraUserJwtModel? = null
    var dallatraVehicleTokenModel: DallatraVehicleJwtModel? = null


    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        checkListBinding = ActivityChecklistBinding.inflate(layoutInflater)
        endShiftBinding = ActivityEndShiftBinding.inflate(layoutInflater)
        selectVehicleBinding = ActivitySelectVehicleBinding.inflate(layoutInflater)
        startShiftBinding = ActivityStartShiftBinding.inflate(layoutInflater)
        importantMessageBinding = ImportantmessageincludeBinding.inflate(layoutInflater)

        setContentView(endShiftBinding.root)
        var functions = CommonFunctions()
        functions.logInfoToAll(localClassName, tag , "Started end Shift Activity")

        val toolbar = findViewById<Toolbar>(R.id.toolbar_login)
        setSupportActionBar(toolbar)
        supportActionBar!!.setDisplayShowTitleEnabled(false)

        val versionTextView = findViewById<TextView>(R.id.VersionText)

        CommonFunctions().versionCodeSetup(applicationContext,versionTextView)

        dallatraUserTokenModel = CommonFunctions().getUserJwtTokenVariables()
        dallatraVehicleTokenModel = CommonFunctions().getVehicleJwtTokenVariables()

        // requireNonNull throws if no "apecomm0" entry is registered in AppGlobals.Comm.
        val comm = Objects.requireNonNull(AppGlobals.Comm["apecomm0"])!!
        comm.sessionInfo

        endShiftBinding.fullNameTextView?.text = dallatraUserTokenModel?.name
        endShiftBinding.vehicleRegistrationNumberTextView.text = dallatraVehicleTokenModel?.registrationNumber

        // Dismissing clears both the visible text and the stored error state, so the next
        // addMessageError starts from empty text.
        endShiftBinding.messageContainerEndShift.dismissMessageButton.setOnClickListener{
            endShiftBinding.messageContainerEndShift.messageContent.text= ""
            endShiftBinding.messageContainerEndShift.root.visibility = View.GONE
            endShiftErrorBoolean = false
            endShiftErrorMessage = ""
        }


        endTime = Calendar.getInstance().time
        endShiftBinding.timePickerEndShift.setIs24HourView(true)
        // Only times within the last 15 minutes are accepted; anything else snaps back to now
        endShiftBinding.timePickerEndShift.setOnTimeChangedListener { _, hourOfDay, minute ->

           val dateTimeNow =  Calendar.getInstance()
            // The window's lower bound keeps the current seconds, so a picked minute at exactly
            // now minus 15 falls outside it.
            val dateTimeNowMinus15 = Calendar.getInstance()
            dateTimeNowMinus15.add(MINUTE,-15)

            // Uses today's date with the picked hour and minute and zero seconds, so it can be
            // compared with the two bounds.
            val dateFromHourAndMinute = Calendar.getInstance()
            dateFromHourAndMinute.set(Calendar.HOUR_OF_DAY,hourOfDay)
            dateFromHourAndMinute.set(MINUTE,minute)
            dateFromHourAndMinute.set(SECOND, 0)
            dateFromHourAndMinute.set(MILLISECOND, 0)

            // With now at 14:30:20, picking 14:20 is kept, while 14:40, or 14:15 (14:15:00 is
            // before 14:15:20), resets the picker and endTime to 14:30.
            endTime = if (dateFromHourAndMinute.after(dateTimeNowMinus15) && dateFromHourAndMinute.before(dateTimeNow)) {
                updateTime(hourOfDay,minute)
                dateFromHourAndMinute.time

            }else{
                updateTime(dateTimeNow.get(Calendar.HOUR_OF_DAY),dateTimeNow.get(MINUTE))

                dateTimeNow.time
            }

        }


        bindProgressButton(endShiftBinding.buttonEndShift)
        endShiftBinding.buttonEndShift.attachTextChangeAnimator {
            // customize your button here...
            useCurrentTextColor = false
            textColor = Color.BLACK
        }

        // The debounce flag is cleared only inside the request callbacks, after their one-second
        // delay.
        endShiftBinding.buttonEndShift.setOnClickListener {
        if (!endShiftDebounce) {
                endShiftDebounce = true
                loadingProgress()
                endShift()
            }
        }


       // The starting reading comes from stored configuration here, while endShift takes it from
       // the session's driver shift.
       val startKilometers = CommonFunctions().getStartKilometersFromConf().toString()

        endShiftBinding.editTextMileageEndTextInputEditText.setText(startKilometers)


            // When the field loses focus, an empty, non-numeric or lower value is replaced; for a
            // start of "12000" the field then reads "12000.0".
            endShiftBinding.editTextMileageEndTextInputEditText.onFocusChangeListener =
                OnFocusChangeListener { _: View?, hasFocus: Boolean ->
                    if (!hasFocus) {
                       val currentKilometers =  endShiftBinding.editTextMileageEndTextInputEditText.text.toString().toFloatOrNull()

                        if( currentKilometers == null || currentKilometers < startKilometers.toFloat()){
                            endShiftBinding.editTextMileageEndTextInputEditText.setText(startKilometers.toFloat().toString())
                        }

                    }

                }

    }



    fun updateTime(
        hourOfDay: Int,
        minuteOfHour: Int
    ) {

        endShiftBinding.timePickerEndShift.setHour(hourOfDay)
        endShiftBinding.timePickerEndShift.setMinute(minuteOfHour)
    }

    override fun onBackPressed() {
        // Back navigation is disabled on this screen
    }



    /**
     * Validates the mileage again, reads it as the end reading and sends it with endTime, the
     * vehicle token model and the session's current driver shift.
     */
    private fun endShift() {
        val comm = Objects.requireNonNull(AppGlobals.Comm["apecomm0"])!!
        val si = comm.sessionInfo
        val startKilometers = si?.driverShift?.startKilometers.toString()

        val currentKilometers = endShiftBinding.editTextMileageEndTextInputEditText.text.toString().toFloatOrNull()
        // Repeats the focus check because the button can be pressed while the field still has
        // focus.
        if(currentKilometers == null || currentKilometers < startKilometers.toFloat()){
            endShiftBinding.editTextMileageEndTextInputEditText.setText(startKilometers)
        }

        // Read after the correction above, so a rejected entry is sent as the starting reading.
        val endKilometers = endShiftBinding.editTextMileageEndTextInputEditText.text.toString().toFloat()

        val shiftApiService = ShiftApiService()
        shiftApiService.endShift(object : ShiftApiService.EndShiftCallBack{
           override fun onSuccess(result: DriverShift) {
                val mHandler = Handler()
                // Every callback delays its UI work by 1000 ms through a Handler, so the loading
                // state stays visible for at least one second after the reply.
                mHandler.postDelayed({
                    resetEndShiftProgress()

                    endShiftDebounce = false

                    // Stores the shift returned by the service in the session before the summary
                    // screen is opened.
                    si?.driverShift = result


                    startShiftSummaryActivity()

                   var functions= CommonFunctions()
                    // Stored as a whole number; a reading of 12345.7 is saved as 12345. This runs
                    // after finish() has been requested, within the same posted block.
                    functions.addEndKilometersToConf(endKilometers.toLong())


                }, 1000)



            }

            // Each of the three error callbacks restores the button, clears the debounce flag and
            // shows the same message, so retrying is possible.
            override fun onError(result: Exception) {

                // Handle the error
                val mHandler = Handler()
                mHandler.postDelayed({
                    resetEndShiftProgress()

                    endShiftDebounce = false

                    addMessageError("Error in Saving Shift. Please Check Connection and try again.")



                }, 1000)

                Log.wtf("HEY", "error exception " + result)
            }

            override fun onError(result: VolleyError) {
                // Handle the error
                val mHandler = Handler()
                mHandler.postDelayed({
                    resetEndShiftProgress()
                    endShiftDebounce = false

                    addMessageError("Error in Saving Shift. Please Check Connection and try again.")



                }, 1000)
                Log.wtf("HEY", "error volley " + result)
            }

            override fun onError(result: ErrorObject) {
                Log.wtf("HEY", "error message " + result?.errorMessage)
                val mHandler = Handler()
                mHandler.postDelayed({
                    resetEndShiftProgress()

                    endShiftDebounce = false

                    addMessageError("Error in Saving Shift. Please Check Connection and try again.")



                }, 1000)
            }


        }, dallatraVehicleTokenModel, endKilometers, endTime, si?.driverShift)

    }

    /**
     * finish() removes this screen, so returning from the summary does not come back here.
     */
    fun startShiftSummaryActivity() {
        val intent = Intent(applicationContext, ShiftSummaryActivity::class.java)
        startActivity(intent)
        finish()
    }

    /**
     * Appends each new error on its own line after any text already shown, and makes the message
     * container visible.
     */
    fun addMessageError(text: String) {
        val messageView = endShiftBinding.messageContainerEndShift.messageContent

        if(messageView.text != null){
            messageView.text = "${messageView.text} \n $text"
        } else {
            messageView.text = text
        }



        endShiftErrorBoolean = true
        endShiftErrorMessage = text
        endShiftBinding.messageContainerEndShift.root.visibility = View.VISIBLE


    }


    /**
     * Replaces the button text with the loading string and a progress indicator until
     * resetEndShiftProgress is called.
     */
    private fun loadingProgress() {
        endShiftBinding.buttonEndShift.showProgress {
            buttonTextRes = R.string.loading
            progressColor = Color.BLACK
            textMarginRes = R.dimen.loginButton
            textMarginPx = 30
        }

    }
    /**
     * Restores the button's end-shift label; called from every request callback.
     */
    fun resetEndShiftProgress(){
        endShiftBinding.buttonEndShift.hideProgress(R.string.end_shift)
    }

}
