/*
 * Binds a list of driver orders to an expandable list. Each order is one group row showing its due
 * time, state label and start address, and has exactly one child row with the full details.
 * getChildView fills that child field by field, attaches tap-to-copy listeners, and shows an
 * accept button for waiting or unaccepted orders. For orders with a flight number it also starts a
 * flight lookup, whose callback writes only while the view still carries the tag set for that
 * bind. Accepting an order sends a state update, then reloads the list, replaces orderCollection
 * and calls notifyDataSetChanged so every visible row rebinds. The state shared across calls is
 * orderCollection and the vehicle token, and the reload overwrites both.
 */
package fi.dallatra.helsinki.limo.driver.order

import android.annotation.SuppressLint
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseExpandableListAdapter
import android.widget.TextView
import android.widget.Toast

import com.android.volley.VolleyError

import fi.dallatra.helsinki.limo.driver.R
import fi.dallatra.helsinki.limo.driver.commonFunctions.CommonFunctions
import fi.dallatra.helsinki.limo.driver.commonFunctions.DallatraVehicleJwtModel
import fi.dallatra.helsinki.limo.driver.flights.FlightApiService
import fi.dallatra.helsinki.limo.driver.login.SelectVehicleAPIService

import java.text.DateFormat
import java.text.SimpleDateFormat
import java.time.ZoneId
import java.time.ZonedDateTime
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

import org.openapitools.client.model.ErrorObject
import org.openapitools.client.model.FinaviaFlight
import org.openapitools.client.model.FlightCollection
import org.openapitools.client.model.OrderReadable
import org.openapitools.client.model.OrderWritable
import org.openapitools.client.model.ReadableOrderCollection

/**
 * The context is used for inflation, the clipboard and toasts, and the token is passed to every
 * API call made from here. Rows read orderCollection, which starts as the items of orders; after a
 * reload only orderCollection changes, while orders keeps its first value.
 */
class OrderListAdapter(val context: Context, val orders: ReadableOrderCollection?, var dallatraVehicleTokenModel: DallatraVehicleJwtModel? ) :
    BaseExpandableListAdapter() {


    // Sets the order list
    var orderCollection : List<OrderReadable>? = orders?.items

    override fun getGroupCount(): Int {
        // A null collection yields zero groups, so the list shows no rows until items arrive, or
        // after a reload that returns no items.
        return orderCollection?.size?:0
    }

    override fun getChildrenCount(groupPosition: Int): Int {
        // Every order has exactly one child, the detail view, so childPosition never takes part in
        // any lookup.
        return 1
    }

    override fun getGroup(groupPosition: Int): Any {
        // The group and child objects are just the position; the views read the order straight
        // from orderCollection by groupPosition.
        return groupPosition
    }

    override fun getChild(groupPosition: Int, childPosition: Int): Any {
        return groupPosition
    }

    override fun getGroupId(groupPosition: Int): Long {
        return groupPosition.toLong()
    }

    override fun getChildId(groupPosition: Int, childPosition: Int): Long {
        // The child id is the same constant for every group, and group ids are positions reported
        // as stable, so after a reload a position keeps its id even if a different order now sits
        // there.
        return 1
    }
    override fun hasStableIds(): Boolean {
        return true
    }

    override fun isChildSelectable(groupPosition: Int, childPosition: Int): Boolean {
        return true
    }

    override fun getGroupView(
        groupPosition: Int,
        isExpanded: Boolean,
        convertView: View?,
        parent: ViewGroup?
    ): View {
        var convertViewOwn: View? = convertView
        if (convertViewOwn == null) {
            // A new row is inflated only when the list has none to recycle; otherwise the recycled
            // view is overwritten field by field below.
            val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            convertViewOwn = inflater.inflate(R.layout.order_list_order_item, null)
        }
        // The due date is formatted in the device's default time zone, so a due instant of 10:30
        // UTC shows as 12:30 on a UTC+2 device; a null duedate sets null text, which leaves the
        // field empty.
        val orderStartDate = orderCollection?.get(groupPosition)?.duedate
        val state = orderCollection?.get(groupPosition)?.state
        convertViewOwn?.findViewById<TextView>(R.id.order_time_text_view_parent)?.text = orderStartDate?.formatTo("yyyy-MM-dd HH:mm")
        // The raw state is mapped to a display label by CommonFunctions().setState, the same
        // mapping the child row compares against to decide on the accept button.
        convertViewOwn?.findViewById<TextView>(R.id.order_state_text_view_parent)?.text =  CommonFunctions().setState(state)

        convertViewOwn?.findViewById<TextView>(R.id.order_start_address_text_view_parent)?.text = orderCollection?.get(groupPosition)?.startAddress.toString()

        // The non-null assertion holds because the view is either the recycled one or was inflated
        // just above.
        return convertViewOwn!!
    }

    @SuppressLint("CutPasteId")
    override fun getChildView(
        groupPosition: Int,
        childPosition: Int,
        isLastChild: Boolean,
        convertView: View?,
        parent: ViewGroup?
    ): View{
        var convertViewOwn: View? = convertView
        // Check if an existing view is being reused, otherwise inflate the view

        if (convertViewOwn == null) {
            val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            convertViewOwn = inflater.inflate(R.layout.order_list_order_child_item, null)
        }

        // Reset the flight fields so a reused view does not keep the values of another order
        convertViewOwn?.findViewById<TextView>( R.id.child_item_extra_airport_status_text_view)?.text = "N/A"
        convertViewOwn?.findViewById<TextView>( R.id.child_item_extra_airport_text_view)?.text = "N/A"
        convertViewOwn?.findViewById<TextView>( R.id.child_item_extra_airport_info_scheduled_view)?.text = "N/A"
        convertViewOwn?.findViewById<TextView>( R.id.child_item_extra_airport_info_estimated_time_view)?.text = "N/A"
        convertViewOwn?.findViewById<TextView>( R.id.child_item_extra_airport_info_landed_time_view)?.text = "N/A"
        convertViewOwn?.findViewById<TextView>( R.id.child_item_extra_airport_info_off_block_time_view)?.text = "N/A"

        // Marks this bind so a late flight response only writes to the view it was requested for
        val bindTag = Any()
        convertViewOwn?.tag = bindTag

        // Gets all the elements from the order list
        // ORDER ID
        if (CommonFunctions().isNotEmpty(orderCollection?.get(groupPosition)?.id.toString().trim())) {
            convertViewOwn?.findViewById<TextView>(R.id.child_item_order_id_text_view)?.text =
                orderCollection?.get(groupPosition)?.id.toString().trim()

            // Tapping the id copies it. The same copy listener is attached to every text field
            // below that has a value.
            addClipOnclickListener(convertViewOwn?.findViewById<TextView>(R.id.child_item_order_id_text_view))

        } else {
            convertViewOwn?.findViewById<TextView>(R.id.child_item_order_id_text_view)?.text = "N/A"
        }

        // ORDER staet
        if (CommonFunctions().isNotEmpty(orderCollection?.get(groupPosition)?.state)) {
            convertViewOwn?.findViewById<TextView>(R.id.child_item_order_state_text_view)?.text =
                CommonFunctions().setState(orderCollection?.get(groupPosition)?.state)

            // The accept button shows only when the mapped label is exactly "Waiting" or
            // "Unaccepted". Its listener looks up orderCollection by groupPosition when tapped, so
            // it accepts whichever order sits at that position at the moment of the tap.
            if (CommonFunctions().setState(orderCollection?.get(groupPosition)?.state) == "Waiting" || CommonFunctions().setState(orderCollection?.get(groupPosition)?.state) == "Unaccepted" ){
                convertViewOwn?.findViewById<TextView>(R.id.button_accept_order)?.visibility = View.VISIBLE
                convertViewOwn?.findViewById<TextView>(R.id.button_accept_order)?.setOnClickListener {
                    setAcceptedOrder(dallatraVehicleTokenModel, orderCollection?.get(groupPosition))
                }
            } else {
                // Any other state hides the button with GONE, so it takes no layout space in the
                // row.
                convertViewOwn?.findViewById<TextView>(R.id.button_accept_order)?.visibility = View.GONE
            }

        }

        // STARTING ADDRESS
        if (CommonFunctions().isNotEmpty(orderCollection?.get(groupPosition)?.startAddress)) {
            convertViewOwn?.findViewById<TextView>(R.id.child_item_order_start_address_text_view)?.text =
                orderCollection?.get(groupPosition)?.startAddress

            addClipOnclickListener(convertViewOwn?.findViewById<TextView>(R.id.child_item_order_start_address_text_view))

        } else {
            convertViewOwn?.findViewById<TextView>(R.id.child_item_order_start_address_text_view)?.text = "N/A"
        }

        // STOPVOER POINTS
        if (orderCollection?.get(groupPosition)?.stopoverPoints?.isNotEmpty() == true) {
            // The stopover text is built in textextStopovers. x counts the entries and gives the
            // 1-based number shown before each one, in the order of stopoverPoints.
            var textextStopovers: CharSequence? = null
            var x: Int = 0
            orderCollection?.get(groupPosition)?.stopoverPoints?.forEach {
                Log.wtf("StopOver", "StopOverPoint: ${it.id} / ${it.address} / ${it.comment}")
                val address: String? = it.address
                val comment: String? = it.comment

                // Get the text view
                val stopOverTextViewElement = convertViewOwn?.findViewById<TextView>(R.id.child_item_order_stopover_text)
                // The current view text is read on each pass, but on the first pass it is replaced
                // outright, so text left in a recycled view does not carry over.
                textextStopovers = stopOverTextViewElement?.text


                if (x == 0 ) {
                    // With two stopovers (A, c1) and (B, c2), the final text is "#1 A / c1  \r\n#2
                    // B / c2 ": each later entry is appended after a space and a CR LF. A null
                    // address or comment shows as the text null.
                    textextStopovers = "#${x+1} $address / $comment "
                } else {
                    // Old value
                    textextStopovers =  "$textextStopovers \r\n#${x+1} $address / $comment "
                }
                // Set the value
                stopOverTextViewElement?.text = textextStopovers
                x++
            }

        } else {
            convertViewOwn?.findViewById<TextView>(R.id.child_item_order_stopover_text)?.text = "N/A"
        }

        // DESTINATION ADDRESS
        if (CommonFunctions().isNotEmpty(orderCollection?.get(groupPosition)?.destinationAddress)){
            convertViewOwn?.findViewById<TextView>(R.id.child_item_order_end_address_text_view)?.text = orderCollection?.get(groupPosition)?.destinationAddress

            addClipOnclickListener(convertViewOwn?.findViewById<TextView>(R.id.child_item_order_end_address_text_view))

        } else {
            convertViewOwn?.findViewById<TextView>(R.id.child_item_order_end_address_text_view)?.text =  "N/A"
        }
        // CUSTOMER COUNT, isNotNull basically
        if (CommonFunctions().isNotEmpty(orderCollection?.get(groupPosition)?.customerCount.toString().trim())) {
            convertViewOwn?.findViewById<TextView>(R.id.child_item_customer_count_text_view)?.text = orderCollection?.get(groupPosition)?.customerCount.toString().trim()
        } else {
            convertViewOwn?.findViewById<TextView>(R.id.child_item_customer_count_text_view)?.text =  "N/A"
        }

        // PAYMENT TYPE
        if (CommonFunctions().isNotEmpty(orderCollection?.get(groupPosition)?.paymentType)) {
            convertViewOwn?.findViewById<TextView>(R.id.child_item_payment_type_text_view)?.text = CommonFunctions().setPaymentType(orderCollection?.get(groupPosition)?.paymentType)
        } else {
            convertViewOwn?.findViewById<TextView>(R.id.child_item_payment_type_text_view)?.text = "N/A"
        }

        // DRIVER VALUE in EURO
        if (CommonFunctions().isNotEmpty(orderCollection?.get(groupPosition)?.driverPrice.toString().trim())) {
            // The price gets two decimals after the euro sign, so 45.5 becomes €45.50.
            // String.format uses the default locale, so the decimal separator may be a comma.
            convertViewOwn?.findViewById<TextView>(R.id.child_item_price_euro_text_view)?.text = "€" + String.format("%.2f", orderCollection?.get(groupPosition)?.driverPrice?.toDouble())
        } else{
            convertViewOwn?.findViewById<TextView>(R.id.child_item_price_euro_text_view)?.text = "€" + "0.00"
        }

        // AIRPORT NUMBER
        if (CommonFunctions().isNotEmpty(orderCollection?.get(groupPosition)?.flightNumber)) {
            convertViewOwn?.findViewById<TextView>(R.id.child_item_airport_text_view)?.text = orderCollection?.get(groupPosition)?.flightNumber

            addClipOnclickListener(convertViewOwn?.findViewById<TextView>(R.id.child_item_airport_text_view))

            // Check if the airport have Finavia Flights
            val orderDueDate = orderCollection?.get(groupPosition)?.duedate
            Log.wtf("hey FinaviaFlights", "here are the FinaviaFlights $orderDueDate")


            Log.wtf("hey FinaviaFlights", "here are the FinaviaFlights ${localToUTC(orderDueDate)}")

            // The lookup is asynchronous and getChildView returns before any callback runs. The
            // request takes the token, the order's flight number and the date from localToUTC. The
            // callbacks capture convertViewOwn and bindTag, so they check and write the same view
            // object that this bind used.
            FlightApiService().getFlight(object : FlightApiService.GetFlightCallback{
                override fun onSuccess(result: FlightCollection) {

                    Log.wtf("hey FinaviaFlights", "here are the FinaviaFlights $result")

                    // The callback arrives after getChildView has returned; it writes only while
                    // the view still holds this bind's tag.
                    if (convertViewOwn != null && convertViewOwn?.tag === bindTag) {
                        // Creating new empty flight collection
                        val flightCollection : FlightCollection = FlightCollection()
                        // Matching flights are collected into a new FlightCollection whose items
                        // list starts empty.
                        flightCollection.items = ArrayList<FinaviaFlight>()


                        val dueCalendar: Date? = orderCollection?.get(groupPosition)?.duedate
                        // Newly created zone for order date
                        val orderZonedDateTime = ZonedDateTime.ofInstant(dueCalendar?.toInstant(), ZoneId.of("UTC"))


                        // Define the date format pattern with 'T' and 'Z'
                        result?.items?.forEach{
                            val pattern = "yyyy-MM-dd'T'HH:mm:ss'Z'"
                            // A formatter is made for each flight. It reads scheduled times with a
                            // literal T and Z, interpreted in UTC.
                            val simpleDateFormat = SimpleDateFormat(pattern, Locale.ENGLISH)
                            // Set the time zone to UTC
                            simpleDateFormat.timeZone = TimeZone.getTimeZone("UTC")

                            // Parse the input time string with the pattern and time zone
                            if (!CommonFunctions().isNotEmpty(it.sdt)) return@forEach
                            val flightDateTimeZoned = simpleDateFormat.parse(it.sdt)

                            val airportZonedDateTime = ZonedDateTime.ofInstant(flightDateTimeZoned?.toInstant(),
                                ZoneId.of("UTC"))

                            if (withinTimeRange(orderZonedDateTime, airportZonedDateTime)) {
                                // A flight is kept only when its scheduled time falls inside the
                                // window and its hApt equals "HEL" exactly.
                                if (it.hApt.equals("HEL")) {
                                    flightCollection.items?.add(it)
                                }
                            }
                        }

                        // Only arrival flights are shown
                        flightCollection.items?.forEach{
                            // Each kept arrival overwrites the same fields, so when several
                            // arrivals match, the driver sees the last one in the list.
                            // Non-arrival flights leave the N/A values set by the reset at the
                            // start of the bind.
                            if (it.flightType.equals(FinaviaFlight.FlightTypeEnum.arrival)) {

                                if (CommonFunctions().isNotEmpty(it.fltnr)) {
                                    convertViewOwn?.findViewById<TextView>( R.id.child_item_extra_airport_text_view)?.text = it.fltnr
                                } else {
                                    convertViewOwn?.findViewById<TextView>( R.id.child_item_extra_airport_text_view)?.text = "N/A"
                                }


                                if (CommonFunctions().isNotEmpty(it.prt)) {
                                    convertViewOwn?.findViewById<TextView>(R.id.child_item_extra_airport_status_text_view)?.text = it.prt
                                } else {
                                    convertViewOwn?.findViewById<TextView>(R.id.child_item_extra_airport_status_text_view)?.text = "N/A"
                                }

                                // Define the date format pattern with 'T' and 'Z'
                                val pattern = "yyyy-MM-dd'T'HH:mm:ss'Z'"
                                // Times are parsed as UTC, but formatTo shows them in the device's
                                // default zone as HH:mm dd.MM.yyyy, so 10:05Z reads 12:05 on a
                                // UTC+2 device.
                                val simpleDateFormat = SimpleDateFormat(pattern, Locale.ENGLISH)
                                // Set the time zone to UTC
                                simpleDateFormat.timeZone = TimeZone.getTimeZone("UTC")

                                if (CommonFunctions().isNotEmpty(it.sdt)) {
                                    val scheduledTime = simpleDateFormat.parse(it.sdt)
                                    convertViewOwn?.findViewById<TextView>( R.id.child_item_extra_airport_info_scheduled_view)?.text = scheduledTime?.formatTo("HH:mm dd.MM.yyyy")
                                } else {
                                    convertViewOwn?.findViewById<TextView>( R.id.child_item_extra_airport_info_scheduled_view)?.text = "N/A"
                                }


                                if (CommonFunctions().isNotEmpty(it.estD)) {
                                    val estimatedTime = simpleDateFormat.parse(it.estD)
                                    convertViewOwn?.findViewById<TextView>( R.id.child_item_extra_airport_info_estimated_time_view)?.text =  estimatedTime.formatTo("HH:mm dd.MM.yyyy")
                                } else {
                                    convertViewOwn?.findViewById<TextView>( R.id.child_item_extra_airport_info_estimated_time_view)?.text =  "N/A"
                                }

                                // Landed at time
                                if (CommonFunctions().isNotEmpty(it.actD)) {
                                    val landedAtTime = simpleDateFormat.parse(it.actD)
                                    convertViewOwn?.findViewById<TextView>( R.id.child_item_extra_airport_info_landed_time_view)?.text =  landedAtTime?.formatTo("HH:mm dd.MM.yyyy")
                                } else {
                                    convertViewOwn?.findViewById<TextView>( R.id.child_item_extra_airport_info_landed_time_view)?.text =  "N/A"
                                }


                                // off block time
                                if (CommonFunctions().isNotEmpty(it.ablkD)) {
                                    val abklTime = simpleDateFormat.parse(it.ablkD)
                                    convertViewOwn?.findViewById<TextView>( R.id.child_item_extra_airport_info_off_block_time_view)?.text =  abklTime.formatTo("HH:mm dd.MM.yyyy")
                                } else {
                                    convertViewOwn?.findViewById<TextView>( R.id.child_item_extra_airport_info_off_block_time_view)?.text =  "N/A"
                                }
                            }

                        }
                    }

                }

                override fun onError(result: VolleyError) {
                    Log.e("FinaviaFlights", "error" + result)
                    // Each error callback logs the failure. If the view still belongs to this
                    // bind, it sets the flight fields back to N/A; a rebound view is left
                    // untouched.
                    if (convertViewOwn?.tag !== bindTag) return
                    convertViewOwn?.findViewById<TextView>(R.id.child_item_extra_airport_status_text_view)?.text = "N/A"
                    convertViewOwn?.findViewById<TextView>( R.id.child_item_extra_airport_text_view)?.text = "N/A"
                    convertViewOwn?.findViewById<TextView>( R.id.child_item_extra_airport_info_scheduled_view)?.text = "N/A"
                    convertViewOwn?.findViewById<TextView>( R.id.child_item_extra_airport_info_estimated_time_view)?.text = "N/A"
                    convertViewOwn?.findViewById<TextView>( R.id.child_item_extra_airport_info_landed_time_view)?.text = "N/A"
                    convertViewOwn?.findViewById<TextView>( R.id.child_item_extra_airport_info_off_block_time_view)?.text = "N/A"
                }

                override fun onError(result: ErrorObject) {
                    Log.e("FinaviaFlights", "error" + result)
                    if (convertViewOwn?.tag !== bindTag) return
                    convertViewOwn?.findViewById<TextView>(R.id.child_item_extra_airport_status_text_view)?.text = "N/A"
                    convertViewOwn?.findViewById<TextView>( R.id.child_item_extra_airport_text_view)?.text = "N/A"
                    convertViewOwn?.findViewById<TextView>( R.id.child_item_extra_airport_info_scheduled_view)?.text = "N/A"
                    convertViewOwn?.findViewById<TextView>( R.id.child_item_extra_airport_info_estimated_time_view)?.text = "N/A"
                    convertViewOwn?.findViewById<TextView>( R.id.child_item_extra_airport_info_landed_time_view)?.text = "N/A"
                    convertViewOwn?.findViewById<TextView>( R.id.child_item_extra_airport_info_off_block_time_view)?.text = "N/A"
                }

                override fun onError(result: Exception) {
                    Log.e("FinaviaFlights", "error" + result)
                    if (convertViewOwn?.tag !== bindTag) return
                    convertViewOwn?.findViewById<TextView>(R.id.child_item_extra_airport_status_text_view)?.text = "N/A"
                    convertViewOwn?.findViewById<TextView>( R.id.child_item_extra_airport_text_view)?.text = "N/A"
                    convertViewOwn?.findViewById<TextView>( R.id.child_item_extra_airport_info_scheduled_view)?.text = "N/A"
                    convertViewOwn?.findViewById<TextView>( R.id.child_item_extra_airport_info_estimated_time_view)?.text = "N/A"
                    convertViewOwn?.findViewById<TextView>( R.id.child_item_extra_airport_info_landed_time_view)?.text = "N/A"
                    convertViewOwn?.findViewById<TextView>( R.id.child_item_extra_airport_info_off_block_time_view)?.text = "N/A"
                }

            }, dallatraVehicleTokenModel, orderCollection?.get(groupPosition)?.flightNumber, localToUTC(orderDueDate))

        } else {
            // Without a flight number no request is made and only the flight number field is set;
            // the extra flight fields keep the N/A from the reset.
            convertViewOwn?.findViewById<TextView>(R.id.child_item_airport_text_view)?.text = "N/A"
        }

        // CUSTOMER NAME
        if (CommonFunctions().isNotEmpty(orderCollection?.get(groupPosition)?.customerName)){
            convertViewOwn?.findViewById<TextView>( R.id.child_item_customer_name_text_view)?.text = orderCollection?.get(groupPosition)?.customerName

            addClipOnclickListener(convertViewOwn?.findViewById<TextView>(R.id.child_item_customer_name_text_view))

        } else {
            convertViewOwn?.findViewById<TextView>( R.id.child_item_customer_name_text_view)?.text =  "N/A"
        }

        // CUSTOMER COMPANY
        if (CommonFunctions().isNotEmpty(orderCollection?.get(groupPosition)?.customerCompanyInfo)){
            convertViewOwn?.findViewById<TextView>( R.id.child_item_customer_company_text_view)?.text =  orderCollection?.get(groupPosition)?.customerCompanyInfo

            addClipOnclickListener(convertViewOwn?.findViewById<TextView>(R.id.child_item_customer_company_text_view))

        } else {
            convertViewOwn?.findViewById<TextView>( R.id.child_item_customer_company_text_view)?.text =  "N/A"
        }

        // CUSTOMER PHONE NUMBER
        if (CommonFunctions().isNotEmpty(orderCollection?.get(groupPosition)?.customerPhone)) {
            convertViewOwn?.findViewById<TextView>( R.id.child_item_customer_phone_number_text_view)?.text =  orderCollection?.get(groupPosition)?.customerPhone

            addClipOnclickListener(convertViewOwn?.findViewById<TextView>(R.id.child_item_customer_phone_number_text_view))

        } else {
            convertViewOwn?.findViewById<TextView>( R.id.child_item_customer_phone_number_text_view)?.text =  "N/A"
        }

        // PASSANGER NAME
        if (CommonFunctions().isNotEmpty(orderCollection?.get(groupPosition)?.passengerName.toString().trim())) {
            convertViewOwn?.findViewById<TextView>( R.id.child_item_passenger_name_text_view)?.text =  orderCollection?.get(groupPosition)?.passengerName

            addClipOnclickListener(convertViewOwn?.findViewById<TextView>(R.id.child_item_passenger_name_text_view))

        } else {
            convertViewOwn?.findViewById<TextView>( R.id.child_item_passenger_name_text_view)?.text =  "N/A"
        }

        // PASSANGER PHONE NUMBER
        if (CommonFunctions().isNotEmpty(orderCollection?.get(groupPosition)?.passengerPhone)) {
            convertViewOwn?.findViewById<TextView>( R.id.child_item_passenger_phone_number_text_view)?.text =  orderCollection?.get(groupPosition)?.passengerPhone

            addClipOnclickListener(convertViewOwn?.findViewById<TextView>(R.id.child_item_passenger_phone_number_text_view))

        } else {
            convertViewOwn?.findViewById<TextView>( R.id.child_item_passenger_phone_number_text_view)?.text =  "N/A"
        }

        // PASSANGER COMPANY
        if (CommonFunctions().isNotEmpty(orderCollection?.get(groupPosition)?.passengerCompanyInfo)) {
            convertViewOwn?.findViewById<TextView>( R.id.child_item_passenger_company_text_view)?.text =  orderCollection?.get(groupPosition)?.passengerCompanyInfo

            addClipOnclickListener(convertViewOwn?.findViewById<TextView>(R.id.child_item_passenger_company_text_view))

        } else {
            convertViewOwn?.findViewById<TextView>( R.id.child_item_passenger_company_text_view)?.text =  "N/A"
        }

        // DRIVERS INFO
        if (CommonFunctions().isNotEmpty(orderCollection?.get(groupPosition)?.driversInfo)) {
            convertViewOwn?.findViewById<TextView>( R.id.child_item_driver_info_text_view)?.text =  orderCollection?.get(groupPosition)?.driversInfo

            addClipOnclickListener(convertViewOwn?.findViewById<TextView>(R.id.child_item_driver_info_text_view))

        } else {
            convertViewOwn?.findViewById<TextView>( R.id.child_item_driver_info_text_view)?.text =  "N/A"
        }

        // BOARD NAME
        if (CommonFunctions().isNotEmpty(orderCollection?.get(groupPosition)?.nameBoard)) {
            convertViewOwn?.findViewById<TextView>( R.id.child_item_order_name_board_text_view)?.text =  orderCollection?.get(groupPosition)?.nameBoard

            addClipOnclickListener(convertViewOwn?.findViewById<TextView>(R.id.child_item_order_name_board_text_view))

        } else {
            convertViewOwn?.findViewById<TextView>( R.id.child_item_order_name_board_text_view)?.text =  "N/A"
        }

        // ORDER START TIME
        convertViewOwn?.findViewById<TextView>( R.id.child_item_start_time_text_view)?.text = orderCollection?.get(groupPosition)?.duedate?.formatTo("yyyy-MM-dd HH:mm")

        // The view is returned before any flight callback fires. The tag set at the start of this
        // bind is what later tells a callback whether the view has since been rebound.
        return convertViewOwn!!
    }

    // Date Formatter
    fun Date.formatTo(dateFormat: String, timeZone: TimeZone = TimeZone.getDefault()): String {
        // A new SimpleDateFormat is built on each call, using the default locale and, unless a
        // zone is given, the default time zone.
        val formatter = SimpleDateFormat(dateFormat, Locale.getDefault())
        formatter.timeZone = timeZone

        return formatter.format(this)
    }

    // Checking if it is within three hour timeframe
    internal fun withinTimeRange(orderTime: ZonedDateTime, airportTime: ZonedDateTime) : Boolean {
        // The window is open at both ends. For an order at 12:00 UTC, a flight scheduled at 09:00
        // or 15:00 is rejected, while 09:01 or 14:59 is kept. isAfter and isBefore compare
        // instants, so the zones of the two values do not matter.
        val forwardTime = orderTime.plusHours(3)
        val bacwardTime = orderTime.minusHours(3)

        // Check if the airportTime is less than 3 hours away from the orderTime
        return airportTime.isAfter(bacwardTime) && airportTime.isBefore(forwardTime)
    }

    private fun localToUTC(date: Date?): Date? {
        // The date is formatted in the default locale's date-only style in UTC, then parsed back
        // in the default time zone. The result is midnight in the device zone on the date's UTC
        // calendar day, and the time of day is dropped. For example, 23:30 UTC on a UTC+2 device
        // gives midnight of that UTC day, not of the local next day.
        val sdf: DateFormat = SimpleDateFormat.getDateInstance()
        sdf.timeZone = TimeZone.getTimeZone("UTC")

        return DateFormat.getDateInstance().parse(sdf.format(date))
    }

    fun gmttoLocalDate(date: Date): Date {
        val timeZone = Calendar.getInstance().timeZone.id
        // Shifts the instant forward by the default zone's offset at that moment. With 10:00 UTC
        // and a +2 hour offset (7,200,000 ms), the result is a Date whose UTC time reads 12:00.
        return Date(date.time + TimeZone.getTimeZone(timeZone).getOffset(date.time))
    }

    // Sets the state as accepted
    fun setAcceptedOrder(dallatraVehicleTokenModel: DallatraVehicleJwtModel?, orderReadable: OrderReadable?) {
        // Sends the state "accepted" for the given order with the given token. Only success
        // triggers a reload; both error callbacks just log, so the list stays as it was.
        OrderApiService().updateOrderState(object : OrderApiService.UpdateOrderStateApiCallBack{
            override fun onSuccess(result: OrderWritable) {

                // Updates the list of the orders
                getOrderList()
            }

            override fun onError(result: VolleyError?) {
                Log.wtf("hey Orders", "here are the " + result?.message)
            }

            override fun onError(result: Exception) {
                Log.wtf("hey Orders", "here are the  " + result?.message)
            }

        }, orderReadable, "accepted", dallatraVehicleTokenModel)
    }

    private fun getOrderList() {
        // The token field is refreshed from CommonFunctions before the request, and later accept
        // calls and flight lookups use the refreshed value.
        dallatraVehicleTokenModel  = CommonFunctions().getVehicleJwtTokenVariables()

        SelectVehicleAPIService().getOrderList(object :SelectVehicleAPIService.GetVehicleOrderListCallback{
            override fun onSuccess(result: ReadableOrderCollection?) {
                // Replacing orderCollection and calling notifyDataSetChanged makes the list
                // re-read the counts and rebind every visible row. A null result empties the list.
                orderCollection = result?.items
                notifyDataSetChanged()
            }

            override fun onError(result: VolleyError?) {
                // On either error the previous list stays in place and the failure is only logged.
                Log.wtf("hey Orders", "here are the " + result?.message)
            }

            override fun onError(result: Exception?) {
                Log.wtf("hey Orders", "here are the  " + result?.message)
            }

        }, dallatraVehicleTokenModel)

    }

    private fun addClipOnclickListener( view: TextView?) {
        view?.setOnClickListener {
            // The text is read when the field is tapped, not when the listener is attached, so the
            // copy matches what the view shows at that moment.
            setClipboard(view.context, view.text.toString())
        }
    }

    // use as setClipboard(this, "text") from activity or setClipboard(applicationContext, "text") from fragment
    fun setClipboard(context: Context, text: String) {
        // Shows a toast with the copied text, then puts it on the clipboard as a plain-text clip
        // labelled "Copied Text", replacing the current primary clip.
        var clipboard: android.content.ClipboardManager = context.getSystemService(Context.CLIPBOARD_SERVICE) as android.content.ClipboardManager
        var clip = android.content.ClipData.newPlainText("Copied Text", text)
        Toast.makeText(context, "Text Copied : $text", Toast.LENGTH_SHORT).show()
        clipboard.setPrimaryClip(clip)
    }

}
