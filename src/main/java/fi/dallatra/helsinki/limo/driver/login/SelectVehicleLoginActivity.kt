/*
 * Lets a logged-in driver pick a vehicle and start or continue a shift. onCreate loads the user
 * JWT model and then, through callbacks, fills the vehicle spinner from the vehicle API and the
 * next-shift card from the shift API. A shift lookup that finds a shift logs into that shift's
 * vehicle. Picking a free vehicle in the spinner logs into it with the stored userId and userPin,
 * and on success fetches the order list. The Start Shift button is enabled by a successful vehicle
 * login or by a found shift with a register number. Any vehicle login failure disables the button
 * and clears the vehicle tokens, and the callbacks share inhibitSpinner, shiftAlreadyStarted and
 * localShiftAboutToStart.
 */
package fi.dallatra.helsinki.limo.driver.login

import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.View
import android.widget.AdapterView
import android.widget.TextView
import android.widget.Toast

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity

import com.android.volley.VolleyError
import com.google.android.material.appbar.MaterialToolbar

import fi.dallatra.helsinki.limo.driver.AppGlobals
import fi.dallatra.helsinki.limo.driver.R
import fi.dallatra.helsinki.limo.driver.commonFunctions.CommonFunctions
import fi.dallatra.helsinki.limo.driver.commonFunctions.DallatraUserJwtModel
import fi.dallatra.helsinki.limo.driver.commonFunctions.DallatraVehicleJwtModel
import fi.dallatra.helsinki.limo.driver.databinding.ActivitySelectVehicleBinding
import fi.dallatra.helsinki.limo.driver.order.OrderListActivity
import fi.dallatra.helsinki.limo.driver.shift.ShiftApiService
import fi.dallatra.helsinki.limo.driver.shift.StartShiftActivity
import fi.dallatra.helsinki.limo.driver.util.ApeUtil

import java.text.SimpleDateFormat

import org.openapitools.client.model.ErrorObject
import org.openapitools.client.model.ReadableOrderCollection
import org.openapitools.client.model.ShiftReportItem
import org.openapitools.client.model.Token
import org.openapitools.client.model.VehicleCollection

/**
 * Besides being the screen, the class implements Parcelable, but only inhibitSpinner and
 * ORDERLISTRETURNRESULTCODE travel through a parcel. They are written in that order and read back
 * in the same order.
 */
class SelectVehicleLoginActivity() : AppCompatActivity(), Parcelable {
    private lateinit var _binding: ActivitySelectVehicleBinding

    /**
     * _binding is lateinit, so reading binding before the inflate in onCreate throws
     * UninitializedPropertyAccessException.
     */
    private val binding get() = _binding

    /**
     * Set only when checkExistingShifts finds a shift. Its vehicleId becomes the
     * loggedInVehicleTmcID extra, so that extra is null until a shift is found.
     */
    private var localShiftAboutToStart: ShiftReportItem? = null

    /**
     * Filled by a successful getOrderList and set back to null by the refresh button. A failed
     * fetch leaves it as it was.
     */
    var readableOrderCollection: ReadableOrderCollection? = null

    /**
     * Becomes true when the found shift has both actualShiftId and actualShiftStartDatetime.
     * StartShiftActivity receives it as isShiftAlreadyStarted.
     */
    private var shiftAlreadyStarted: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {

        CommonFunctions().logInfoToAll(localClassName, tag, " Started OnCreate SelectVehicleLoginActivity")
        super.onCreate(savedInstanceState)


        // The binding must be inflated before anything below touches binding, because _binding is
        // lateinit.
        _binding = ActivitySelectVehicleBinding.inflate(layoutInflater)
        val view = _binding.root
        setContentView(view)
        val toolbar: MaterialToolbar = findViewById(R.id.toolbar_login)
        setSupportActionBar(toolbar)
        // The !! cannot fail here, since setSupportActionBar has just installed the toolbar as the
        // action bar.
        supportActionBar!!.setDisplayShowTitleEnabled(false)


        val versionText: TextView = findViewById(R.id.VersionText)
        CommonFunctions().versionCodeSetup(applicationContext, versionText)
        // The log reads the text back from the view, so it shows whatever versionCodeSetup wrote
        // into it.
        CommonFunctions().logInfoToAll(
            localClassName,
            tag,
            "Local version code => " + findViewById<TextView>(R.id.VersionText).text
        )

        CommonFunctions().logInfoToAll(
            localClassName, tag, "Device: " + ApeUtil.getDeviceName()
                    + " Android version: " + ApeUtil.getAndroidVersion()
        )

        // This must be loaded before getVehiclesForList, which passes the model to the vehicle
        // request. checkExistingShifts and the shift report URL also read it.
        dallatraUserTokenModel = CommonFunctions().getUserJwtTokenVariables()

        CommonFunctions().logInfoToAll(
            localClassName,
            tag,
            " Loaded dallatraUserTokenModel " + dallatraUserTokenModel
        )

        // orEmpty shows a blank name when either the model or its name is null.
        binding.fullNameTextView.text = dallatraUserTokenModel?.name.orEmpty()
        CommonFunctions().logInfoToAll(localClassName, tag, " Loaded Driver name " + dallatraUserTokenModel?.name)


        // savedInstanceState is handed through so the saved spinner position can be restored once
        // the callback delivers the list.
        getVehiclesForList(savedInstanceState)


        binding.logoutSelectVehicleButton.setOnClickListener {
            logoutToApiLogin()
        }

        binding.refreshSpinnerList.setOnClickListener {
            // Setting the flag lets the rebuilt list's first selection that has occupied == null
            // be absorbed instead of clicking refresh again.
            inhibitSpinner = true
            readableOrderCollection = null
            buttonsEnabled(false)
            CommonFunctions().removeVehicleFirebaseJwt()
            CommonFunctions().removeVehicleJwt()
            getVehiclesForList(null)
        }

        binding.shiftReportsButton.setOnClickListener {
            startShiftReportActivity()
        }

        binding.startShiftButton.setOnClickListener {
            startShiftActivity()
        }

        // The button starts disabled; a vehicle login success or a found shift with a register
        // number enables it later.
        buttonsEnabled(false)

        checkExistingShifts()

        binding.vehicleSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>, v: View, position: Int, id: Long) {
                // The cast holds because populateVehicleSpinner fills the adapter only with
                // VehicleSpinner.VehicleSpinner items.
                val selectedItem = parent.getItemAtPosition(position) as VehicleSpinner.VehicleSpinner
                // There are three cases: occupied true disables the button, occupied false logs
                // into the vehicle, and occupied null either consumes inhibitSpinner or refreshes.
                // Example: after a refresh, the first null item only resets the flag, and a second
                // null pick reruns the refresh.
                if (selectedItem.occupied == true) {
                    buttonsEnabled(false)
                } else if (selectedItem.occupied != null && selectedItem.occupied == false) {
                    // These are the credentials stored at driver login. Either may be null, and
                    // they are passed on unchanged.
                    val userName = AppGlobals.commPrefs.getString("userId", null)
                    val userPin = AppGlobals.commPrefs.getString("userPin", null)

                    LoginApiService().loginVehicle(this@SelectVehicleLoginActivity, object : LoginApiService.ApiCallBack {
                        override fun onSuccess(result: Token?) {

                            CommonFunctions().logInfoToAll(localClassName, tag, "Vehicle login succeeded")
                            CommonFunctions().saveLoginVehicle(result)
                            buttonsEnabled(true)
                            // The order list is fetched only after saveLoginVehicle, because
                            // getOrderList reads the vehicle JWT model that the save provides.
                            getOrderList()
                        }

                        // All three error overloads do the same thing: disable Start Shift and
                        // call both vehicle token removal helpers.
                        override fun onError(result: VolleyError?) {
                            buttonsEnabled(false)
                            CommonFunctions().removeVehicleFirebaseJwt()
                            CommonFunctions().removeVehicleJwt()
                        }

                        override fun onError(result: ErrorObject?) {
                            buttonsEnabled(false)
                            CommonFunctions().removeVehicleFirebaseJwt()
                            CommonFunctions().removeVehicleJwt()
                        }

                        override fun onError(result: Exception?) {
                            buttonsEnabled(false)
                            CommonFunctions().removeVehicleFirebaseJwt()
                            CommonFunctions().removeVehicleJwt()
                        }
                    }, userName, userPin, selectedItem.registrationNumber)
                } else if (inhibitSpinner) {
                    inhibitSpinner = false
                } else {
                    // callOnClick runs the refresh listener above synchronously, which sets
                    // inhibitSpinner and requests a new list.
                    binding.refreshSpinnerList.callOnClick()
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>) {
            }
        }

        // The safe call is required because the binding types refreshShifts as nullable, which
        // ViewBinding does when a view is absent from some layout variant.
        binding.refreshShifts?.setOnClickListener {
            checkExistingShifts()
        }
    }

    /**
     * Only the Start Shift button is toggled. The shift report, refresh and logout buttons stay
     * usable whatever is passed.
     */
    fun buttonsEnabled(buttonsVisible: Boolean) {
        binding.startShiftButton.isEnabled = buttonsVisible
    }


    private fun populateVehicleSpinner(
        vehicleList: List<VehicleSpinner.VehicleSpinner>,
        savedInstanceState: Bundle?
    ) {
        // Setting the adapter makes the spinner report a selection to the listener from onCreate,
        // and that report is what triggers a vehicle login for a free vehicle.
        val spinnerAdapter = VehicleListPopulationAdapter(this, vehicleList)
        val spinner = binding.vehicleSpinner
        spinner.adapter = spinnerAdapter
        if (savedInstanceState != null) {
            // getInt yields 0 when the key is missing, which selects the first item.
            val spinnerItem = savedInstanceState.getInt("spinnerSelected")
            binding.vehicleSpinner.setSelection(spinnerItem)
        }
    }

    /**
     * Both error paths call this with null, so whatever getVehicleList builds for a null
     * collection is what the spinner shows after a failed request.
     */
    fun addVehicles(
        vehicles: VehicleCollection?,
        savedInstanceState: Bundle?
    ) {
        val vehicleList = VehicleSpinner().getVehicleList(this, vehicles)
        populateVehicleSpinner(vehicleList, savedInstanceState)
    }


    /**
     * The session values are blanked, the vehicle tokens removed (a blank one would not parse), and
     * finish() keeps Back from returning here after logout.
     */
    private fun logoutToApiLogin() {
        val edit = AppGlobals.commPrefs.edit()
        edit.putString("plannedShiftId", "")
        edit.remove("vehicleJWT")
        edit.remove("vehicleFireBaseToken")
        edit.putString("userJwt", "")
        edit.apply()

        val intent = Intent(applicationContext, ApiLoginActivity::class.java)
        startActivity(intent)
        finish()
    }

    /**
     * The vehicle id comes from the found shift, not from the spinner. If no shift was found, the
     * extra is null.
     */
    private fun startShiftActivity() {
        val intent = Intent(applicationContext, StartShiftActivity::class.java)
        intent.putExtra("isShiftAlreadyStarted", shiftAlreadyStarted)
        intent.putExtra("loggedInVehicleTmcID", localShiftAboutToStart?.vehicleId)
        startActivity(intent)
    }

    /**
     * Every callback path calls addVehicles, so the spinner is rebuilt whether the request
     * succeeds or fails.
     */
    private fun getVehiclesForList(
        savedInstanceState: Bundle?,
    ) {


        CommonFunctions().logInfoToAll(localClassName, tag, "getVehiclesForList called")

        SelectVehicleAPIService().getVehicleSelection(
            this,
            object :
                SelectVehicleAPIService.GetVehicleSelectionApiCallBack {
                override fun onSuccess(result: VehicleCollection?) {
                    addVehicles(result, savedInstanceState)
                }

                override fun onError(result: VolleyError?) {
                    CommonFunctions().logErrorToAll(localClassName, tag, "Error in GetVehicleSelection result => " + result.toString())
                    addVehicles(null, savedInstanceState)
                }

                override fun onError(result: Exception?) {
                    CommonFunctions().logErrorToAll(localClassName, tag, "Error in GetVehicleSelection result => " + result.toString())
                    addVehicles(null, savedInstanceState)
                }
            },
            dallatraUserTokenModel)

    }


    private var dallatraUserTokenModel: DallatraUserJwtModel? = null

    /**
     * Reloaded on each getOrderList call, so it reflects the most recently saved vehicle login.
     */
    var dallatraVehicleTokenModel: DallatraVehicleJwtModel? = null

    val tag = "SelectVehicleLoginActivity"

    /**
     * Starts as true, so the first null-occupied selection after launch does not trigger a
     * refresh.
     */
    var inhibitSpinner = true

    /**
     * Carried only through the parcel constructor and writeToParcel.
     */
    private var ORDERLISTRETURNRESULTCODE = 1

    /**
     * Success replaces readableOrderCollection. Errors are only logged, so the previous value
     * remains, which is null right after a refresh.
     */
    fun getOrderList() {

        dallatraVehicleTokenModel = CommonFunctions().getVehicleJwtTokenVariables()

        SelectVehicleAPIService().getOrderList(

            object : SelectVehicleAPIService.GetVehicleOrderListCallback {

                override fun onSuccess(result: ReadableOrderCollection?) {
                    readableOrderCollection = result
                }

                override fun onError(result: VolleyError?) {
                    CommonFunctions().logErrorToAll(localClassName, tag, result?.message.toString())
                }

                override fun onError(result: Exception?) {
                    CommonFunctions().logErrorToAll(localClassName, tag, result?.message.toString())
                }

            },
            dallatraVehicleTokenModel)
    }

    /**
     * The launcher is registered during field initialisation, before onCreate, because the
     * Activity Result API requires registration before the activity reaches STARTED. A result code
     * other than RESULT_OK changes nothing.
     */
    var resultLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        if (result.resultCode == RESULT_OK) {
            val data: Intent? = result.data
            getOrderList()
        }
    }

    /**
     * Launching through resultLauncher, not startActivity, is what routes OrderListActivity's
     * result to the callback above.
     */
    private fun startOrderListActivity() {
        val intent = Intent(applicationContext, OrderListActivity::class.java)
        resultLauncher.launch(intent)
    }

    private fun startShiftReportActivity() {

        // "token=" is appended straight after the configured value, so URL_REPORT_LINK must end
        // where a query parameter can follow.
        val urlLink: String = AppGlobals.Conf.getString("URL_REPORT_LINK") + "token=" + dallatraUserTokenModel?.jwt + "&page=reports"
        try {
            val myIntent = Intent(Intent.ACTION_VIEW, Uri.parse(urlLink))
            startActivity(myIntent)
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(
                this,
                "No application can handle this request."
                        + " Please install a web browser", Toast.LENGTH_LONG
            ).show()
            e.printStackTrace()
        }

    }

    /**
     * Fields are read in exactly the order writeToParcel writes them: first a byte for
     * inhibitSpinner, then an int.
     */
    constructor(parcel: Parcel) : this() {
        inhibitSpinner = parcel.readByte() != 0.toByte()
        ORDERLISTRETURNRESULTCODE = parcel.readInt()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // This is the position populateVehicleSpinner restores under the same key.
        val spinnerSelected = binding.vehicleSpinner.selectedItemPosition
        outState.putInt("spinnerSelected", spinnerSelected)
    }

    /**
     * Asks ShiftApiService for the driver's active shift using the user JWT model. On success it
     * fills and shows the next-shift card and logs into that shift's vehicle. On any error it
     * shows a dark red card and blanks plannedShiftId. When no model is available, it only logs.
     */
    private fun checkExistingShifts() {

        var dallatraUserJwtModel: DallatraUserJwtModel? =
            CommonFunctions().getUserJwtTokenVariables()
        if (dallatraUserTokenModel == null) {
            CommonFunctions().logInfoToAll(localClassName, tag, "requesting new user token")
            CommonFunctions().getLoginDriverJTW()
            dallatraUserJwtModel = CommonFunctions().getUserJwtTokenVariables()
        }
        if (dallatraUserJwtModel != null) {
            ShiftApiService().getActiveShiftsForVehicle(object :
                ShiftApiService.GetActiveShiftsForVehicleCallback {
                override fun onSuccess(result: ShiftReportItem) {
                    CommonFunctions().logInfoToAll(localClassName, tag, result.toString())

                    // With these formats, a shift from 5 March 08:00 to 16:00 shows "05.03" as the
                    // start label and "08:00 - 16:00" as the end label.
                    val formatter = SimpleDateFormat("dd.MM");

                    val formatter1 = SimpleDateFormat("HH:mm");

                    // The labels are filled only for a result with a non-empty driverName.
                    // Otherwise only the card's visibility and colour change below.
                    if (result?.driverName != null && result.driverName!!.isNotEmpty()) {

                        if (result.driverName?.isNotEmpty() == true) {
                            if (result.startDatetime != null) {
                                binding.labelNxtStart?.text = formatter.format(result.startDatetime)
                            }
                            if (result.endDatetime != null) {
                                binding.labelNxtEnd?.text =
                                    formatter1.format(result.startDatetime) + " - " + formatter1.format(
                                        result.endDatetime
                                    )
                            }
                            // A register number enables Start Shift right away, before the vehicle
                            // login answers, and a failed login disables it again.
                            if (result.registerNumber?.isNotEmpty() == true) {
                                binding.labelNxtVehicle?.text = result.registerNumber
                                binding.startShiftButton.isEnabled = true
                            }
                            // The shift id is stored as the planned shift only when this vehicle
                            // login succeeds.
                            loginToVehicle(result, result.id.toString())
                            localShiftAboutToStart = result
                            // Both actual-shift fields must be present for the shift to count as
                            // already started and for the button to read CONTINUE SHIFT.
                            if (result.actualShiftId != null && result.actualShiftStartDatetime != null) {
                                shiftAlreadyStarted = true
                                binding.startShiftButton.text = "CONTINUE SHIFT"
                            } else {
                                shiftAlreadyStarted = false
                                binding.startShiftButton.text = "START SHIFT"
                            }
                        } else {
                            binding.labelNxtStart?.text = "NO AVAILABLE SHIFTS FOUND"
                            binding.labelNxtEnd?.text = ""
                            binding.labelNxtVehicle?.text = ""
                        }
                        binding.labelNxtStart?.visibility = View.VISIBLE
                        binding.labelNxtEnd?.visibility = View.VISIBLE
                        binding.labelNxtVehicle?.visibility = View.VISIBLE

                    }

                    // The card is shown in dark grey on every successful lookup, while the error
                    // paths below use dark red.
                    binding.nextShiftCard?.visibility = View.VISIBLE
                    binding.nextShiftCard?.setBackgroundColor(Color.parseColor("#434343"));

                }

                // The three error overloads are identical. Each blanks plannedShiftId so that no
                // planned shift id from an earlier lookup remains stored.
                override fun onError(result: ErrorObject) {
                    CommonFunctions().logErrorToAll(localClassName, tag, result.errorMessage.toString())
                    binding.nextShiftCard?.setBackgroundColor(Color.parseColor("#351714"));
                    binding.labelNxtStart?.text = "NO SHIFTS FOUND OR VEHICLE IN USE"
                    binding.nextShiftCard?.visibility = View.VISIBLE
                    val edit = AppGlobals.commPrefs.edit()
                    edit.putString("plannedShiftId", "")
                    edit.apply()
                }

                override fun onError(result: VolleyError) {
                    CommonFunctions().logErrorToAll(localClassName, tag, result?.message.toString())
                    binding.nextShiftCard?.setBackgroundColor(Color.parseColor("#351714"));
                    binding.labelNxtStart?.text = "NO SHIFTS FOUND OR VEHICLE IN USE"
                    binding.nextShiftCard?.visibility = View.VISIBLE
                    val edit = AppGlobals.commPrefs.edit()
                    edit.putString("plannedShiftId", "")
                    edit.apply()
                }

                override fun onError(result: Exception) {
                    CommonFunctions().logErrorToAll(localClassName, tag, result?.message.toString())
                    binding.nextShiftCard?.setBackgroundColor(Color.parseColor("#351714"));
                    binding.labelNxtStart?.text = "NO SHIFTS FOUND OR VEHICLE IN USE"
                    binding.nextShiftCard?.visibility = View.VISIBLE
                    val edit = AppGlobals.commPrefs.edit()
                    edit.putString("plannedShiftId", "")
                    edit.apply()
                }

            }, dallatraUserJwtModel)
        } else {
            CommonFunctions().logErrorToAll(localClassName, tag, "dallatraVehicleTokenModel is null")
        }

    }

    /**
     * Works like the spinner login but uses the shift's registerNumber, and on success it also
     * saves the shift id as the planned shift. It does not fetch the order list.
     */
    private fun loginToVehicle(shiftAboutToStart: ShiftReportItem, shiftId: String) {


        CommonFunctions().logInfoToAll("SelectVehicleLoginActivity", tag, "loginToVehicle called")

        val userName = AppGlobals.commPrefs.getString("userId", null)
        val userPin = AppGlobals.commPrefs.getString("userPin", null)

        LoginApiService().loginVehicle(this, object : LoginApiService.ApiCallBack {
            override fun onSuccess(result: Token?) {

                CommonFunctions().logInfoToAll(localClassName, tag, "Vehicle login succeeded")
                CommonFunctions().saveLoginVehicle(result)
                CommonFunctions().savePlannedShiftId(shiftId)
                buttonsEnabled(true)

            }

            override fun onError(result: VolleyError?) {
                buttonsEnabled(false)
                CommonFunctions().removeVehicleFirebaseJwt()
                CommonFunctions().removeVehicleJwt()
            }

            override fun onError(result: ErrorObject?) {
                buttonsEnabled(false)
                CommonFunctions().removeVehicleFirebaseJwt()
                CommonFunctions().removeVehicleJwt()
            }

            override fun onError(result: Exception?) {
                buttonsEnabled(false)
                CommonFunctions().removeVehicleFirebaseJwt()
                CommonFunctions().removeVehicleJwt()
            }
        }, userName, userPin, shiftAboutToStart.registerNumber)
    }

    /**
     * The write order, a byte for inhibitSpinner and then an int, must match the Parcel
     * constructor.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeByte(if (inhibitSpinner) 1 else 0)
        parcel.writeInt(ORDERLISTRETURNRESULTCODE)
    }

    /**
     * Returning 0 declares that the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Parcelable requires this creator named CREATOR. createFromParcel delegates to the Parcel
     * constructor, and newArray returns an array of nulls of the given size.
     */
    companion object CREATOR : Parcelable.Creator<SelectVehicleLoginActivity> {
        override fun createFromParcel(parcel: Parcel): SelectVehicleLoginActivity {
            return SelectVehicleLoginActivity(parcel)
        }

        override fun newArray(size: Int): Array<SelectVehicleLoginActivity?> {
            return arrayOfNulls(size)
        }
    }

}
