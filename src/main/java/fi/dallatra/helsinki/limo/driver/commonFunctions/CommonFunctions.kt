/*
 * Holds shared helpers for the driver app that read and write session values kept in
 * AppGlobals.commPrefs: the user and vehicle JWTs, the vehicleFireBaseToken value, login
 * credentials, the plannedShiftId and start and end kilometres. checkJWTTokens and checkJwtKey
 * decide when a stored token is close to expiry. getNewUserJWT, getLoginDriverJTW and
 * getNewDriverJWT then post credentials through AuthenticationApi and write the returned tokens
 * back under the same preference keys that the getters parse. The shift helpers read those stored
 * tokens and the plannedShiftId, query ShiftApiService, and save the next shift as a placeholder
 * Order row with a reserved id through OrderDBModel. Most methods assume commPrefs is set up, and
 * the server calls also need AppGlobals.Conf and the "apecomm0" entry of AppGlobals.Comm; the
 * label and state-code mappings need no state.
 */
package fi.dallatra.helsinki.limo.driver.commonFunctions

import android.Manifest
import android.content.Context
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.os.Build
import android.util.Log
import android.widget.TextView

import androidx.core.app.ActivityCompat

import com.android.volley.VolleyError
import com.auth0.android.jwt.JWT

import fi.dallatra.helsinki.limo.driver.AppGlobals
import fi.dallatra.helsinki.limo.driver.comm.ApeComm
import fi.dallatra.helsinki.limo.driver.order.Order
import fi.dallatra.helsinki.limo.driver.order.OrderDBModel
import fi.dallatra.helsinki.limo.driver.shift.ShiftApiService

import java.io.UnsupportedEncodingException
import java.nio.charset.Charset
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Objects

import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

import org.apache.log4j.Logger
import org.json.JSONObject
import org.openapitools.client.api.AuthenticationApi
import org.openapitools.client.model.DriverShift
import org.openapitools.client.model.DriverShiftCollection
import org.openapitools.client.model.ErrorObject
import org.openapitools.client.model.InlineObject3
import org.openapitools.client.model.InlineObject4
import org.openapitools.client.model.OrderWritable.StateEnum
import org.openapitools.client.model.ShiftReportItem
import org.openapitools.client.model.ShiftReportItemCollection
import org.openapitools.client.model.Token

/**
 * Holds no per-instance state beyond tag and permissions, which is why the methods below can
 * create fresh CommonFunctions() instances for logging and saving without sharing anything between
 * them.
 */
class CommonFunctions {
    val tag: String = "Common functions"
    /**
     * Location permissions checked by hasPermissions; POST_NOTIFICATIONS is included only on
     * Android 13 (TIRAMISU) and later, where it is a runtime permission, giving four entries there
     * and three on older releases.
     */
    var permissions: Array<String> = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.POST_NOTIFICATIONS,Manifest.permission.ACCESS_BACKGROUND_LOCATION)
    } else {
        arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_BACKGROUND_LOCATION)
    }

    /**
     * Shows the installed version code prefixed with "V", so version code 42 is displayed as
     * "V42".
     */
    fun versionCodeSetup(applicationContext: Context, VersionTextView: TextView)
    {
        // Android 13 added the PackageInfoFlags overload; older releases need the int-flag
        // overload, which is deprecated on newer ones, hence the suppression on that branch.
        val pInfo = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            applicationContext.packageManager.getPackageInfo(applicationContext.packageName, PackageManager.PackageInfoFlags.of(0))
        } else {
            @Suppress("DEPRECATION")
            applicationContext.packageManager.getPackageInfo(applicationContext.packageName, 0)
        }

        VersionTextView.text = "V" + pInfo.longVersionCode
    }

    /**
     * Returns false at the first permission that is not granted; a null context skips every check
     * and yields true.
     */
    fun hasPermissions(context: Context?, permissions: Array<String>): Boolean {
        context?.let {
            // checks the permissions held by this instance
            for (permission in this.permissions) {
                if (ActivityCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                    return false
                }
            }
        }
        return true
    }

    /**
     * Accepts only what Kotlin toInt parses, an optional sign and decimal digits within Int range:
     * "-7" is true, while "12.5" and "3000000000" (above Int.MAX_VALUE 2147483647) are false.
     */
    fun isNumeric(strNum: String?): Boolean
    {
        if(strNum == null) return false

        return try {
            strNum.toInt()
            true
        } catch (e: NumberFormatException) {
            false
        }
    }

    /**
     * Rejects only null and the exact empty string, so a blank value such as " " returns true.
     */
    fun isNotEmpty(string: String?): Boolean{
        if(string == null) return false
        if(string == "") return false
        return try { string.toString();true }catch (e: Exception) {false}
    }

    /**
     * Parses the stored "userJwt" preference into a JWT and hands it to getDallatraUserJwtModel;
     * returns null when preferences are not initialised or no token has been saved, which
     * checkJWTTokens treats as needing a new token.
     */
    fun getUserJwtTokenVariables(): DallatraUserJwtModel? {

        return if (AppGlobals.commPrefs != null) {
            if (AppGlobals.commPrefs?.getString("userJwt", null) != null) {
                val jwt = JWT(AppGlobals.commPrefs?.getString("userJwt", null)!!)
                getDallatraUserJwtModel(jwt)
            } else {null}
        } else {
            null
        }
    }

    /**
     * Same as the user variant but for "vehicleJWT", the key written by saveLoginVehicle and
     * getNewDriverJWT.
     */
    fun getVehicleJwtTokenVariables(): DallatraVehicleJwtModel? {
        return if (AppGlobals.commPrefs != null) {
            if (AppGlobals.commPrefs?.getString("vehicleJWT", null) != null) {
                val jwt = JWT(AppGlobals.commPrefs?.getString("vehicleJWT", null)!!)
                getDallatraVehicleJwtModel(jwt)
            } else {null}
        } else {
            null
        }
    }

    /**
     * Removes only the vehicleFireBaseToken entry; "vehicleJWT" stays. apply updates the in-memory
     * preferences at once and writes to disk in the background, so later reads in this process
     * already see the change.
     */
    fun removeVehicleFirebaseJwt(){
        val editor = AppGlobals.commPrefs!!.edit()
        editor.remove("vehicleFireBaseToken")
        editor.apply()
    }

    fun removeVehicleJwt(){
        val editor = AppGlobals.commPrefs!!.edit()
        editor.remove("vehicleJWT")
        editor.apply()
    }

    /**
     * Stores both tokens from a login response under the same keys getNewDriverJWT writes; a null
     * result or null field passes null to putString, which SharedPreferences treats as removing
     * that key.
     */
    fun saveLoginVehicle(result: Token?){
        val editor = AppGlobals.commPrefs!!.edit()

        editor.putString("vehicleJWT", result?.jwt)
        editor.putString("vehicleFireBaseToken",result?.firebase)
        editor.apply()
        logInfoToAll("CommonFunctions",tag,"saveLoginVehicle saved to global preferences")
    }

    /**
     * The id is stored as text; getVehiclesNextShiftInfo and getDriversNextShiftInfo later parse
     * it with Integer.parseInt, so those readers need a decimal number here.
     */
    fun savePlannedShiftId(id: String){
        val edit: SharedPreferences.Editor = AppGlobals.commPrefs!!.edit()
        edit.putString("plannedShiftId", id)
        edit.apply()
        CommonFunctions().logInfoToAll("CommonFunctions",tag,"plannedShiftId saved to global preferences: $id")
    }

    /**
     * Keeps the user token together with the id and PIN that obtained it, so getLoginDriverJTW can
     * later re-authenticate from preferences alone.
     */
    fun saveUserCredentials(jwt: String?, userId: String, pin: String){
        val editor = AppGlobals.commPrefs!!.edit()
        editor.putString("userJwt", jwt)
        editor.putString("userId", userId)
        editor.putString("userPin", pin)
        editor.apply()
        CommonFunctions().logInfoToAll("CommonFunctions",tag,"usercredentials saved to global preferences: $userId")
    }

    fun getUserIdCredential(): String?{
        return AppGlobals.commPrefs?.getString("userId", null)
    }

    fun getUserPinCredential(): String?{
        return AppGlobals.commPrefs?.getString("userPin", null)
    }

    /**
     * A missing user token counts as needing a refresh, because checkJwtKey returns true for null.
     */
    fun checkJWTTokens(){
        val userJwt = getUserJwtTokenVariables()?.jwt
        if(checkJwtKey(userJwt)){
            getNewUserJWT()
        }

        // The vehicleFireBaseToken is only checked while the vehicle JWT is still fresh;
        // getNewDriverJWT stores both tokens from one response, so a single refresh renews either
        // one.
        val vehicleJwt = getVehicleJwtTokenVariables()?.jwt
        if(checkJwtKey(vehicleJwt)){
            getNewDriverJWT()
        }else{
            val firebaseToken = AppGlobals.commPrefs!!.getString("vehicleFireBaseToken", null)
            firebaseToken?.let{
                if(checkJwtKey(JWT(firebaseToken))){
                    getNewDriverJWT()
                }
            }
        }
    }

    /**
     * Returns true when the token is null, expired allowing 10 seconds of clock leeway, or due to
     * expire within the next 15 minutes.
     */
    fun checkJwtKey(IncomingJwt: JWT?): Boolean{
        var newKeyNeeded = false

        if(IncomingJwt != null){
            if (IncomingJwt.isExpired(10)) {
                newKeyNeeded = true
            } else {

                // Example: a token expiring at 12:00 gives a threshold of 11:45; at 11:50 the
                // threshold is before now, so a new key is needed, while at 11:40 it is not.
                val currentTime = Calendar.getInstance().time
                val jwtTime = Calendar.getInstance()
                jwtTime.time = IncomingJwt.expiresAt
                jwtTime.add(Calendar.MINUTE,-15) //we want new Key 15minutes before it is needed...
                Log.wtf("CommonFunctions",jwtTime.time.toString() + " ====== " + IncomingJwt.expiresAt)
                if (jwtTime.time.before(currentTime)) {
                    newKeyNeeded = true
                }
            }
        }else{
            newKeyNeeded = true
        }
        if(newKeyNeeded){ logInfoToAll("CommonFunctions", "CommonFunctions", "new key Needed => $newKeyNeeded",true) }
        return newKeyNeeded
    }

    /**
     * Re-authenticates the driver with the id and PIN held in the apecomm0 session rather than in
     * preferences; requireNonNull throws outside the try block when that entry is missing.
     */
    fun getNewUserJWT(){
        val apeComm = Objects.requireNonNull(AppGlobals.Comm["apecomm0"]) as ApeComm
        val si: ApeComm.SessionInfo = apeComm.sessionInfo
        val loginService = AuthenticationApi()
        loginService.basePath = AppGlobals.Conf.getString("API_SERVER_URL")

        // InlineObject3 takes the id and PIN as strings, unlike the integer fields of
        // InlineObject4 used by getNewDriverJWT; the secret comes from configuration.
        val driverAuthenticationCredentials = InlineObject3()
        driverAuthenticationCredentials.username = si.UserId
        driverAuthenticationCredentials.pin = si.UserPIN
        driverAuthenticationCredentials.secret = AppGlobals.Conf.getString("CLIENT_SECRET")

        try {
            // On success the returned user JWT is saved together with the session's id and PIN; on
            // failure the error is only logged and the stored token is left as it was.
            loginService.driverAuthenticationPost(driverAuthenticationCredentials, { response->
                CommonFunctions().logInfoToAll("CommonFunctions", tag, "driverAuthenticationPost successful $response", true)
                CommonFunctions().saveUserCredentials(
                    response.jwt,
                    si.UserId,
                    si.UserPIN
                )
            }) { error ->
                var errorMessageString: String? = null
                try {
                    // The error body is decoded with the platform default charset;
                    // errorMessageString stays null when the failure carried no server response,
                    // as with a timeout or lost connection.
                    if (error.networkResponse != null && error.networkResponse.data != null) {
                        errorMessageString = String(
                            error.networkResponse.data, Charset.defaultCharset()
                        )
                        CommonFunctions().logErrorToAll("CommonFunctions", tag, "driverAuthenticationPost failed with Error Message $errorMessageString", true)
                    }
                } catch (errorClass: UnsupportedEncodingException) {
                    errorClass.printStackTrace()
                }
                // A body, when present, is parsed as JSON for errorCode and errorMessage; without
                // a body the VolleyError itself is logged.
                if (errorMessageString != null) {
                    CommonFunctions().logErrorToAll("CommonFunctions", tag, "driverAuthenticationPost failed with Error Message $errorMessageString", true)
                    try {
                        val jsonErrorObject = JSONObject(errorMessageString)
                        val error = ErrorObject()
                        // A non-numeric errorCode or a body that is not JSON is caught and logged
                        // below.
                        error.errorCode = Integer.parseInt(jsonErrorObject["errorCode"].toString())
                        error.errorMessage = jsonErrorObject["errorMessage"].toString()
                    } catch (e: Exception) {
                        CommonFunctions().logErrorToAll("CommonFunctions", tag, "driverAuthenticationPost error body could not be parsed: $e", true)
                    }
                } else {
                    CommonFunctions().logInfoToAll("CommonFunctions", tag, "driverAuthenticationPost failed with Error Message $error", true)
                }
            }
        }catch (e: Exception){

        }
    }

    /**
     * Logs in with the id and PIN saved by saveUserCredentials and saves the new token with those
     * same values; when either is missing, no request is made and nothing is logged.
     */
    fun getLoginDriverJTW(){
        val loginService = AuthenticationApi()
        loginService.basePath = AppGlobals.Conf.getString("API_SERVER_URL")

        val userName = AppGlobals.commPrefs?.getString("userId", null)
        val userPin = AppGlobals.commPrefs?.getString("userPin", null)
        val driverAuthenticationCredentials = InlineObject3()
        driverAuthenticationCredentials.username = userName
        driverAuthenticationCredentials.pin = userPin
        driverAuthenticationCredentials.secret = AppGlobals.Conf.getString("CLIENT_SECRET")
        if (userName != null && userPin != null) {
            try {
                loginService.driverAuthenticationPost(driverAuthenticationCredentials, { response->
                    CommonFunctions().logInfoToAll("CommonFunctions", tag, "driverAuthenticationPost successful $response", true)
                    CommonFunctions().saveUserCredentials(
                        response.jwt,
                        userName,
                        userPin
                    )
                }) { error ->
                    var errorMessageString: String? = null
                    try {
                        // Error handling matches getNewUserJWT: the body is decoded and parsed as
                        // JSON when present, otherwise the VolleyError is logged.
                        if (error.networkResponse != null && error.networkResponse.data != null) {
                            errorMessageString = String(
                                error.networkResponse.data, Charset.defaultCharset()
                            )
                            CommonFunctions().logErrorToAll("CommonFunctions", tag, "driverAuthenticationPost failed with Error Message $errorMessageString", true)
                        }
                    } catch (errorClass: UnsupportedEncodingException) {
                        errorClass.printStackTrace()
                    }
                    if (errorMessageString != null) {
                        CommonFunctions().logErrorToAll("CommonFunctions", tag, "driverAuthenticationPost failed with Error Message $errorMessageString", true)
                        try {
                            val jsonErrorObject = JSONObject(errorMessageString)
                            val error = ErrorObject()
                            error.errorCode = Integer.parseInt(jsonErrorObject["errorCode"].toString())
                            error.errorMessage = jsonErrorObject["errorMessage"].toString()
                        } catch (e: Exception) {
                            CommonFunctions().logErrorToAll("CommonFunctions", tag, "driverAuthenticationPost error body could not be parsed: $e", true)
                        }
                    } else {
                        CommonFunctions().logInfoToAll("CommonFunctions", tag, "driverAuthenticationPost failed with Error Message $error", true)
                    }
                }
            } catch (e: Exception) {

            }
        }

    }

    /**
     * Requests the vehicle token with the session's id, PIN and CarRegNumber; any exception while
     * building or sending the request, including a missing apecomm0 entry, is caught and logged.
     */
    fun getNewDriverJWT(){
        try {
            CommonFunctions().logInfoToAll("getNewDriverJWT","","Requested new vehicle JWT",true)
            val loginService = AuthenticationApi()
            loginService.basePath = AppGlobals.Conf.getString("API_SERVER_URL")
            val apeComm = Objects.requireNonNull(AppGlobals.Comm["apecomm0"]) as ApeComm
            val si: ApeComm.SessionInfo = apeComm.sessionInfo

            val authenticationCredentials = InlineObject4()
            // Integer.valueOf needs decimal strings: a PIN of "0123" is sent as 123, and a
            // non-numeric id or PIN throws NumberFormatException into the catch below.
            authenticationCredentials.username = Integer.valueOf(si.UserId)
            authenticationCredentials.pin = Integer.valueOf(si.UserPIN)
            authenticationCredentials.regNumber = si.CarRegNumber
            authenticationCredentials.secret = AppGlobals.Conf.getString("CLIENT_SECRET")

            // On success both tokens replace the stored ones under the keys read by
            // getVehicleJwtTokenVariables and checkJWTTokens; on failure the stored tokens stay
            // untouched.
            loginService.vehicleAuthenticationPost(authenticationCredentials, { response->
                CommonFunctions().logInfoToAll("getNewDriverJWT","","Succesfully got new vehicle JWT",true)
                val editor = AppGlobals.commPrefs!!.edit()
                editor.putString("vehicleJWT", response.jwt)
                editor.putString("vehicleFireBaseToken",response.firebase)
                editor.apply()
            }) { error ->
                CommonFunctions().logErrorToAll("CommonFunctions","","error in retrieving JWT => $error",true)
            }
        }catch(e: Exception){
            CommonFunctions().logErrorToAll("CommonFunctions", tag, "getNewDriverJWT failed with Error Message $e", true)
        }
    }

    /**
     * Maps a server order state to a display label; canceled, managementDeclined and
     * beenCanceledInViolationOfTheTermsAndConditions all show as "Canceled", and null or unknown
     * states give "N/A".
     */
    fun setState(state: String?): String {
        when (state) {
            "canceled" -> return "Canceled"
            "directDispatch" -> return "Direct Dispatched"
            "waitingForAccepting" -> return "Unaccepted"
            "notInHandling" -> return "Late"
            "waitingManagementAcception" -> return "Not Accepted"
            "onDrive" -> return "Driving"
            "started" -> return "Started"
            "vehicleArrivedToStartAddress" -> return "Arrived at Start Address"
            "waitingForPayment" -> return "Payment Needed"
            "accepted" -> return "Accepted"
            "managementDeclined" -> return "Canceled"
            "waiting" -> return "Waiting"
            "notStarted" -> return "not Started"
            "beenCanceledInViolationOfTheTermsAndConditions" -> return "Canceled"
            "customerNoShow" -> return "No Show"
            else -> {}
        }
        return "N/A"
    }

    /**
     * Maps a payment type code to a label, so "billing" becomes "Invoice"; null or unknown codes
     * give "N/A".
     */
    fun setPaymentType(state: String?): String {
        when (state) {
            "credit_card_payment_link" -> return "Payment Link"
            "billing" -> return "Invoice"
            "selfpay" -> return "SelfPay"
            else -> {}
        }
        return "N/A"
    }

    /**
     * Accepts the same strings as setState but returns the StateEnum constant; null or unknown
     * input returns null, so callers must handle a missing state.
     */
    fun getStateEnum(state: String?): StateEnum? {
        when (state) {
            "canceled" -> return StateEnum.canceled
            "directDispatch" -> return StateEnum.directDispatch
            "waitingForAccepting" -> return StateEnum.waitingForAccepting
            "notInHandling" -> return StateEnum.notInHandling
            "waitingManagementAcception" -> return StateEnum.waitingManagementAcception
            "onDrive" -> return StateEnum.onDrive
            "started" -> return StateEnum.started
            "vehicleArrivedToStartAddress" -> return StateEnum.vehicleArrivedToStartAddress
            "waitingForPayment" -> return StateEnum.waitingForPayment
            "accepted" -> return StateEnum.accepted
            "managementDeclined" -> return StateEnum.managementDeclined
            "waiting" -> return StateEnum.waiting
            "notStarted" -> return StateEnum.notStarted
            "beenCanceledInViolationOfTheTermsAndConditions" -> return StateEnum.beenCanceledInViolationOfTheTermsAndConditions
            "customerNoShow" -> return StateEnum.customerNoShow
            else -> {}
        }
        return null
    }

    /**
     * Numeric code per state: no state maps to 6, notStarted and notInHandling both map to 12, and
     * any value not listed gives -1, so a 12 alone does not tell which of those two states it came
     * from.
     */
    fun convertStateEnumToInt(state: StateEnum): Int {
        when (state) {
            StateEnum.waiting -> return 0
            StateEnum.waitingForAccepting -> return 1
            StateEnum.accepted -> return 2
            StateEnum.canceled -> return 3
            StateEnum.directDispatch -> return 4
            StateEnum.onDrive -> return 5
            StateEnum.started -> return 7
            StateEnum.vehicleArrivedToStartAddress -> return 8
            StateEnum.beenCanceledInViolationOfTheTermsAndConditions -> return 9
            StateEnum.waitingForPayment -> return 10
            StateEnum.customerNoShow -> return 11
            StateEnum.notStarted -> return 12
            StateEnum.notInHandling -> return 12
            StateEnum.waitingManagementAcception -> return 13
            StateEnum.managementDeclined -> return 14
            else -> {}
        }
        return -1
    }

    /**
     * Stores the start odometer reading; getStartKilometersFromConf returns 0 until one is saved,
     * so 0 also stands for "not set".
     */
    fun addStartKilometersToConf(kilometers: Long){
        val editor = AppGlobals.commPrefs!!.edit()
        editor.putLong("startKilometers", kilometers)
        editor.apply()
    }

    fun getStartKilometersFromConf(): Long {
        return AppGlobals.commPrefs!!.getLong("startKilometers",0L)
    }

    /**
     * Stores the end odometer reading; as with the start value, getEndKilometersFromConf returns 0
     * until one is saved.
     */
    fun addEndKilometersToConf(kilometers: Long){
        val editor = AppGlobals.commPrefs!!.edit()
        editor.putLong("endKilometers", kilometers)
        editor.apply()
    }

    fun getEndKilometersFromConf(): Long {
        return AppGlobals.commPrefs!!.getLong("endKilometers",0L)
    }

    /**
     * Uses the device's default locale and time zone: two-digit day and month, four-digit year and
     * a 24-hour clock without seconds.
     */
    fun DateToFormattedString(date: Date): String {
        val formatter = SimpleDateFormat("dd.MM.yyyy HH:mm")
        return formatter.format(date)
    }

    /**
     * Writes at info level to the log4j logger named by className, prefixing the message with
     * activityTag and a space; passing false for log4Jconfigured drops the message.
     */
    fun logInfoToAll(className: String, activityTag: String, message: String, log4Jconfigured: Boolean = true){
        if(log4Jconfigured) {
            val log = Logger.getLogger(className)
            log.info("$activityTag $message")
        }
    }

    /**
     * Error-level counterpart of logInfoToAll, with the same logger naming, prefix and on/off
     * flag.
     */
    fun logErrorToAll(className: String,activityTag: String,message: String, log4Jconfigured: Boolean = true){
        if(log4Jconfigured){
            val log = Logger.getLogger(className)
                log.error("$activityTag $message")
            }
    }

    /**
     * runBlocking holds the calling thread until the launched coroutine completes; the coroutine
     * issues the shift request and then checks whether a shift has been set.
     */
    fun getOngoingDriverShiftFromServer() {
        runBlocking {
            launch {
                val log = Logger.getLogger("CommonFunctions")
                val cn = CommonFunctions()
                val userJWT = cn.getUserJwtTokenVariables()
                val apeComm = AppGlobals.Comm["apecomm0"] as ApeComm
                val si: ApeComm.SessionInfo = apeComm.sessionInfo
                val driverService = ShiftApiService()
                // A request is made only when the session has no shift yet and a user token is
                // stored; otherwise the method does nothing.
                if (si.driverShift == null && userJWT != null) {
                    log.debug("Drivershift id is null , requesting ongoing one from server")

                    // The window runs from 48 hours ago to now: 24*60*60*1000*2 = 172,800,000 ms,
                    // which still fits in an Int before it is subtracted from the Long time.
                    driverService.getUserOnGoingShifts(
                        userJWT,
                        Date(Date().time - (24 * 60 * 60 * 1000 * 2)),
                        Date(),
                        object : ShiftApiService.GetUserShiftsCallback {
                            override fun onSuccess(result: DriverShiftCollection) {
                                log.debug("Got some driver shifts from server, what are not finished")

                                // Only the first unfinished shift is taken; an empty list leaves
                                // si.driverShift unchanged.
                                val ds: DriverShift? = if (result.items.size > 0) {
                                    result.items[0]
                                } else {
                                    null
                                }
                                if (ds != null) {
                                    si.driverShift = ds
                                    log.debug("Setting drivershift globally")
                                }


                            }

                            override fun onError(result: VolleyError?) {
                                log.error("Error while calling latest shift ID from server : $result")
                            }

                            override fun onError(result: Exception?) {
                                log.error("Error while calling latest shift ID from server : $result")
                            }
                        })
                    // Checked as soon as getUserOnGoingShifts returns, so the warning reflects
                    // whether a shift had been set by that point.
                    if (si.driverShift == null) {
                        log.warn("getOngoingDriverShiftFromServer FAILED")
                    }
                }
            }
        }
    }

    /**
     * Needs a vehicle token and a saved plannedShiftId; if no token is stored, a refresh is
     * requested and the store is read again, and the request is skipped while the token is still
     * null.
     */
    fun getVehiclesNextShiftInfo(callback: ShiftApiService.GetDriverShiftsForVehicleCallback?){
        val cn = CommonFunctions()
        var vehicleJWT = cn.getVehicleJwtTokenVariables()
        if (vehicleJWT == null) {
            cn.logInfoToAll("CommonFunctions", "CommonFunctions", "requesting new user token", true)
            cn.getNewDriverJWT()
            vehicleJWT = cn.getVehicleJwtTokenVariables()
        }
        // Without a saved planned shift id (empty string) there is no next shift to ask for. A
        // saved id must be a decimal Int.
        val sid = AppGlobals.commPrefs!!.getString("plannedShiftId","")
        if (sid.isNullOrEmpty()) return
        val shiftId = Integer.parseInt(sid)
        cn.logInfoToAll("CommonFunctions", "CommonFunctions", "shiftId: $shiftId", true)
        if(vehicleJWT != null){
                val shiftApiService = ShiftApiService()

                // Both formatters use the same yyyy-MM-dd HH:mm:ss pattern, producing 19-character
                // strings that include seconds.
                val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                val sdf2 = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")

                // Success with a non-null item replaces the placeholder order and notifies the
                // callback; each error overload is empty, so the callback is not called on
                // failure.
                shiftApiService.getVehiclesNextShift(object : ShiftApiService.GetActiveShiftsForVehicleCallback {
                    override fun onSuccess(result: ShiftReportItem) {
                        if(result != null)
                        {
                            cn.logInfoToAll("CommonFunctions", "CommonFunctions", "getVehiclesNextShiftInfo: $result", true)
                            val startAddress = if(result.firstOrderStartAddress != null) { result.firstOrderStartAddress } else { "" }
                            val driverName = if(result.driverName != null) { result.driverName } else { "" }
                            val startDateTime: Date? = if (result.startDatetime != null) {result.startDatetime} else {null}
                            var startDateTimeString = ""
                            var orderDuedateString = ""
                            val orderDuedate: Date? = if (result.actualShiftStartDatetime != null) {result.actualShiftStartDatetime} else {null}
                            if (orderDuedate != null) { orderDuedateString = sdf.format(orderDuedate) }
                            if (startDateTime != null) { startDateTimeString = sdf2.format(startDateTime) }
                            // 99999999 is the reserved id for this placeholder, just above the
                            // 99999990..99999998 range used by getDriversNextShiftInfo; any
                            // previous copy is deleted first so saveDBModel writes a fresh row.
                            val customOrderId = 99999999
                            val orderModelToCheck = OrderDBModel.loadDBModel(customOrderId)
                            if(orderModelToCheck != null){
                                OrderDBModel.deleteOrderFromDatabase(customOrderId)
                            }
                            // Only the start address, start time, driver name, the "Vehicles Next
                            // Shift" labels and the actualShiftStartDatetime string carry data;
                            // the remaining arguments are fixed zeros and empty strings.
                            val order = Order(
                                customOrderId, startAddress, "", startDateTimeString, "Vehicles Next Shift", 0, 2, driverName, "", "",
                                1, "Vehicles Next Shift", 0, "", 0, "", 0, 0, 0.0f, 0, 0.0f, 0.0f, 0.0f, 0.0f, 0, 0, 0, "", "",
                                orderDuedateString, 0, 0, 0F, 0, 0, 0, "", "", "", "", 0, "", "", "", "", "", 0, "", 0,
                                "", "", "", "", 0
                            )

                            OrderDBModel.saveDBModel(order)
                            // The callback gets an empty collection, because the shift itself is
                            // delivered through the saved order rather than through the callback
                            // argument.
                            callback?.onSuccess(ShiftReportItemCollection())
                            return
                        }
                        cn.logInfoToAll("CommonFunctions", "CommonFunctions", "getVehiclesNextShiftInfo: result was null", true)
                    }
                    override fun onError(result: VolleyError) {
                    }
                    override fun onError(result: Exception) {
                    }
                    override fun onError(result: ErrorObject) {
                    }

                }, vehicleJWT!!, shiftId)
        }
    }

    /**
     * Saves the driver's next upcoming shift, other than the planned one, as a placeholder order
     * and passes the whole server result to the callback.
     */
    fun getDriversNextShiftInfo(callback: ShiftApiService.GetDriverShiftsForVehicleCallback?){
        var calledCallBack = false
        val cn = CommonFunctions()
        var vehicleJWT = cn.getVehicleJwtTokenVariables()
        if (vehicleJWT == null) {
            cn.logInfoToAll("CommonFunctions", "CommonFunctions", "requesting new user token", true)
            cn.getNewDriverJWT()
            vehicleJWT = cn.getVehicleJwtTokenVariables()
        }
        // Reset old orders
        for (oid in 99999990..99999998) {
            val orderModelToCheck = OrderDBModel.loadDBModel(oid)
            if (orderModelToCheck != null) {
                OrderDBModel.deleteOrderFromDatabase(oid)
            }
        }
        // Without a saved plannedShiftId (empty string) no planned shift is skipped below.
        val sid = AppGlobals.commPrefs!!.getString("plannedShiftId","")
        // -1 is used when nothing is saved, so no real shift id matches it and no shift is skipped
        // for that reason; a non-numeric saved id makes parseInt throw here.
        val shiftId = if (sid.isNullOrEmpty()) -1 else Integer.parseInt(sid)

        if(vehicleJWT != null){
            val shiftApiService = ShiftApiService()

            val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
            val sdf2 = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")

            shiftApiService.getDriversNextShifts(object : ShiftApiService.GetDriverShiftsForVehicleCallback {
                override fun onSuccess(result: ShiftReportItemCollection) {
                    if (result != null) {
                        cn.logInfoToAll("CommonFunctions", "CommonFunctions", "getDriversNextShiftInfo: $result", true)
                        var id = 99999999
                        // Example: given the planned shift, a shift that already started and a
                        // later one, only the later one is saved.
                        for (d in result.items) {
                            if(d.id == shiftId || d.startDatetime < Date()) continue // skip the planned shift and shifts already started
                            val startDriverName = if (d.driverName != null) {d.driverName } else { "" }
                            var startAddress = ""
                            val startDateTime = if (d.startDatetime  != null) { d.startDatetime  } else { null }
                            var startDateTimeString = ""
                            if (startDateTime  != null) { startDateTimeString = sdf2.format(startDateTime) }
                            // id starts at 99999999 and is decremented before use, so the first
                            // accepted shift is saved as 99999998, inside the range cleared above.
                            id--
                            val order = Order(
                                id,
                                startAddress,
                                "",
                                startDateTimeString,
                                d.registerNumber,
                                0,
                                2,
                                startDriverName,
                                "",
                                "",
                                1,
                                "Drivers Next Shift",
                                0,
                                "",
                                0,
                                "",
                                0,
                                0,
                                0.0f,
                                0,
                                0.0f,
                                0.0f,
                                0.0f,
                                0.0f,
                                0,
                                0,
                                0,
                                "",
                                "",
                                "",
                                0,
                                0,
                                0F,
                                0,
                                0,
                                0,
                                "",
                                "",
                                "",
                                "",
                                0,
                                "",
                                "",
                                "",
                                "",
                                "",
                                0,
                                "",
                                0,
                                "",
                                "",
                                "",
                                "",
                                0
                            )
                            OrderDBModel.saveDBModel(order
                            )
                            // The loop stops after the first saved shift, so at most one order is
                            // written per call, taken in the order the server returned the items.
                            break
                        }
                        // calledCallBack is not set to true anywhere in this method, so every
                        // non-null result reaches the callback with all of its items, including
                        // the skipped ones.
                        if(!calledCallBack) {
                            callback?.onSuccess(result)
                        }
                        return
                    }
                    cn.logInfoToAll("CommonFunctions", "CommonFunctions", "getDriversNextShiftInfo: result was null", true)
                }

                // Failures are ignored: no order is saved and the callback is not called.
                override fun onError(result: VolleyError) {
                }

                override fun onError(result: Exception) {
                }

                override fun onError(result: ErrorObject) {
                }

            }, vehicleJWT)
        }
    }
}
