/*
 * Shows a vehicle checklist for the current driver shift, lets the driver answer every item,
 * validates the answers, posts them and then moves to the next screen. getCheckList fetches a
 * Checklist through ShiftApiService and stores it in CheckListViewModel.
 * addChecklistToCheckListItems turns it into CheckListCategory and ChecklistSubCategory lists, and
 * startCheckListAdapter binds those lists to the expandable list. Pressing the send button runs
 * loadingProgress, then checkVariables, which either shows errors or calls saveChecklist. Keeping
 * the data in the ViewModel means a recreated activity can reuse it without fetching again.
 */
package fi.dallatra.helsinki.limo.driver.shift

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider

import com.android.volley.VolleyError
import com.github.razir.progressbutton.attachTextChangeAnimator
import com.github.razir.progressbutton.bindProgressButton
import com.github.razir.progressbutton.hideProgress
import com.github.razir.progressbutton.showProgress
import com.google.android.material.appbar.MaterialToolbar

import fi.dallatra.helsinki.limo.driver.AppGlobals
import fi.dallatra.helsinki.limo.driver.MainActivity
import fi.dallatra.helsinki.limo.driver.R
import fi.dallatra.helsinki.limo.driver.comm.ApeComm
import fi.dallatra.helsinki.limo.driver.commonFunctions.CheckListCategory
import fi.dallatra.helsinki.limo.driver.commonFunctions.ChecklistSubCategory
import fi.dallatra.helsinki.limo.driver.commonFunctions.CommonFunctions
import fi.dallatra.helsinki.limo.driver.commonFunctions.DallatraUserJwtModel
import fi.dallatra.helsinki.limo.driver.commonFunctions.DallatraVehicleJwtModel
import fi.dallatra.helsinki.limo.driver.databinding.ActivityChecklistBinding
import fi.dallatra.helsinki.limo.driver.databinding.ActivityLoginApiBinding
import fi.dallatra.helsinki.limo.driver.databinding.ActivityOrderListBinding
import fi.dallatra.helsinki.limo.driver.databinding.ActivityStartShiftBinding
import fi.dallatra.helsinki.limo.driver.databinding.ImportantmessageincludeBinding

import org.openapitools.client.model.Checklist
import org.openapitools.client.model.ErrorObject

class ChecklistActivity : AppCompatActivity() {

    private lateinit var checkListBinding: ActivityChecklistBinding
    private lateinit var loginApiBinding: ActivityLoginApiBinding
    private lateinit var orderListBinding: ActivityOrderListBinding
    private lateinit var startShiftBinding: ActivityStartShiftBinding
    private lateinit var importantMessageBinding: ImportantmessageincludeBinding
    /**
     * Stays null until startCheckListAdapter runs, and checkVariables reads null as meaning no
     * checklist has been loaded.
     */
    var checkListAdapter: ChecklistAdapter?=null

    private var dallatraUserTokenModel: DallatraUserJwtModel? = null
    var dallatraVehicleTokenModel: DallatraVehicleJwtModel? = null
    var checkListViewModel: CheckListViewModel? = null

    var tag = "ChecklistActivity"
    /**
     * Filled from the "type" intent extra. Only "start" leads to MainActivity after saving; any
     * other value leads to EndShiftActivity.
     */
    var type = ""

    /**
     * Set by addMessageError and cleared only by the dismiss button.
     */
    var checklistLoginErrorBoolean = false
    var checklistLoginErrorMessage = ""
    /**
     * Stops a second send while one is in progress. Validation failures and send errors clear it
     * after 1000 ms; on success it stays set because the activity finishes.
     */
    var saveCheckListPressed: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

        checkListBinding = ActivityChecklistBinding.inflate(layoutInflater)
        loginApiBinding = ActivityLoginApiBinding.inflate(layoutInflater)
        orderListBinding = ActivityOrderListBinding.inflate(layoutInflater)
        startShiftBinding = ActivityStartShiftBinding.inflate(layoutInflater)
        importantMessageBinding = ImportantmessageincludeBinding.inflate(layoutInflater)

        val view = checkListBinding.root
        setContentView(view)

        // A missing extra becomes the string "null" through toString(), so it takes the end-shift
        // route.
        type = intent.getStringExtra("type").toString()

        val toolbar = findViewById<MaterialToolbar>(R.id.toolbar_login)
        setSupportActionBar(toolbar)

        supportActionBar!!.setDisplayShowTitleEnabled(false)

        CommonFunctions()
            .versionCodeSetup(
                applicationContext,
                findViewById(R.id.VersionText)
            )

        // The refresh button is hidden once a fetch succeeds and shown again only when a send is
        // attempted without a loaded checklist.
        checkListBinding.getCheckListRefresh.setOnClickListener {
            getCheckList()
        }

        // Clearing the text matters because addMessageError appends to whatever text is already
        // there.
        checkListBinding.messageContainerCheckList.dismissMessageButton.setOnClickListener {
            checkListBinding.messageContainerCheckList.messageContent.setText("")
            checkListBinding.messageContainerCheckList.root.visibility = View.GONE
            checklistLoginErrorBoolean = false
            checklistLoginErrorMessage = ""
        }

        checkListViewModel = ViewModelProvider(this).get(CheckListViewModel::class.java)

        // The ViewModel outlives a configuration change, so the fetch runs only when the checklist
        // or its item list is missing. Otherwise the stored items are rebound and the vehicle
        // token is read again, since this activity's fields were reset.
        if (checkListViewModel?.checklist == null) {
            getCheckList()
        } else {
            if (checkListViewModel?.checklistItems == null) {
                getCheckList()
            } else {
                dallatraVehicleTokenModel = CommonFunctions().getVehicleJwtTokenVariables()
                startCheckListAdapter()
            }
        }
        // attach the view to the progress button mechanism
        bindProgressButton(checkListBinding.startOrEndShiftSend)
        // keep the button text black while its text changes
        checkListBinding.startOrEndShiftSend.attachTextChangeAnimator {
            this.useCurrentTextColor = false
            this.textColor = Color.BLACK
        }
        // The flag turns repeated taps into no-ops until a failure path clears it.
        checkListBinding.startOrEndShiftSend.setOnClickListener {
            if (!saveCheckListPressed) {
                saveCheckListPressed = true
                loadingProgress()
                checkVariables()
            }
        }
    }


    override fun onBackPressed() {
        // Back navigation is disabled on this screen
    }

    private fun getCheckList() {
        // Throws if the "apecomm0" connection or its driver shift is absent, because both are
        // force-unwrapped here.
        val si = (AppGlobals.Comm["apecomm0"] as ApeComm?)!!.sessionInfo
        dallatraVehicleTokenModel = CommonFunctions().getVehicleJwtTokenVariables()
        // On failure the error is only logged, so the screen stays empty until the refresh button
        // is used.
        ShiftApiService().getChecklist(
            object : ShiftApiService.GetCheckListCallback {
                override fun onSuccess(result: Checklist) {
                    if (result != null) {
                        checkListBinding.getCheckListRefresh.visibility = View.GONE
                        checkListViewModel?.checklist = result
                        addChecklistToCheckListItems(result)
                    }
                }

                override fun onError(result: VolleyError) {
                    Log.wtf("hey Orders", "here are the ${result?.message}")
                }

                override fun onError(result: ErrorObject) {
                    Log.wtf("hey Orders", "here are the $result")
                }

                override fun onError(result: Exception) {
                    Log.wtf("hey Orders", "here are the  ${result?.message}")
                }
            },
            dallatraVehicleTokenModel, si.driverShift!!.id, type
        )
    }

    private fun startCheckListAdapter() {

        // The adapter gets both the editable item lists and the raw Checklist. getFullList and
        // getChecklist read them back later when saving.
        checkListAdapter = ChecklistAdapter(
            this,
            checkListViewModel?.checklistItems, checkListViewModel?.checklist
        )
        checkListBinding.expandableCheckListView.setAdapter(checkListAdapter)
    }

    /**
     * Rebuilds the item list from scratch, one CheckListCategory per category and one
     * ChecklistSubCategory per subcategory, keeping server order. A null category or subcategory
     * id throws at the force-unwrap.
     */
    fun addChecklistToCheckListItems(checklist: Checklist) {
        checkListViewModel?.checklistItems = ArrayList()
        for (i in 0 until checklist.categories.size) {
            val checkListSubcategories = ArrayList<ChecklistSubCategory>()
            for (j in 0 until checklist.categories.get(i).subCategories.size) {
                checkListSubcategories.add(
                    ChecklistSubCategory(
                        checklist.categories.get(i).subCategories.get(j).id!!,
                        checklist.categories.get(i).subCategories.get(j).title
                    )
                )
            }
            val checkListCategory = CheckListCategory(
                checklist.categories.get(i).id!!,
                checklist.categories.get(i).title,
                checkListSubcategories
            )
            (checkListViewModel?.checklistItems as ArrayList<CheckListCategory>).add(
                checkListCategory
            )
        }
        startCheckListAdapter()
    }

    /**
     * When nothing is loaded yet, it waits 1000 ms, then clears the send guard, shows the refresh
     * button and restores the button label.
     */
    private fun checkVariables() {
        CommonFunctions().logErrorToAll(this.localClassName, tag, "Started SaveCheckList")
        if (checkListViewModel == null || checkListViewModel?.checklist == null
            || checkListAdapter == null
        ) {

            Handler(Looper.getMainLooper()).postDelayed({
                saveCheckListPressed = false
                checkListBinding.getCheckListRefresh.visibility = View.VISIBLE
                resetCheckListProgress()
            }, 1000)
        } else {
            // Copies the driver's current answers out of the adapter before they are checked.
            checkListViewModel?.checklistItems = ChecklistAdapter.getFullList(checkListAdapter!!)
            // every item must be answered, and unchecked items need a comment
            var checkNeedsComment = true
            // The loops do not stop at the first problem, so every failing item adds its own line.
            // For example, two unanswered items and one unchecked item without a comment give
            // three appended messages and no save.
            for (checkListCategory in checkListViewModel?.checklistItems!!) {
                for (subCategory in checkListCategory.mSubCategories!!) {

                    // mChecked has three states: null means unanswered, true passes, and false
                    // passes only with a non-blank comment.
                    if (subCategory.mChecked == null) {
                        addMessageError("Please check Category " + subCategory.mTitle + " before trying to save checklist")
                        checkNeedsComment = false
                    } else {
                        if (subCategory.mChecked == false) {
                            val commentText: String? = subCategory.mComment
                            if (commentText.isNullOrBlank()) {
                                addMessageError("Please check Category " + subCategory.mTitle + " needs comment before trying to save checklist")
                                checkNeedsComment = false
                            }
                        }
                    }
                }
            }
            // Validation failures reset the button after the same 1000 ms delay but leave the
            // refresh button as it is.
            if (checkNeedsComment) {
                saveChecklist()
            } else {
                Handler(Looper.getMainLooper()).postDelayed({
                    saveCheckListPressed = false
                    resetCheckListProgress()
                }, 1000)
            }
        }
    }

    fun saveChecklist() {
        // Builds the Checklist to send from the adapter and stamps it with the session's driver
        // shift id before posting.
        checkListViewModel?.checklist = ChecklistAdapter.getChecklist(checkListAdapter!!)
        val si = (AppGlobals.Comm["apecomm0"] as ApeComm?)!!.sessionInfo
        if (checkListViewModel!!.checklist != null) checkListViewModel!!.checklist!!
            .setDriverShiftId(
                si.driverShift!!.id
            )
        ShiftApiService().postChecklist(object : ShiftApiService.postCheckListCallback {
            override fun onSuccess(result: Checklist) {
                // Each branch waits 1000 ms, opens the next screen and finishes this one, so the
                // back stack does not return here.
                if (type == "start") {
                    Handler(Looper.getMainLooper()).postDelayed({
                        val intent = Intent(applicationContext, MainActivity::class.java)
                        startActivity(intent)
                        resetCheckListProgress()
                        finish()
                    }, 1000)
                } else {
                    Handler(Looper.getMainLooper()).postDelayed({
                        val intent = Intent(applicationContext, EndShiftActivity::class.java)
                        startActivity(intent)
                        resetCheckListProgress()
                        finish()
                    }, 1000)
                }
            }

            // All three error handlers behave the same way: after 1000 ms the button is reset, the
            // guard is cleared and a connection message is appended. The ErrorObject and Exception
            // cases are also logged.
            override fun onError(result: VolleyError) {
                Handler(Looper.getMainLooper()).postDelayed({
                    resetCheckListProgress()
                    saveCheckListPressed = false
                    addMessageError("Error Sending checklist. Please check Connection and try again.")
                }, 1000)
            }

            override fun onError(result: ErrorObject) {
                Handler(Looper.getMainLooper()).postDelayed({
                    resetCheckListProgress()
                    saveCheckListPressed = false
                    addMessageError("Error Sending checklist. Please check Connection and try again.")
                }, 1000)
                Log.wtf("hey Orders", "here are the $result")
            }

            override fun onError(result: Exception) {
                Handler(Looper.getMainLooper()).postDelayed({
                    resetCheckListProgress()
                    saveCheckListPressed = false
                    addMessageError("Error Sending checklist. Please check Connection and try again.")
                }, 1000)
                Log.wtf("hey Orders", "here are the  ${result?.message}")
            }
        }, dallatraVehicleTokenModel, checkListViewModel?.checklist!!)
    }

    /**
     * Each new message is joined to the existing text with " \n ". For example, "A" followed by
     * "B" becomes "A \n B". After a dismiss the text is "", so the first new line starts with that
     * separator.
     */
    fun addMessageError(text: String) {
        if (checkListBinding.messageContainerCheckList.messageContent.text != null) {
            checkListBinding.messageContainerCheckList.messageContent.setText(
                checkListBinding.messageContainerCheckList.messageContent.text.toString() + " \n " + text
            )
        } else {
            checkListBinding.messageContainerCheckList.messageContent.setText(text)
        }

        // Only the latest message is kept in checklistLoginErrorMessage, while the view shows all
        // of them.
        checklistLoginErrorBoolean = true
        checklistLoginErrorMessage = text
        checkListBinding.messageContainerCheckList.root.visibility = View.VISIBLE

    }


    /**
     * Replaces the button text with the loading string and shows a black spinner.
     * resetCheckListProgress puts back the btn_continue label.
     */
    private fun loadingProgress() {
        checkListBinding.startOrEndShiftSend.showProgress {
            buttonTextRes = R.string.loading
            textMarginRes = R.dimen.loginButton
            textMarginPx = 30
            progressColor = Color.BLACK
        }
    }

    fun resetCheckListProgress() {
        checkListBinding.startOrEndShiftSend.hideProgress(R.string.btn_continue)
    }


}
