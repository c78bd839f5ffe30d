/*
 * Wraps the shift, break, checklist, travel and report endpoints of the REST client in
 * callback-style calls for the driver app. Every method builds a fresh DriverShiftApi or ShiftApi,
 * sets the api_key header from the given JWT model and the base path from AppGlobals.Conf, and
 * then starts an asynchronous Volley request whose success lambda forwards the parsed model to the
 * caller's callback. Most error lambdas try to turn the HTTP error body into an ErrorObject and
 * fall back to the raw VolleyError. Exceptions thrown while setting up a request inside a try
 * block go to the Exception overload instead. Calls share nothing but the logger and the global
 * configuration and preferences they read, and each nested interface lists the results that one
 * method can deliver.
 */
package fi.dallatra.helsinki.limo.driver.shift

import android.util.Log

import com.android.volley.VolleyError

import fi.dallatra.helsinki.limo.driver.AppGlobals
import fi.dallatra.helsinki.limo.driver.commonFunctions.DallatraUserJwtModel
import fi.dallatra.helsinki.limo.driver.commonFunctions.DallatraVehicleJwtModel

import java.io.UnsupportedEncodingException
import java.nio.charset.Charset
import java.text.SimpleDateFormat
import java.time.format.DateTimeFormatter
import java.util.Date

import org.apache.log4j.Logger
import org.json.JSONObject
import org.openapitools.client.api.DriverShiftApi
import org.openapitools.client.api.ShiftApi
import org.openapitools.client.model.Checklist
import org.openapitools.client.model.DriverShift
import org.openapitools.client.model.DriverShiftBreak
import org.openapitools.client.model.DriverShiftCollection
import org.openapitools.client.model.DriverShiftTravelCollection
import org.openapitools.client.model.ErrorObject
import org.openapitools.client.model.InlineObject6
import org.openapitools.client.model.SalaryTypeCollection
import org.openapitools.client.model.ShiftReportItem
import org.openapitools.client.model.ShiftReportItemCollection

/**
 * Keeps no client between calls. Each method creates and configures its own, so one call's header
 * or base path never carries over to another.
 */
class ShiftApiService {

    /**
     * Log4j logger that only startShift uses, to record the planned shift id that was attached to
     * the request.
     */
    var log: Logger = Logger.getLogger("ShiftApiService")

    /**
     * Fetches the salary type list and hands the SalaryTypeCollection to onSuccess. Volley errors
     * are passed on unchanged, without the JSON decoding the POST methods do, which is why
     * GetSalaryTypeListCallback has no ErrorObject overload.
     */
    fun getSalaryTypeList(callback: GetSalaryTypeListCallback, jwt: DallatraVehicleJwtModel?) {
        // gets the salary types
        try {
            // A new client for this call. The header and base path must be set before the request
            // call below so that it reaches the configured server with the token.
            val shiftApi = DriverShiftApi()
            shiftApi.addHeader("api_key", jwt?.jwt.toString())
            shiftApi.basePath = AppGlobals.Conf.getString("API_SERVER_URL")

            // The result arrives later through the lambdas, not as a return value.
            // callback.onError(result) resolves to the VolleyError overload because that is the
            // static type of the error listener's argument.
            shiftApi.salaryTypeListGet("ASC", "stupid", { result ->
                callback.onSuccess(result)
            }, { result ->
                callback.onError(result)
            })


        } catch (e: Exception) {
            // Only catches failures that happen synchronously while the client is set up or the
            // request is started. Anything after that arrives through the error lambda. Because e
            // is typed Exception, the Exception overload is chosen even if e is a VolleyError at
            // runtime.
            callback.onError(e)
        }
    }

    /**
     * Lists the shifts of the JWT's driver with the boolean argument set to true. The range is
     * passed twice: as Date.toString() text (weekday, month name, time, zone, year) and as the
     * Date objects themselves.
     */
    fun getUserShifts(jwt: DallatraUserJwtModel?, startDate: Date, endDate: Date, callback: GetUserShiftsCallback) {
        // gets the shifts for the user
        try {
            val shiftApi = DriverShiftApi()
            shiftApi.addHeader("api_key", jwt?.jwt.toString())
            shiftApi.basePath = AppGlobals.Conf.getString("API_SERVER_URL")

            // With a null jwt, jwt?.driverId is null, so the driver id argument is sent as null.
            // The five nulls that follow leave those arguments unset.
            shiftApi.driverShiftListGet(
                jwt?.driverId,
                null,
                null,
                null,
                null,
                null,
                true,
                startDate.toString(),
                endDate.toString(),
                startDate,
                endDate,
                { result ->
                    callback.onSuccess(result)
                }, { result ->
                    callback.onError(result)
                })

        } catch (e: Exception) {
            // GetUserShiftsCallback declares nullable error parameters; this path always hands it
            // a non-null exception.
            callback.onError(e)
        }
    }

    /**
     * Lists shifts with the boolean argument set to false and only a start bound, sent as
     * "yyyy-MM-dd HH:mm:ss" text. The end text and both Date arguments are null.
     */
    fun getUserOnGoingShifts(jwt: DallatraUserJwtModel?, startDate: Date, endDate: Date, callback: GetUserShiftsCallback) {
        // gets the shifts for the user
        try {
            val shiftApi = DriverShiftApi()
            shiftApi.addHeader("api_key", jwt?.jwt.toString())
            shiftApi.basePath = AppGlobals.Conf.getString("API_SERVER_URL")

            val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")
            // SimpleDateFormat renders in the device's default time zone with no zone marker, so a
            // start at 08:05:09 local time becomes text ending in " 08:05:09". SimpleDateFormat is
            // not thread-safe, and this instance stays local to the call.
            val sf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
            sf.format(startDate)


            // Unlike getUserShifts, which sends Date.toString() text, this call sends the start
            // bound as the formatted value.
            shiftApi.driverShiftListGet(
                jwt?.driverId,
                null,
                null,
                null,
                null,
                null,
                false,
                sf.format(startDate),
                null,
                null,
                null,
                { result ->
                    callback.onSuccess(result)
                }, { result ->
                    callback.onError(result)
                })

        } catch (e: Exception) {
            callback.onError(e)
        }
    }

    /**
     * Opens a break by posting a new DriverShiftBreak carrying the shift id, the start time and
     * whether the driver keeps accepting orders. The model the server returns goes to onSuccess.
     * endShiftBreak posts to the same endpoint with a model that carries an end time.
     */
    fun startShiftBreak(
        callback: PostShiftStartBreakCallback,
        jwt: DallatraVehicleJwtModel?,
        driverShiftId: Int,
        startDatetime: Date,
        takingOrders: Boolean
    ) {
        // posts the break start
        try {
            val shiftApi = DriverShiftApi()
            shiftApi.addHeader("api_key", jwt?.jwt.toString())
            shiftApi.basePath = AppGlobals.Conf.getString("API_SERVER_URL")

            // Only these three fields are filled here; the id and end time are left unset.
            val driverShiftBreak = DriverShiftBreak()
            driverShiftBreak.driverShiftId = driverShiftId
            driverShiftBreak.startDatetime = startDatetime
            driverShiftBreak.isAcceptingOrders = takingOrders


            shiftApi.driverShiftBreakPost(
                driverShiftBreak,
                { result ->
                    callback.onSuccess(result)
                }, { errorResponse ->
                    var jsonStringError: String? = null
                    // The body is read only when Volley has a network response with data. Errors
                    // without a response, such as a failed connection, leave jsonStringError null,
                    // and the raw error goes to onError(VolleyError).
                    try {
                        if (errorResponse.networkResponse != null && errorResponse.networkResponse.data != null) {
                            // The bytes are decoded with the platform default charset, which is
                            // UTF-8 on Android.
                            jsonStringError = String(
                                errorResponse.networkResponse.data,
                                Charset.defaultCharset()
                            )
                        }
                    } catch (e: UnsupportedEncodingException) {
                        e.printStackTrace()
                    }

                    if (jsonStringError != null) {
                        // If the body is not JSON, or lacks errorCode or errorMessage, the raw
                        // VolleyError is reported instead.
                        try {
                            // Worked example: for {"errorCode": 409, "errorMessage": "x"}, get()
                            // returns an Integer 409; toString() gives "409" and toInt() gives
                            // 409. A string "409" works the same way, but 40.9 or "E1" makes
                            // toInt() throw and drops to the catch.
                            val jsonErrorObject = JSONObject(jsonStringError)
                            val errorObject = ErrorObject()
                            errorObject.errorCode = jsonErrorObject.get("errorCode").toString().toInt()
                            errorObject.errorMessage =
                                jsonErrorObject.get("errorMessage").toString()
                            // Only a fully decoded ErrorObject reaches this overload. A missing
                            // key makes JSONObject.get throw a JSONException first.
                            callback.onError(errorObject)
                        } catch (e: Exception) {
                            // Logs the parse failure at assert level under the tag Error before
                            // falling back to the undecoded VolleyError.
                            Log.wtf("Error", e)
                            callback.onError(errorResponse)
                        }
                    } else {
                        callback.onError(errorResponse)
                    }
                })

        } catch (e: Exception) {
            callback.onError(e)
        }
    }

    /**
     * Closes a break by setting endDatetime on the caller's DriverShiftBreak and posting it to the
     * same break endpoint used by startShiftBreak.
     */
    fun endShiftBreak(
        callback: PostShiftEndBreakCallback,
        jwt: DallatraVehicleJwtModel?,
        driverShiftId: Int,
        endDateTime: Date,
        breakModel: DriverShiftBreak?
    ) {
        // posts the break end time
        try {
            val shiftApi = DriverShiftApi()
            shiftApi.addHeader("api_key", jwt?.jwt.toString())
            shiftApi.basePath = AppGlobals.Conf.getString("API_SERVER_URL")


            // The caller's object is changed in place, so it carries the end time after this call
            // whether or not the request succeeds. With a null breakModel, no end time is set and
            // null is passed on as the body.
            breakModel?.endDatetime = endDateTime

            // Errors go through the same decoding as in startShiftBreak: a JSON body with both
            // keys becomes an ErrorObject, and anything else becomes the raw VolleyError.
            shiftApi.driverShiftBreakPost(
                breakModel,
                { result ->
                    callback.onSuccess(result)
                }, { errorResponse ->
                    var jsonStringError: String? = null
                    try {
                        if (errorResponse.networkResponse != null && errorResponse.networkResponse.data != null) {
                            jsonStringError = String(
                                errorResponse.networkResponse.data,
                                Charset.defaultCharset()
                            )
                        }
                    } catch (e: UnsupportedEncodingException) {
                        e.printStackTrace()
                    }

                    if (jsonStringError != null) {
                        try {
                            val jsonErrorObject = JSONObject(jsonStringError)
                            val errorObject = ErrorObject()
                            errorObject.errorCode = jsonErrorObject.get("errorCode").toString().toInt()
                            errorObject.errorMessage =
                                jsonErrorObject.get("errorMessage").toString()
                            callback.onError(errorObject)
                        } catch (e: Exception) {
                            Log.wtf("Error", e)
                            callback.onError(errorResponse)
                        }
                    } else {
                        callback.onError(errorResponse)
                    }
                })

        } catch (e: Exception) {
            callback.onError(e)
        }
    }

    /**
     * Starts a shift by posting a DriverShift built from the vehicle JWT's tmcId and driverId plus
     * the given kilometres, start time and salary type. It also attaches the planned shift id
     * stored in AppGlobals.commPrefs when one is present. The created shift is returned through
     * onSuccess; endShift later takes a DriverShift and posts to the finish endpoint for its id.
     */
    fun startShift(
        callback: StartShiftCallBack,
        jwt: DallatraVehicleJwtModel?,
        startKilometers: Float?,
        startTime: Date?,
        salaryType: Int?
    ) {
        // posts the shift start
        try {
            val shiftApi = DriverShiftApi()
            shiftApi.addHeader("api_key", jwt?.jwt.toString())
            shiftApi.basePath = AppGlobals.Conf.getString("API_SERVER_URL")

            val driverShift = DriverShift()
            // With a null jwt, both carId and driverId are set to null; the remaining fields take
            // the nullable arguments as given.
            driverShift.carId = jwt?.tmcId
            driverShift.startKilometers = startKilometers
            driverShift.driverId = jwt?.driverId
            driverShift.startDatetime = startTime
            driverShift.salaryType = salaryType
            // An empty stored value (the default when the key is missing, or blanked when no
            // planned shift was found) leaves plannedShiftId unset. Non-numeric text makes toInt
            // throw; the outer catch then reports it through callback.onError(e).
            val plannedShiftId = AppGlobals.commPrefs.getString("plannedShiftId", "")
            if (!plannedShiftId.isNullOrEmpty()) {
                // A stored "15" gives 15. " 15" with a leading space also throws, since toInt does
                // not trim.
                driverShift.plannedShiftId = plannedShiftId.toInt()
            }
            // Logged after the optional assignment, so the line shows the value that is actually
            // sent.
            log.debug("startShift -> PlannedShiftId: " + driverShift.plannedShiftId)

            // The body is the model built above; its error lambda decodes the JSON body the same
            // way as startShiftBreak.
            shiftApi.driverShiftPost(
                driverShift,
                { result ->
                    callback.onSuccess(result)
                }, { errorResponse ->
                    var jsonStringError: String? = null
                    try {
                        if (errorResponse.networkResponse != null && errorResponse.networkResponse.data != null) {
                            jsonStringError = String(
                                errorResponse.networkResponse.data,
                                Charset.defaultCharset()
                            )
                        }
                    } catch (e: UnsupportedEncodingException) {
                        e.printStackTrace()
                    }

                    if (jsonStringError != null) {
                        try {
                            val jsonErrorObject = JSONObject(jsonStringError)
                            val errorObject = ErrorObject()
                            errorObject.errorCode = jsonErrorObject.get("errorCode").toString().toInt()
                            errorObject.errorMessage =
                                jsonErrorObject.get("errorMessage").toString()
                            callback.onError(errorObject)
                        } catch (e: Exception) {
                            Log.wtf("Error", e)
                            callback.onError(errorResponse)
                        }
                    } else {
                        callback.onError(errorResponse)
                    }
                })

        } catch (e: Exception) {
            callback.onError(e)
        }
    }

    /**
     * Finishes a shift by writing the end kilometres, end time and the JWT's driver id into the
     * caller's DriverShift, then posting it to the finish endpoint for driverShift.id.
     */
    fun endShift(
        callback: EndShiftCallBack, jwt: DallatraVehicleJwtModel?, endKilometers: Float?, endTime: Date?,
        driverShift: DriverShift?
    ) {
        // posts the shift end
        try {
            val shiftApi = DriverShiftApi()
            shiftApi.addHeader("api_key", jwt?.jwt.toString())
            shiftApi.basePath = AppGlobals.Conf.getString("API_SERVER_URL")

            // These assignments change the caller's object before the request is sent, and they
            // stay even if the request fails.
            driverShift?.endKilometers = endKilometers;
            driverShift?.endDatetime = endTime;
            // driverId is taken from the JWT and replaces whatever the model held; a null jwt sets
            // it to null.
            driverShift?.driverId = jwt?.driverId

            // Both the id argument and the body come from driverShift, so with a null model both
            // are null.
            shiftApi.driverShiftIdFinishPost(
                driverShift?.id,
                driverShift,
                { result ->
                    callback.onSuccess(result)
                }, { errorResponse ->
                    var jsonStringError: String? = null
                    try {
                        if (errorResponse.networkResponse != null && errorResponse.networkResponse.data != null) {
                            jsonStringError = String(
                                errorResponse.networkResponse.data,
                                Charset.defaultCharset()
                            )
                        }
                    } catch (e: UnsupportedEncodingException) {
                        e.printStackTrace()
                    }

                    if (jsonStringError != null) {
                        try {
                            val jsonErrorObject = JSONObject(jsonStringError)
                            val errorObject = ErrorObject()
                            errorObject.errorCode = jsonErrorObject.get("errorCode").toString().toInt()
                            errorObject.errorMessage =
                                jsonErrorObject.get("errorMessage").toString()
                            callback.onError(errorObject)
                        } catch (e: Exception) {
                            Log.wtf("Error", e)
                            callback.onError(errorResponse)
                        }
                    } else {
                        callback.onError(errorResponse)
                    }
                })

        } catch (e: Exception) {
            callback.onError(e)
        }
    }

    /**
     * Requests the checklist for the given type and returns a Checklist to onSuccess. The request
     * carries type as its only argument besides the listeners.
     */
    fun getChecklist(callback: GetCheckListCallback, jwt: DallatraVehicleJwtModel?, driverShiftId: Int, type: String) {
        // gets the shift check lists
        try {
            val shiftApi = DriverShiftApi()
            shiftApi.addHeader("api_key", jwt?.jwt.toString())
            shiftApi.basePath = AppGlobals.Conf.getString("API_SERVER_URL")

            // The error lambda matches the one in startShiftBreak: decoded ErrorObject when the
            // body parses, raw VolleyError otherwise.
            shiftApi.driverShiftChecklistGet(
                type, { result ->
                    callback.onSuccess(result)
                }, { errorResponse ->
                    var jsonStringError: String? = null
                    try {
                        if (errorResponse.networkResponse != null && errorResponse.networkResponse.data != null) {
                            jsonStringError = String(
                                errorResponse.networkResponse.data,
                                Charset.defaultCharset()
                            )
                        }
                    } catch (e: UnsupportedEncodingException) {
                        e.printStackTrace()
                    }

                    if (jsonStringError != null) {
                        try {
                            val jsonErrorObject = JSONObject(jsonStringError)
                            val errorObject = ErrorObject()
                            errorObject.errorCode = jsonErrorObject.get("errorCode").toString().toInt()
                            errorObject.errorMessage =
                                jsonErrorObject.get("errorMessage").toString()
                            callback.onError(errorObject)
                        } catch (e: Exception) {
                            Log.wtf("Error", e)
                            callback.onError(errorResponse)
                        }
                    } else {
                        callback.onError(errorResponse)
                    }
                })

        } catch (e: Exception) {
            callback.onError(e)
        }
    }

    /**
     * Posts a travel entry for the shift and returns a DriverShiftTravelCollection to onSuccess.
     */
    fun postTravel(callback: PostTravelCallBack, jwt: DallatraVehicleJwtModel?, driverShiftId: Int) {
        // posts the shift travel
        try {
            val shiftApi = DriverShiftApi()
            shiftApi.addHeader("api_key", jwt?.jwt.toString())
            shiftApi.basePath = AppGlobals.Conf.getString("API_SERVER_URL")

            // driverShiftId is the only argument besides the listeners, so no body model is built
            // for this request.
            shiftApi.driverShiftIdTravelPost(
                driverShiftId, { result ->
                    callback.onSuccess(result)
                }, { errorResponse ->
                    var jsonStringError: String? = null
                    try {
                        if (errorResponse.networkResponse != null && errorResponse.networkResponse.data != null) {
                            jsonStringError = String(
                                errorResponse.networkResponse.data,
                                Charset.defaultCharset()
                            )
                        }
                    } catch (e: UnsupportedEncodingException) {
                        e.printStackTrace()
                    }

                    if (jsonStringError != null) {
                        try {
                            val jsonErrorObject = JSONObject(jsonStringError)
                            val errorObject = ErrorObject()
                            errorObject.errorCode = jsonErrorObject.get("errorCode").toString().toInt()
                            errorObject.errorMessage =
                                jsonErrorObject.get("errorMessage").toString()
                            callback.onError(errorObject)
                        } catch (e: Exception) {
                            Log.wtf("Error", e)
                            callback.onError(errorResponse)
                        }
                    } else {
                        callback.onError(errorResponse)
                    }
                })

        } catch (e: Exception) {
            callback.onError(e)
        }
    }

    /**
     * Submits a filled Checklist and hands the Checklist the server returns to onSuccess, using
     * the same error decoding as the other POST methods.
     */
    fun postChecklist(
        callback: postCheckListCallback,
        jwt: DallatraVehicleJwtModel?,
        checkList: Checklist
    ) {
        // posts the filled check list
        try {
            val shiftApi = DriverShiftApi()
            shiftApi.addHeader("api_key", jwt?.jwt.toString())
            shiftApi.basePath = AppGlobals.Conf.getString("API_SERVER_URL")

            // The path id is the shift's, so the checklist must already carry its driverShiftId.
            shiftApi.driverShiftIdChecklistPost(checkList.driverShiftId, checkList, { result ->
                callback.onSuccess(result)
            }, { errorResponse ->
                var jsonStringError: String? = null
                try {
                    if (errorResponse.networkResponse != null && errorResponse.networkResponse.data != null) {
                        jsonStringError = String(
                            errorResponse.networkResponse.data,
                            Charset.defaultCharset()
                        )
                    }
                } catch (e: UnsupportedEncodingException) {
                    e.printStackTrace()
                }

                if (jsonStringError != null) {
                    try {
                        val jsonErrorObject = JSONObject(jsonStringError)
                        val errorObject = ErrorObject()
                        errorObject.errorCode = jsonErrorObject.get("errorCode").toString().toInt()
                        errorObject.errorMessage = jsonErrorObject.get("errorMessage").toString()
                        callback.onError(errorObject)
                    } catch (e: Exception) {
                        Log.wtf("Error", e)
                        callback.onError(errorResponse)
                    }
                } else {
                    callback.onError(errorResponse)
                }
            })

        } catch (e: Exception) {
            callback.onError(e)
        }
    }

    /**
     * Asks the server to send a summary report of driverShiftId to the given email address. The
     * reply reaches onSuccess as a plain String.
     */
    fun sendEmailReport(
        callback: PostEmailReportCallback,
        email: String,
        driverShiftId: Int,
        jwt: DallatraVehicleJwtModel?
    ) {
        // posts email addres & shift for report
        val shiftApi = DriverShiftApi()
        shiftApi.addHeader("api_key", jwt?.jwt.toString())
        shiftApi.basePath = AppGlobals.Conf.getString("API_SERVER_URL")

        // Only the shift id and the address are set on this body model before it is posted.
        val mEmail = InlineObject6()
        mEmail.driverShiftId = driverShiftId
        mEmail.email = email

        shiftApi.driverShiftReportSummaryPost(mEmail, { result ->
            callback.onSuccess(result)
        }, { errorResponse ->
            var jsonStringError: String? = null
            try {
                if (errorResponse.networkResponse != null && errorResponse.networkResponse.data != null) {
                    jsonStringError = String(
                        errorResponse.networkResponse.data,
                        Charset.defaultCharset()
                    )
                }
            } catch (e: UnsupportedEncodingException) {
                e.printStackTrace()
            }

            // Same decoding as in startShiftBreak, delivered to PostEmailReportCallback's
            // ErrorObject overload.
            if (jsonStringError != null) {
                try {
                    val jsonErrorObject = JSONObject(jsonStringError)
                    val errorObject = ErrorObject()
                    errorObject.errorCode = jsonErrorObject.get("errorCode").toString().toInt()
                    errorObject.errorMessage = jsonErrorObject.get("errorMessage").toString()
                    callback.onError(errorObject)
                } catch (e: Exception) {
                    Log.wtf("Error", e)
                    callback.onError(errorResponse)
                }
            } else {
                callback.onError(errorResponse)
            }
        })
    }

    /**
     * Queries ShiftApi for shifts about to start and delivers a single ShiftReportItem. It
     * authenticates with the user JWT rather than the vehicle JWT that most other methods here
     * use.
     */
    fun getActiveShiftsForVehicle(
        callback: GetActiveShiftsForVehicleCallback,
        jwt: DallatraUserJwtModel?
    ) {
        val shiftApi = ShiftApi()
        shiftApi.addHeader("api_key", jwt?.jwt.toString())
        shiftApi.basePath = AppGlobals.Conf.getString("API_SERVER_URL")

        // shiftAboutToStartGet takes no filter arguments, so the token in the header is the only
        // input sent.
        shiftApi.shiftAboutToStartGet({ result ->
            callback.onSuccess(result)
        }, { errorResponse ->
            var jsonStringError: String? = null
            try {
                if (errorResponse.networkResponse != null && errorResponse.networkResponse.data != null) {
                    jsonStringError = String(
                        errorResponse.networkResponse.data,
                        Charset.defaultCharset()
                    )
                }
            } catch (e: UnsupportedEncodingException) {
                e.printStackTrace()
            }

            if (jsonStringError != null) {
                try {
                    val jsonErrorObject = JSONObject(jsonStringError)
                    val errorObject = ErrorObject()
                    errorObject.errorCode = jsonErrorObject.get("errorCode").toString().toInt()
                    errorObject.errorMessage =
                        jsonErrorObject.get("errorMessage").toString()
                    callback.onError(errorObject)
                } catch (e: Exception) {
                    Log.wtf("Error", e)
                    callback.onError(errorResponse)
                }
            } else {
                callback.onError(errorResponse)
            }
        })
    }

    /**
     * Fetches the vehicle's next shift relative to shiftId. It reuses
     * GetActiveShiftsForVehicleCallback, so a callback object shared with
     * getActiveShiftsForVehicle receives the same ShiftReportItem type from both calls and cannot
     * tell them apart by type.
     */
    fun getVehiclesNextShift(
        callback: GetActiveShiftsForVehicleCallback,
        jwt: DallatraVehicleJwtModel?, shiftId: Int
    ) {
        val shiftApi = ShiftApi()
        shiftApi.addHeader("api_key", jwt?.jwt.toString())
        shiftApi.basePath = AppGlobals.Conf.getString("API_SERVER_URL")

        // shiftId is the only argument besides the listeners.
        shiftApi.shiftIdVehiclesNextShiftGet(shiftId, { result ->
            callback.onSuccess(result)
        }, { errorResponse ->
            var jsonStringError: String? = null
            try {
                if (errorResponse.networkResponse != null && errorResponse.networkResponse.data != null) {
                    jsonStringError = String(
                        errorResponse.networkResponse.data,
                        Charset.defaultCharset()
                    )
                }
            } catch (e: UnsupportedEncodingException) {
                e.printStackTrace()
            }

            if (jsonStringError != null) {
                try {
                    val jsonErrorObject = JSONObject(jsonStringError)
                    val errorObject = ErrorObject()
                    errorObject.errorCode = jsonErrorObject.get("errorCode").toString().toInt()
                    errorObject.errorMessage =
                        jsonErrorObject.get("errorMessage").toString()
                    callback.onError(errorObject)
                } catch (e: Exception) {
                    Log.wtf("Error", e)
                    callback.onError(errorResponse)
                }
            } else {
                callback.onError(errorResponse)
            }
        })
    }

    /**
     * Lists shifts through ShiftApi.shiftGet and returns a ShiftReportItemCollection; the two
     * string arguments are passed as empty strings.
     */
    fun getDriversNextShifts(
        callback: GetDriverShiftsForVehicleCallback,
        jwt: DallatraVehicleJwtModel?
    ) {
        val shiftApi = ShiftApi()
        shiftApi.addHeader("api_key", jwt?.jwt.toString())
        shiftApi.basePath = AppGlobals.Conf.getString("API_SERVER_URL")

        shiftApi.shiftGet("", "", { result ->
            callback.onSuccess(result)
        }, { errorResponse ->
            var jsonStringError: String? = null
            try {
                if (errorResponse.networkResponse != null && errorResponse.networkResponse.data != null) {
                    jsonStringError = String(
                        errorResponse.networkResponse.data,
                        Charset.defaultCharset()
                    )
                }
            } catch (e: UnsupportedEncodingException) {
                e.printStackTrace()
            }

            if (jsonStringError != null) {
                try {
                    val jsonErrorObject = JSONObject(jsonStringError)
                    val errorObject = ErrorObject()
                    errorObject.errorCode = jsonErrorObject.get("errorCode").toString().toInt()
                    errorObject.errorMessage =
                        jsonErrorObject.get("errorMessage").toString()
                    callback.onError(errorObject)
                } catch (e: Exception) {
                    Log.wtf("Error", e)
                    callback.onError(errorResponse)
                }
            } else {
                callback.onError(errorResponse)
            }
        })
    }


    /**
     * Error results come in three forms: a decoded ErrorObject, a raw VolleyError, or an Exception
     * from setup. VolleyError is itself an Exception, and Kotlin picks the overload by static
     * type, so implementers must handle all three overloads.
     */
    interface PostEmailReportCallback {
        fun onError(result: VolleyError)
        fun onError(result: Exception)
        fun onError(result: ErrorObject)
        fun onSuccess(result: String)
    }

    /**
     * Has no ErrorObject overload because getSalaryTypeList forwards Volley errors without
     * decoding them.
     */
    interface GetSalaryTypeListCallback {
        fun onError(result: VolleyError)
        fun onError(result: Exception)
        fun onSuccess(result: SalaryTypeCollection)
    }

    /**
     * Shared by getUserShifts and getUserOnGoingShifts, neither of which decodes error bodies. Its
     * error parameters are nullable, so implementations must accept null.
     */
    interface GetUserShiftsCallback {
        fun onError(result: VolleyError?)
        fun onError(result: Exception?)
        fun onSuccess(result: DriverShiftCollection)
    }

    /**
     * The success result is the break as returned by the server after startShiftBreak posts it.
     */
    interface PostShiftStartBreakCallback {
        fun onError(result: VolleyError)
        fun onError(result: Exception)
        fun onError(result: ErrorObject)
        fun onSuccess(result: DriverShiftBreak)
    }

    /**
     * Used by endShiftBreak; success carries the server's copy of the break after the end time was
     * posted.
     */
    interface PostShiftEndBreakCallback {
        fun onError(result: VolleyError)
        fun onError(result: Exception)
        fun onError(result: ErrorObject)
        fun onSuccess(result: DriverShiftBreak)
    }

    /**
     * Used by startShift; success carries the created DriverShift as the server returns it.
     */
    interface StartShiftCallBack {
        fun onError(result: VolleyError)
        fun onError(result: Exception)
        fun onError(result: ErrorObject)
        fun onSuccess(result: DriverShift)
    }

    /**
     * Used by endShift; success carries the finished DriverShift returned by the finish endpoint.
     */
    interface EndShiftCallBack {
        fun onError(result: VolleyError)
        fun onError(result: Exception)
        fun onError(result: ErrorObject)
        fun onSuccess(result: DriverShift)
    }

    /**
     * Used by getChecklist; success receives the Checklist for the requested type.
     */
    interface GetCheckListCallback {
        fun onError(result: VolleyError)
        fun onError(result: Exception)
        fun onError(result: ErrorObject)
        fun onSuccess(result: Checklist)
    }

    /**
     * Used by postTravel; success receives a collection rather than a single travel entry.
     */
    interface PostTravelCallBack {
        fun onError(result: VolleyError)
        fun onError(result: Exception)
        fun onError(result: ErrorObject)
        fun onSuccess(result: DriverShiftTravelCollection)
    }

    /**
     * Used by postChecklist; it has the same shape as GetCheckListCallback but is a separate type,
     * so one implementation does not satisfy both.
     */
    interface postCheckListCallback {
        fun onError(result: VolleyError)
        fun onError(result: Exception)
        fun onError(result: ErrorObject)
        fun onSuccess(result: Checklist)
    }


    /**
     * Used by both getActiveShiftsForVehicle and getVehiclesNextShift; success receives one
     * ShiftReportItem.
     */
    interface GetActiveShiftsForVehicleCallback {
        fun onError(result: VolleyError)
        fun onError(result: Exception)
        fun onError(result: ErrorObject)
        fun onSuccess(result: ShiftReportItem)
    }

    /**
     * Used by getDriversNextShifts; unlike GetActiveShiftsForVehicleCallback, success receives a
     * ShiftReportItemCollection.
     */
    interface GetDriverShiftsForVehicleCallback {
        fun onError(result: VolleyError)
        fun onError(result: Exception)
        fun onError(result: ErrorObject)
        fun onSuccess(result: ShiftReportItemCollection)
    }
}
