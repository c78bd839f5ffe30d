/*
 * Shows the orders for the current vehicle in an expandable list. On creation it sets up the
 * toolbar and version label, then requests the order list using the stored vehicle token. When the
 * list arrives, it builds an adapter from the collection and that token. It also sends a peek post
 * whose outcome is only logged. A failed list fetch is logged and no adapter is set.
 */
package fi.dallatra.helsinki.limo.driver.order

import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.android.volley.VolleyError
import com.google.android.material.appbar.MaterialToolbar
import fi.dallatra.helsinki.limo.driver.R
import fi.dallatra.helsinki.limo.driver.commonFunctions.CommonFunctions
import fi.dallatra.helsinki.limo.driver.commonFunctions.DallatraUserJwtModel
import fi.dallatra.helsinki.limo.driver.commonFunctions.DallatraVehicleJwtModel
import fi.dallatra.helsinki.limo.driver.databinding.ActivityOrderListBinding
import fi.dallatra.helsinki.limo.driver.login.SelectVehicleAPIService
import org.openapitools.client.model.ReadableOrderCollection

class OrderListActivity : AppCompatActivity() {

    /**
     * Assigned in onCreate before any other member reads it.
     */
    lateinit var binding: ActivityOrderListBinding

    /**
     * Null until the order fetch succeeds. Read by startOrderListViewAdapter.
     */
    var readableOrderCollection: ReadableOrderCollection? = null


    private var dallatraUserTokenModel: DallatraUserJwtModel? = null
    var dallatraVehicleTokenModel: DallatraVehicleJwtModel? = null

    val tag: String = "OrderListActivity"

    /**
     * -1 means no group has been expanded yet.
     */
    private var lastExpandedPosition = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityOrderListBinding.inflate(layoutInflater)
        val view = binding.root
        setContentView(view)

        val toolbar = findViewById<MaterialToolbar>(R.id.toolbar_login)
        setSupportActionBar(toolbar)
        // setSupportActionBar has just installed the toolbar, so supportActionBar is non-null at
        // this point.
        supportActionBar!!.setDisplayShowTitleEnabled(false)


        // Setting versions code name

        val functions = CommonFunctions()
        val versionText = findViewById<View>(R.id.VersionText) as TextView
        functions.versionCodeSetup(applicationContext,versionText)



        // Order matters: getOrderList sets dallatraVehicleTokenModel synchronously before its
        // request, and PeekPost reads that field, so swapping these calls would send PeekPost
        // without a token.
        getOrderList()
        PeekPost()
    }

    private fun getOrderList() {
        // The token is read synchronously here, so the request, the adapter and the peek post all
        // use the same value.
        dallatraVehicleTokenModel = CommonFunctions().getVehicleJwtTokenVariables()




        SelectVehicleAPIService().getOrderList(
            object : SelectVehicleAPIService.GetVehicleOrderListCallback {

                // Runs when the response arrives. Each success builds a new adapter around the
                // latest collection.
                override fun onSuccess(result: ReadableOrderCollection?) {
                    readableOrderCollection = result
                    startOrderListViewAdapter()
                }



                // Failures are only logged. The list view keeps no adapter, so the screen stays
                // empty.
                override fun onError(result: Exception?) {

                    Log.wtf("getOrderList", "Error loading order list  "+ result?.message)
                }

                override fun onError(result: VolleyError?) {
                    Log.wtf("getOrderList", "Error loading order list  "+ result?.message)
                }

            },
            dallatraVehicleTokenModel,
        )




    }



    fun startOrderListViewAdapter() {
        // The adapter also receives the vehicle token.
        val adapter = OrderListAdapter(this, readableOrderCollection, dallatraVehicleTokenModel)
        binding.expandableOrderListView.setAdapter(adapter)

        // Keep only one group expanded at a time
        binding.expandableOrderListView.setOnGroupExpandListener { groupPosition ->
            if (lastExpandedPosition != -1 && groupPosition != lastExpandedPosition) {
                binding.expandableOrderListView.collapseGroup(lastExpandedPosition)
            }
            lastExpandedPosition = groupPosition
        }
    }


    /**
     * Relies on dallatraVehicleTokenModel having been set by getOrderList. The reply or error is
     * only written to the log.
     */
    fun PeekPost() {

        OrderApiService().createPeekPost(
            object : OrderApiService.CreatePeekPostApiCallBack {
                override fun onError(result: Exception?) {
                    Log.wtf("hey CreatePeekPostApiCallBack", "here are the  ${result?.message}")
                }

                override fun onSuccess(result: String?) {
                    Log.wtf("hey CreatePeekPostApiCallBack", "Result => $result")
                }

                override fun onError(result: VolleyError?) {
                    Log.wtf("hey CreatePeekPostApiCallBack", "here are the ${result?.message}")
                }
            }, dallatraVehicleTokenModel,
        )


    }
}
