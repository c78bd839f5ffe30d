/*
 * Shows a map on which a driver picks a pickup point and asks for time estimates from nearby
 * vehicles. The point comes either from Places autocomplete or from a spinner of customers.
 * onCreate wires the views, starts async fetches of customers and car locations, and requests the
 * map; onMapReady later stores the GoogleMap and sets mapReady, which every marker and style path
 * checks before touching googleMapInstance. savedAddress and savedCustomer hold the chosen point,
 * and each selection path clears the other. A Timer refreshes vehicle markers every 30 seconds
 * until onDestroy cancels it, and searchButtonProgress stops a second estimate request while one
 * is pending.
 */
package fi.dallatra.helsinki.limo.driver.vehicle

import android.content.pm.PackageManager
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.Matrix
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.AdapterView
import android.widget.Spinner
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import com.android.volley.VolleyError
import com.github.razir.progressbutton.hideProgress
import com.github.razir.progressbutton.showProgress
import com.google.android.gms.common.api.Status
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.api.net.PlacesClient
import com.google.android.libraries.places.widget.AutocompleteSupportFragment
import com.google.android.libraries.places.widget.listener.PlaceSelectionListener
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.button.MaterialButton

import fi.dallatra.helsinki.limo.driver.ApeLocationService
import fi.dallatra.helsinki.limo.driver.AppGlobals
import fi.dallatra.helsinki.limo.driver.R
import fi.dallatra.helsinki.limo.driver.commonFunctions.CommonFunctions
import fi.dallatra.helsinki.limo.driver.commonFunctions.DallatraUserJwtModel
import fi.dallatra.helsinki.limo.driver.commonFunctions.DallatraVehicleJwtModel
import fi.dallatra.helsinki.limo.driver.databinding.VehicleMapActivityBinding

import java.util.Objects
import java.util.Timer
import java.util.TimerTask

import org.json.JSONException
import org.openapitools.client.model.CarLocation
import org.openapitools.client.model.CarsLocationsCollection
import org.openapitools.client.model.ErrorObject
import org.openapitools.client.model.PublicCustomer
import org.openapitools.client.model.PublicCustomersCollection

/**
 * Registered as an ApeLocationService listener in onCreate and removed in onDestroy; as
 * OnMapReadyCallback it gets the map through onMapReady.
 */
class VehicleMapActivity: AppCompatActivity(), OnMapReadyCallback, ApeLocationService.Listener {
    private lateinit var _binding: VehicleMapActivityBinding
    private lateinit var googleMapInstance: GoogleMap
    private lateinit var placesClient: PlacesClient
    /**
     * Place chosen through autocomplete; set back to null by a clear, an autocomplete error or a
     * customer pick from the spinner.
     */
    private var savedAddress: Place? = null
    private var dallatraUserTokenModel: DallatraUserJwtModel? = null
    var dallatraVehicleTokenModel: DallatraVehicleJwtModel? = null
    private var mMap: GoogleMap? = null

    private val binding
        get() = _binding

    lateinit var searchButton: MaterialButton
    var addressSelection: Spinner? = null
    /**
     * Result of getAddressesForList, or null after any error; the spinner listener looks up the
     * chosen entry's id in its items.
     */
    var publicCustomerCollection: PublicCustomersCollection? = null
    /**
     * Stays false until onMapReady runs, so googleMapInstance must not be read while this is
     * false.
     */
    var mapReady = false
    /**
     * Single marker for the chosen pickup point; every new selection removes it before adding
     * another.
     */
    var placeMarker: Marker? = null
    var savedCustomer: PublicCustomer? = null
    var checkVehiclesTimer: Timer? = null
    private var vehicleTypeTimeEstimateCollection: CarsLocationsCollection? = null
    var tag = "VehicleMapActivity"
    /**
     * Vehicle markers added by getVehiclesForMap; each successful refresh removes them from the
     * map before adding new ones.
     */
    var markers: MutableList<Marker> = mutableListOf()
    /**
     * True from a search click until the estimate request ends, whichever way it ends, so repeated
     * clicks send only one request.
     */
    private var searchButtonProgress = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        CommonFunctions().logInfoToAll(localClassName, tag, "Started VehicleMap Activity")

        _binding = VehicleMapActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Places must be initialized before the autocomplete fragment below is configured and
        // used.
        initializePlaces()

        val toolbar = findViewById<MaterialToolbar>(R.id.toolbar_main)
        setSupportActionBar(toolbar)
        supportActionBar!!.setDisplayShowTitleEnabled(false)

        if (supportActionBar != null) {
            setToolbarInfo()
        }

        searchButton = findViewById(R.id.searchVehicle)
        addressSelection = findViewById<Spinner>(R.id.AddressCustomerSelection)
        // Stays disabled until an autocomplete place or a customer with a matching id is chosen.
        searchButton.isEnabled = false
        ApeLocationService.addListener(this)

        // Both token models are read before the API calls below, which pass
        // dallatraVehicleTokenModel as requireJwtToken.
        dallatraUserTokenModel = CommonFunctions().getUserJwtTokenVariables()
        dallatraVehicleTokenModel = CommonFunctions().getVehicleJwtTokenVariables()

        // The saved state is handed on because the spinner adapter only exists once the customer
        // request returns, and only then can a selection be restored.
        getAddressesForList(savedInstanceState)
        val comm = Objects.requireNonNull(AppGlobals.Comm["apecomm0"])
        comm?.getSessionInfo()

        val mapFragment = supportFragmentManager.findFragmentById(R.id.vehicleMap) as SupportMapFragment
        // Asynchronous; onMapReady is called later, so any code that runs before it must check
        // mapReady.
        mapFragment.getMapAsync(this)

        val autocompleteSupportFragment = supportFragmentManager.findFragmentById(R.id.autocomplete_fragment_map_activty) as AutocompleteSupportFragment
        // Limits suggestions to Finland; only the fields listed next are filled on the returned
        // Place, and LAT_LNG is what the marker and the estimate request need.
        autocompleteSupportFragment.setCountry("FI")
        autocompleteSupportFragment.setPlaceFields(
            listOf(
                Place.Field.ID,
                Place.Field.NAME,
                Place.Field.ADDRESS,
                Place.Field.LAT_LNG
            )
        )
        autocompleteSupportFragment.setHint("Enter Address")

        autocompleteSupportFragment.setOnPlaceSelectedListener(object : PlaceSelectionListener {
            override fun onPlaceSelected(place: Place) {
                savedAddress = place
                searchButton.isEnabled = true
                // A typed place replaces any customer choice, so getTimeEstimateList, which
                // prefers savedCustomer, uses this place.
                savedCustomer = null
                addressSelection?.setSelection(0)

                if (placeMarker != null) {
                    placeMarker?.remove()
                }
                // googleMapInstance is set only in onMapReady: without a map (not ready yet, or no
                // Google Play services) only the place is kept.
                if (!mapReady) return
                placeMarker = googleMapInstance.addMarker(
                    MarkerOptions().position(place.latLng!!).title("${place.address}")
                )
                googleMapInstance.moveCamera(CameraUpdateFactory.newLatLng(place.latLng!!))
                CommonFunctions().logInfoToAll(tag, tag, "onPlace selected $place")
            }

            override fun onError(status: Status) {
                // Clears the text and the place but leaves savedCustomer and the search button as
                // they were.
                autocompleteSupportFragment.setText("")
                savedAddress = null

                if (placeMarker != null) {
                    placeMarker?.remove()
                }
            }
        })

        // Looks up the Places widget's own clear button by its library id so that clearing also
        // resets this activity's selection state.
        val clearButton = autocompleteSupportFragment.view?.findViewById<View>(com.google.android.libraries.places.R.id.places_autocomplete_clear_button)
        clearButton?.setOnClickListener {
            autocompleteSupportFragment.setText("")
            savedAddress = null
            savedCustomer = null
            addressSelection?.setSelection(0)
            searchButton.isEnabled = false
            if (placeMarker != null) {
                placeMarker?.remove()
            }
        }

        addressSelection?.onItemSelectedListener = object : AdapterView.OnItemSelectedListener,
            AdapterView.OnItemClickListener {
            override fun onItemSelected(parent: AdapterView<*>?, p1: View?, position: Int, p3: Long) {
                // Adapter entries are AddressSpinner.AddressSpinner objects built in addAddresses;
                // an entry with a null id changes nothing.
                val selectedItem = parent?.getItemAtPosition(position) as AddressSpinner.AddressSpinner
                if (selectedItem.id != null) {
                    savedAddress = null
                    autocompleteSupportFragment.setText("")
                    // Linear scan matching the entry id against customer ids; if the collection is
                    // null the loop body never runs.
                    for (i in publicCustomerCollection?.items ?: emptyList()) {
                        if (i.id.equals(selectedItem.id)) {
                            savedCustomer = i

                            autocompleteSupportFragment.setText(savedCustomer?.address)
                            searchButton.isEnabled = true
                            // Without a map the customer is still saved and the button enabled;
                            // only the marker and camera move are skipped.
                            if (!mapReady) continue
                            if (placeMarker != null) {
                                placeMarker?.remove()
                            }
                            placeMarker = googleMapInstance.addMarker(
                                MarkerOptions().position(LatLng(
                                    i.addressLat!!.toDouble(),
                                    i.addressLng!!.toDouble())
                                ).title("${i.firstName}"))
                            googleMapInstance.moveCamera(CameraUpdateFactory.newLatLng(LatLng(
                                i.addressLat!!.toDouble(),
                                i.addressLng!!.toDouble())
                            ))

                        }
                    }
                }
            }

            override fun onNothingSelected(arg0: AdapterView<*>?) {
            }

            override fun onItemClick(p0: AdapterView<*>?, p1: View?, p2: Int, p3: Long) {
            }
        }
        // One fetch now, then the Timer first fires after 30000 ms and repeats every 30000 ms on
        // the Timer's own thread.
        getVehiclesForMap()
        checkVehiclesTimer = Timer()
        checkVehiclesTimer!!.scheduleAtFixedRate(object : TimerTask() {
            override fun run() {
                getVehiclesForMap()
            }
        }, 30000, 30000)

        searchButton.setOnClickListener {
            // Ignores clicks while a request is pending; the flag is cleared in every callback of
            // getTimeEstimateList and in its no-coordinates branch.
            if (!searchButtonProgress) {
                searchButtonProgress = true
                loadingProgress()
                getTimeEstimateList()
            }

        }
        binding.lightDarkToggle.setOnCheckedChangeListener { _, isChecked ->
            setMapStyle(isChecked)
        }
    }

    /**
     * Fetches every car location and redraws the markers. Markers are removed even when the map is
     * not ready, but new ones are added only once it is, and only for cars with carHotelAccepting
     * set.
     */
    private fun getVehiclesForMap() {
        VehicleMapApiService().carsLocationsGet(callback = object : VehicleMapApiService.CarsLocationsGetCallback {
            override fun onSuccess(result: CarsLocationsCollection?) {
                markers.forEach {
                    it.remove()
                }

                if (mapReady && result?.items != null) {
                    result?.items?.forEach{
                        if (it.carHotelAccepting) {
                            val vehicleMarker = googleMapInstance.addMarker(MarkerOptions().position(
                                LatLng(
                                    it.carLatitude!!.toDouble(),
                                    it.carLongitude!!.toDouble()
                                )
                            ).title(it.registrationNumber)
                                .icon(getResizedBitmap(150, 100)?.let { it1 ->
                                    BitmapDescriptorFactory.fromBitmap(
                                        it1
                                    )
                                }))
                            if (vehicleMarker != null) {
                                markers.add(vehicleMarker)
                            }
                        }
                    }
                }
            }

            // Errors are only logged, so the markers from the last successful refresh stay on the
            // map.
            override fun onError(result: VolleyError?) {
                CommonFunctions().logInfoToAll(tag, tag, "carsLocationsGet $result")
            }

            override fun onError(result: ErrorObject?) {
                CommonFunctions().logInfoToAll(tag, tag, "carsLocationsGet $result")
            }

            override fun onError(result: Exception?) {
                CommonFunctions().logInfoToAll(tag, tag, "carsLocationsGet $result")
            }
        }, requireJwtToken = dallatraVehicleTokenModel)
    }

    /**
     * Decodes the taxi icon and scales it by separate x and y factors. For a 200×300 source with
     * newWidth 100 and newHeight 150, both scales are 0.5. The result is built without bilinear
     * filtering because the last createBitmap argument is false.
     */
    fun getResizedBitmap(newHeight: Int, newWidth: Int): Bitmap? {
        val bm = BitmapFactory.decodeResource(this.applicationContext.resources,
            fi.dallatra.helsinki.limo.driver.R.drawable.taxi_icon
        )
        val width = bm.width
        val height = bm.height
        val scaleWidth = newWidth.toFloat() / width
        val scaleHeight = newHeight.toFloat() / height
        // CREATE A MATRIX FOR THE MANIPULATION
        val matrix = Matrix()
        matrix.postScale(scaleWidth, scaleHeight)

        // "RECREATE" THE NEW BITMAP
        return Bitmap.createBitmap(
            bm, 0, 0, width, height, matrix, false
        )
    }

    /**
     * Picks the coordinates for the estimate request, a saved customer taking priority over an
     * autocomplete place; Place coordinates are doubles and are narrowed to Float to match the
     * customer fields.
     */
    private fun getTimeEstimateList() {
        var lat: Float? = null
        var lon: Float? = null

        if (savedCustomer != null) {
            lat = savedCustomer?.addressLat
            lon = savedCustomer?.addressLng
        } else if (savedAddress != null) {
            lat = savedAddress?.latLng?.latitude?.toFloat()
            lon = savedAddress?.latLng?.longitude?.toFloat()
        }
        CommonFunctions().logInfoToAll(tag, tag, "lat $lat lon $lon")
        // Without coordinates no request is sent and the button is simply restored.
        if (lat != null && lon != null) {
            VehicleMapApiService().getTimeEstimateGet(callback = object : VehicleMapApiService.GetTimeEstimateGetCallback {
                override fun onSuccess(result: CarsLocationsCollection?) {
                    // Kept in a field, but only the accepting cars filtered below reach the bottom
                    // sheet, which is shown even when that list is empty.
                    vehicleTypeTimeEstimateCollection = result
                    resetLoginProgress()
                    searchButtonProgress = false
                    val carsLocationsCollectionArray: MutableList<CarLocation> = mutableListOf()
                    vehicleTypeTimeEstimateCollection?.items?.forEach {
                        if (it.carHotelAccepting) {
                            carsLocationsCollectionArray.add(it)
                        }
                    }
                    CommonFunctions().logInfoToAll(tag, tag, "time Estimate gotten $carsLocationsCollectionArray")
                    VehicleBottomSheetDialogFragment(carsLocationsCollectionArray).apply {
                        show(supportFragmentManager, tag)
                    }
                }

                override fun onError(result: VolleyError?) {
                    CommonFunctions().logInfoToAll(tag, tag, "time Estimate gotten error $result")
                    resetLoginProgress()
                    searchButtonProgress = false
                }

                override fun onError(result: ErrorObject?) {
                    CommonFunctions().logInfoToAll(tag, tag, "time Estimate gotten error $result")
                    resetLoginProgress()
                    searchButtonProgress = false
                }

                override fun onError(result: Exception?) {
                    CommonFunctions().logInfoToAll(tag, tag, "time Estimate gotten error $result")
                    resetLoginProgress()
                    searchButtonProgress = false
                }
            }, requireJwtToken = dallatraVehicleTokenModel, take = 20, lat = lat, lng = lon)

        } else {
            resetLoginProgress()
            searchButtonProgress = false
        }
    }

    /**
     * Swaps the button text for the loading string with a white spinner; resetLoginProgress puts
     * back the search_vehicles text.
     */
    private fun loadingProgress() = searchButton.showProgress {
        buttonTextRes = fi.dallatra.helsinki.limo.driver.R.string.loading
        textMarginRes = fi.dallatra.helsinki.limo.driver.R.dimen.loginButton
        textMarginPx = 30
        progressColor = Color.WHITE
    }

    fun resetLoginProgress() = searchButton.hideProgress(R.string.search_vehicles)

    /**
     * Every error path still calls addAddresses with null, so the spinner always receives an
     * adapter once the request finishes.
     */
    private fun getAddressesForList(savedInstanceState: Bundle?) {
        CommonFunctions().logInfoToAll(localClassName, tag, "getAddressesForList called $dallatraVehicleTokenModel")

        VehicleMapApiService().publicCustomersGet(callback = object : VehicleMapApiService.PublicCustomersGetCallback {
            override fun onSuccess(result: PublicCustomersCollection?) {
                publicCustomerCollection = result
                addAddresses(result, savedInstanceState)
            }

            override fun onError(result: VolleyError?) {
                publicCustomerCollection = null
                addAddresses(null, savedInstanceState)
            }

            override fun onError(result: ErrorObject?) {
                publicCustomerCollection = null
                addAddresses(null, savedInstanceState)
            }

            override fun onError(result: Exception?) {
                publicCustomerCollection = null
                addAddresses(null, savedInstanceState)
            }
        }, requireJwtToken = dallatraVehicleTokenModel)
    }

    /**
     * Builds spinner entries from the customers, or from null after a failed request, using this
     * activity as context.
     */
    fun addAddresses(addresses: PublicCustomersCollection?, savedInstanceState: Bundle?) {
        val addressList = AddressSpinner().getAddressList(this, addresses)
        populateAddressSpinner(addressList, savedInstanceState)
    }

    private fun populateAddressSpinner(
        addressList: List<AddressSpinner.AddressSpinner>, savedInstanceState: Bundle?) {

        val spinnerAdapter = AddressPopulationAdapter(
            this, addressList
        )
        addressSelection?.adapter = spinnerAdapter
        // Restore the spinner selection from the saved state.
        if (savedInstanceState != null) {
                savedInstanceState.getInt("spinnerSelected").apply {
                    Log.wtf("hey", "$this")
                    addressSelection?.setSelection(this)
                }
            }
    }

    /**
     * Writes "V" plus the version code into the toolbar, then "registration | user id" only when
     * the session has both values. Exceptions from either part are printed and not rethrown, so
     * the toolbar texts just stay unset.
     */
    private fun setToolbarInfo() {
        try {
            val pInfo = applicationContext.packageManager.getPackageInfo(
                applicationContext.packageName, 0
            )
            val verCode = pInfo.versionCode
            findViewById<TextView>(R.id.VersionTextMain).text = "V$verCode"
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }

        try {
            if (AppGlobals.Comm != null) {
                val comm = Objects.requireNonNull(AppGlobals.Comm["apecomm0"])
                if (comm?.getSessionInfo() != null) {
                    //Check if plate number and driver id exist.
                    if (Objects.requireNonNull(AppGlobals.Comm["apecomm0"])?.sessionInfo?.CarRegNumber != null && Objects.requireNonNull(AppGlobals.Comm["apecomm0"])?.sessionInfo?.UserId != null) {
                        findViewById<TextView>(R.id.VersionTextMainDriverInfo).text =
                            "${Objects.requireNonNull(AppGlobals.Comm["apecomm0"])?.sessionInfo?.CarRegNumber} | ${Objects.requireNonNull(AppGlobals.Comm["apecomm0"])?.sessionInfo?.UserId}"
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Starts in the dark style and centers on the position held by ApeLocationService at this
     * moment, at zoom 15. A place or customer chosen before this call does not get a marker until
     * it is chosen again.
     */
    override fun onMapReady(googleMap: GoogleMap) {
        googleMapInstance = googleMap
        mapReady = true
        setMapStyle(true)
        googleMapInstance.uiSettings.isMyLocationButtonEnabled = false
        googleMapInstance.uiSettings.isZoomControlsEnabled = true
        googleMapInstance.isMyLocationEnabled = false
        val currentPosition = LatLng(ApeLocationService.latitude.toDouble(), ApeLocationService.longitude.toDouble())
        googleMapInstance.moveCamera(CameraUpdateFactory.newLatLngZoom(currentPosition, 15f))
        CommonFunctions().logInfoToAll(tag, tag, " Initial Lat ${ApeLocationService.latitude} lon ${ApeLocationService.longitude}")

    }

    /**
     * true loads the dark raw style and false the light one; with no map yet it does nothing. A
     * parse failure or missing resource is logged and the current style stays.
     */
    fun setMapStyle(value: Boolean) {
        if (!mapReady) return
        if (value) {
            try {
                val success = googleMapInstance.setMapStyle(MapStyleOptions.loadRawResourceStyle(this, fi.dallatra.helsinki.limo.driver.R.raw.map_style_dark))
                if (!success) {
                    CommonFunctions().logInfoToAll(localClassName, tag, "Style parsing failed.")
                }
            } catch (e: Resources.NotFoundException) {
                CommonFunctions().logInfoToAll(localClassName, tag, "can't find style. Error: " + " $e")
            }

        } else {
            try {
                val success = googleMapInstance.setMapStyle(MapStyleOptions.loadRawResourceStyle(this, fi.dallatra.helsinki.limo.driver.R.raw.map_style_light))
                if (!success) {
                    CommonFunctions().logInfoToAll(localClassName, tag, "Style parsing failed.")
                }
            } catch (e: Resources.NotFoundException) {
                CommonFunctions().logInfoToAll(localClassName, tag, "can't find style. Error: " + " $e")
            }
        }
    }

    /**
     * Location updates from the listener are not used here; the map only reads the position once
     * in onMapReady.
     */
    override fun update() {
    }

    override fun onDestroy() {
        super.onDestroy()
        ApeLocationService.removeListener(this)
        // Cancelling stops the Timer thread from calling the API after the activity is gone.
        checkVehiclesTimer?.cancel()
    }

    private fun initializePlaces() {
        try {
            // The key is read from AppGlobals.Conf; on a JSONException initialize is skipped, but
            // createClient below is still called.
            Places.initialize(applicationContext, AppGlobals.Conf.getString("PLACES_API_KEY"))
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        placesClient = Places.createClient(this)
    }
}
