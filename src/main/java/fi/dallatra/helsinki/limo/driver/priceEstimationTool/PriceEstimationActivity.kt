/*
 * Lets a driver pick a destination and optional stopovers through place autocomplete, ask the
 * server for a price estimate, and then create a new order or update an existing one at that
 * price. onCreate loads pricelists and vehicle types into two spinners through asynchronous
 * callbacks. It fills the start address from a stored order or by reverse-geocoding the current
 * location, and it wires the buttons. Destination and stopover picks land in shared fields that
 * getPriceEstimation and both order-sending methods read. The start button stays disabled until an
 * estimate succeeds, and that saved estimate is the price written to the order.
 */
package fi.dallatra.helsinki.limo.driver.priceEstimationTool

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.location.Address
import android.location.Geocoder
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ScrollView
import android.widget.SpinnerAdapter
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.ViewCompat
import com.android.volley.VolleyError
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.widget.Autocomplete
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode
import com.google.android.material.textview.MaterialTextView
import fi.dallatra.helsinki.limo.driver.ApeLocationService
import fi.dallatra.helsinki.limo.driver.AppGlobals
import fi.dallatra.helsinki.limo.driver.BaseActivity
import fi.dallatra.helsinki.limo.driver.OnlineBookingOrderActivity
import fi.dallatra.helsinki.limo.driver.R
import fi.dallatra.helsinki.limo.driver.SummaryDriveActivity
import fi.dallatra.helsinki.limo.driver.comm.ApeComm
import fi.dallatra.helsinki.limo.driver.comm.ApeCommException
import fi.dallatra.helsinki.limo.driver.commonFunctions.CommonFunctions
import fi.dallatra.helsinki.limo.driver.databinding.ActivityPriceEstimationBinding
import fi.dallatra.helsinki.limo.driver.order.OrderDBModel
import fi.dallatra.helsinki.limo.driver.tds.Reservation
import java.io.Serializable
import java.util.Date
import java.util.HashMap
import java.util.Locale
import org.apache.log4j.Logger
import org.openapitools.client.api.PriceEstimateCalculatorApi
import org.openapitools.client.api.PrivateOrderApi
import org.openapitools.client.model.ErrorObject
import org.openapitools.client.model.LatLng
import org.openapitools.client.model.OrderStopoverPoint
import org.openapitools.client.model.OrderWritable
import org.openapitools.client.model.PriceEstimate
import org.openapitools.client.model.PriceEstimationCollection
import org.openapitools.client.model.PriceListCollection
import org.openapitools.client.model.VehicleCollection

/**
 * Works in two modes chosen by intent extras. A new order starts from the current location and
 * opens the drive summary. Update mode starts from a stored order and returns to the caller with a
 * result.
 */
class PriceEstimationActivity : BaseActivity() {
    val commonFunctions = CommonFunctions()
    var log: Logger = Logger.getLogger(PriceEstimationActivity::class.java.simpleName)
    private val TAG = "PriceEstimationActivity"
    private lateinit var peBinding: ActivityPriceEstimationBinding
    /**
     * Set only from the "isUpdateMode" extra, and true only together with a positive orderId. It
     * then changes the start address source, spinner preselection, the back result and which
     * server call startNewTrip makes.
     */
    private var isUpdateMode: Boolean = false
    private var orderId: Int = 0

    /**
     * The destination from the last successful autocomplete. getPriceEstimation and both order
     * builders read its coordinates.
     */
    private var placeSaved: Place? = null
    private var priceEstimate: Float = 0.0f
    /**
     * The first item of the last successful estimate response. startNewTrip sends an order only
     * when this is non-null, and its price fills all three price fields.
     */
    private var priceEstimateSaved: PriceEstimate? = null

    var stopOverPlaceLauncher: ActivityResultLauncher<Intent>? = null
    var destinationPlaceLauncher: ActivityResultLauncher<Intent>? = null

    /**
     * Stopover rows in insertion order. Layout anchoring uses it to find the previous row, and
     * moveUp and moveDown use it to find a neighbour. Removed rows are dropped from it.
     */
    private val stopOverElements = arrayListOf<View>()
    /**
     * Maps a row's generated view id to the place picked for it. A row with no pick has no entry,
     * and the estimate and order builders skip it.
     */
    private val stopOverPlaces = HashMap<Int, Place>()
    /**
     * Row view ids in the order the stopovers are sent. Its position also becomes each stopover's
     * orderNumber, so moving a row means swapping places between ids rather than reordering this
     * list.
     */
    private val stopOverPlaceOrder =  arrayListOf<Int>()

    /**
     * The view id of the stopover row whose text was last tapped, and -1 before any tap. The
     * stopover launcher result uses it to decide which row receives the picked place.
     */
    private var activeAutocompleterUnit: Int = -1
    /**
     * Both spinner loads run asynchronously, so the spinners can be empty when onCreate returns.
     * The calculate button casts their selected items, so it expects an adapter to be set by then.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        peBinding = ActivityPriceEstimationBinding.inflate(layoutInflater)
        setContentView(peBinding.root)
        isUpdateMode = intent.getBooleanExtra("isUpdateMode", false)
        orderId = intent.getIntExtra("orderId", 0)
        val vehicleJWT = commonFunctions.getVehicleJwtTokenVariables()
        val pricelistApiService =  PricelistApiService()
        // Both loads use the same vehicle token. Their callbacks fill the spinners and, in update
        // mode, preselect the stored order's pricelist and vehicle type.
        pricelistApiService.GetPricelists(pricelistsCallBack, vehicleJWT)
        val vehicleApiService = VehicleApiService()
        vehicleApiService.GetVehicletypes(vehicleTypeCallback, vehicleJWT)

        peBinding.calculateEstimateButton.setOnClickListener {
            // Any selected item with an id of zero or less is rejected. The `!!` on the ids means
            // a selection with a null id throws here instead of showing the alert.
            val pricelistObject = peBinding.pricelistSpinner.selectedItem as PricelistData.PricelistData_2
            val vehicletypeObject = peBinding.vehicletypeSpinner.selectedItem as VehicleSpinnerData.VehicleSpinnerData_2
            if(pricelistObject.id!! <= 0 || vehicletypeObject.id!! <= 0) {
                val pricelistNotSelectedAlert = AlertDialog.Builder(this, R.style.MyAlertDialogStyle)
                pricelistNotSelectedAlert.setMessage("Please select pricelist and vehicletype")
                pricelistNotSelectedAlert.setTitle("Price estimation")
                pricelistNotSelectedAlert.setCancelable(true)
                pricelistNotSelectedAlert.setPositiveButton("OK")
                { dialogInterface, _ ->
                    dialogInterface.dismiss()
                }
                val alert11 = pricelistNotSelectedAlert.create()
                alert11.show()
            } else {
                // The estimate request is made only once a destination has been picked. The
                // progress indicator is shown either way, and the estimate callbacks hide it
                // again.
                placeSaved?.let { it1 -> getPriceEstimation(it1) }
                peBinding.estimateProgress.visibility = View.VISIBLE
            }
        }
        peBinding.addStopOverButton.setOnClickListener {
            addStopOverGUIElements()
        }
        // OK sets result code 14 and finishes. Cancel only closes the dialog and leaves the
        // activity open.
        peBinding.cancelEstimateButton.setOnClickListener {
            val cancelAlert = AlertDialog.Builder(this, R.style.MyAlertDialogStyle)
            cancelAlert.setMessage("Are you sure to exit without entering destination and calculating price estimation? Once this tool is closed, it cannot be opened during same order again.")
            cancelAlert.setTitle("Closing warning")
            cancelAlert.setCancelable(true)
            cancelAlert.setNegativeButton("Cancel")
            { dialogInterface, _ ->
                dialogInterface.dismiss()
            }
            cancelAlert.setPositiveButton("OK")
            { dialogInterface, _ ->
                dialogInterface.dismiss()
                setResult(14);
                finish()
            }
            val alert11 = cancelAlert.create()
            alert11.show()
        }
        // Enabled only by a successful estimate, so startNewTrip normally runs with
        // priceEstimateSaved set.
        peBinding.startDriveByEstimateButton.setOnClickListener {
            startNewTrip()
        }
        // Both launchers are registered in onCreate, before the activity starts. Registering them
        // later would not be accepted by the activity result API.
        stopOverPlaceLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult())
        { result ->
            if (result != null) {
                if (result.resultCode == Activity.RESULT_OK) {
                    // The place carries ID, NAME, ADDRESS and LAT_LNG because those are the fields
                    // the autocomplete intents request. The `!!` on name assumes a name is always
                    // present.
                    val place = Autocomplete.getPlaceFromIntent(result.data!!)

                    // The label shows the address alone when it already contains the name, and
                    // otherwise shows the name in front of it. For example, name "N" with address
                    // "A 1" gives "N A 1", while name "A" with address "A 1" gives "A 1". The same
                    // rule is used in the move methods and the order builders.
                    val address =
                        if (place.address.contains(place.name!!)) {
                            place.address
                        } else {
                            place.name +" "+ place.address
                        }
                    // Both branches store the pick under the active row's id, so a second pick for
                    // the same row replaces the first.
                    if(stopOverPlaces.containsKey(activeAutocompleterUnit)) {
                        stopOverPlaces.put(activeAutocompleterUnit,place);
                    } else {
                        stopOverPlaces.put(activeAutocompleterUnit, place);
                    }
                    log.debug("address from autocomplete: $address")
                    log.debug("Active autocompleter address index is: $activeAutocompleterUnit")
                    // The row's address TextView is taken as child index 1 of the inflated
                    // address_element layout. The move methods rely on the same position.
                    val targetTextView = findViewById<ConstraintLayout>(activeAutocompleterUnit).getChildAt(1) as TextView
                    targetTextView.text = address;
                } else if (result.resultCode == Activity.RESULT_CANCELED) {
                    // The user canceled the operation.
                    log.debug("User cancelled ")
                }
            }
        }
        // Same handling as the stopover launcher, but the pick goes to the destination label and
        // placeSaved instead of the stopover map.
        destinationPlaceLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult())
        { result ->
            if (result != null) {
                if (result.resultCode == Activity.RESULT_OK) {
                    val place = Autocomplete.getPlaceFromIntent(result.data!!)

                    val address =
                        if (place.address.contains(place.name!!)) {
                            place.address
                        } else {
                            place.name +" "+ place.address
                        }
                    peBinding.destinationTextView.text = address
                    // Picking a new destination does not clear an earlier estimate. The start
                    // button stays enabled with the old price until another estimate is
                    // calculated.
                    placeSaved = place
                } else if (result.resultCode == Activity.RESULT_CANCELED) {
                    // The user canceled the operation.
                    log.debug("User cancelled ")
                }
            }
        }
        // Requests ID, NAME, ADDRESS and LAT_LNG in full-screen mode, with suggestions limited to
        // Finland.
        peBinding.destinationTextView.setOnClickListener {
            val fields = listOf(Place.Field.ID, Place.Field.NAME, Place.Field.ADDRESS, Place.Field.LAT_LNG)

            // Start the autocomplete intent.
            val intent = Autocomplete.IntentBuilder(AutocompleteActivityMode.FULLSCREEN, fields)
                .setCountry("FI")
                .build(this@PriceEstimationActivity)
            destinationPlaceLauncher?.launch(intent)
        }
        InitializePlaces()
        val startAddress = peBinding.StartAddressTitleAddAddressScreenText
        // In update mode the start address comes from the stored order's osoite, and the start
        // button text switches to the update wording. If no order is found for the id, the start
        // label is left untouched and no geocoding happens.
        if(isUpdateMode && orderId > 0) {
            val orderModel = OrderDBModel.loadDBModel(orderId)
            if (orderModel != null) {
                startAddress.text = orderModel.osoite
                peBinding.startDriveByEstimateButton.text = getString(R.string.update_order_and_start_drive)
            }
        } else {
            log.debug("Starting to get current address")
            // Converts the service's coordinates to Double for the Geocoder. The label fills in
            // when the lookup returns, which can be asynchronous on newer platforms.
            getCompleteAddressString(ApeLocationService.latitude.toDouble(), ApeLocationService.longitude.toDouble())
        }
        // This runs after the listeners are set, so the start button begins disabled until an
        // estimate succeeds.
        peBinding.startDriveByEstimateButton.setEnabled(false)
    }

    override fun onBackPressed() {
        if (isUpdateMode) {
            // Result 12 is the same code a successful update returns: the caller reloads the
            // unchanged order. Outside update mode the result is left unset.
            setResult(SummaryDriveActivity.ACTIVITYRESULT_PRICE_ESTIMATION_SUCCESS, Intent().putExtra("orderId", orderId));
        }
        finish()
    }
    /**
     * Builds the estimate request from the current spinners, the current device location as
     * departure, the picked destination and the stopovers. It posts the request asynchronously,
     * and the two lambdas update the UI when it returns.
     */
    fun getPriceEstimation(place: Place) {
        val priceEstimationApi = PriceEstimateCalculatorApi()
        priceEstimationApi.setBasePath(AppGlobals.Conf.getString("API_SERVER_URL"))
        priceEstimationApi.addHeader("api_key",AppGlobals.commPrefs.getString("vehicleJWT",null))

        // personCount is fixed at 1. The vehicle and pricelist ids come straight from the spinner
        // items, unchecked here because the click handler already rejected ids of zero or less.
        val priceEstimate = PriceEstimate()
        val pricelistObject = peBinding.pricelistSpinner.selectedItem as PricelistData.PricelistData_2
        val vehicletypeObject = peBinding.vehicletypeSpinner.selectedItem as VehicleSpinnerData.VehicleSpinnerData_2
        priceEstimate.priceListId = pricelistObject.id

        // Departure is always the live device position, even in update mode, where the order
        // itself keeps the stored start coordinates.
        val departure = LatLng()
        val destination = LatLng()
        departure.lng    = ApeLocationService.longitude
        departure.lat    = ApeLocationService.latitude
        destination.lat  = place!!.latLng!!.latitude.toFloat()
        destination.lng  = place.latLng.longitude.toFloat()
        priceEstimate.departure = departure
        priceEstimate.destination = destination
        priceEstimate.vehicleTypeId = vehicletypeObject.id
        priceEstimate.personCount = 1;
        priceEstimate.stopoverPoints = arrayListOf();
        // Stopovers follow the current order of stopOverPlaceOrder. Rows without a picked place
        // are skipped, and unlike in the order builders, the raw place address is sent without the
        // name.
        for(item in stopOverPlaceOrder)  {
            val so = OrderStopoverPoint()
            val p = stopOverPlaces.get(item)
            if (p != null) {
                so.latitude = p.latLng.latitude.toFloat()
                so.longitude = p.latLng.longitude.toFloat()
                so.address = p.address;
                priceEstimate.stopoverPoints.add(so)
            }
        }
        Log.wtf(TAG, priceEstimate.toString())
        try {
            // Only the success lambda saves an estimate and enables the start button. A response
            // with no items changes nothing: the progress indicator stays visible and the button
            // keeps its state.
            priceEstimationApi.estimateByPriceListPost(
                priceEstimate,
                { response: PriceEstimationCollection ->
                 if(response.items.size > 0) {
                     // Only the first returned estimate is used. Its distance, duration and price
                     // are shown, and it is kept for the order.
                     priceEstimateSaved = response.items[0]
                     Log.wtf(TAG, "REPSONSE $response")
                     findViewById<MaterialTextView>(R.id.DurationKMText).text = "${response.items[0].distance.toFloat()} KM"
                     // The three components are used as hours, minutes and seconds, going by the
                     // labels below. Hours are shown only when the first value is 1 or more, so
                     // [0, 25, 10] shows "25 min 10 sec".
                     val time =
                         OnlineBookingOrderActivity.splitToComponentTimes(response.items[0].duration)
                     findViewById<MaterialTextView>(R.id.DurationTimeText).text = if (time[0] >= 1)
                         "${time[0]} Hours ${time[1]} min ${time[2]} sec"
                     else "${time[1]} min ${time[2]} sec"
                     findViewById<MaterialTextView>(R.id.PriceEstimateText).text = "${response.items[0].price.toFloat()} \u20ac"
                     // Enabling the button here is what allows startNewTrip to run with a saved
                     // estimate.
                     peBinding.startDriveByEstimateButton.setEnabled(true)
                     peBinding.estimateProgress.visibility = View.INVISIBLE
                     scrollToBottom(peBinding.estimationScrollview)
                 }
            }, { error: Exception? ->
                peBinding.startDriveByEstimateButton.setEnabled(false)
                scrollToBottom(peBinding.estimationScrollview)
                peBinding.estimateProgress.visibility = View.INVISIBLE
                Log.wtf(TAG, "error in retrieving PriceEstimation => $error")
                    val orderErrorAlert = AlertDialog.Builder(this, R.style.MyAlertDialogStyle)
                    orderErrorAlert.setMessage("Price Estimation Failed. Please Contact Management To get price.")
                    orderErrorAlert.setTitle("Order Error")
                    orderErrorAlert.setCancelable(true)
                    orderErrorAlert.setPositiveButton("OK")
                    { dialogInterface, _ ->
                        dialogInterface.dismiss()
                    }
                    val alert11 = orderErrorAlert.create()
                    alert11.show()
            })
        } catch (e: Exception) {
            Log.wtf(TAG, e)
        }
    }
    /**
     * Scrolls so the bottom of the last child, plus bottom padding, lines up with the bottom edge
     * of the view. The view needs at least one child, because getChildAt(-1) gives null.
     */
    fun scrollToBottom(scrollView: ScrollView) {
        val lastChild: View = scrollView.getChildAt(scrollView.childCount - 1)
        val bottom: Int = lastChild.bottom + scrollView.paddingBottom
        // The distance from the visible bottom to the content bottom. For example, a child bottom
        // of 1500 with padding 20 gives 1520; with scrollY 300 and height 1000 the delta is 220
        // pixels down.
        val delta = bottom - (scrollView.scrollY + scrollView.height)
        scrollView.smoothScrollBy(0, delta)
    }
    /**
     * Shared by both order calls' error lambdas to show their message in a dismissible dialog.
     */
    private fun showOrderErrorAlert(message: String) {
        val orderErrorAlert = AlertDialog.Builder(this, R.style.MyAlertDialogStyle)
        orderErrorAlert.setMessage(message)
        orderErrorAlert.setTitle("Order Error")
        orderErrorAlert.setCancelable(true)
        orderErrorAlert.setPositiveButton("OK") { dialogInterface, _ -> dialogInterface.dismiss() }
        orderErrorAlert.create().show()
    }
    /**
     * Fills the pricelist spinner. Any of the three error callbacks disables the calculate button.
     */
    private val pricelistsCallBack: PricelistApiService.GetPricelistsCallBack =
        object : PricelistApiService.GetPricelistsCallBack {
            override fun onSuccess(result: PriceListCollection?) {
                val pricelistTypes: List<PricelistData.PricelistData_2>?;
                if(result != null) {
                    // A null result gives the adapter a null list. What the spinner then shows
                    // depends on PricelistAdapter.
                    pricelistTypes = PricelistData().getPricelistTypeList(applicationContext, result)
                } else {
                    pricelistTypes = null
                }
                val pricelistAdapter: SpinnerAdapter = PricelistAdapter(applicationContext, pricelistTypes)
                peBinding.pricelistSpinner.adapter = pricelistAdapter
                // Reloads the stored order and selects the row whose id matches its pricelist_id.
                // The loop does not stop early, so the last match wins, and with no match the
                // default selection stays.
                if(isUpdateMode) {
                    val order = OrderDBModel.loadDBModel(orderId)
                    if (order != null) {
                        for(i in 0 until pricelistAdapter.count) {
                            val pricelistItem = pricelistAdapter.getItem(i) as PricelistData.PricelistData_2
                            if (pricelistItem.id == order.pricelist_id) {
                                peBinding.pricelistSpinner.setSelection(i)
                            }
                        }
                    }
                }
            }

            // A pricelist load failure leaves the spinner with no adapter, so estimating is turned off.
            override fun onError(result: VolleyError?) {
                peBinding.calculateEstimateButton.setEnabled(false)
            }

            override fun onError(result: ErrorObject?) {
                peBinding.calculateEstimateButton.setEnabled(false)
            }

            override fun onError(result: Exception?) {
                peBinding.calculateEstimateButton.setEnabled(false)
            }
        }
    /**
     * Fills the vehicle type spinner, with preselection in update mode. Its error callbacks only
     * log, so the calculate button stays enabled after a vehicle load failure.
     */
    private val vehicleTypeCallback: VehicleApiService.GetVehicleTypesCallBack =
        object : VehicleApiService.GetVehicleTypesCallBack {
            override fun onSuccess(result: VehicleCollection?) {
                val apeComm = AppGlobals.Comm.get("apecomm0") as ApeComm
                val sesInfo = apeComm.sessionInfo
                val vehicleTypes: List<VehicleSpinnerData.VehicleSpinnerData_2>?;
                if(result != null) {
                    // The session's CarId is passed along with the server list, so the list is
                    // built for the current car.
                    vehicleTypes = VehicleSpinnerData().getVehicleTypeList(sesInfo.CarId, applicationContext, result)
                } else {
                    vehicleTypes = null
                }
                val vehicleAdapter: SpinnerAdapter = VehicleListAdapter(applicationContext, vehicleTypes)
                peBinding.vehicletypeSpinner.adapter = vehicleAdapter
                if(isUpdateMode) {
                    val order = OrderDBModel.loadDBModel(orderId)
                    if (order != null) {
                        for(i in 0 until vehicleAdapter.count) {
                            val vehicleItem = vehicleAdapter.getItem(i) as VehicleSpinnerData.VehicleSpinnerData_2
                            if (vehicleItem.id == order.autoTyyppiId) {
                                peBinding.vehicletypeSpinner.setSelection(i)
                            }
                        }
                    }
                }

            }

            // The stack trace array is logged through toString, which writes the array reference
            // rather than the frames.
            override fun onError(result: VolleyError?) {
                log.error(result?.message)
                log.error(result?.stackTrace.toString())
            }

            override fun onError(result: ErrorObject?) {
                log.error(result?.errorMessage)
            }

            override fun onError(result: Exception?) {
                log.error(result?.message)
                log.error(result?.stackTrace)
            }
        }
    /**
     * Reverse-geocodes one result into the start address label, joining its address lines. Any
     * exception thrown during the lookup is caught and only logged, leaving the label as it was.
     */
    private fun getCompleteAddressString(LATITUDE: Double, LONGITUDE: Double) {
        val geocoder = Geocoder(this@PriceEstimationActivity, Locale.getDefault())
        try {
            // From API 33 the listener form is used. Its callback can arrive off the main thread,
            // which is why the label update below is posted with runOnUiThread.
            if (Build.VERSION.SDK_INT >= 33) {
                geocoder.getFromLocation(LATITUDE, LONGITUDE, 1) { it ->
                    if (it.size > 0) {
                        val returnedAddress : Address = it[0]
                        val strReturnedAddress = StringBuilder("")

                        // maxAddressLineIndex is -1 when there are no lines, giving an empty
                        // range. Each line ends with a newline, so two lines "A" and "B" produce
                        // "A\nB\n".
                        for (i in 0..returnedAddress.maxAddressLineIndex) {
                            strReturnedAddress.append(returnedAddress.getAddressLine(i)).append("\n")
                        }
                        runOnUiThread { peBinding.StartAddressTitleAddAddressScreenText.text = strReturnedAddress.toString() }
                        Log.w("My Current loction address", strReturnedAddress.toString())
                    } else {
                        Log.w("My Current loction address", "No Address returned! for coordinates: " + LATITUDE + " " + LONGITUDE)
                    }
                }
            } else {
                // Before API 33 the blocking form runs on the calling thread, which here is the UI
                // thread in onCreate, so the label is set directly.
                @Suppress("DEPRECATION")
                val addresses = geocoder.getFromLocation(LATITUDE, LONGITUDE, 1)
                // Only null is checked. An empty list makes addresses[0] throw, and the catch
                // below then logs it.
                if (addresses != null) {
                    val returnedAddress = addresses[0]
                    val strReturnedAddress = StringBuilder("")
                    for (i in 0..returnedAddress.maxAddressLineIndex) {
                        strReturnedAddress.append(returnedAddress.getAddressLine(i)).append("\n")
                    }
                    peBinding.StartAddressTitleAddAddressScreenText.text = strReturnedAddress.toString()
                    Log.w("My Current loction address", strReturnedAddress.toString())
                } else {
                    Log.w("My Current loction address", "No Address returned!")
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            Log.w("My Current loction address", "Canont get Address!")
        }
    }

    private fun addStopOverGUIElements() {
        // fetch the layout inflater
        val inflater = layoutInflater
        // inflate the stop-over address element
        val stopOverRow = inflater.inflate(R.layout.address_element, null)
        // generate unique ID for inserted layout
        val addressElement = stopOverRow as ConstraintLayout;
        // A generated id lets each row be a constraint target and serves as its key in
        // stopOverPlaces and stopOverPlaceOrder. The row is inflated with no parent and attached
        // by addView below.
        addressElement.id = ViewCompat.generateViewId();

        val moveUpButton = addressElement.findViewById<Button>(R.id.moveUp);
        // Each handler captures this row's id, so the move and remove methods act on the row that
        // was clicked.
        moveUpButton.setOnClickListener({
            Log.wtf("STOPOVER", "moveUP CLICKED FROM: "+ addressElement.id)
            moveUp(addressElement.id)
        })

        val moveDownButton = addressElement.findViewById<Button>(R.id.moveDown);
        moveDownButton.setOnClickListener({
            Log.wtf("STOPOVER", "moveDOWN CLICKED FROM: "+ addressElement.id)
            moveDown(addressElement.id)
        })

        val removeElement = addressElement.findViewById<Button>(R.id.removeStopOver);
        removeElement.setOnClickListener({
            Log.wtf("STOPOVER", "ONREMOVE CLICKED FROM: "+ addressElement.id)
            removeStopOver(addressElement.id)
        })

        val targetTextView = addressElement.findViewById<TextView>(R.id.stopOverAddressText)
        targetTextView.setOnClickListener({
            val fields = listOf(Place.Field.ID, Place.Field.NAME, Place.Field.ADDRESS, Place.Field.LAT_LNG)
            // Start the autocomplete intent.
            val intent = Autocomplete.IntentBuilder(AutocompleteActivityMode.FULLSCREEN, fields)
                .setCountry("FI")
                .build(this@PriceEstimationActivity)
            stopOverPlaceLauncher?.launch(intent)
            // The id is recorded after launch, but the picked place is delivered later through the
            // launcher's result, so it is set by the time the result arrives.
            activeAutocompleterUnit = addressElement.id
        })

        val layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )

        // The row joins all three tracking collections at once, and it is added last in
        // stopOverElements and stopOverPlaceOrder.
        peBinding.boxElementContainer.addView(addressElement,layoutParams)
        stopOverElements.add(addressElement)
        stopOverPlaceOrder.add(addressElement.id)
        //SET CONSTRAINT PROPERTIES HERE
        val container = peBinding.boxElementContainer
        val constraints = ConstraintSet()
        constraints.clone(container);
        val r = applicationContext.resources
        // 8dp converted to pixels for the constraint margins. For example, a display density of
        // 2.0 gives 16 px.
        val px = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            8f,
            r.displayMetrics
        ).toInt()
        val destinationAddressContainer = peBinding.AddAddressAndPriceContainerEndAddress
        val originAddressContainer = peBinding.AddAddressAndPriceContainerPickupAddress
        // The first row hangs below the pickup container. Later rows hang below the previous entry
        // of stopOverElements, the row added before this one that has not been removed. In both
        // cases the destination container stays under the add button.
        if(stopOverElements.size == 1) {
            constraints.connect(addressElement.id,ConstraintSet.TOP, originAddressContainer.id, ConstraintSet.BOTTOM, px)
            constraints.connect(destinationAddressContainer.id, ConstraintSet.TOP, peBinding.addStopOverButton.id,ConstraintSet.BOTTOM, px)
            constraints.connect(addressElement.id, ConstraintSet.START, peBinding.boxElementContainer.id, ConstraintSet.START, px)
            constraints.connect(addressElement.id, ConstraintSet.END, peBinding.boxElementContainer.id, ConstraintSet.END, px)
        } else {
            // Since stopOverElements drops removed rows, this is the last remaining row before the
            // new one, even if others were removed.
            val lastInsertedStopOver = stopOverElements[stopOverElements.size - 2]
            constraints.connect(addressElement.id,ConstraintSet.TOP, lastInsertedStopOver.id, ConstraintSet.BOTTOM, px)
            constraints.connect(destinationAddressContainer.id, ConstraintSet.TOP,peBinding.addStopOverButton.id, ConstraintSet.BOTTOM, px)
            constraints.connect(addressElement.id, ConstraintSet.START, peBinding.boxElementContainer.id, ConstraintSet.START, px)
            constraints.connect(addressElement.id, ConstraintSet.END, peBinding.boxElementContainer.id, ConstraintSet.END, px)
        }
        // Moving the add button under the newest row keeps the chain pickup, stopovers, add
        // button, destination.
        constraints.connect(peBinding.addStopOverButton.id, ConstraintSet.TOP,addressElement.id, ConstraintSet.BOTTOM)
        constraints.applyTo(container)

    }
    /**
     * Swaps the picked place and label text with the row below, while the rows themselves stay
     * where they are. Because stopOverPlaceOrder is keyed by row id, the swap changes the order in
     * which the two places are sent. The last row and non-positive ids do nothing.
     */
    fun moveDown(elementId: Int) {
        if(elementId > 0) {
            for (item in stopOverElements) {
                if (item.id == elementId) {
                    val index = stopOverElements.indexOf(item)
                    // Only a row with a row below it can move down. For example, with 3 rows,
                    // index 2 fails 2 > 2 and nothing happens.
                    if (stopOverElements.size - 1 > index) {
                        val elementBelow = stopOverElements[index + 1]
                        val p1 = stopOverPlaces.get(elementId)
                        val p2 = stopOverPlaces.get(elementBelow.id)
                        // Both texts are read before either is changed. A row with no picked place
                        // then takes the other row's current text, such as its placeholder.
                        val text1 = (findViewById<ConstraintLayout>(elementId).getChildAt(1) as TextView).text.toString()
                        val text2 = (findViewById<ConstraintLayout>(elementBelow.id).getChildAt(1) as TextView).text.toString()
                        // SWITCH P1 and P2 PLACES BY VIEWS
                        if (p2 != null) {
                            // When the lower row has a place, this row takes it and its label is
                            // rebuilt with the name and address rule. Otherwise this row's map
                            // entry is removed so no stale place stays behind.
                            stopOverPlaces.put(elementId,p2)
                            val address = if (p2.address.contains(p2.name!!)) {
                                p2.address
                            } else {
                                p2.name + " " + p2.address
                            }
                            val targetTextView = findViewById<ConstraintLayout>(elementId).getChildAt(1) as TextView
                            targetTextView.text = address;
                        } else {
                            // Removing the entry keeps this row unpicked in the map, so the
                            // estimate and order builders skip it.
                            stopOverPlaces.remove(elementId)
                            (findViewById<ConstraintLayout>(elementId).getChildAt(1) as TextView).text = text2
                        }
                        // The mirror step gives the lower row this row's former place, or clears
                        // it if this row had none.
                        if (p1 != null) {
                            stopOverPlaces.put(elementBelow.id,p1)
                            val address = if (p1.address.contains(p1.name!!)) {
                                p1.address
                            } else {
                                p1.name + " " + p1.address
                            }
                            val targetTextView = findViewById<ConstraintLayout>(elementBelow.id).getChildAt(1) as TextView
                            targetTextView.text = address;
                        } else {
                            stopOverPlaces.remove(elementBelow.id)
                            (findViewById<ConstraintLayout>(elementBelow.id).getChildAt(1) as TextView).text = text1
                        }
                        // ELEMENTS MOVED
                    }
                }
            }
        }
    }
    /**
     * The same swap as moveDown, but with the row above. Index 0 has no row above and is left
     * unchanged.
     */
    fun moveUp(elementId: Int) {
        if(elementId > 0) {
            for (item in stopOverElements) {
                if (item.id == elementId) {
                    val index = stopOverElements.indexOf(item)
                    // Only a row with a row above it can move up.
                    if (index > 0) {
                        val elementUpper =  stopOverElements[index - 1]
                        val p1 = stopOverPlaces.get(elementId)
                        val p2 = stopOverPlaces.get(elementUpper.id)
                        val text1 = (findViewById<ConstraintLayout>(elementId).getChildAt(1) as TextView).text.toString()
                        val text2 = (findViewById<ConstraintLayout>(elementUpper.id).getChildAt(1) as TextView).text.toString()
                        // SWITCH P1 and P2 PLACES
                        if (p2 != null) {
                            stopOverPlaces.put(elementId,p2)
                            val address = if (p2.address.contains(p2.name!!)) {
                                p2.address
                            } else {
                                p2.name + " " + p2.address
                            }
                            val targetTextView = findViewById<ConstraintLayout>(elementId).getChildAt(1) as TextView
                            targetTextView.text = address;
                        } else {
                            stopOverPlaces.remove(elementId)
                            (findViewById<ConstraintLayout>(elementId).getChildAt(1) as TextView).text = text2
                        }
                        if (p1 != null) {
                            stopOverPlaces.put(elementUpper.id,p1)
                            val address = if (p1.address.contains(p1.name!!)) {
                                p1.address
                            } else {
                                p1.name + " " + p1.address
                            }
                            val targetTextView = findViewById<ConstraintLayout>(elementUpper.id).getChildAt(1) as TextView
                            targetTextView.text = address;
                        } else {
                            stopOverPlaces.remove(elementUpper.id)
                            (findViewById<ConstraintLayout>(elementUpper.id).getChildAt(1) as TextView).text = text1
                        }
                        // ELEMENTS MOVED
                    }
                }
            }
        }
    }
    /**
     * Finds the row's index by id. An unknown id leaves index at -1 and changes nothing.
     */
    private fun removeStopOver(elementId: Int) {
        var index = -1
        for(item in stopOverElements) {
            if (item.id == elementId) {
                index = stopOverElements.indexOf(item);
            }
        }
        if(index > -1) {
            val removableView = stopOverElements[index]
            // The row is hidden with GONE rather than taken out of the container, and its id is
            // dropped from all three collections. As a result it is no longer sent, moved or used
            // as an anchor for new rows.
            removableView.visibility = View.GONE;
            stopOverPlaces.remove(elementId)
            stopOverPlaceOrder.remove(elementId)
            stopOverElements.remove(removableView)
        }

    }
    /**
     * Runs from the start button. It first ends any active break and turns off the order
     * acceptance flags, then sends a new order or an update depending on the mode. Without a saved
     * estimate it sends nothing.
     */
    private fun startNewTrip() {
        try {
            // Any exception from ending the break is caught and logged, so it does not stop the
            // trip from starting.
            if (isBreak) {
                endBreak()
            }
        } catch (e: Exception) {
            Log.d(TAG, "Error ending Shift Break")
        }
        // An ApeCommException from any of these calls skips the remaining ones in the block, but
        // the order is still sent below.
        try {
            AppGlobals.TDS.setAccepting02Taksi(false)
            AppGlobals.TDS.setAcceptingHotel(false)
            AppGlobals.TDS.setAcceptingAllOrders(false)
        } catch (e: ApeCommException) {
            e.printStackTrace()
        }
        // In both modes the saved estimate supplies the price.
        if(isUpdateMode) {
            if(priceEstimateSaved != null) {
                updateOrderToServer(priceEstimateSaved!!)
            }
        } else {
            if(priceEstimateSaved != null) {
                postNewOrderToServer(priceEstimateSaved!!)
            }
        }
    }
    /**
     * Creates a new accepted order from the current location to the picked destination at the
     * estimated price. On success it stores the order locally and opens the drive summary with the
     * stored order as a reservation.
     */
    private fun postNewOrderToServer(priceEstimate: PriceEstimate) {
        val intentSummaryDrive = Intent(getApplicationContext(), SummaryDriveActivity::class.java)
        intentSummaryDrive.putExtra("alv", "perus");
        intentSummaryDrive.putExtra("contract", true);
        intentSummaryDrive.putExtra("new_contract", true);
        // The price extra falls back to 0 when no estimate is saved. The order fields below read
        // the price from the passed estimate.
        intentSummaryDrive.putExtra("price", priceEstimateSaved?.price ?: 0f);
        val apeComm = AppGlobals.Comm.get("apecomm0") as ApeComm
        val sesInfo = apeComm.sessionInfo
        val orderApi = PrivateOrderApi()
        val writableOrder =  OrderWritable();
        orderApi.addHeader("api_key",AppGlobals.commPrefs.getString("vehicleJWT",null))
        orderApi.setBasePath(AppGlobals.Conf.getString("API_SERVER_URL"))
        // Start and destination addresses are taken from the label texts, so they match what the
        // driver sees. The destination coordinates come from placeSaved, which must be set.
        writableOrder.startAddress = peBinding.StartAddressTitleAddAddressScreenText.text.toString();
        writableOrder.destinationAddress = peBinding.destinationTextView.text.toString()
        writableOrder.contractPrice  = priceEstimate.price
        writableOrder.estimatePrice = priceEstimate.price
        writableOrder.driverPrice = priceEstimate.price
        writableOrder.startLat = ApeLocationService.latitude
        writableOrder.startLon = ApeLocationService.longitude
        writableOrder.destinationLat = placeSaved!!.latLng.latitude.toFloat()
        writableOrder.destinationLon = placeSaved!!.latLng.longitude.toFloat()
        writableOrder.duedate = Date()
        writableOrder.state = OrderWritable.StateEnum.accepted
        writableOrder.duration = 90;
        writableOrder.preOrder = false
        writableOrder.paymentType = OrderWritable.PaymentTypeEnum.selfpay
        writableOrder.vehicleId = sesInfo.CarId
        writableOrder.language = OrderWritable.LanguageEnum.fi
        writableOrder.customerName = ""
        writableOrder.customerCount = 1
        writableOrder.customerFirstName = ""
        writableOrder.customerLastName = ""
        writableOrder.customerEmail = ""
        writableOrder.customerCompanyInfo = ""
        writableOrder.customerPhone = ""
        writableOrder.customerReferanceNumber = ""
        writableOrder.confirmationEmailCustomer = false
        writableOrder.confirmationEmailPassenger = false
        writableOrder.confirmationSmsCustomer = false
        writableOrder.confirmationSmsPassenger = false
        writableOrder.customerId = 100
        writableOrder.driversInfoSmsCustomer = false
        writableOrder.driversInfoSmsPassenger = false
        writableOrder.driverId = sesInfo.ShortUserId
        writableOrder.sendDriversAckSMStoCustomer = false
        writableOrder.feetableTagId = 0
        writableOrder.includesExcessShare = false
        writableOrder.dispatcherInfo = ""
        writableOrder.flightNumber = ""
        writableOrder.vatTypeId = 2;
        writableOrder.info = ""
        // The list is created only when there are rows, so the loop's add never runs against an
        // unset list.
        if(stopOverPlaceOrder.size > 0) {
            writableOrder.stopoverPoints = arrayListOf();
        }
        // Stopovers follow stopOverPlaceOrder, and rows without a place are skipped. The address
        // uses the name and address rule, unlike the estimate request.
        for(item in stopOverPlaceOrder)  {
            val so = OrderStopoverPoint()
            val p = stopOverPlaces.get(item)
            if (p != null) {
                so.latitude = p.latLng.latitude.toFloat()
                so.longitude = p.latLng.longitude.toFloat()
                val address =
                    if (p.address.contains(p.name!!)) {
                        p.address
                    } else {
                        p.name +" "+ p.address
                    }
                so.address = address
                // orderNumber is the row's position in stopOverPlaceOrder, so numbering counts
                // rows without a place. For example, with rows [a, b, c] and b unpicked, the
                // numbers sent are 0 and 2.
                so.orderNumber = stopOverPlaceOrder.indexOf(item);
                so.status = 0
                so.datetime = Date();
                so.estimatedStopDuration = "5"
                so.driver = ""
                so.driverId = sesInfo.ShortUserId
                so.comment = ""
                writableOrder.stopoverPoints.add(so)
            }
        }
        if(writableOrder.stopoverPoints != null) {
            log.debug("StopOver place count: ${writableOrder.stopoverPoints.size}")
        }
        // Runs asynchronously. On failure the error alert is shown and the activity stays open, so
        // the driver can press start again.
        orderApi.orderWritablePost(writableOrder, { response: OrderWritable ->
            log.debug("Success when calling writableOrder: ${response.id}");
            val id = response.id
            // A response without a positive id leaves the activity open and silent. Otherwise the
            // order is saved, reloaded by id from the local database and converted, and the
            // summary is started before this activity finishes.
            if(id != null && id > 0) {
                OrderDBModel.saveWritableOrderToDatabase(response);
                val reservation = Reservation.orderToReservationConvert(OrderDBModel.loadDBModel(id))
                intentSummaryDrive.putExtra("reservation", reservation as Serializable);
                intentSummaryDrive.putExtra("id", reservation.id);
                startActivity(intentSummaryDrive);
                finish()
            }
        }, {
            log.debug("Error while calling orderWritablePost: $it")
            showOrderErrorAlert("Creating the order failed. Please try again.")
        })

    }
    /**
     * Rewrites the stored order at the new estimated price and destination. Start data, customer
     * details and payment are kept from the stored copy. On success it returns the order id to the
     * caller with the price estimation success code.
     */
    private fun updateOrderToServer(priceEstimate: PriceEstimate) {
        val apeComm = AppGlobals.Comm.get("apecomm0") as ApeComm
        val sesInfo = apeComm.sessionInfo
        val orderModel = OrderDBModel.loadDBModel(orderId)
        val orderApi = PrivateOrderApi()
        val writableOrder =  OrderWritable();
        orderApi.addHeader("api_key",AppGlobals.commPrefs.getString("vehicleJWT",null))
        orderApi.setBasePath(AppGlobals.Conf.getString("API_SERVER_URL"))
        // All stored-order fields use safe calls, so if no order is found for orderId they are
        // sent as null.
        writableOrder.id = orderModel?.id
        writableOrder.contractPrice  = priceEstimate.price
        writableOrder.estimatePrice = priceEstimate.price
        writableOrder.driverPrice = priceEstimate.price
        // The start address and coordinates come from the stored order, not from the device
        // location used for the estimate.
        writableOrder.startAddress = orderModel?.osoite
        writableOrder.startLat = orderModel?.lahto_lat
        writableOrder.startLon = orderModel?.lahto_lon
        writableOrder.destinationAddress = peBinding.destinationTextView.text.toString()
        writableOrder.destinationLat = placeSaved!!.latLng.latitude.toFloat()
        writableOrder.destinationLon = placeSaved!!.latLng.longitude.toFloat()
        writableOrder.duedate = Date()
        // The state is always set to vehicleArrivedToStartAddress, whatever the stored order's
        // state was.
        writableOrder.state = OrderWritable.StateEnum.vehicleArrivedToStartAddress
        writableOrder.vehicleId = sesInfo.CarId
        writableOrder.duration = orderModel?.kesto
        writableOrder.preOrder = false
        // A stored payment_type of "selfpay" or "billing" maps to the matching enum. Any other
        // value, including null, becomes credit_card_payment_link.
        writableOrder.paymentType = if(orderModel?.payment_type == "selfpay") {
            OrderWritable.PaymentTypeEnum.selfpay
        } else if(orderModel?.payment_type == "billing") {
            OrderWritable.PaymentTypeEnum.billing
        } else {
            OrderWritable.PaymentTypeEnum.credit_card_payment_link
        }
        writableOrder.language = OrderWritable.LanguageEnum.fi
        writableOrder.customerName = orderModel?.cust_name
        writableOrder.customerCount = orderModel?.customercount
        writableOrder.customerFirstName = orderModel?.customer_first_name
        writableOrder.customerLastName = orderModel?.customer_last_name
        writableOrder.customerEmail = orderModel?.cust_email
        writableOrder.customerCompanyInfo = orderModel?.customer_company_info
        writableOrder.customerPhone = orderModel?.cust_phone
        writableOrder.customerReferanceNumber = orderModel?.cust_ref
        writableOrder.confirmationEmailCustomer = false
        writableOrder.confirmationEmailPassenger = false
        writableOrder.confirmationSmsCustomer = false
        writableOrder.confirmationSmsPassenger = false
        // A cust_id that is not a decimal integer (none stored) sends no customer id.
        writableOrder.customerId = orderModel?.cust_id?.toIntOrNull()
        writableOrder.driversInfoSmsCustomer = false
        writableOrder.driversInfoSmsPassenger = false
        writableOrder.driverId = sesInfo.ShortUserId
        writableOrder.sendDriversAckSMStoCustomer = false
        writableOrder.feetableTagId = 0
        writableOrder.includesExcessShare = false
        writableOrder.dispatcherInfo = ""
        writableOrder.flightNumber = ""
        writableOrder.vatTypeId = orderModel?.vat_type_id
        writableOrder.info = orderModel?.tunniste
        writableOrder.vehicleTypeId = orderModel?.autoTyyppiId
        writableOrder.billingAccountId = 0
        if(stopOverPlaceOrder.size > 0) {
            writableOrder.stopoverPoints = arrayListOf();
        }
        for(item in stopOverPlaceOrder)  {
            val so = OrderStopoverPoint()
            val p = stopOverPlaces.get(item)
            if (p != null) {
                so.latitude = p.latLng.latitude.toFloat()
                so.longitude = p.latLng.longitude.toFloat()
                val address =
                    if (p.address.contains(p.name!!)) {
                        p.address
                    } else {
                        p.name +" "+ p.address
                    }
                so.address = address
                so.orderNumber = stopOverPlaceOrder.indexOf(item);
                so.status = 0
                so.datetime = Date();
                so.estimatedStopDuration = "5"
                so.driver = ""
                so.driverId = sesInfo.ShortUserId
                so.comment = ""
                writableOrder.stopoverPoints.add(so)
            }
        }
        if(writableOrder.stopoverPoints != null) {
            log.debug("StopOver place count: ${writableOrder.stopoverPoints.size}")
        }
        // The new stopovers replace none of the stored order's own stopovers here: only rows in
        // this screen are sent. On failure the alert is shown and the activity stays open.
        orderApi.orderWritablePut(writableOrder, { response: OrderWritable ->
            log.debug("Success when updating order to server via REST PRIVATE API:  ${response.id}");
            val id = response.id
            // The result carries the server's id, and the caller reads it under "orderId", as with
            // a back press in update mode. Without a positive id nothing is returned and the
            // activity stays open.
            if(id != null && id > 0) {
                OrderDBModel.saveWritableOrderToDatabase(response);
                val data = Intent();
                data.putExtra("orderId", id);
                setResult(SummaryDriveActivity.ACTIVITYRESULT_PRICE_ESTIMATION_SUCCESS, data);
                finish()
            }
        }, {
            log.debug("Error while calling orderWritablePut: $it")
            showOrderErrorAlert("Updating the order failed. Please try again.")
        })
    }
}
