/*
 * Shows a summary of the current driver shift in four tabs and lets the driver email a shift
 * report. onCreate reads the cached user and vehicle token models, takes the shift from the
 * session of the ApeComm stored as "apecomm0" in AppGlobals.Comm, and hands it to
 * SummaryActivityTabAdapter, keeping the TabLayout and ViewPager in sync in both directions. The
 * email button opens a dialog that is prefilled from the user token; a valid address goes to
 * sendEmail, which posts the report with the shift id and the vehicle token model. The close
 * button starts SelectVehicleLoginActivity and finishes this activity.
 */
package fi.dallatra.helsinki.limo.driver.shift

import android.app.AlertDialog
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextUtils
import android.util.Log
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager.widget.ViewPager

import com.android.volley.VolleyError

import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.tabs.TabLayout

import fi.dallatra.helsinki.limo.driver.AppGlobals
import fi.dallatra.helsinki.limo.driver.R
import fi.dallatra.helsinki.limo.driver.comm.ApeComm
import fi.dallatra.helsinki.limo.driver.commonFunctions.CommonFunctions
import fi.dallatra.helsinki.limo.driver.commonFunctions.DallatraUserJwtModel
import fi.dallatra.helsinki.limo.driver.commonFunctions.DallatraVehicleJwtModel
import fi.dallatra.helsinki.limo.driver.login.SelectVehicleLoginActivity

import java.time.format.DateTimeFormatter
import java.util.Date
import java.util.Objects

import org.openapitools.client.model.DriverShift
import org.openapitools.client.model.ErrorObject

class ShiftSummaryActivity : AppCompatActivity() {

    // Variables for Tabs
    var tabLayout: TabLayout? = null
    /**
     * tabLayout and viewPager are assigned in onCreate and later read with !!, so any use before
     * onCreate throws.
     */
    var viewPager: ViewPager? = null
    var startTime: Date? = null
    private var tag = "ShiftSummaryActivity"
    private lateinit var prefs: SharedPreferences
    private lateinit var prefsEditor: SharedPreferences.Editor
    private lateinit var commPrefs: SharedPreferences
    var dallatraVehicleTokenModel: DallatraVehicleJwtModel? = null
    var loginInProgress = false
    /**
     * Four-digit year, then a 24-hour clock with seconds; HH, unlike hh, does not wrap at 12.
     */
    val formatter: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")
    private var dallatraUserTokenModel: DallatraUserJwtModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_shift_summary)
        CommonFunctions().logInfoToAll(
            localClassName, tag,
            "Started Summary Activity"
        )

        val topToolbar: MaterialToolbar = findViewById(R.id.toolbar_login)
        setSupportActionBar(topToolbar)
        // The !! holds because setSupportActionBar was called on the line above.
        supportActionBar!!.setDisplayShowTitleEnabled(false)
        CommonFunctions().versionCodeSetup(applicationContext, findViewById(R.id.VersionText) as TextView)

        // Both models are read once here; the dialog prefill and sendEmail later use these stored
        // values, not fresh ones.
        dallatraUserTokenModel = CommonFunctions().getUserJwtTokenVariables()
        dallatraVehicleTokenModel = CommonFunctions().getVehicleJwtTokenVariables()

        findViewById<Button>(R.id.close_shift_summary_button).setOnClickListener{StartSelectVehicleLoginActivty()}

        // The !! throws if no "apecomm0" entry exists, and the cast throws if the entry is not an
        // ApeComm, so the session must be set up before this activity opens.
        var apeComm = Objects.requireNonNull(AppGlobals.Comm["apecomm0"]!!)
        val si = (apeComm as ApeComm).sessionInfo

        tabLayout = findViewById(R.id.tab_layout_summary)
        viewPager = findViewById(R.id.summary_view_pager)
        // Setting Tabs
        tabLayout!!.addTab(tabLayout!!.newTab().setText("Summary"))
        tabLayout!!.addTab(tabLayout!!.newTab().setText("Travels"))
        tabLayout!!.addTab(tabLayout!!.newTab().setText("Breaks"))
        tabLayout!!.addTab(tabLayout!!.newTab().setText("Checklist"))
        tabLayout!!.tabGravity = TabLayout.GRAVITY_FILL

        // tabCount is read after the four tabs are added, so the pager gets 4 pages.
        val adapter =
            SummaryActivityTabAdapter(this, supportFragmentManager, tabLayout!!.tabCount, si.driverShift)
        viewPager!!.adapter = adapter
        // Swiping the pager selects the matching tab, and the listener below moves the pager when
        // a tab is tapped.
        viewPager!!.addOnPageChangeListener(TabLayout.TabLayoutOnPageChangeListener(tabLayout))
        tabLayout!!.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                viewPager!!.currentItem = tab.position
            }

            override fun onTabUnselected(p0: TabLayout.Tab) {}
            override fun onTabReselected(p0: TabLayout.Tab) {}
        })
        findViewById<Button>(R.id.send_email_shift_report).setOnClickListener{showEmailDialog()}
    }

    private fun sendEmail(email: String) {
        // The session is looked up again at send time rather than reused from onCreate.
        val apeComm = Objects.requireNonNull(AppGlobals.Comm["apecomm0"]!!)
        val si = (apeComm as ApeComm).sessionInfo
        val shiftApiService = ShiftApiService()
        // Each callback path only writes a debug log; none of them shows anything to the driver.
        val postEmailReportCallback: ShiftApiService.PostEmailReportCallback = object :
            ShiftApiService.PostEmailReportCallback {
            override fun onSuccess(result: String) {
                Log.d("HEY", "DO WE GET HERE PostEmailReportCallback onSuccess $result")
            }

            override fun onError(result: VolleyError) {
                Log.d("HEY", "DO WE GET HERE PostEmailReportCallback onError $result")
            }

            override fun onError(result: ErrorObject) {
                Log.d("HEY", "DO WE GET HERE PostEmailReportCallback onError $result")
            }

            override fun onError(result: Exception) {
                Log.d("HEY", "DO WE GET HERE PostEmailReportCallback onError $result")
            }
        }

        // The report is tied to the shift id and sent with the vehicle token model, which may
        // still be null if none was available in onCreate.
        shiftApiService.sendEmailReport(
            postEmailReportCallback,
            email,
            si.driverShift.id,
            dallatraVehicleTokenModel
        )
    }

    private fun showEmailDialog() {
        val builder = AlertDialog.Builder(this)
        builder.setTitle(getString(R.string.enter_recipient_email))
        val input = EditText(this)
        input.hint = getString(R.string.enter_email_hint)
        input.inputType = InputType.TYPE_CLASS_TEXT
        // The safe call plus isNullOrEmpty leaves the field blank when the token model is null or
        // has no email.
        if(!dallatraUserTokenModel?.email.isNullOrEmpty()){
            input.setText(dallatraUserTokenModel?.email)
        }
        builder.setView(input)

        builder.setPositiveButton(getString(R.string.send)) { dialog, which ->
            val text =  input.text.toString()
            if(text.isEmailValid()){
                sendEmail(text)
                // This toast appears as soon as the request is handed to ShiftApiService, before
                // any callback reports the outcome.
                Toast.makeText(applicationContext, getString(R.string.email_sent), Toast.LENGTH_LONG).show()
            } else {
                // A blank or malformed address sends nothing, and the dialog closes after the
                // toast.
                Toast.makeText(applicationContext, getString(R.string.email_not_valid), Toast.LENGTH_LONG ).show()
            }
        }
        builder.setNegativeButton("Cancel") { dialog, which ->
            dialog.cancel()
        }
        builder.show()
    }

    private fun StartSelectVehicleLoginActivty() {
        val startSelectVehicleLoginActivityIntent = Intent(applicationContext, SelectVehicleLoginActivity::class.java)
        startActivity(startSelectVehicleLoginActivityIntent)
        // Finishing removes this screen from the back stack, so Back does not return to the
        // summary.
        finish()
    }

    /**
     * Adds the travels' float kilometre values; for travels of 12.5 and 3.0 km it returns "15.5
     * KM", and for no travels it returns "0.0 KM".
     */
    private fun getTotalDistanceFromTravels(driverShift: DriverShift): String {
        var totalKilometers = 0.0f
        for (t in driverShift.travels) {
            totalKilometers += t.travelDistanceInKilometers
            Log.wtf(tag, "Total Kilometers " + totalKilometers.toString() + " recent added => " + t.travelDistanceInKilometers)
        }
        return "$totalKilometers KM"
    }

    /**
     * Each travel's time in seconds is added up. The total is split into parts, e.g. 3725 s
     * gives "1 h 2 m 5 s".
     */
    private fun getTotalTimeFromTravels(driverShift: DriverShift): String {
        var totaltime = 0
        for (t in driverShift.travels) {
            totaltime += t.travelTimeInSeconds
            Log.wtf(tag, "Total Time " + totaltime.toString() + " recent added => " + t.travelTimeInSeconds)
        }
        // Integer division leaves whole hours; 59 s gives "0 h 0 m 59 s", and an empty list gives
        // "0 h 0 m 0 s".
        val hours = totaltime / 3600
        val minutes = (totaltime - hours * 3600) / 60
        val seconds = totaltime - hours * 3600 - minutes * 60
        return "$hours h $minutes m $seconds s"
    }
    fun String.toEditable(): Editable =  Editable.Factory.getInstance().newEditable(this)
    /**
     * The isEmpty check returns false for an empty string before the Patterns.EMAIL_ADDRESS regex
     * runs.
     */
    fun String.isEmailValid(): Boolean {
        return !TextUtils.isEmpty(this) && android.util.Patterns.EMAIL_ADDRESS.matcher(this).matches()
    }
}
