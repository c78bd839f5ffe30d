/*
 * Runs the driver login screen. onCreate first checks three device gates in order: runtime
 * permissions, drawing over other apps, and exemption from battery optimization. It shows a
 * full-screen dialog for the first gate that fails, and only when all three pass does it configure
 * Log4J, initialize AppGlobals and set allPermissionsGranted. Each settings screen returns through
 * a result launcher, and each permission answer through onRequestPermissionsResult, and both
 * recreate the activity so the gates are checked again. The id and PIN fields feed LiveData in
 * LoginApiViewModel, whose observers re-run checkConditionsLogon to enable the login button.
 * Pressing the button calls LoginApiService, then either saves the token and opens
 * SelectVehicleLoginActivity or shows an error; the options menu offers a store link and a factory
 * reset.
 */
package fi.dallatra.helsinki.limo.driver.login

import android.Manifest
import android.app.Dialog
import android.app.usage.UsageStatsManager
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.PowerManager
import android.provider.Settings
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import com.github.razir.progressbutton.attachTextChangeAnimator
import com.github.razir.progressbutton.bindProgressButton
import com.github.razir.progressbutton.hideProgress
import com.github.razir.progressbutton.showProgress
import com.google.android.material.appbar.MaterialToolbar
import fi.dallatra.helsinki.limo.driver.AppGlobals
import fi.dallatra.helsinki.limo.driver.BuildConfig
import fi.dallatra.helsinki.limo.driver.ConfigureLog4J
import fi.dallatra.helsinki.limo.driver.R
import fi.dallatra.helsinki.limo.driver.commonFunctions.CommonFunctions
import fi.dallatra.helsinki.limo.driver.databinding.ActivityLoginApiBinding
import fi.dallatra.helsinki.limo.driver.util.ApeUtil
import fi.dallatra.helsinki.limo.driver.viewModels.LoginApiViewModel
import fi.dallatra.helsinki.limo.driver.volley.HttpsTrustManager
import com.android.volley.VolleyError
import org.json.JSONObject
import org.json.JSONTokener
import org.openapitools.client.model.ErrorObject
import org.openapitools.client.model.Token
import java.io.File
import java.util.Arrays

class ApiLoginActivity : AppCompatActivity() {
    /**
     * Assigned in onCreate by inflating the layout, so reading binding before that point throws
     * because the property is lateinit.
     */
    private lateinit var _binding: ActivityLoginApiBinding

    private val binding get() = _binding
    /**
     * Set true only in the branch where every gate has passed.
     */
    private var allPermissionsGranted = false
    /**
     * Raised when the background location request is sent from the rationale dialog, and cleared
     * when that permission shows up in a permission result.
     */
    private var isBackgroundLocationQuestionGoingOn = false
    /**
     * Guards the login button against repeated taps. It is set when a login starts and cleared
     * only inside the delayed block of whichever outcome finishes, so taps while a request is
     * running are ignored.
     */
    var loginDebounce = false

    private var loginMenu: Menu? = null

    val tag: String = "ApiLoginActivity"
    /**
     * Permissions asked for at the first gate. On TIRAMISU and later the set adds coarse location
     * and notification posting, which became a runtime permission in that release; older releases
     * ask for fine location only.
     */
    var permissions: Array<String> = if( Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU){
            arrayOf( Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.POST_NOTIFICATIONS)
    } else{
        arrayOf( Manifest.permission.ACCESS_FINE_LOCATION)
    }
    /**
     * Request code shared by the first batch of permissions and by the later background location
     * requests, so both answers are handled in the same branch of onRequestPermissionsResult.
     */
    private val allPermissions: Int = 99
    /**
     * Passed as the last argument to the logging calls. It starts true and is set true again once
     * ConfigureLog4J.configure returns.
     */
    var log4Jconfigured = true

    /**
     * Obtained through ViewModelProvider in onCreate, so entered values and pending errors outlive
     * the recreate calls this activity makes.
     */
    lateinit var loginViewModel: LoginApiViewModel



    /**
     * Registered as a field initializer because result launchers must be registered before the
     * activity is started. On return from the overlay settings page it logs whether drawing over
     * other apps is now allowed, then recreates the activity either way so onCreate checks the
     * gates again.
     */
    var resultLauncherPermissions : ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        Log.d("PERMISSIONS", "Asked for permission to show top of resultLauncherPermissions: " + result.resultCode)
        val data: Intent? = result.data
        if (!Settings.canDrawOverlays(applicationContext)) {
            CommonFunctions().logInfoToAll(this.localClassName, tag, "Permission to appear on top denied.", log4Jconfigured)
        }
        else{
            CommonFunctions().logInfoToAll(this.localClassName, tag, "Permission to appear on top accepted.", log4Jconfigured)
        }
        recreate()
    }

    /**
     * Same pattern for the battery optimization request: it logs the resulting state and recreates
     * the activity, so the next gate or the login form is reached.
     */
    var resultLauncherBatteryOptimization : ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        val data: Intent? = result.data
        if (!isIgnoringBatteryOptimizations(applicationContext)) {
            CommonFunctions().logInfoToAll(this.localClassName, tag, "User is not ignoring battery optimization.", log4Jconfigured)
        }
        else{
            CommonFunctions().logInfoToAll(this.localClassName, tag, "User is ignoring battery optimization.", log4Jconfigured)
        }
        recreate()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate, while log4Jconfigured still holds its field default.
        CommonFunctions().logInfoToAll(this.localClassName, this.tag, "----- *****  Started OnCreate Login Api Activity ----- *****", log4Jconfigured)

        // Logs the app standby bucket number. The next message lists the bucket constants so the
        // number can be read, from active (10) to restricted (45).
        val usageStatsManager = getSystemService(Context.USAGE_STATS_SERVICE) as UsageStatsManager
        CommonFunctions().logInfoToAll(this.localClassName, this.tag,  "Apps standbyBucket is: = " + usageStatsManager.getAppStandbyBucket())
        CommonFunctions().logInfoToAll(this.localClassName, this.tag,  "Values meaning:  10 most active, 45 being restricted. \n" +
                " STANDBY_BUCKET_ACTIVE = 10 \n STANDBY_BUCKET_WORKING_SET=20 \n" +
                "STANDBY_BUCKET_FREQUENT = 30 \n" +
                "STANDBY_BUCKET_RARE = 40 \n"+
                " STANDBY_BUCKET_RESTRICTED = 45", true)

        super.onCreate(savedInstanceState)


        _binding = ActivityLoginApiBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // start managing the button by binding it to a lifecycleOwner
        bindProgressButton(binding.btnLoginOK)

        // you also have the option to provide attributes in-code
        binding.btnLoginOK.attachTextChangeAnimator {
            // The progress text animation uses a fixed black color instead of the button's current
            // text color.
            useCurrentTextColor = false
            textColor = Color.BLACK
        }

        // Everything from here to the end of onCreate runs in one try block. Any exception is
        // logged and the button is reset a second later, which can leave the screen only partly
        // set up.
        try {

            val toolbar: MaterialToolbar = findViewById(R.id.toolbar_login)
            setSupportActionBar(toolbar)
            // The double-bang throws if no action bar was set; that exception lands in the catch
            // below.
            supportActionBar!!.setDisplayShowTitleEnabled(false)

            // Set version code
            CommonFunctions().versionCodeSetup(applicationContext, findViewById(R.id.VersionText))
            // versionCodeSetup writes into the VersionText view, which is read back here only for
            // the log.
            val versionText = findViewById<TextView>(R.id.VersionText)
            CommonFunctions().logInfoToAll(this.localClassName, this.tag, "Local version code => " + versionText.text , log4Jconfigured)

                    //Request permissions if needed
            if (!CommonFunctions().hasPermissions(this, permissions)) {
                // First gate. It is taken whenever any entry of permissions is missing, so the
                // later gates wait until every one is held.
                CommonFunctions().logInfoToAll(this.localClassName, this.tag, "Permissions not granted asking for permissions => " + Arrays.toString(permissions), log4Jconfigured)

                // Full-screen dialog with no title. Its agree button asks for all entries at once
                // under the shared request code, and the answer arrives in
                // onRequestPermissionsResult.
                var permissionDialog = Dialog(this)

                permissionDialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)

                permissionDialog?.setContentView(R.layout.full_screen_permissions_screen)
                permissionDialog?.window!!.setLayout(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )

                permissionDialog?.show()

                val agreeButton: Button = permissionDialog.findViewById(R.id.AgreeButton)

                agreeButton.setOnClickListener {
                    Log.d("ApiLoginActivity","Requesting permissions" + Arrays.toString(permissions))

                    for( perm in permissions){
                        Log.d("ApiLoginActivity","Permission:" + perm)
                    }
                    //Request the missing permissions
                    requestPermissions(permissions, allPermissions)
                    permissionDialog?.cancel()
                }

            } else if(!Settings.canDrawOverlays(applicationContext) ) {

                // Second gate, reached only when the runtime permissions are already held.
                CommonFunctions().logInfoToAll(this.localClassName, this.tag, "Bring To front not granted Sending to Setting Screen", log4Jconfigured)

                var bringToFrontDialog = Dialog(this)

                bringToFrontDialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)

                bringToFrontDialog?.setContentView(R.layout.full_screen_bring_to_front_screen)
                bringToFrontDialog?.window!!.setLayout(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )

                bringToFrontDialog?.show()

                val agreeButton: Button = bringToFrontDialog.findViewById(R.id.AgreeButton)

                agreeButton.setOnClickListener {
                    // Opens the system page for this package's overlay permission. Its return goes
                    // to resultLauncherPermissions, which recreates the activity.
                    val intent = Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                        Uri.parse("package:" + packageName))
                    resultLauncherPermissions.launch(intent)
                    bringToFrontDialog?.cancel()
                }


            }else if(!isIgnoringBatteryOptimizations(this)){

                // Third gate, reached only when the permissions and the overlay right are both
                // held.
                CommonFunctions().logInfoToAll(this.localClassName, this.tag, "Battery Optimization is turned on. Sending to Setting Screen", log4Jconfigured)

                var ignoreBatteryOptimizationDialog = Dialog(this)
                ignoreBatteryOptimizationDialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)

                ignoreBatteryOptimizationDialog?.setContentView(R.layout.full_screen_battery_optimization_screen)
                ignoreBatteryOptimizationDialog?.window!!.setLayout(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )

                ignoreBatteryOptimizationDialog?.show()

                val agreeButton: Button = ignoreBatteryOptimizationDialog.findViewById(R.id.AgreeButton)
                val dontKillMyAppLink: TextView = ignoreBatteryOptimizationDialog.findViewById(R.id.dontkillmyapplink)

                // Opens an external web page in the browser; the dialog stays open behind it.
                dontKillMyAppLink.setOnClickListener() {
                    //Use dontKillMyAppLink to open the link
                    val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse("https://dontkillmyapp.com"))
                    startActivity(browserIntent)
                }

                agreeButton.setOnClickListener {
                    // Asks the system to exempt this package from battery optimization. The dialog
                    // is closed before launching, and resultLauncherBatteryOptimization recreates
                    // the activity on return.
                    val intent = Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS,
                        Uri.parse("package:" + packageName))
                    ignoreBatteryOptimizationDialog?.cancel()
                    resultLauncherBatteryOptimization.launch(intent)

                }


            } else {
                // Reached only when all three gates pass. Only this branch configures logging,
                // initializes AppGlobals and sets the flag.
                allPermissionsGranted = true

                CommonFunctions().logInfoToAll(this.localClassName, this.tag, "Permissions granted", log4Jconfigured)

                // A failure in either call is only logged, so the login form below is still built.
                try {
                    // This need to be before anything else as it allows us to log stuff
                    ConfigureLog4J.configure()
                    log4Jconfigured = true
                    AppGlobals.initialize(this)
                } catch (ex: Exception) {
                    CommonFunctions().logErrorToAll(
                        this.localClassName,
                        this.tag,
                        "AppGlobals.installAppDirectories $ex",
                        log4Jconfigured
                    )
                }

                if (BuildConfig.DEBUG) {
                    // For debug SSL we need to do this
                    CommonFunctions().logInfoToAll(this.localClassName, this.tag, "Build Config is Debug", log4Jconfigured)
                    HttpsTrustManager.allowAllSSL()
                }


            }

            //loads the viewmodel and sets the previous text views.
            loginViewModel =
                ViewModelProvider(this).get(LoginApiViewModel::class.java)
            CommonFunctions().logInfoToAll(this.localClassName, this.tag, "LoginViewModel loaded on login", log4Jconfigured)

            //Observer the view model to automatically enable button if everything is filled
            loginViewModel.currentLoginUserIdentification.observe(this, {
                // Any change of the user id re-validates both fields and stores the verdict; the
                // observer on that verdict is the only code that switches the button.
                loginViewModel.loginCredentialsVerified.value =
                    checkConditionsLogon()
            })

            CommonFunctions().logInfoToAll(this.localClassName, this.tag, "Login currentLoginUserIdentification Observer Started." , log4Jconfigured)


            // Same for the PIN, so the button follows whichever field changed last.
            loginViewModel.currentLoginUserPassword.observe(this, {
                loginViewModel.loginCredentialsVerified.value =
                    checkConditionsLogon()

            })

            // Enables or disables the login button from the stored verdict.
            loginViewModel.loginCredentialsVerified.observe(this, {
                binding.btnLoginOK.isEnabled = it
            })

            CommonFunctions().logInfoToAll(this.localClassName, this.tag, "Login currentLoginUserPassword Observer Started." , log4Jconfigured)

            // Prefills the id field only when the stored id is non-null and its text is not "1";
            // otherwise the LiveData is set to null so the button starts disabled. The LiveData is
            // set directly because the TextWatcher that would mirror the field is attached further
            // down, so this setText does not reach it.
            if (loginViewModel.loginUserIdentificationNumber.toString() != "1" && loginViewModel.loginUserIdentificationNumber!=null) {
                CommonFunctions().logInfoToAll(this.localClassName, this.tag, "Login User Id textView Initialized with value " + loginViewModel.loginUserIdentificationNumber + "." , log4Jconfigured)
                binding.editTextUserId.setText(loginViewModel.loginUserIdentificationNumber.toString())
                loginViewModel.currentLoginUserIdentification.value = loginViewModel.loginUserIdentificationNumber
            } else {
                loginViewModel.currentLoginUserIdentification.value =
                    null
            }
            // The PIN is prefilled under the same condition on the stored id, not on the stored
            // password.
            if (loginViewModel.loginUserIdentificationNumber.toString() != "1" && loginViewModel.loginUserIdentificationNumber!=null) {
                CommonFunctions().logInfoToAll(this.localClassName, this.tag, "Login User Pin View Initialized." , log4Jconfigured)
                loginViewModel.currentLoginUserPassword.value = loginViewModel.loginUserPassword
                binding.editTextUserPin.setText(loginViewModel.loginUserPassword.toString())
            } else {
                loginViewModel.currentLoginUserPassword.value =
                    null
            }

            // This captures the change to value of the identification number and changes the view model to match when its edited.
            binding.editTextUserId.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {}
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                // Parses the whole field as an Int on every change, and an empty field becomes
                // null. Text outside Int range, such as 3000000000, makes parseInt throw.
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    CommonFunctions().logInfoToAll(localClassName, tag, "edit_text_user_id text changed " + s, log4Jconfigured)
                    if(s.toString() != ""){
                        loginViewModel.currentLoginUserIdentification.value =
                            Integer.parseInt(s.toString())
                    }
                    else{
                        loginViewModel.currentLoginUserIdentification.value =
                            null
                    }
                }
            })
            binding.editTextUserPin.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {}
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                // The PIN is kept as text, so leading zeros survive; for example "0123" stays
                // "0123".
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    CommonFunctions().logInfoToAll(localClassName, tag, "edit_text_user_pin text changed", log4Jconfigured)
                    if(s.toString() != ""){
                        loginViewModel.currentLoginUserPassword.value =
                            s.toString()
                    }
                    else{
                        loginViewModel.currentLoginUserPassword.value =
                            null
                    }
                }
            })

            val messageButton: Button = findViewById(R.id.dismissMessageButton)
            val messageContainer: ConstraintLayout = findViewById(R.id.messageContainer)
            val messageContent: TextView = findViewById(R.id.messageContent)

            // Dismissing also clears the error flag and message in the view model, so a later
            // recreate does not show the error again.
            messageButton.setOnClickListener {
                messageContent.text = ""
                messageContainer.visibility = View.GONE
                loginViewModel.loginErrorBoolean = false
                loginViewModel.loginErrorMessage = ""
            }

            // Shows again an error that was still pending in the view model when the activity was
            // recreated.
            if(loginViewModel.loginErrorBoolean) {
                addMessageError(loginViewModel.loginErrorMessage)
            }
            CommonFunctions().logInfoToAll(this.localClassName, this.tag, "Dismiss Message Button Initialized for error Message Fragment." , log4Jconfigured)



                    //Auto scroll down if clicked.

            binding.editTextUserId.setOnClickListener {
                // Scrolls the login scroll view down to its bottom coordinate when a field is
                // tapped.
                binding.loginApiScrollview.scrollTo(0, binding.loginApiScrollview.bottom)
                CommonFunctions().logInfoToAll(this.localClassName, this.tag, "Edit text User Id Clicked.",log4Jconfigured)
            }
            binding.editTextUserPin.setOnClickListener {
                binding.loginApiScrollview.scrollTo(0, binding.loginApiScrollview.bottom)
                CommonFunctions().logInfoToAll(this.localClassName, this.tag, "Edit text User Pin Clicked.",log4Jconfigured)
            }

            //Login button functionality.
            binding.btnLoginOK.setOnClickListener {
                // Debounce check. The flag is cleared only by the delayed block of each outcome,
                // about one second after the result arrives.
                if (loginDebounce == false) {
                    loginDebounce = true
                    CommonFunctions().logInfoToAll(this.localClassName, this.tag,
                        "Login ButtonClicked with User => " + loginViewModel.currentLoginUserIdentification.value.toString(), log4Jconfigured)
                    // Validates again at tap time. On failure the else branch shows the generic
                    // error after the same one-second delay the API errors use.
                    if (checkConditionsLogon()) {
                        // Swaps the button label for a spinner. Every outcome path later calls
                        // resetLoginProgress to undo this.
                        loadingProgress()
                        CommonFunctions().logInfoToAll(this.localClassName, this.tag, "Check Logon conditions returned " + checkConditionsLogon(), log4Jconfigured)
                        //Lock orientation while logging in.

                        val currentOrientation: Int = resources.configuration.orientation
                        // Fixes requestedOrientation while the request runs; every callback sets
                        // it back to SENSOR.
                        if (currentOrientation != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
                            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                        } else {
                            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
                        }

                        // Sends the id and PIN as strings taken from the LiveData values, which
                        // checkConditionsLogon has just confirmed are not null.
                        LoginApiService().loginUser(
                            this,
                            object : LoginApiService.ApiCallBack {
                                override fun onSuccess(result: Token?) {
                                    CommonFunctions().logInfoToAll(localClassName, tag, "Login Successful Call Back from Api", log4Jconfigured)

                                    // Stores the returned jwt together with the id and PIN that
                                    // were sent. If result is null, a null jwt is passed.
                                    CommonFunctions().saveUserCredentials(
                                        result?.jwt,
                                        loginViewModel.currentLoginUserIdentification.value.toString(),
                                        loginViewModel.currentLoginUserPassword.value.toString()
                                    )
                                    CommonFunctions().logInfoToAll(localClassName, tag, "Login Credentials saved.", log4Jconfigured)

                                    requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR
                                    // Waits one second and then leaves for vehicle selection. The
                                    // debounce and spinner are reset after
                                    // startSelectVehicleActivity has finished the activity.
                                    Handler(Looper.getMainLooper()).postDelayed({
                                        startSelectVehicleActivity()
                                        loginDebounce = false
                                        resetLoginProgress()
                                    }, 1000)

                                }

                                // Volley-level failure, such as a network or HTTP error; the user
                                // sees the generic credentials-or-internet message.
                                override fun onError(result: VolleyError?) {

                                    Handler(Looper.getMainLooper()).postDelayed({
                                        CommonFunctions().logErrorToAll(
                                            localClassName,
                                            tag,
                                            "Login Api error " + result + ".",
                                            log4Jconfigured
                                        )

                                        requestedOrientation =
                                            ActivityInfo.SCREEN_ORIENTATION_SENSOR
                                        addMessageError(getString(R.string.error_credentails_or_internet))
                                        loginDebounce = false
                                        resetLoginProgress()
                                    }, 1000)
                                }

                                // Error object returned by the API client; its errorMessage is
                                // shown as is. If the object or its message is null, toString
                                // turns it into the text "null".
                                override fun onError(result: ErrorObject?) {
                                    Handler(Looper.getMainLooper()).postDelayed({
                                        CommonFunctions().logErrorToAll(
                                            localClassName,
                                            tag,
                                            "Login APi error " + result?.errorMessage + ".",
                                            log4Jconfigured
                                        )
                                        requestedOrientation =
                                            ActivityInfo.SCREEN_ORIENTATION_SENSOR
                                        addMessageError(result?.errorMessage.toString())
                                        loginDebounce = false
                                        resetLoginProgress()
                                    }, 1000)
                                }

                                // Any other exception from the service gets the same generic
                                // message as a Volley failure.
                                override fun onError(result: Exception?) {
                                    Handler(Looper.getMainLooper()).postDelayed({
                                        CommonFunctions().logErrorToAll(
                                            localClassName,
                                            tag,
                                            "Login APi error " + result + ".",
                                            log4Jconfigured
                                        )
                                        requestedOrientation =
                                            ActivityInfo.SCREEN_ORIENTATION_SENSOR
                                        addMessageError(getString(R.string.error_credentails_or_internet))
                                        loginDebounce = false
                                        resetLoginProgress()
                                    }, 1000)
                                }
                            },
                            loginViewModel.currentLoginUserIdentification.value.toString(),
                            loginViewModel.currentLoginUserPassword.value.toString()
                        )
                    } else {
                        Handler(Looper.getMainLooper()).postDelayed({
                            addMessageError(getString(R.string.error_credentails_or_internet))
                            loginDebounce = false
                            resetLoginProgress()
                        }, 1000)
                    }
                }
            }

            CommonFunctions().logInfoToAll(this.localClassName, this.tag, "Login Button Onclick Listener set up.", log4Jconfigured)

        }
        catch (e: Exception){
            // Prints the stack trace and logs the exception with the activity tag.
            tag.also { e.printStackTrace()
                CommonFunctions().logErrorToAll(this.localClassName,
                    it," Error in Activity Login Api setup " +"$e",log4Jconfigured) }
            // Resets the button after one second. The click listener runs later, outside this try,
            // so this covers only failures during setup.
            Handler(Looper.getMainLooper()).postDelayed({
                loginDebounce = false
                resetLoginProgress()
            }, 1000)
        }
    }

    //Make sure we hide keyboard on background when clicked.
    fun hideKB(view: View) {
        // Hands the clicked view and its context to ApeUtil to close the soft keyboard.
        ApeUtil.hideKeyboard(view.context, view)
        Log.d("APiLoginActivity", "Trying to hide keyboard")
    }

    /**
     * Both LiveData values pass through toString, so a null value becomes the string "null". That
     * string is numeric-checked and then rejected by name. For example, id 1234 with PIN null
     * gives "1234" and "null", and the result is false.
     */
    private fun checkConditionsLogon(): Boolean{
        //Checks that both user id and pin are filled in and numeric.
        val userNumber = loginViewModel.currentLoginUserIdentification.value.toString()
        val pinNumber = loginViewModel.currentLoginUserPassword.value.toString()

        // All six checks must hold: each value non-empty, numeric, and not the text "null".
        if(
            CommonFunctions().isNotEmpty(userNumber) &&
            CommonFunctions().isNumeric(userNumber) &&
            CommonFunctions().isNotEmpty(pinNumber) &&
            CommonFunctions().isNumeric(pinNumber) &&
            userNumber != "null" &&
            pinNumber != "null"
        ){
            return true
        }
        return false
    }

    //Request permissions this is triggered when we return stuff to app.
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The first batch and both background location requests use this code, so this branch runs
        // after each of them.
        if (requestCode == allPermissions) {
            Log.d("PERMISSIONSRESULT: ", "**************")

            // grantResults is empty when the permission dialog was interrupted; then nothing is
            // recreated here.
            if (grantResults.isNotEmpty()) {
                var permissionsGranted = 0

                for (i in grantResults.indices) {
                    if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                        permissionsGranted++
                    }

                    Log.d("Permissions: ", "grantResults: " + permissions[i] + grantResults[i])

                    // An answer about background location ends the pending question.
                    if (permissions[i] == Manifest.permission.ACCESS_BACKGROUND_LOCATION)
                        isBackgroundLocationQuestionGoingOn = false
                }
                    // Checks again that every permission asked for in this request is now held,
                    // rather than relying on the counted results. If so, it recreates the activity
                    // to run the gates again.
                    if (CommonFunctions().hasPermissions(this, arrayOf(*permissions))){
                        Log.d("Permissions", "Re-creating login view")
                        recreate()
                    }
            }

            //Need to permission background location after we have gotten permissions
            if (!CommonFunctions().hasPermissions(
                    this,
                    arrayOf(Manifest.permission.ACCESS_BACKGROUND_LOCATION)
                )
            ) {
                //No permission
                Log.d("Permissions", "User has not granted access background location")

                // When the system says a rationale should be shown, a dialog explains the need
                // before asking; otherwise the request goes out at once. Both paths call recreate
                // right after requesting.
                if (shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_BACKGROUND_LOCATION)) {
                    // Show some dialog to the user and after that request permission
                    val builder = AlertDialog.Builder(this)
                    builder.setTitle("Background location required")
                    builder.setMessage("App needs background location to function properly, please allow location \"all the time\"")
                    // The request is sent before recreate, and its answer comes back to this
                    // method with the same request code.
                    builder.setPositiveButton(android.R.string.ok) { dialog, _ ->
                        requestPermissions(
                            arrayOf(Manifest.permission.ACCESS_BACKGROUND_LOCATION),
                            allPermissions
                        )
                        isBackgroundLocationQuestionGoingOn = true
                        dialog.cancel();
                        recreate()
                    }
                    // Cancelling only closes the dialog; no request is made and the activity stays
                    // as it is.
                    builder.setNegativeButton(android.R.string.cancel) { dialog, _ ->
                        dialog.cancel()
                    }
                    builder.show()
                } else {
                    requestPermissions(
                        arrayOf(Manifest.permission.ACCESS_BACKGROUND_LOCATION),
                        allPermissions
                    )
                    recreate()
                }
            }
        }
    }

    private fun loadingProgress() {
        // Shows the spinner with the loading text, using margin and color settings for the
        // progress button.
        binding.btnLoginOK.showProgress {
            buttonTextRes = R.string.loading
            textMarginRes = R.dimen.loginButton
            textMarginPx = 30
            progressColor = Color.BLACK
        }
    }

    fun resetLoginProgress() {
        // Hides the spinner and restores the login label. Every login outcome, and the setup
        // catch, ends here.
        binding.btnLoginOK.hideProgress(R.string.login)
    }

    // region Menu
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Inflate the menu; this adds items to the action bar if it is present.
        menuInflater.inflate(R.menu.menu_login_api, menu)
        // The inflated menu is kept in loginMenu.
        loginMenu = menu
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Handle item selection
        return when (item.itemId) {
            // Open the app store page
            R.id.action_go_to_google -> {
                // The store link is opened by googlePlay, which handles a missing market app.
                googlePlay()
                return true

            }
            //Delete all files
            R.id.action_remove_files -> {
                //Delete all files in different places restore factory settings and reload example client

                var builder = AlertDialog.Builder(this)
                builder.setTitle(getString(R.string.restore_factory_settings))
                builder.setMessage(getString(R.string.restore_factory_settings_body)
                )
                // deleteAllFiles runs only after the user confirms; cancelling only closes the
                // dialog.
                builder.setPositiveButton(android.R.string.yes) { dialog, which ->
                    deleteAllFiles()
                    dialog.cancel();
                }

                builder.setNegativeButton(android.R.string.no) { dialog, which ->
                    dialog.cancel()
                }
                builder.show()

                return true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    //Delete all files function
    private fun deleteAllFiles(){
        // Empties and then closes the database; both calls do nothing when AppGlobals.Database is
        // null.
        AppGlobals.Database?.emptyDatabase()
        AppGlobals.Database?.finalCloseDatabase()

        // Walks the shared_prefs folder next to filesDir and clears each preference file found
        // there.
        for (element in File(applicationContext.filesDir.parent + "/shared_prefs/").walk()) {
            // Clear the shared preferences stored under this file's name
            var name = element.name
            // Strips the last extension to get the preference name; for example "settings.xml"
            // becomes "settings".
            name = name.replaceFirst("[.][^.]+$".toRegex(), "")
            // Clears through the SharedPreferences API instead of deleting files, so copies held
            // in memory are emptied too. apply writes to disk asynchronously.
            val sp: SharedPreferences = this.getSharedPreferences(name, Context.MODE_PRIVATE)
            val e = sp.edit()
            e.clear()
            e.apply()
        }

        // Deletes each file that fileList reports in the app's private files directory.
        val fileList: Array<String> = this.fileList()
        for (i in fileList.indices) {
            this.deleteFile(fileList[i])
        }
        //Re populate config files

        val fis = resources.openRawResource(R.raw.client)
        // Reloads the bundled client JSON into AppGlobals.Conf so a configuration exists after the
        // wipe. The cast throws if the top-level value is not a JSON object.
        val data = ApeUtil.streamReadToEnd(fis)
        fis.close()
        val tokenizer = JSONTokener(data)
        AppGlobals.Conf = tokenizer.nextValue() as JSONObject

        // Recreating runs onCreate again, including the gates and the form setup.
        recreate()

    }

    private fun googlePlay(){
        // Tries the market scheme first; when no activity can handle it, ActivityNotFoundException
        // leads to the web address instead.
        try{
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("http://market.android.com/details?id=fi.dallatra.helsinki.limo.driver")))
        }
        catch (e: ActivityNotFoundException){
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/apps/testing/fi.dallatra.helsinki.limo.driver")))
        }
    }


    // endregion Menu

    internal fun startSelectVehicleActivity() {
        CommonFunctions().logInfoToAll(this.localClassName, this.tag, "Login " +
                "startSelectVehicleActivity called." , log4Jconfigured
        )
        // Started with the application context and no extra flags.
        val intent = Intent(applicationContext, SelectVehicleLoginActivity::class.java)
        startActivity(intent)
        CommonFunctions().logInfoToAll(this.localClassName, this.tag, "Moved to " +
                "SelectVehicleLoginActivity." , log4Jconfigured
        )
        // Finishing removes the login screen from the back stack, so pressing back does not return
        // here.
        finish()
    }

    //Adds a text to message container
    fun addMessageError(text:String){
        // Looks the views up on each call rather than using binding.
        val button: Button = findViewById(R.id.dismissMessageButton)
        val messageContainer: ConstraintLayout = findViewById(R.id.messageContainer)
        val messageContent: TextView = findViewById(R.id.messageContent)
        // Appends instead of replacing. With "A" already shown and new text "B", the view shows "A
        // \n B". The view model keeps only the latest text, so only "B" comes back after a
        // recreate.
        if (messageContent.text != null){
            messageContent.text = messageContent.text.toString() + " \n " + text
        }
        else {
            messageContent.text = text
        }
        // Marks the error as pending so onCreate can show it again after a recreate.
        loginViewModel.loginErrorBoolean = true
        loginViewModel.loginErrorMessage = text
        messageContainer.visibility = View.VISIBLE
    }

    fun isIgnoringBatteryOptimizations(context: Context) : Boolean{
        // Uses the application context's package name, so the answer is about this app no matter
        // which context is passed in. It returns true once the system has exempted the app from
        // battery optimization.
        val powerManager = context.applicationContext.getSystemService(Context.POWER_SERVICE) as PowerManager
        val packagename = context.applicationContext.packageName
        return powerManager.isIgnoringBatteryOptimizations(packagename)

    }
}
