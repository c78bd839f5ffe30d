/*
 * Asks the driver for a PIN, requests that driver's latest travels over the shared "apecomm0"
 * connection and shows the XML reply as a clickable list. getLatestTravels shows a spinner and
 * starts a fresh result list. It then registers two reply handlers on the connection and only
 * after that sends the request. The error-report handler shows the reply text in a dialog. The
 * latest-travels handler swaps the PIN form for the list, parses each Travel into a LatesTravel
 * and installs a new adapter on the UI thread. The adapter reads the activity's list field
 * directly, and tapping a row opens a dialog with every stored field.
 */
package fi.dallatra.helsinki.limo.driver;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import fi.dallatra.helsinki.limo.driver.comm.ApeCommException;
import fi.dallatra.helsinki.limo.driver.comm.IApeCommHandler;
import fi.dallatra.helsinki.limo.driver.util.ApeAndroid;
import fi.dallatra.helsinki.limo.driver.util.ApeFormat;
import fi.dallatra.helsinki.limo.driver.util.ApeUtil;

import java.io.IOException;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;

import org.w3c.dom.Document;
import org.xml.sax.SAXException;

public class LatestTravelsActivity extends BaseActivity {
    /**
     * Rebuilt on each request and filled by the reply handler off the UI thread. The adapter reads
     * this field on every call, so it always reflects the list currently assigned here.
     */
    private ArrayList<LatesTravel> latestTravels;
    private ListView travelsList;
    private ProgressDialog progress;
    private LatestTravelsAdapter adapter;
    /**
     * Holds the most recently parsed reply; each new reply overwrites it.
     */
    private Document document;
    /**
     * Holds the PIN form, which is hidden as soon as a travels reply arrives so that only the list
     * remains.
     */
    LinearLayout pinLayout;

    /**
     * Initializes the activity elements and data.
     *
     * @param savedInstanceState Bundle object containing previously saved state.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_latest_travels);

        // Show the Up button in the action bar.
        setSupportActionBar(findViewById(R.id.toolbar_main));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Initialize progress dialog.
        progress = new ProgressDialog(LatestTravelsActivity.this);
        progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progress.setTitle(getString(R.string.wait_a_moment));

        // Get UI components.
        travelsList = (ListView) findViewById(R.id.latest_travels_listview);
        pinLayout = (LinearLayout) findViewById(R.id.latest_travels_pin_layout);
        // Declared final so the click listener below can read the field's text when the button is
        // pressed.
        final EditText pinEdit = (EditText) findViewById(R.id.latest_travels_pin_edit);
        final Button pinSend = (Button) findViewById(R.id.latest_travels_pin_send);
        pinSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.d("testiii", "onclick");
                // The PIN is sent exactly as typed, so an empty field still triggers a request.
                getLatestTravels(pinEdit.getText().toString());
            }

        });

    }

    /**
     * Requests the latest travels for the given PIN and registers handlers that
     * cancel the progress spinner, show an error report or fill the travel list
     * from the received XML data.
     */
    private void getLatestTravels(String pin) {

        // The spinner stays up until one of the two handlers or the send failure below cancels it.
        progress.show();

        // Results from an earlier request are dropped rather than appended to.
        latestTravels = new ArrayList<LatestTravelsActivity.LatesTravel>();

        // The reply text itself is shown as the error message, with a fixed error title.
        AppGlobals.Comm.get("apecomm0").setAccountReporthandler(new IApeCommHandler() {
            @Override
            public void handleAccountReport(String xmlText) {
                // The callback can arrive off the UI thread, so the dialog work is posted to it.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        progress.cancel();
                        ApeAndroid.showDialogOk(getString(R.string.error_title), xmlText, LatestTravelsActivity.this);
                    }
                });
            }
        });

        // Parsing runs on the callback's thread; only view changes and the adapter swap are posted
        // to the UI thread.
        AppGlobals.Comm.get("apecomm0").setLatestTravelsHandler(new IApeCommHandler() {
            @Override
            public void handleLatestTravels(final String xmlText) {

                // The form is hidden and the keyboard dismissed before parsing, so this happens
                // even if the XML later fails to parse.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        progress.cancel();
                        travelsList.setVisibility(View.VISIBLE);
                        pinLayout.setVisibility(View.GONE);
                        ApeUtil.hideKeyboard(LatestTravelsActivity.this, pinLayout);
                    }
                });

                try {
                    // An IOException or SAXException from reading the XML is only printed. In that
                    // case no adapter is installed and the list stays as it was.
                    document = AppGlobals.AFS.readXmlDocument(xmlText);
                    // Fetch list of items.
                    for (int i = 0; i < document.getElementsByTagName("Travel").getLength(); i++) {
                        LatesTravel travel = new LatesTravel();
                        travel.travelId = document.getElementsByTagName("travel_id").item(i).getTextContent();

                        // All three dates share one try block. If lahtoaika fails to parse,
                        // loppuaika and duedate are never reached and also stay null. The row and
                        // the dialog show empty text for null dates.
                        try {
                            travel.lahtoaika = ApeFormat.sqlDateTimeFormat().parse(document.getElementsByTagName("lahtoaika").item(i).getTextContent());
                            travel.loppuaika = ApeFormat.sqlDateTimeFormat().parse(document.getElementsByTagName("saapumisaika").item(i).getTextContent());
                            travel.duedate = ApeFormat.sqlDateTimeFormat().parse(document.getElementsByTagName("duedate").item(i).getTextContent());
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        travel.ajomatka = Double.valueOf(document.getElementsByTagName("ajomatka").item(i).getTextContent());
                        travel.ajoneuvo = document.getElementsByTagName("ajoneuvo").item(i).getTextContent();
                        travel.tyyppi = document.getElementsByTagName("tyyppi").item(i).getTextContent();
                        travel.customerName = document.getElementsByTagName("cust_name").item(i).getTextContent();
                        travel.noutoOsoite = document.getElementsByTagName("osoite").item(i).getTextContent();
                        travel.orderId = document.getElementsByTagName("order_id").item(i).getTextContent();
                        travel.kohdeOsoite = document.getElementsByTagName("selite").item(i).getTextContent();
                        travel.summa = Double.valueOf(document.getElementsByTagName("summa").item(i).getTextContent());
                        travel.customerCount = Integer.valueOf(document.getElementsByTagName("customercount").item(i).getTextContent());
                        travel.customerPhone = document.getElementsByTagName("cust_phone").item(i).getTextContent();
                        travel.selite = document.getElementsByTagName("tunniste").item(i).getTextContent();

                        latestTravels.add(travel);
                    }

                    // The adapter is created only after the loop has filled the list, so the view
                    // never binds to a half-built list.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Populate the adapter.
                            adapter = new LatestTravelsAdapter();
                            travelsList.setAdapter(adapter);
                        }
                    });

                } catch (IOException e) {
                    e.printStackTrace();
                } catch (SAXException e) {
                    e.printStackTrace();
                }

            }
        });

        // Both handlers are already registered at this point, so whichever reply comes back has a
        // receiver.
        try {
            AppGlobals.Comm.get("apecomm0").getLatestTravels(pin);
        } catch (ApeCommException e) {
            // If sending fails, the spinner is closed and a generic message is shown instead of
            // the server's text.
            progress.cancel();
            ApeAndroid.showDialogOk(getString(R.string.error_title), getString(R.string.error_retrieving_data),
                    LatestTravelsActivity.this);
            e.printStackTrace();
        }

    }


    /**
     * Takes a View so it can be bound as an onClick handler from the layout XML.
     */
    public void close(View view) {
        finish();
    }

    /**
     * List adapter showing the latest travels and their details on click.
     */
    private class LatestTravelsAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            // Reads the current field, so the count follows whichever list was last assigned.
            return latestTravels.size();
        }

        @Override
        public Object getItem(int position) {
            return latestTravels.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Every row reports id 0; rows are identified by position only.
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            final LatesTravel travel = latestTravels.get(position);

            // Rows are recycled. A row is inflated, with no parent, only when there is none to
            // reuse.
            if (convertView == null) {
                LayoutInflater vi = (LayoutInflater) getSystemService(
                        Context.LAYOUT_INFLATER_SERVICE);
                convertView = vi.inflate(R.layout.prev_travel_row, null);
            }

            // The views are looked up on every bind, and all four texts are reset, so a recycled
            // row never keeps the values of its previous travel.
            TextView start = (TextView) convertView.findViewById(R.id.prev_travels_starttime);
            TextView end = (TextView) convertView.findViewById(R.id.prev_travels_endtime);
            TextView orderId = (TextView) convertView.findViewById(R.id.prev_travels_id);
            TextView customer = (TextView) convertView.findViewById(R.id.prev_travels_customer);

            // The start shows date and time, the end only the clock time; a null date shows as
            // empty text.
            start.setText(travel.lahtoaika != null ? ApeFormat.dateTimeFormat().format(travel.lahtoaika) : "");
            end.setText(travel.loppuaika != null ? ApeFormat.clockFormat().format(travel.loppuaika) : "");
            orderId.setText(travel.orderId);
            customer.setText(travel.customerName);

            // A new listener is attached on every bind, replacing the recycled row's old one, so a
            // tap always opens the travel now at this position.
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View arg0) {
                    // A new dialog is built on each tap and discarded when closed.
                    final Dialog dialog = new Dialog(LatestTravelsActivity.this);
                    dialog.setTitle(getString(R.string.trip_info));
                    dialog.setContentView(R.layout.dialog_prev_travel_info);

                    // Get dialog text views.
                    TextView id = (TextView) dialog.findViewById(R.id.dialog_prev_travel_id);
                    TextView orderId = (TextView) dialog.findViewById(R.id.dialog_prev_travel_order_id);
                    TextView custCount = (TextView) dialog.findViewById(R.id.dialog_prev_travel_cust_count);
                    TextView customer = (TextView) dialog.findViewById(R.id.dialog_prev_travel_customer);
                    TextView destination = (TextView) dialog.findViewById(R.id.dialog_prev_travel_destination_address);
                    TextView dueDate = (TextView) dialog.findViewById(R.id.dialog_prev_travel_duedate);
                    TextView endTime = (TextView) dialog.findViewById(R.id.dialog_prev_travel_endtime);
                    TextView phone = (TextView) dialog.findViewById(R.id.dialog_prev_travel_phone);
                    TextView pickup = (TextView) dialog.findViewById(R.id.dialog_prev_travel_pickup_address);
                    TextView selite = (TextView) dialog.findViewById(R.id.dialog_prev_travel_selite);
                    TextView startTime = (TextView) dialog.findViewById(R.id.dialog_prev_travel_starttime);
                    TextView sum = (TextView) dialog.findViewById(R.id.dialog_prev_travel_sum);
                    TextView type = (TextView) dialog.findViewById(R.id.dialog_prev_travel_type);

                    Button close = (Button) dialog.findViewById(R.id.dialog_prev_travel_close);
                    close.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.cancel();
                        }
                    });

                    // Insert values to the text views.
                    id.setText(travel.travelId);
                    orderId.setText(travel.orderId);
                    // customerCount is a primitive int, so an unset value shows as 0.
                    custCount.setText(String.valueOf(travel.customerCount));
                    customer.setText(travel.customerName);
                    destination.setText(travel.kohdeOsoite);
                    // The dialog's dates omit the year, unlike the row's start time.
                    dueDate.setText(travel.duedate != null ? ApeFormat.dateTimeNoYearFormat().format(travel.duedate) : "");
                    endTime.setText(travel.loppuaika != null ? ApeFormat.dateTimeNoYearFormat().format(travel.loppuaika) : "");
                    phone.setText(travel.customerPhone);
                    pickup.setText(travel.noutoOsoite);
                    selite.setText(travel.selite);
                    startTime.setText(travel.lahtoaika != null ? ApeFormat.dateTimeNoYearFormat().format(travel.lahtoaika) : "");
                    // Uses the default locale, so 12.5 shows as "12.50", or "12,50" under a
                    // comma-decimal locale.
                    sum.setText(String.format("%.2f", travel.summa));
                    type.setText(travel.tyyppi);

                    dialog.show();
                }
            });

            return convertView;
        }
    }

    /**
     * Private class for holding latest travel data.
     */
    private class LatesTravel {
        /**
         * Tag-to-field mapping in the parser: lahtoaika from "lahtoaika", loppuaika from
         * "saapumisaika", noutoOsoite from "osoite", kohdeOsoite from "selite", and selite from
         * "tunniste".
         */
        String travelId;
        Date lahtoaika;
        Date loppuaika;
        Date duedate;
        Double ajomatka;
        String ajoneuvo;
        String tyyppi;
        String customerName;
        String noutoOsoite;
        Double summa;
        String customerPhone;
        String orderId;
        String kohdeOsoite;
        String selite;
        int customerCount;

        @Override
        public String toString() {
            // Summarises order id, travel id, the start and end times, distance in km, vehicle and
            // type.
            return "[ "
                    + orderId
                    + ", "
                    + travelId
                    + ", "
                    + lahtoaika
                    + ", "
                    + loppuaika
                    + ", "
                    + ajomatka
                    + "km, "
                    + ajoneuvo
                    + ", "
                    + tyyppi;
        }
    }
}
