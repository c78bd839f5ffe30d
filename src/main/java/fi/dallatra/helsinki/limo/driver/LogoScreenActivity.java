/*
 * Shows a full-screen drive display with speed, trip distance, clock and date, while the
 * FeeCounter received in the intent keeps counting from location updates. Tapping the image
 * returns the counter and the reservation to the caller with a fixed result code and closes the
 * screen; the back button does nothing. While the screen is open, every connection gets a handler
 * for REST reservation updates. That handler snapshots the database orders into a static list,
 * fetches the order list over Volley, and then runs orderHandler. orderHandler compares the
 * refreshed orders against the snapshot, reports undelivered orders as delivered, counts new ones
 * and may stop order acceptance.
 */
package fi.dallatra.helsinki.limo.driver;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.volley.VolleyError;

import fi.dallatra.helsinki.limo.driver.comm.ApeComm;
import fi.dallatra.helsinki.limo.driver.comm.ApeCommException;
import fi.dallatra.helsinki.limo.driver.comm.IApeCommHandler;
import fi.dallatra.helsinki.limo.driver.order.OrderDBModel;
import fi.dallatra.helsinki.limo.driver.tds.Reservation;
import fi.dallatra.helsinki.limo.driver.tds.ReservationListActivity;
import fi.dallatra.helsinki.limo.driver.util.ApeAndroid;
import fi.dallatra.helsinki.limo.driver.volley.VolleyRequests;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.log4j.LogManager;
import org.apache.log4j.Logger;

public class LogoScreenActivity extends BaseActivity implements ApeLocationService.Listener {

    /**
     * Comes from the intent, is unpaused and started in onCreate, and receives location updates
     * until onDestroy.
     */
    private FeeCounter counter;

    private Logger log;
    private Reservation reservation;

    /**
     * Snapshot of database orders taken just before a REST fetch. orderHandler compares against it
     * and then sets it back to null.
     */
    public static List<Reservation> oldOrdersFromDatabase;

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        log = LogManager.getLogger("LogoScreenActivity");
        setContentView(R.layout.dialog_logo_screen);

        // The intent must carry a "feecounter" extra, because the next line calls it
        // unconditionally.
        counter = (FeeCounter) getIntent().getSerializableExtra("feecounter");
        counter.setPaused(false);
        counter.Start();
        ApeLocationService.addListener(counter);

        reservation = (Reservation) getIntent().getSerializableExtra("reservation");

        ImageView img = (ImageView) findViewById(R.id.logoScreen_img);
        img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                Intent returnIntent = new Intent();

                // The payment is set to a single share before the counter is handed back.
                counter.setNumberOfSharesPayment(1);

                returnIntent.putExtra("feecounter", counter);
                returnIntent.putExtra("reservation", reservation);

                // The result code tells the caller the result came from this screen.
                setResult(SummaryDriveActivity.ACTIVITYRESULT_LOGOSCREEN, returnIntent);

                finish();
            }
        });

        SetHandlerForUpdateReservationListViaREST();
    }

    public void UpdateSpeedometerValues(){


            float speed = ApeLocationService.currentSpeed;
            // Speed is rounded to whole km/h, so 42.6 shows as "43 km/h".
            int rounded = Math.round(speed);
            String speedText = String.valueOf(rounded) + " km/h";


            float speedIndicatorDistance =  ApeLocationService.totalDistance;
            String IndicatorDistance = String.format("%.1f",speedIndicatorDistance) + " km";
            TextView speedTextView = (TextView) findViewById(R.id.logo_speedText);
            speedTextView.setText(speedText);

            // Trip distance truncated to one decimal.
            String deviceDist = String.valueOf(Math.floor(counter.getTripDistance() * 10) / 10  + " km");

            // For example, 12.37 km becomes floor(123.7) / 10 = 12.3 and shows as "12.3 km".
            TextView distanceTextView = (TextView) findViewById(R.id.logo_distanceText);
            distanceTextView.setText(deviceDist);

        //Get current time and date to show on screen
        Date d = new Date();
        // Time and date are formatted with the device's default locale and time zone on every
        // refresh.
        SimpleDateFormat formatClock= new SimpleDateFormat("HH:mm");
        String timeOfDay = formatClock.format(d);

        SimpleDateFormat formatDate = new SimpleDateFormat("dd.MM.yyyy");
        String dateOfDay = formatDate.format(d);

        TextView timeOfDayText = (TextView) findViewById(R.id.timeText);
        timeOfDayText.setText(timeOfDay);
        TextView dateOfDayText = (TextView) findViewById(R.id.dateText);
        dateOfDayText.setText(dateOfDay);

    }

    /**
     * Left empty so the screen can only be left through the image tap.
     */
    @Override
    public void onBackPressed() {
        // do nothing
    }

    /**
     * The counter stops listening when the screen closes; the caller attaches the copy it gets back.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        ApeLocationService.removeListener(counter);
    }

    @Override
    protected void updateIcons() {
        super.updateIcons();

        // The speed, distance and clock refresh whenever the base class refreshes its icons.
        UpdateSpeedometerValues();
    }

    @Override
    public void update() {

    }

    private void SetHandlerForUpdateReservationListViaREST(){

        Log.wtf("LogoScreenActivity", "SetHandlerForUpdateReservationListViaREST");

        // Each connection's existing update handler is replaced, so an update on any connection
        // triggers the digest.
        for (ApeComm comm : AppGlobals.Comm.values()) {
            comm.setUdateReservationsRESTHandler(new IApeCommHandler() {
                @Override
                public void handleUpdateReservationsREST() {
                    Log.d("LogoScreenActivity", "CalledorderDigestRest");
                    ordersDigestRest();
                }
            });

        }
    }

    private void ordersDigestRest() {
        // The snapshot is taken before the fetch so orderHandler can tell which orders the fetch
        // added.
        oldOrdersFromDatabase = Reservation.databaseOrdersToReservations();

        VolleyRequests.getRestAjolista(new VolleyRequests.VolleyXMLCallback() {
            @Override
            public void onSuccess(String result) {
                // orderHandler runs first. The current reservation is then reloaded from the
                // database by its numeric id, and its drivers_price becomes the counter's contract
                // amount.
                orderHandler(LogoScreenActivity.this);
                Log.wtf("SummaryDriveActivity", "OnSuccess");

                Reservation res;
                try {
                    res = Reservation.orderToReservationConvert(OrderDBModel.Companion.loadDBModel(Integer.parseInt(reservation.id)));
                    reservation = res;
                    counter.setContractAmount(reservation.drivers_price);

                    ApeAndroid.showDialogOk("Order list updated", "Please check order list for changes and for new orders.", LogoScreenActivity.this);

                } catch (Exception e) {
                    // Any failure while reloading, such as a non-numeric id, is only logged, and
                    // the dialog is not shown.
                    Log.e("LogoScreenActivity", "Error: " + result.toString());
                }
            }

            @Override
            public void onError(VolleyError result) {
                Log.d("SummaryDriveActivity", "Error: "+result.toString());
            }
        }, this);

    }

    public void orderHandler(Context ctx){
        int newOrder = 0;
        Logger log = Logger.getLogger("Mainactivity Static logger");
        Date examDate = null;
        Date oneHourAfterNowDate = new Date();
        Date twelveHourAfterNowDate = new Date();
        // 3600000 ms is one hour and 43200000 ms is twelve hours from now.
        oneHourAfterNowDate.setTime(System.currentTimeMillis() + (3600000));
        twelveHourAfterNowDate.setTime(System.currentTimeMillis() +  (43200000));
        try {
            //Iterate through all logged orders in database and update states for orders, which have been just delivered to vehicle.
            List<Reservation> newOrdersFromDatabase = Reservation.databaseOrdersToReservations();
            for (int m=0;m<newOrdersFromDatabase.size();m++){
                // Orders already completed in the application are left untouched.
                if (MainActivity.isOrderCompleted(newOrdersFromDatabase.get(m).id)) {
                    log.debug("Mainactivity: order was completed in application => " + newOrdersFromDatabase.get(m).id);
                    continue;
                }

                log.debug("MainActivity : orderXmlSaveHandler() Phase #1: Checking if order is on state 0 and if is, updating state to 1 (0=not delivered to vehicle, 1 = in vehicle waiting for accept) Order state: " + newOrdersFromDatabase.get(m).state);
                // Orders still in state "0" are reported to the server as "1" with the current
                // position, then updated in the database.
                if (newOrdersFromDatabase.get(m).state.equals("0")){
                    AppGlobals.Comm.get("apecomm0").sendOrderStateInfoToServer(newOrdersFromDatabase.get(m).id, "1", ApeLocationService.latitude, ApeLocationService.longitude);
                    //Update state of order
                    OrderDBModel.Companion.updateState("1", newOrdersFromDatabase.get(m).id);
                }
            }
            List<String> OrdersInBothLists = new ArrayList<>();
            //Compare current database orders with the orders stored before the update
            for (Reservation newOrders : newOrdersFromDatabase) {
                // A dueDate not matching this pattern throws, which abandons the rest of the
                // method; the snapshot is still cleared afterwards.
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                Date incomingOrderDate = simpleDateFormat.parse(newOrders.dueDate);

                for (Reservation oldOrders : oldOrdersFromDatabase) {
                    if (newOrders.id.equals(oldOrders.id)) {
                        log.debug("Received order from server also found at device; order Id: " + newOrders.id);
                        OrdersInBothLists.add(newOrders.id);
                        log.debug("Comparing parameters is something changed: ->  " + newOrders.compare(oldOrders));
                    }
                }


                //Save the earliest due date + time of the new orders
                if (!OrdersInBothLists.contains(newOrders.id)){
                    // examDate keeps the earliest due date among orders absent from the snapshot.
                    if (examDate == null)
                    {
                        examDate = incomingOrderDate;
                    }
                    else if (incomingOrderDate.before(examDate))
                    {
                        examDate = incomingOrderDate;
                    }


                    // A new order counts only when it is due within twelve hours. One due in three
                    // hours is counted; one due in twenty hours is not, but it can still set
                    // examDate.
                    if (!incomingOrderDate.after(twelveHourAfterNowDate) && OrdersInBothLists.contains(newOrders.id) == false)
                        newOrder += 1;

                    log.debug("Received order is new order; order Id: " + newOrders.id + " , countOfNew Orders = " + newOrder);
                }
            }
            if (examDate!=null){
                // If the earliest new order is due within an hour, or is already past due,
                // accepting 02Taksi, hotel and all orders is switched off.
                if (examDate.before(oneHourAfterNowDate)) {
                    try {
                        AppGlobals.TDS.setAccepting02Taksi(false);
                        AppGlobals.TDS.setAcceptingHotel(false);
                        AppGlobals.TDS.setAcceptingAllOrders(false);
                    } catch (ApeCommException e) {
                        e.printStackTrace();

                    }
                }
            }
            if (newOrder > 0) {
                log.debug("ordersavehandler: Count of orders added during vehicle being offline: "
                        + newOrder);
                AppGlobals.Mailbox.createMessage(newOrder + " orders added.");
            }
            int newReservationsCount;
            newReservationsCount = ReservationListActivity.getReservationsListCount();
            // Shows the current reservation count on the order-list button.
            Button listButton = (Button) findViewById(R.id.drive_summary_drivelist);
            listButton.setText(getString(R.string.main_reservations_button_counter, newReservationsCount));
        }
        catch (Exception ex) {
            log.error("ordersDigest: " + ex.toString());
        }
        // Cleared after every run, including a failed one, so each digest needs a fresh snapshot.
        oldOrdersFromDatabase = null;

    }

}
