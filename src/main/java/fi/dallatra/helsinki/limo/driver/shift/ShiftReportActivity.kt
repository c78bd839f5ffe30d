/*
 * Shows one day's driver shifts. The view model's startDate is displayed as yyyy-MM-dd, and the
 * two arrow buttons move it by one day and ask the view model to reload the shift list. After
 * either click, both arrows stay disabled until the driverShiftsList observer runs. That observer
 * rebuilds the list adapter and turns the arrows back on, so the next day change waits for the
 * list to update.
 */
package fi.dallatra.helsinki.limo.driver.shift

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.appbar.MaterialToolbar
import fi.dallatra.helsinki.limo.driver.R
import fi.dallatra.helsinki.limo.driver.commonFunctions.CommonFunctions
import fi.dallatra.helsinki.limo.driver.databinding.ActivityShiftReportsBinding
import fi.dallatra.helsinki.limo.driver.viewModels.ShiftReportsViewModel
import java.text.SimpleDateFormat
import java.util.Calendar

class ShiftReportActivity : AppCompatActivity() {
    private var tag = "ShiftReportActivity"

    private lateinit var shiftReportsBinding: ActivityShiftReportsBinding


    lateinit var shiftReportsViewModel: ShiftReportsViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        shiftReportsBinding = ActivityShiftReportsBinding.inflate(layoutInflater)
        setContentView(shiftReportsBinding.root)

        val toolbar = findViewById<MaterialToolbar>(R.id.toolbar_login)

        setSupportActionBar(toolbar)
        supportActionBar!!.setDisplayShowTitleEnabled(false)

        CommonFunctions().versionCodeSetup(applicationContext, findViewById<TextView>(R.id.VersionText))

        shiftReportsViewModel = ViewModelProvider(this).get(ShiftReportsViewModel::class.java)

        // Runs on every startDate change, including the changes made by the arrow clicks, so the
        // label always shows the day being requested.
        shiftReportsViewModel.startDate.observe(this){

            val format1 = SimpleDateFormat("yyyy-MM-dd")
            shiftReportsBinding.datePickerDate.text = format1.format(it)
        }

        shiftReportsBinding.goBackwardDate.setOnClickListener{
            // Calendar arithmetic handles month and year rollover, so going back from the first of
            // a month gives the last day of the previous month.
            val cal: Calendar = Calendar.getInstance()
            // startDate must already hold a value before any arrow is pressed, or this !! throws.
            cal.time = shiftReportsViewModel.startDate.value!!
            cal.add(Calendar.DATE, -1); //minus number would decrement the days
            shiftReportsViewModel.startDate.value = cal.time

            shiftReportsViewModel.getDriverShiftsList()

            // Both arrows are disabled here and re-enabled only when driverShiftsList next emits.
            it.isEnabled=false
            shiftReportsBinding.goForwardDate.isEnabled=false
        }

        shiftReportsBinding.goForwardDate.setOnClickListener{
            val cal: Calendar = Calendar.getInstance()
            cal.time = shiftReportsViewModel.startDate.value!!
            cal.add(Calendar.DATE, 1);
            shiftReportsViewModel.startDate.value = cal.time
            shiftReportsViewModel.getDriverShiftsList()
            it.isEnabled=false
            shiftReportsBinding.goBackwardDate.isEnabled=false
        }

        // Each emission of the list logs it, rebuilds the adapter and unlocks the arrows.
        shiftReportsViewModel.driverShiftsList.observe(this){
            CommonFunctions().logInfoToAll(localClassName,tag,"DriverShiftList => "
                    + "$it")
            // A fresh adapter is attached on every update instead of notifying the existing one.
            startShiftListViewAdapter()
            shiftReportsBinding.goBackwardDate.isEnabled=true
            shiftReportsBinding.goForwardDate.isEnabled=true
        }
    }

    override fun onBackPressed() {
        finish()
    }

    private fun startShiftListViewAdapter(){

        // The adapter receives the LiveData itself, not a snapshot, so it reads whatever list is
        // current when rows are drawn.
        val shiftReportAdapter = ShiftReportAdapter(this,
            this,
            shiftReportsViewModel.driverShiftsList)
        shiftReportsBinding.shiftReportListView.adapter = shiftReportAdapter

    }

}
