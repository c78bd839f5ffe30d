/*
 * Starts a driver's shift: the driver picks a salary type, enters the starting mileage and may
 * pick a start time, and the shift is posted through ShiftApiService. On success the flow
 * continues through getVehicle, loginToApeVehicle, registrationInfoSet (an ACAR request on every
 * comm in AppGlobals.Comm) and loginToApeUser (comm.start on every comm). Once all comms report a
 * connection, it opens ChecklistActivity, or MainActivity on the already-started path. When the
 * intent carries isShiftAlreadyStarted, onCreate hides the form and jumps straight to getVehicle
 * with the car id from the intent. The shiftButtonPressed flag blocks repeat submissions, and
 * failure paths show an error and restore the button through resetLoginProgress.
 */
package fi.dallatra.helsinki.limo.driver.shift

import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.ActivityInfo
import android.content.pm.ApplicationInfo
import android.content.res.Configuration
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.android.volley.VolleyError
import com.bugfender.sdk.Bugfender
import com.github.razir.progressbutton.attachTextChangeAnimator
import com.github.razir.progressbutton.bindProgressButton
import com.github.razir.progressbutton.hideProgress
import com.github.razir.progressbutton.showProgress
import com.google.android.material.appbar.MaterialToolbar
import fi.dallatra.helsinki.limo.driver.AppGlobals
import fi.dallatra.helsinki.limo.driver.MainActivity
import fi.dallatra.helsinki.limo.driver.R
import fi.dallatra.helsinki.limo.driver.TravelPaymentManager
import fi.dallatra.helsinki.limo.driver.comm.ApeComm
import fi.dallatra.helsinki.limo.driver.comm.IApeCommHandler
import fi.dallatra.helsinki.limo.driver.commonFunctions.CommonFunctions
import fi.dallatra.helsinki.limo.driver.commonFunctions.DallatraUserJwtModel
import fi.dallatra.helsinki.limo.driver.commonFunctions.DallatraVehicleJwtModel
import fi.dallatra.helsinki.limo.driver.databinding.ActivityStartShiftBinding
import fi.dallatra.helsinki.limo.driver.login.SelectVehicleAPIService
import fi.dallatra.helsinki.limo.driver.util.ApeAndroid
import fi.dallatra.helsinki.limo.driver.util.ApeUtil
import java.nio.charset.Charset
import java.util.Calendar
import java.util.Date
import java.util.Objects
import org.json.JSONException
import org.openapitools.client.model.DriverShift
import org.openapitools.client.model.ErrorObject
import org.openapitools.client.model.SalaryTypeCollection
import org.openapitools.client.model.Vehicle
import org.openapitools.client.model.VehicleCollection

class StartShiftActivity : AppCompatActivity() {

    /**
     * Inflated in onCreate before any listener or callback can touch it; every other method reads
     * views through this binding.
     */
    private lateinit var startShiftBinding: ActivityStartShiftBinding
    private var commPrefs: SharedPreferences? = null
    private var prefs: SharedPreferences? = null
    private var prefsEditor: SharedPreferences.Editor? = null
    /**
     * Read once in onCreate; supplies the displayed name, the driverId claim checked in startShift
     * and the token for the vehicle list request in getVehicle.
     */
    private var dallatraUserTokenModel: DallatraUserJwtModel? = null
    /**
     * Read in onCreate and passed as the token to the salary type and start shift requests.
     * startShift replaces it when its driverId claim differs from the user token's, and
     * loginToApeVehicle takes the registration number from it.
     */
    var dallatraVehicleTokenModel: DallatraVehicleJwtModel? = null
    /**
     * Set to true by addMessageError and cleared by the dismiss button, together with
     * startShiftErrorMessage.
     */
    var startShiftErrorBoolean: Boolean = false
    var startShiftErrorMessage: String = ""
    /**
     * Set only by the time picker listener; null means no valid start time was picked, and it is
     * passed unchanged to the start shift request.
     */
    var startTime: Date? = null
    /**
     * Latch for startShift: set when a submission begins and set back to false on the failure
     * paths that let the driver try again.
     */
    var shiftButtonPressed: Boolean = false

    /**
     * Sets up the form, starts the salary type request and wires the listeners. When the intent
     * says the shift is already started, it also begins the vehicle login at once.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        startShiftBinding = ActivityStartShiftBinding.inflate(layoutInflater)
        setContentView(startShiftBinding.root)

        val toolbar = findViewById<MaterialToolbar>(R.id.toolbar_login)
        setSupportActionBar(toolbar)
        supportActionBar!!.setDisplayShowTitleEnabled(false)

        val commf: CommonFunctions? =CommonFunctions()
        val versionCode = findViewById<TextView>(R.id.VersionText)
        commf?.versionCodeSetup(applicationContext,versionCode)

        // Both token models are read once here; later methods use these copies unless startShift
        // refreshes the vehicle one.
        dallatraUserTokenModel = CommonFunctions().getUserJwtTokenVariables()
        dallatraVehicleTokenModel = CommonFunctions().getVehicleJwtTokenVariables()

        startShiftBinding.fullNameTextView.text = dallatraUserTokenModel?.name
        startShiftBinding.vehicleRegistrationNumberTextView.text = dallatraVehicleTokenModel?.registrationNumber

        // The salary type request is asynchronous; savedInstanceState is handed along so the
        // spinner selection can be restored after the list arrives.
        getSalaryTypeList(savedInstanceState)

        startShiftBinding.timePicker1.setIs24HourView(true)
        // Validates each picked time against a window that starts now and ends 15 minutes from
        // now, both taken fresh on every change.
        startShiftBinding.timePicker1.setOnTimeChangedListener { _, hour, minute ->
            val dateTimeNow = Calendar.getInstance()

            val dateTimeNowPlus15Mins = Calendar.getInstance()

            dateTimeNowPlus15Mins.add(Calendar.MINUTE,15)

            // The picked hour and minute are applied to today's date, so the window does not wrap
            // past midnight: at 23:55 a pick of 00:05 becomes today's 00:05, which is before now
            // and is rejected.
            val dateFromHourAndMinute = Calendar.getInstance()
            dateFromHourAndMinute.set(Calendar.HOUR_OF_DAY,hour)
            dateFromHourAndMinute.set(Calendar.MINUTE,minute)
            dateFromHourAndMinute.set(Calendar.SECOND,0)
            dateFromHourAndMinute.set(Calendar.MILLISECOND,0)

            // Only a time strictly after now and before now plus 15 minutes is accepted. Example
            // at 14:07:30: 14:20 is kept, but 14:07 is rejected because seconds are zeroed to
            // 14:07:00. A rejected pick snaps the picker back to now and sets startTime to null,
            // so the shift then starts without a chosen time.
            if (dateFromHourAndMinute.before(dateTimeNowPlus15Mins) && dateFromHourAndMinute.after(dateTimeNow)) {
                updateTime(hour, minute)
                startTime = dateFromHourAndMinute.time
            } else {
                updateTime(dateTimeNow.get(Calendar.HOUR_OF_DAY), dateTimeNow.get(Calendar.MINUTE))
                startTime = null
            }

        }

        // The dismiss button empties the message text, so the messages that addMessageError
        // appends start again from an empty box.
        startShiftBinding.messageContainerStartShift.dismissMessageButton.setOnClickListener {
            startShiftBinding.messageContainerStartShift.messageContent.text = ""
            startShiftBinding.messageContainerStartShift.root.visibility = View.GONE
            startShiftErrorBoolean = false
            startShiftErrorMessage = ""

        }

        // All validation and the request chain run in startShift; repeat taps are ignored there
        // while a submission is in flight.
        startShiftBinding.buttonStartShift.setOnClickListener {
            startShift()
        }

        // prefsEditor is later used by loginToApeUser for lastKmAmount and debug defaults, and
        // commPrefs holds the saved session info; loginToApeUser dereferences commPrefs with !!,
        // so this must run first.
        prefs = getSharedPreferences("", 0)
        commPrefs = getSharedPreferences("comm", 0)
        prefsEditor = prefs?.edit()

        //Set previous km information from app conf
        startShiftBinding.editTextMileageTextInputEditText.setText(CommonFunctions().getEndKilometersFromConf().toString())

        val buttonStartShift = startShiftBinding.buttonStartShift
        // The button must be bound before showProgress and hideProgress are called in
        // loadingProgress and resetLoginProgress; the animator keeps the text black while the
        // label changes.
        bindProgressButton(buttonStartShift)
        buttonStartShift.attachTextChangeAnimator {
            useCurrentTextColor = false
            textColor = Color.BLACK
        }

        // Already-started path: only the car id from the intent (default 0) is needed, because
        // getVehicle matches it against each vehicle's tmcId. The start button is hidden, so
        // startShift cannot run from this screen state.
        if (intent.getBooleanExtra("isShiftAlreadyStarted",false)) {
            val loggedInVehicleTMCid = intent.getIntExtra("loggedInVehicleTmcID",0)
            val ds = DriverShift()
            ds.carId = loggedInVehicleTMCid
            getVehicle(ds)
            startShiftBinding.buttonStartShift.visibility = View.GONE
            startShiftBinding.hiringMethodSpinner.visibility = View.GONE
            startShiftBinding.editTextMileageTextInputEditText.visibility = View.GONE
            startShiftBinding.timePicker1.visibility = View.GONE
            startShiftBinding.fullNameTextView.visibility = View.GONE
            startShiftBinding.vehicleRegistrationNumberTextView.visibility = View.GONE
            startShiftBinding.chooseShiftStartTimeTitle.visibility = View.GONE
            startShiftBinding.messageContainerStartShift.root.visibility = View.GONE
            startShiftBinding.fullNameTitle.visibility = View.GONE
            // These binding properties are nullable, so the views exist only in some layout
            // variants and are touched through safe calls.
            startShiftBinding.mileageTextInputHeader?.visibility = View.GONE
            startShiftBinding.salaryTypeDescriptionHeader?.visibility = View.GONE
            startShiftBinding.vehicleTitle?.visibility = View.GONE
            startShiftBinding.helloTextView?.text = "LOADING..."
            startShiftBinding.progressLoadingShift?.visibility = View.VISIBLE
        }
    }
    /**
     * The adapter gets the list already built by SalaryTypeSpinner; the selected item is cast back
     * to SalaryTypeSpinner_2 in startShift.
     */
    private fun populateSalaryType(salaryTypeList: List<SalaryTypeSpinner.SalaryTypeSpinner_2>) {
        val spinnerAdapter = SalaryTypePopulationAdapter(this, salaryTypeList)
        startShiftBinding.hiringMethodSpinner.adapter = spinnerAdapter
    }

    /**
     * Uses the view's own context to hide the keyboard.
     */
    fun hideKB(view: View) {
        ApeUtil.hideKeyboard(view.context, view)
        Log.d("APiLoginActivity", "Trying to hide keyboard")
    }

    /**
     * Every outcome ends in addSalaryTypes, so the spinner is filled even when the request fails.
     * On error, null is passed for both the collection and the saved state, so no earlier
     * selection is restored.
     */
    private fun getSalaryTypeList(savedInstanceState: Bundle?) {
        ShiftApiService().getSalaryTypeList(
            object : ShiftApiService.GetSalaryTypeListCallback{
                override fun onSuccess(result: SalaryTypeCollection) {
                    addSalaryTypes(result, savedInstanceState)
                }

                override fun onError(result: VolleyError) {
                    addSalaryTypes(null, null)
                }

                override fun onError(result: Exception) {
                    addSalaryTypes(null, null)
                }

            },dallatraVehicleTokenModel
        )
    }

    /**
     * Builds the spinner items from the collection, which may be null, and then restores the
     * position that onSaveInstanceState stored under spinnerSelected. getInt returns 0 when the
     * key is absent.
     */
    fun addSalaryTypes(salaryTypes: SalaryTypeCollection?, savedInstanceState: Bundle?){
        val salarySpinner = SalaryTypeSpinner()
        val salaryTypeList = salarySpinner.getSalaryTypeList(this,salaryTypes)
        populateSalaryType(salaryTypeList)

        if (savedInstanceState != null) {
            val spinnerItem = savedInstanceState.getInt("spinnerSelected")
            Log.wtf("hey", spinnerItem.toString())
            startShiftBinding.hiringMethodSpinner.setSelection(spinnerItem)
        }
    }

    /**
     * Moves the picker to the given time. The time listener uses this to snap a rejected pick back
     * to the current hour and minute.
     */
    fun updateTime(hourOfDay: Int, minuteOfHour: Int) {
        startShiftBinding.timePicker1.hour = hourOfDay
        startShiftBinding.timePicker1.minute = minuteOfHour
    }

    /**
     * Validates salary type and mileage, then posts the shift. Each validation failure waits 1000
     * ms, shows a message, restores the button and clears shiftButtonPressed. Success continues in
     * getVehicle.
     */
    private fun startShift(){

      // While a submission is in flight the flag stays true, so further taps do nothing until a
      // failure path resets it.
      if (shiftButtonPressed == false){
          loadingProgress()
          shiftButtonPressed = true
          // requireNonNull throws if no comm is registered under apecomm0; its session info
          // receives the started shift, or null on failure.
          val comm: ApeComm? = Objects.requireNonNull(AppGlobals.Comm["apecomm0"])
          val si: ApeComm.SessionInfo? = comm?.sessionInfo
          val selectedHiringMethod = startShiftBinding.hiringMethodSpinner.selectedItem as SalaryTypeSpinner.SalaryTypeSpinner_2

          // A null id or -1 is treated as no hiring method chosen, which shows the
          // please_choose_hiring_method message instead of sending a request.
          if (selectedHiringMethod.id != null && selectedHiringMethod.id != -1) {

              // Mileage must be non-blank after trimming and accepted by CommonFunctions.isNumeric
              // before it is parsed with toFloat below.
              if (startShiftBinding.editTextMileageTextInputEditText.text.toString().trim().isEmpty() || !CommonFunctions().isNumeric(startShiftBinding.editTextMileageTextInputEditText.text.toString().trim())){
                  Handler(Looper.getMainLooper()).postDelayed({
                      val message = getString(R.string.start_kilometers_warning_text)
                      addMessageError(message)
                      resetLoginProgress()
                      shiftButtonPressed = false
                  }, 1000)
              } else {
                  val startKm = (startShiftBinding.editTextMileageTextInputEditText.text.toString()).toFloat()
                  // Locks the current orientation so a rotation cannot recreate the activity while
                  // the request chain runs. The error callbacks and getVehicle set it back to
                  // SCREEN_ORIENTATION_SENSOR.
                  requestedOrientation = if (resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT)
                      (ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) else
                      (ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE)
                  // Compares the driverId claims only when both tokens carry one. On a mismatch a
                  // new driver JWT is requested and the vehicle token model is read again before
                  // the shift request uses it.
                  val VehicleTokenDriverId = dallatraVehicleTokenModel?.jwt?.getClaim("driverId")?.asString()
                  val UserTokenDriverId = dallatraUserTokenModel?.jwt?.getClaim("driverId")?.asString()
                  if (VehicleTokenDriverId != null && UserTokenDriverId != null && VehicleTokenDriverId != UserTokenDriverId){
                      CommonFunctions().logInfoToAll("StartShiftActivity", "", "Driver id is not the same! Assuming that usertoken have correct userId and thats why requesting new vehicletoken")
                      CommonFunctions().getNewDriverJWT()
                      CommonFunctions().logInfoToAll("StartShiftActivity", "", "Requested new driver JWT")
                      dallatraVehicleTokenModel = CommonFunctions().getVehicleJwtTokenVariables()
                  }
                  // The request carries the vehicle token, the mileage as a float, the optional
                  // start time (null when none was picked) and the salary type id.
                  ShiftApiService().startShift(
                      object : ShiftApiService.StartShiftCallBack {
                      override fun onSuccess(result: DriverShift) {

                          // Stores the created shift in the apecomm0 session, starts the vehicle
                          // lookup with the shift's carId and saves the returned start kilometers
                          // to conf. The !! throws if the response has no startKilometers.
                          si?.driverShift = result
                          getVehicle(result)
                          CommonFunctions().addStartKilometersToConf(result?.startKilometers!!.toLong())

                      }

                      // Each failure clears the session shift and unlocks rotation; 1000 ms later
                      // it restores the button, clears the latch and appends the error.
                      override fun onError(result: VolleyError) {
                          si?.driverShift = null
                          requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR
                          Handler(Looper.getMainLooper()).postDelayed({
                              resetLoginProgress()
                              shiftButtonPressed = false
                              Log.wtf("","error volley $result")
                              val message = getString(R.string.start_shift_error)
                              addMessageError(message)
                          }, 1000)

                      }

                      // The server's errorMessage is shown as-is; when it is null, toString gives
                      // the text "null".
                      override fun onError(result: ErrorObject) {
                          Log.wtf("HEY", "error message ${result?.errorMessage}")
                          Log.wtf("HEY", "error message ${result?.errorCode}")
                          si?.driverShift = null
                          requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR
                          Handler(Looper.getMainLooper()).postDelayed({
                              resetLoginProgress()
                              shiftButtonPressed = false
                              addMessageError(result?.errorMessage.toString())
                          }, 1000)
                      }

                      override fun onError(result: Exception) {
                          Log.wtf("HEY", "error exception $result")
                          si?.driverShift = null
                          requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR
                          Handler(Looper.getMainLooper()).postDelayed({
                              resetLoginProgress()
                              shiftButtonPressed = false
                              val message = getString(R.string.start_shift_error)
                              addMessageError(message)
                          }, 1000)
                      }

                  }, dallatraVehicleTokenModel, startKm , startTime, selectedHiringMethod.id
                  )
              }
          } else {
              Handler(Looper.getMainLooper()).postDelayed({
                  val message = getString(R.string.please_choose_hiring_method)
                  addMessageError(message)
                  resetLoginProgress()
                  shiftButtonPressed = false
              }, 1000)
          }
      }
    }

    /**
     * Fetches the vehicle list with the user token and picks the entry whose tmcId equals the
     * shift's carId. If several match, the last one wins; if none match, null is passed on to
     * loginToApeVehicle.
     */
    fun getVehicle(driverShift: DriverShift?){

        SelectVehicleAPIService().getVehicleSelection(this,
        object: SelectVehicleAPIService.GetVehicleSelectionApiCallBack{
            // Rotation is unlocked once the lookup returns, before the APE login replies arrive.
            override fun onSuccess(result: VehicleCollection?) {
                var matchingVehicle: Vehicle? = null
                result?.items?.forEach { eachVehicle->
                    if (eachVehicle.tmcId == driverShift?.carId){
                        matchingVehicle = eachVehicle
                    }
                }
                Bugfender.d( "Vehicle to try logging is: ", matchingVehicle?.registerNumber)
                loginToApeVehicle(matchingVehicle)
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR
            }

            // Lookup failures follow the same 1000 ms delayed reset and error message as the start
            // shift failures.
            override fun onError(result: VolleyError?) {
                Log.wtf("HEY", "DO WE GET HERE error 1 $result")
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR
                Handler().postDelayed({
                    resetLoginProgress()
                    shiftButtonPressed = false
                    val message = getString(R.string.start_shift_error)
                    addMessageError(message)
                }, 1000)

            }

            override fun onError(result: Exception?) {
                Log.wtf("HEY", "DO WE GET HERE error 2 $result")
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR
                Handler().postDelayed({
                    resetLoginProgress()
                    shiftButtonPressed = false
                    val message = getString(R.string.start_shift_error)
                    addMessageError(message)
                }, 1000)

            }

        }, dallatraUserTokenModel)

    }

    /**
     * The registration number comes from the vehicle token, not from the matched vehicle, and the
     * !! throws when the model or its number is null. With a null vehicle, toString on the null
     * PIN yields the text "null".
     */
    fun loginToApeVehicle(vehicle: Vehicle?){
        val carReg = dallatraVehicleTokenModel?.registrationNumber!!
        CommonFunctions().logInfoToAll("StarShiftActivity", "StarShiftActivity", "dallatraVehicleTokenModel: ${dallatraVehicleTokenModel}")
        val carPIN = vehicle?.pin.toString()
        Bugfender.d("LoginToApeVehicle", "carRegNumber: $carReg vehicle: $vehicle")
        Bugfender.forceSendOnce()

        // toByteArray encodes as UTF-8 and the string is rebuilt with the default charset, which
        // is UTF-8 on Android, so the registration text passes through as it was.
        registrationInfoSet(String(carReg.toByteArray(), Charset.defaultCharset()), carPIN, vehicle)
    }

    /**
     * Runs after a successful ACARREP. It reads the car registration and PIN that
     * registrationInfoSet just stored in AppGlobals.Conf, then starts every comm with the user
     * credentials and the mileage.
     */
    private fun loginToApeUser( vehicle: Vehicle? ) {
        val carReg_str: String
        val carPIN_str: String
        // Used as the 1000 ms delay for the progress resets below, and halved for the MainActivity
        // path.
        var LoadingSuccesfully = 1000
        try {
            carReg_str = AppGlobals.Conf.getString("carReg")!!
            carPIN_str = AppGlobals.Conf.getString("carPIN")!!
        } catch (e: JSONException) {
            Handler(Looper.getMainLooper()).postDelayed({
                resetLoginProgress()
            }, LoadingSuccesfully.toLong())
            return
        }

        // Credentials come from AppGlobals.commPrefs and default to an empty string when absent.
        val userId = AppGlobals.commPrefs.getString("userId","")
        val pin = AppGlobals.commPrefs.getString("userPin","")

        // The raw mileage text is stored as lastKmAmount and parsed to an Int for comm.start and
        // the saved kms.
        val kms = startShiftBinding.editTextMileageTextInputEditText.text.toString()

        runOnUiThread {
            // We have to start <nComms> APE connections.
            prefsEditor?.putString("lastKmAmount", kms)
            prefsEditor?.apply()

            val self = this

            // One flag per comm, all false at first; navigation happens only when none is left
            // false.
            val nComms: Int = AppGlobals.Comm.size
            var succesfullConn: ArrayList<Boolean> = ArrayList()
            //Create a true or false table to see whether simultaneous connections have been made, else stop and cancel the shift
            for (x in 0 until nComms) {
                succesfullConn.add(false)
            }

            // Index of the next flag to set. Successes fill the flags in arrival order: with two
            // comms, the first success gives [true, false] and the second gives [true, true],
            // which triggers navigation.
            var iterator = 0

            for (comm in AppGlobals.Comm.values()) {
                // Each comm reports one result with an error code on failure; the handler runs on
                // the comm's side, so the UI work is posted with runOnUiThread.
                comm.setConnHandler { success: Boolean,errCode: String? ->

                    // Clearing the handler makes sure there is only one signal for connection failure or success
                    comm.setConnHandler( null )

                    runOnUiThread {
                        if ( success )
                        {
                            succesfullConn[iterator] = true
                            iterator++
                            val comm0 = (AppGlobals.Comm["apecomm0"]) as ApeComm
                            val comm0si = comm0.sessionInfo
                            // Zeroes logOutKilometers in the apecomm0 session for the new login.
                            comm0si.logOutKilometers = 0

                            AppGlobals.TPM = TravelPaymentManager(
                                applicationContext,
                                comm0si.CarId,
                                comm0si.TravelBaseID + AppGlobals.AFS.getNumOfTravelFilesAtStartup() + 1,
                                comm0si.ReceiptBaseID + AppGlobals.AFS.getNumOfPaymentFilesAtStartup() + 1,
                                comm0si.YID
                            )
                            Log.d(
                                "offline",
                                AppGlobals.TPM.toString()
                            )
                            // Each success rebuilds AppGlobals.TPM, but the screen only moves on
                            // after the last comm reports success.
                            if ( !succesfullConn.contains(false) ) {


                                // The resumed shift goes straight to MainActivity; a new shift
                                // goes to ChecklistActivity with type start. finish removes this
                                // screen from the back stack.
                                if (intent.getBooleanExtra("isShiftAlreadyStarted",false)) {
                                    val intent = Intent(applicationContext, MainActivity::class.java)
                                    Handler(
                                        Looper.getMainLooper()
                                    ).postDelayed({
                                        resetLoginProgress()
                                    }, (LoadingSuccesfully/2).toLong())
                                    startActivity(intent)
                                    finish()
                                } else {
                                    val intent = Intent(applicationContext, ChecklistActivity::class.java)
                                    intent.putExtra("type","start")
                                    Handler(
                                        Looper.getMainLooper()
                                    ).postDelayed({
                                        resetLoginProgress()
                                    }, (LoadingSuccesfully).toLong())
                                    startActivity(intent)
                                    finish()
                                }

                            }

                        }
                        else {
                            // Known error codes map to string resources; any other code, including
                            // null, keeps this default text.
                            var errCodeTranslation = "Tuntematon virhe"
                            when (errCode){
                                "apecomm_socketerr" -> errCodeTranslation = getString(R.string.apecomm_socketerr)
                                "apecomm_unknownhost" -> errCodeTranslation = getString(R.string.apecomm_unknownhost)
                                "apecomm_conntimeout" -> errCodeTranslation = getString(R.string.apecomm_conntimeout)
                                "apecomm_auth" -> errCodeTranslation = getString(R.string.apecomm_auth)
                                "apecomm_unknown" -> errCodeTranslation = getString(R.string.apecomm_unknown)
                            }
                            ApeAndroid.showDialogOk(
                                "Virhe sisäänkirjautumisessa",
                                errCodeTranslation,
                                self
                            )
                            // One failed comm stops every comm, so no connection stays up for a
                            // shift that did not log in; the button is re-enabled 1000 ms later.
                            for (comm in AppGlobals.Comm.values()) {
                                comm.stop( 0 )
                            }
                            Handler(
                                Looper.getMainLooper()
                            ).postDelayed({
                                resetLoginProgress()
                                shiftButtonPressed = false
                            }, LoadingSuccesfully.toLong())
                        }

                    }
                }

                // The mileage text is trimmed here as the start check trims it.
                comm.start( userId, carReg_str, carPIN_str, kms.trim().toInt(), pin )
            }

            //Save session info
            val ed = commPrefs!!.edit()
            // The session info is saved right after the start calls, before any connection result
            // is known.
            ed.putString("userId", userId)
            ed.putString("carRegNumber", carReg_str)
            ed.putString("carPIN", carPIN_str)
            ed.putInt("kms", kms.trim().toInt())
            ed.putString("pin", pin)
            ed.apply()

            // Read the flags from the manifest
            val i = applicationContext.applicationInfo

            // FLAG_DEBUGGABLE is set for debuggable builds, and only then are the user id and PIN
            // kept as login defaults.
            val debug = (i.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0

            if ( debug ) {
                prefsEditor?.putString("defaultUserId", userId)
                prefsEditor?.putString("defaultUserPIN", pin)
                prefsEditor?.apply()
            }

        }

    }

    /**
     * Sends an ACAR request on every comm and handles each reply in handleTmcp. Every comm that
     * answers ACARREP with 1 stores the returned car data and makes its own call to
     * loginToApeUser, which in turn starts all comms.
     */
    fun registrationInfoSet(carReg: String, carPIN: String, vehicle: Vehicle? ) {
        val self = this
        for (comm in AppGlobals.Comm.values()) {
            Bugfender.d("registrationInfoSet", "carReg: $carReg vehicle: $vehicle")
            Bugfender.forceSendOnce()
            comm.sendACAR( carReg, carPIN, object : IApeCommHandler() {
                override fun handleTmcp(
                    msgId: String?,
                    allParams: Array<String>
                ) {
                    // A null message id ends the attempt with only the button restored.
                    if ( msgId == null ) {
                        Handler(Looper.getMainLooper()).postDelayed({
                            resetLoginProgress()
                        }, 1000)

                        return
                    } else {
                        runOnUiThread {
                            if ( msgId == "ACARREP" ) {
                                // The status is in index 1; on status 1, indexes 2 to 5 hold the
                                // PIN, car id, registration and YID. A reply shorter than six
                                // fields throws and is caught below.
                                if ( allParams[1] == "1" ) {
                                    // Get APE ID, indicating succesful connection
                                    try {
                                        // If the car is OK in the DB, get essential conf parts and SAVE
                                        val carPIN_ret = allParams[2]
                                        val carId_ret = allParams[3]
                                        val carReg_ret = allParams[4]
                                        val carYID_ret = allParams[5]

                                        // These values, including carReady, are saved through
                                        // saveClientConf before loginToApeUser reads carReg and
                                        // carPIN back from conf.
                                        AppGlobals.Conf.put("carPIN", carPIN_ret)
                                        AppGlobals.Conf.put("carId", carId_ret)
                                        AppGlobals.Conf.put("carReg", carReg_ret)
                                        AppGlobals.Conf.put("YID", carYID_ret)
                                        AppGlobals.Conf.put("carReady", true)
                                        AppGlobals.saveClientConf()

                                        // Tags later Bugfender logs from this device with the
                                        // returned registration number.
                                        Bugfender.setDeviceString("regnumber",carReg_ret)
                                        loginToApeUser(vehicle)
                                    } catch ( exc: Exception ) {
                                        Handler(Looper.getMainLooper()).postDelayed({
                                            resetLoginProgress()
                                        }, 1000)
                                    }
                                } else if ( allParams[1] == "0" ) {
                                    // Status 0 means the car was refused. Conf is saved, and after
                                    // 1000 ms the button, the latch and an error message are
                                    // restored.
                                    try {
                                        AppGlobals.saveClientConf()
                                        Handler(Looper.getMainLooper()).postDelayed({
                                            resetLoginProgress()
                                            shiftButtonPressed = false
                                            addMessageError(getString(R.string.start_shift_error))
                                        }, 1000)
                                    } catch ( exc: Exception ) {
                                        exc.printStackTrace()
                                        Handler(Looper.getMainLooper()).postDelayed({
                                            resetLoginProgress()
                                        }, 1000)
                                    }

                                }
                            }
                        }
                    }
                }
            })
        }
    }

    /**
     * Stores the spinner position, which addSalaryTypes applies once the asynchronous salary list
     * has loaded.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        val spinnerSelected = startShiftBinding.hiringMethodSpinner.selectedItemPosition
        outState.putInt("spinnerSelected",spinnerSelected)
    }

    /**
     * Appends the new text to what the box already shows, using a space, newline, space separator,
     * so "A" then "B" gives "A \n B". The flag is set, only the latest text is kept in
     * startShiftErrorMessage, and the container is shown.
     */
    fun addMessageError(text: String){
        if (startShiftBinding.messageContainerStartShift.messageContent.text != null){
            startShiftBinding.messageContainerStartShift.messageContent.text = startShiftBinding.messageContainerStartShift.messageContent.text.toString() + " \n " + text
        } else startShiftBinding.messageContainerStartShift.messageContent.text = text

        startShiftErrorBoolean = true
        startShiftErrorMessage = text
        startShiftBinding.messageContainerStartShift.root.visibility = View.VISIBLE
    }

    /**
     * Replaces the button label with a black progress indicator and the loading text until
     * resetLoginProgress is called.
     */
    private fun loadingProgress(){
        startShiftBinding.buttonStartShift.showProgress {
            buttonTextRes = R.string.loading
            textMarginRes = R.dimen.loginButton
            textMarginPx = 30
            progressColor = Color.BLACK
        }
    }

    /**
     * Restores only the button label; callers that allow a retry clear shiftButtonPressed
     * themselves.
     */
    fun resetLoginProgress(){
        startShiftBinding.buttonStartShift.hideProgress(R.string.start_shift)
    }


}
