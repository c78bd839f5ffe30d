/*
 * Runs the checkout step of a trip. It reads a serialized fee counter and an optional reservation
 * from the launching intent and shows or enables the cash, card, billing, prepaid and change-sum
 * buttons according to the reservation's flags. Each payment dialog sets the pay method, pays the
 * remaining amount on the counter and opens the Receipt screen through arLauncher2. When nothing
 * is left to pay, closePayment returns the counter to the caller and pushes the reservation's
 * final duration, price and payment type to the backend. The counter, reservation, hidePrices and
 * sumChangedByDriver fields are shared by all the dialogs.
 */
package fi.dallatra.helsinki.limo.driver;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.android.volley.VolleyError;

import fi.dallatra.helsinki.limo.driver.comm.ApeCommException;
import fi.dallatra.helsinki.limo.driver.tds.Reservation;
import fi.dallatra.helsinki.limo.driver.util.ApeAndroid;
import fi.dallatra.helsinki.limo.driver.util.ApeUtil;
import fi.dallatra.helsinki.limo.driver.volley.VolleyRequests;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.log4j.Logger;
import org.json.JSONArray;

/**
 * Every path that ends the screen returns the counter under the "feeCounter" extra: RESULT_OK from
 * closePayment, or RESULT_CANCELED from onBackClicked.
 */
public class PaymentActivity extends AppCompatActivity {

    private static final String TAG = "PaymentActivity";
    private static final int ACTIVITYRESULT_DISCOUNT = 1;
    private static final int ACTIVITYRESULT_CARDPAYMENT = 2;
    private static final int ACTIVITYRESULT_PAYMENT = 3;
    private Logger log;
    /**
     * Holds the trip's fee state for the whole screen. Each dialog mutates it in place (pay
     * method, discount, brief, payments) before it is put into the receipt intent and the result
     * intent.
     */
    private FeeCounter counter;
    private Button billingButton;
    private Button cashButton;
    private Button cardButton;
    private Button prepaidButton;
    private Button taxButton;
    private Button changeSumButton;
    private TextView totalSum;
    /**
     * Null when the trip has no order behind it. Many branches below check for this, and
     * closePayment only pushes an update when it is set.
     */
    private Reservation reservation;
    /**
     * Full candidate list for the custom billing dialog, rebuilt each time that dialog opens.
     */
    private ArrayList<Customer> customers;
    /**
     * List that the spinner actually counts and draws. It aliases customers until the first search
     * replaces it with a freshly filtered list.
     */
    private ArrayList<Customer> filteredCustomers;
    private boolean isContract;
    /**
     * Copied from the session in onCreate. When true, sums are hidden in every dialog and cash
     * entry is disabled.
     */
    private boolean hidePrices = false;
    private boolean unFinishedTravel = true;
    /**
     * Set only by onChangeSumClicked. Once true, the card, cash and fixed billing dialogs refuse
     * to pay without a written explanation.
     */
    private boolean sumChangedByDriver = false;
    /**
     * Captures the mailbox auto-show setting as it was when the screen was created.
     */
    private boolean mailboxOldState;
    /**
     * Result handler for arLauncher1. On OK it copies the returned brief and discount onto the
     * counter; a missing "discount" extra counts as 0. On cancel it only shows a short toast.
     */
    ActivityResultCallback<ActivityResult> acResultDiscount = new ActivityResultCallback<ActivityResult>() {
        @Override
        public void onActivityResult(ActivityResult result) {
            if (result.getResultCode() == RESULT_OK) {

                Intent intent = result.getData();
                float discountAmount = intent.getFloatExtra("discount", 0);
                boolean unitPercent = intent.getBooleanExtra("unitPercent", true);
                counter.setBrief(result.getData().getStringExtra("brief"));

                counter.setDiscount(discountAmount);

                log.debug("setting discount amount: " + discountAmount);

            }
            if (result.getResultCode() == RESULT_CANCELED) {
                Toast.makeText(getApplicationContext(), "Ei alennusta", Toast.LENGTH_SHORT).show();
            }
        }
    };
    /**
     * Result handler for the Receipt screen, whatever its result code. It refreshes the big total
     * label with the amount the counter still says is owed, so a partial payment stays visible.
     */
    ActivityResultCallback<ActivityResult> acResultPayment = new ActivityResultCallback<ActivityResult>() {
        @Override
        public void onActivityResult(ActivityResult result) {
            totalSum.setText((String.format("%.2f", counter.getAmountToPay())));
            log.debug("return acResultPayment: amount to pay still : " + counter.getAmountToPay());

        }
    };
    /**
     * Result handler for arLauncher3. An accepted card payment settles the whole remaining amount
     * and opens Receipt with the returned card receipt text. Receipt is started with
     * startActivity, not a launcher, so acResultPayment does not run for it.
     */
    ActivityResultCallback<ActivityResult> acResultCardPayment = new ActivityResultCallback<ActivityResult>() {
        @Override
        public void onActivityResult(ActivityResult result) {
            if (result.getResultCode() == RESULT_OK) {
                log.debug("CardPayment accepted.");
                counter.Pay(counter.getAmountToPay());

                totalSum.setText((String.format("%.2f", counter.getAmountToPay())));

                Intent intent = new Intent(getApplicationContext(), Receipt.class);
                intent.putExtra("counter", counter);
                intent.putExtra("pbCardNumber", "");
                intent.putExtra("pbCardCode", "");
                // On RESULT_OK the returned intent is expected to be non-null; getData() is
                // dereferenced without a check.
                intent.putExtra("cardReceipt", result.getData().getStringExtra("NetsCardPaymentActivity.ResultRec"));
                startActivity(intent);


                // Pay was just given exactly getAmountToPay(), so a fully settled counter reads 0
                // here and the screen closes.
                if (counter.getAmountToPay() == 0) {
                    closePayment();
                }
            } else {
                log.debug("CardPayment not accepted.");
            }
        }
    };
    /**
     * Launchers must be registered in onCreate, before the activity reaches STARTED, as AndroidX
     * requires. arLauncher1 feeds acResultDiscount, arLauncher2 opens Receipt, and arLauncher3
     * feeds acResultCardPayment.
     */
    ActivityResultLauncher<Intent> arLauncher1;
    ActivityResultLauncher<Intent> arLauncher2;

    ActivityResultLauncher<Intent> arLauncher3;

    //Physical back button disabled
    @Override
    public void onBackPressed() {
        // Skipping super means the hardware back key does nothing. The screen can only be left
        // through onBackClicked or closePayment, both of which set a result.
        return;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ApeUtil.onActivityCreateSetTheme(this);
        setContentView(R.layout.activity_payment);

        // These three registrations come first so that they happen before the lifecycle moves past
        // CREATED.
        arLauncher1 = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                acResultDiscount
        );
        arLauncher2 = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                acResultPayment
        );
        arLauncher3 = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                acResultCardPayment
        );

        //----- toolBar on appstart (drivers info field top top)--------
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar_main);
        setSupportActionBar(toolbar);
        // setToolbarInfo runs before AppGlobals.initialize below. Its reads of AppGlobals.Comm sit
        // inside a try that logs and swallows any failure.
        if (getSupportActionBar() != null) {
            setToolbarInfo();
        }

        //------------------------------------------

        log = Logger.getLogger(TAG);
        // Must run before the AppGlobals.Comm session lookup for hidePrices a few lines down.
        AppGlobals.initialize(this);
        //Get Buttons ready for enable/disable after receiving data from intent.
        taxButton = (Button) findViewById(R.id.taxButton);
        changeSumButton = (Button) findViewById(R.id.changeSumButton);
        totalSum = (TextView) findViewById(R.id.paymentTotalSum);
        billingButton = (Button) findViewById(R.id.billingButton);
        cashButton = (Button) findViewById(R.id.cashButton);
        cardButton = (Button) findViewById(R.id.cardButton);
        prepaidButton = (Button) findViewById(R.id.prepaidButton);

        //--------------------------------------
        //Read Counter ans show information
        counter = (FeeCounter) getIntent().getExtras().getSerializable("feeCounter");

        Log.i(TAG, "Payment opened for travelId: " + counter.getTravelId().FullId);

        // Only contract-priced trips may have their sum edited by the driver.
        if (!counter.isContractPrice()) {
            changeSumButton.setVisibility(View.GONE);
        }

        // hidePrices can hide the change-sum button even on contract trips, and it also hides the
        // main total label.
        hidePrices = AppGlobals.Comm.get("apecomm0").getSessionInfo().hidePrices;
        if (hidePrices) {
            changeSumButton.setVisibility(View.GONE);
            changeSumButton.setEnabled(false);
            totalSum.setVisibility(View.GONE);
        }

        taxButton.setText(counter.getTaxPercent() + " %");
        // Shows the outstanding amount with two decimals and a euro sign, e.g. 23.4 becomes "23.40
        // €".
        totalSum.setText(String.format("%.2f", counter.getAmountToPay()) + " €");

        //----Check for contract, billing and order list type and enable disable following radiobuttons
        reservation = (Reservation) getIntent().getSerializableExtra("reservation");
        if (reservation != null) {
            //let billing launch, other disabled
            if (reservation.billing) {
                cashButton.setEnabled(false);
                cardButton.setEnabled(false);
                billingButton.setEnabled(true);
            }

            //normal payment, billing disabled
            else {
                //if normal contract customer then billing enabled
                if (reservation.customerId.equals("100") && reservation.payment_type.equals("selfpay") && reservation.address.equals("")) {
                    billingButton.setEnabled(true);
                }
                else {
                    billingButton.setEnabled(false);
                }

                cashButton.setEnabled(true);
                cardButton.setEnabled(true);
            }

            //if order is of not yet started type
            if (reservation.listType) {

                cashButton.setEnabled(false);
                cardButton.setEnabled(false);
                changeSumButton.setEnabled(false);
            }
        }
        //normal kcc list in Main, so normal payment options
        else {
            billingButton.setEnabled(false);
            cashButton.setEnabled(true);
            cardButton.setEnabled(true);
        }

        // Only the prepaid option for orders flagged as prepaid
        if (reservation != null && reservation.extraFlags == 1) {
            cashButton.setVisibility(View.GONE);
            cardButton.setVisibility(View.GONE);
            billingButton.setVisibility(View.GONE);
            changeSumButton.setVisibility(View.GONE);
            prepaidButton.setVisibility(View.VISIBLE);
        }

        // if service pre-paid then hide and disable other payment option

        if (reservation != null && reservation.payment_type != null && (reservation.payment_type.equals("billing") || reservation.payment_type.equals("credit_card_payment_link"))) {
            cashButton.setEnabled(false);
            cardButton.setEnabled(false);

            cashButton.setVisibility(View.GONE);
            cardButton.setVisibility(View.GONE);
            prepaidButton.setVisibility(View.GONE);
            billingButton.setEnabled(true);
        }

        mailboxOldState = AppGlobals.Mailbox.isAutoShowNewMessage();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_payment, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.action_settings) {
            // The settings item is consumed without any action.
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    //If user has no show customer
    public void NoShowSummaryDrive(View view) {

        counter.setPaused(true); // Pause counter that price don't go up.

        //Alert dialog to user, if he/she wants to proceed with nos how action
        final AlertDialog.Builder builder = new AlertDialog.Builder(view.getContext(), R.style.MyAlertDialogStyle);
        builder.setTitle(R.string.no_show);
        builder.setMessage(R.string.no_show_message_new);
        builder.setPositiveButton(R.string.ok, (dialog, id) -> {

            //Full discount for no show passenger counter.
            counter.setPayMethod(FeeCounter.PayMethod.HUKKA);
            counter.setDiscount(1);
            counter.Pay(counter.getAmountToPay());

            dialog.dismiss();

            //Get Receipt and delete leftover stuff
            Intent intent = new Intent(getApplicationContext(), Receipt.class);
            intent.putExtra("counter", counter);
            intent.putExtra("finalPayment", true);
            // The receipt is told to display a 100 percent discount.
            intent.putExtra("discountValueToShow",   100);
            //Check if in Order -list
            if (reservation != null) {
                intent.putExtra("reservation", reservation);
                try {
                    // The backend is told the order was a no-show. A communication failure is only
                    // printed, and the local cleanup continues.
                    AppGlobals.Comm.get("apecomm0").sendNoShowTdsOrder(reservation.id);
                } catch (ApeCommException e) {
                    e.printStackTrace();
                }
            }
            intent.putExtra("isOmavastuu", false);
            //-----Delete order from AFS------(If it was a ordered Farge)-------
            if (reservation != null) {
                // Removes the stored order file for this reservation from local storage.
                AppGlobals.AFS.storageDeleteFile("order_", reservation.id, reservation.apecomm);
            }
            //-----Delete travel from AFS-----------------
            // need to create uniqueKey for travel
            String generatedId = AppGlobals.Comm.get("apecomm0").getSessionInfo().UserId + "_" + AppGlobals.Comm.get("apecomm0").getSessionInfo().CarRegNumber + "_" + counter.getDepartTime().getTime();
            AppGlobals.AFS.deleteSavedTravelInfo(generatedId, counter.getActiveOrder(), true);
            // The receipt is launched first and closePayment runs right after, without waiting for
            // the receipt to return. The finished payment screen therefore sits under the receipt.
            arLauncher2.launch(intent);



            if (counter.getAmountToPay() == 0) {
                closePayment();
            }
        });
        builder.setNegativeButton(R.string.cancel, (dialog, id) -> {
            dialog.cancel();
        });
        AlertDialog dialog = builder.create();
        dialog.show();

    }


    /**
     * Offers the four configured tax rates in order. The chosen list index picks the matching
     * setter on the counter.
     */
    public void onTaxClicked(View view) {

        List<String> taxes = new ArrayList<>();
        taxes.add(String.valueOf(Alv.getAlv1()));
        taxes.add(String.valueOf(Alv.getAlv2()));
        taxes.add(String.valueOf(Alv.getAlv3()));
        taxes.add(String.valueOf(Alv.getAlv4()));

        ApeAndroid.showDialogList(R.string.choose_tax_percent, taxes, this, (dialog, which) -> {
            // The rate can only change before anything has been paid. An amount paid of 0.01 or
            // more just shows a toast.
            if (counter.getAmountPaid() < 0.01f) {
                switch (which) {
                    case 0:
                        taxButton.setText(Alv.getAlv1() + " %");
                        counter.set1TaxPercent();
                        Log.wtf("testi", String.valueOf(counter.getTaxPercent()));
                        break;
                    case 1:
                        taxButton.setText(Alv.getAlv2() + " %");
                        counter.set2TaxPercent();
                        Log.wtf("testi", String.valueOf(counter.getTaxPercent()));
                        break;
                    case 2:
                        taxButton.setText(Alv.getAlv3() + " %");
                        counter.set3TaxPercent();
                        Log.wtf("testi", String.valueOf(counter.getTaxPercent()));
                        break;
                    case 3:
                        taxButton.setText(Alv.getAlv4() + " %");
                        counter.set4TaxPercent();
                        Log.wtf("testi", String.valueOf(counter.getTaxPercent()));
                        break;
                    default:
                        // Fallback for any index outside 0 to 3. It compares today with a fixed
                        // cutoff date: after the cutoff it uses the second rate, otherwise the
                        // zero rate. A parse failure leaves the rate unchanged.
                        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");

                        try {
                            Date alv0EndDate = simpleDateFormat.parse("2023-04-30");
                            if (new Date().after(alv0EndDate)) {
                                taxButton.setText(Alv.getAlv2() + " %");
                                counter.set2TaxPercent();
                            }
                            else {
                                taxButton.setText(Alv.getAlv0() + " %");
                                counter.setZeroTaxPercent();
                            }
                            log.debug("TAX % IS: " + counter.getTaxPercent());
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        break;
                }
                // Re-applies the current share count before the new amount is read back into the
                // total label.
                counter.setNumberOfSharesPayment(counter.getNumberOfSharesPayment());
                totalSum.setText((String.format("%.2f", counter.getAmountToPay())));
            } else {
                Toast.makeText(getApplicationContext(), R.string.cant_change_tax_percent, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Back button of the layout. Shares are reset to 1 and the counter goes back with
     * RESULT_CANCELED, so the caller still receives any payments made here.
     */
    public void onBackClicked(View view) {
        Intent returnIntent = new Intent();
        counter.setNumberOfSharesPayment(1);
        returnIntent.putExtra("feeCounter", counter);
        setResult(RESULT_CANCELED, returnIntent);
        finish();
    }

    /**
     * Ends the payment. It hands the counter back with RESULT_OK and, for reservations, records
     * duration, driver price and final payment type before the backend update.
     */
    private void closePayment() {
        Intent returnIntent = new Intent();
        //Revert shares back to one to avoid problem (if payment back-pressed before share payments)
        counter.setNumberOfSharesPayment(1);

        returnIntent.putExtra("feeCounter", counter);
        setResult(RESULT_OK, returnIntent);

        // Update order info to backend
        if (reservation != null) {

            // Duration fallback in minutes, used both for short trips and when the start time
            // cannot be read.
            int minutes = 15; // default if value error

            try {
                Long curtime = System.currentTimeMillis();
                Long starttime = counter.getTripStartedState().getTime();
                // Elapsed whole minutes since the trip started. For example, 25 minutes gives
                // kesto 25, while 8 minutes is 10 or less, so kesto falls back to 15. An
                // exception, such as a missing start state, also gives 15.
                Long difference = ((curtime - starttime) / 1000 / 60);
                if (difference > 10) {
                    reservation.kesto = difference.intValue();
                } else {
                    reservation.kesto = minutes;
                }
            } catch (Exception e) {
                reservation.kesto = minutes;
            }
            // The driver's price is recorded before any discount.
            reservation.drivers_price = counter.getTotalSumWithoutDiscount();

            // Billing normally marks the order as "billing", except when it was already a card
            // payment link. In that case the third branch keeps "credit_card_payment_link". Other
            // pay methods, such as no-show or prepaid, leave payment_type untouched.
            if (counter.getPayMethod() == FeeCounter.PayMethod.BILLING && !reservation.payment_type.equals("credit_card_payment_link")) {
                reservation.payment_type = "billing";
            } else if (counter.getPayMethod() == FeeCounter.PayMethod.CASH || counter.getPayMethod() == FeeCounter.PayMethod.CARD) {

                // Cash and card trips store the undiscounted total as the contract price and
                // become self-paid.
                reservation.contractPrice = counter.getTotalSumWithoutDiscount();
                reservation.payment_type = "selfpay";

            } else if (counter.getPayMethod() == FeeCounter.PayMethod.CREDIT_CARD_PAYMENT_LINK || (counter.getPayMethod() == FeeCounter.PayMethod.BILLING && reservation.payment_type.equals("credit_card_payment_link"))) {
                reservation.payment_type = "credit_card_payment_link";
            }
        }

        // Update order info to backend (a trip without an order has none to update)
        if (reservation != null) VolleyRequests.putOrder(new VolleyRequests.VolleyCallback() {
            @Override
            public void onSuccess(JSONArray result) {
                log.debug("VolleyRequests.putOrder/ OnSuccess: " + result.toString());
            }

            @Override
            public void onError(VolleyError result) {
                log.error("Error: " + result.toString());
            }
        }, this, reservation);


        // Called right after the request is queued, not in the callbacks, so the screen closes
        // whatever the network outcome.
        finish();

    }

    /**
     * Billing button handler. A billing reservation opens the fixed billing dialog. Otherwise the
     * free-choice dialog opens only when the "customBilling" config flag is true, and nothing
     * happens when it is false.
     */
    public void billing(View view) {

        if (reservation != null) {
            if (reservation.billing) {
                openBillingDialog();
            } else if (AppGlobals.Conf.optBoolean("customBilling")) {
                openCustomBillingDialog();
            }
        } else if (AppGlobals.Conf.optBoolean("customBilling")) {
            openCustomBillingDialog();
        }
    }

    /**
     * Lets the driver bill a chosen customer account with a mandatory explanation. The spinner's
     * candidates are searchable by name, and confirming settles the counter and opens Receipt.
     */
    public void openCustomBillingDialog() {
        log.debug("Opened customBillingDialog");

        final Dialog dialog = new Dialog(this);
        dialog.setCancelable(false);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_custom_billing_payment);

        final TextView sumPaid = (TextView) dialog.findViewById(R.id.billing_custom_paid_value);
        final TextView sumToPay = (TextView) dialog.findViewById(R.id.billing_custom_sum_value);
        final EditText briefing = (EditText) dialog.findViewById(R.id.billing_custom_brief_field);
        final Spinner customerSpinner = (Spinner) dialog.findViewById(R.id.billing_custom_customer_spinner);
        final EditText searchField = (EditText) dialog.findViewById(R.id.billing_customer_search);

        sumPaid.setText((String.format("%.2f", counter.getAmountPaid())) + " €");
        sumToPay.setText((String.format("%.2f", counter.getAmountToPay())) + " €");

        if (hidePrices) {
            sumPaid.setVisibility(View.INVISIBLE);
            sumToPay.setVisibility(View.INVISIBLE);
        }

        // Rebuilt on every opening, so an earlier search never carries over. The order's own
        // billing account comes first when its id is positive, followed by the account "100"
        // labelled as the default billing customer.
        customers = new ArrayList<>();

        //Orderlist customerId (do not change)
        if (reservation.billing_account_id > 0) {
            customers.add(new Customer(String.valueOf(reservation.billing_account_id),getString(R.string.hl_charter_order_customer)));
        }

        //Default billing account
        customers.add(new Customer("100",getString(R.string.hl_charter_default_billing_customer)));

        // Starts unfiltered. The adapter reads this field, not the list passed to its constructor,
        // for count and labels.
        filteredCustomers = customers;

        CustomAdapter adapter;
        // Only the item layout passed to the adapter depends on the theme; getView and
        // getDropDownView inflate their own rows.
        if (ApeUtil.getTheme()  == ApeUtil.THEME_NIGHT) {
            adapter = new CustomAdapter(this, R.layout.spinner_item, filteredCustomers);
        }
        else {
            adapter = new CustomAdapter(this, R.layout.spinner_item_day, filteredCustomers);
        }

        customerSpinner.setAdapter(adapter);
        customerSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                Log.d("testiii", String.valueOf(filteredCustomers.get(i).customerId));
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        searchField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Each keystroke starts a new filter pass. Filter runs performFiltering off the UI
                // thread and publishResults on it, which swaps filteredCustomers.
                adapter.getFilter().filter(charSequence);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        dialog.show();

        dialog.findViewById(R.id.billing_custom_cancel).setOnClickListener(view -> {
            dialog.cancel();
        });

        dialog.findViewById(R.id.billing_custom_ok).setOnClickListener(view -> {
            // The pay method is switched to billing before validation, so it stays billing even
            // when the checks below reject the input.
            counter.setPayMethod(FeeCounter.PayMethod.BILLING);
            // Rejects the input when the search left no customers, when the selected id is "0", or
            // when the explanation is empty. The empty-list check comes first so that get() is not
            // called on an empty list.
            if (filteredCustomers.size() == 0 || filteredCustomers.get(customerSpinner.getSelectedItemPosition()).customerId.equals("0") || briefing.getText().toString().isEmpty()) {
                Toast.makeText(getApplicationContext(), "Valitse asiakas ja kirjoita selvitys", Toast.LENGTH_SHORT).show();
            } else {
                counter.Pay(counter.getAmountToPay());
                dialog.dismiss();


                Intent intent = new Intent(getApplicationContext(), Receipt.class);
                // With a reservation, the chosen name is stored on the reservation itself, which
                // travels to Receipt. Without one, it is sent as its own extra.
                if (reservation != null) {
                    reservation.customerName = filteredCustomers.get(customerSpinner.getSelectedItemPosition()).customerName;
                } else {
                    intent.putExtra("customerName", filteredCustomers.get(customerSpinner.getSelectedItemPosition()).customerName);


                }

                intent.putExtra("customerId", filteredCustomers.get(customerSpinner.getSelectedItemPosition()).customerId);
                intent.putExtra("counter", counter);
                counter.setBrief(briefing.getText().toString());
                if (reservation != null) {
                    intent.putExtra("reservation", reservation);
                }
                arLauncher2.launch(intent);

                // Billing pays the full remaining amount, so this normally reads 0 and the screen
                // closes right after the receipt is launched.
                if (counter.getAmountToPay() == 0) {
                    closePayment();
                }
            }
        });
    }


    /**
     * Id and display name pair used only by the custom billing spinner.
     */
    private class Customer {
        public Customer() {
        }

        public Customer(String customerId, String customerName) {
            this.customerId = customerId;
            this.customerName = customerName;
        }
        public String customerId;
        public String customerName;
    }

    /**
     * Spinner adapter whose count and row text come from the activity's filteredCustomers field. A
     * new search result therefore shows after notifyDataSetChanged without rebuilding the adapter.
     */
    private class CustomAdapter extends ArrayAdapter<Customer> implements Filterable {

        @Override
        public int getCount() {
            return filteredCustomers.size();
        }

        @Override
        public Customer getItem(int i) {
            return customers.get(i);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            // A null convertView means the list has no recycled row, so a new one-line row is
            // inflated; otherwise the recycled row is reused.
            if (convertView == null) {
                convertView = LayoutInflater.from(getContext()).inflate(android.R.layout.simple_dropdown_item_1line, parent, false);

            }
            TextView tv = (TextView) convertView.findViewById(android.R.id.text1);
            tv.setText(filteredCustomers.get(position).customerName);

            return convertView;
        }

        @Override
        public View getDropDownView(int position, View convertView, ViewGroup parent) {

            if (convertView == null) {
                convertView = LayoutInflater.from(getContext()).inflate(android.R.layout.simple_dropdown_item_1line, parent, false);

            }
            TextView tv = (TextView) convertView.findViewById(android.R.id.text1);
            tv.setText(filteredCustomers.get(position).customerName);

            return convertView;
        }

        public CustomAdapter(Context context, int spinnerItem, ArrayList<Customer> objects) {
            super(context, spinnerItem, objects);
        }

        @Override
        public Filter getFilter() {
            // A new Filter is created on every call. Matching is a case-insensitive substring test
            // against names in the full customers list, so an empty query matches every customer.
            Filter filter = new Filter() {
                @SuppressWarnings("unchecked")
                @Override
                protected void publishResults(CharSequence constraint, FilterResults results) {

                    Log.d("testiii", "result count: " + results.count);

                    // The cast is safe for this filter because performFiltering always stores an
                    // ArrayList<Customer> in values.
                    filteredCustomers = (ArrayList<Customer>) results.values; // has the filtered values
                    Log.d("testiii", filteredCustomers.toString());

                    notifyDataSetChanged();  // notifies the data with new filtered values
                }

                @Override
                protected FilterResults performFiltering(CharSequence constraint) {
                    FilterResults results = new FilterResults();        // Holds the results of a filtering operation in values
                    ArrayList<Customer> FilteredArrayNames = new ArrayList<Customer>();

                    // Both sides are lowercased, so "ma" matches a name containing "Ma".
                    // contains("") is true, which makes clearing the search field restore the
                    // whole list.
                    String s = constraint.toString().toLowerCase();

                    Log.d("testiii", "filtering by: " + s.toString());

                    for (int i = 0; i < customers.size(); i++) {
                        if (customers.get(i).customerName.toLowerCase().contains(s.toString())) {
                            FilteredArrayNames.add(customers.get(i));
                        }
                    }



                    results.count = FilteredArrayNames.size();
                    results.values = FilteredArrayNames;
                    Log.e("VALUES", results.values.toString());


                    return results;
                }
            };
            return filter;
        }
    }


    /**
     * Dialog that show after billing button push event
     */
    public void openBillingDialog() {
        // Confirms billing of the reservation's own customer. It reads reservation fields without
        // a null check, so it relies on billing() opening it only for a non-null billing
        // reservation.
        log.debug("Opened BillingDialog");
        // The pay method is set on opening; cancelling the dialog does not revert it.
        counter.setPayMethod(FeeCounter.PayMethod.BILLING);

        final Dialog billingDialog = new Dialog(this);
        billingDialog.setCancelable(false);
        billingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        billingDialog.setContentView(R.layout.dialog_billing_payment);

        final TextView orderNumber = (TextView) billingDialog.findViewById(R.id.billingOrderNumberValue);
        final TextView sum = (TextView) billingDialog.findViewById(R.id.billingSumValue);
        final TextView customerNumber = (TextView) billingDialog.findViewById(R.id.billingCustomerNumberValue);
        final TextView customerName = (TextView) billingDialog.findViewById(R.id.billingCustomerNameValue);
        final EditText selvitys = (EditText) billingDialog.findViewById(R.id.billingBriefField);

        orderNumber.setText(reservation.id);
        sum.setText(String.format("%.2f", counter.getAmountToPay()));

        if (hidePrices) {
            sum.setVisibility(View.INVISIBLE);
        }

        customerNumber.setText(reservation.customerId);
        customerName.setText(reservation.customerName);

        billingDialog.show();

        final Button cancelButton = (Button) billingDialog.findViewById(R.id.billingDialogCancel);
        cancelButton.setOnClickListener(v -> billingDialog.dismiss());
        final Button okButton = (Button) billingDialog.findViewById(R.id.billingDialogOk);
        okButton.setOnClickListener(v -> {
            // An explanation is mandatory only after the driver has changed the contract sum.
            if (sumChangedByDriver && selvitys.getText().toString().equals("")) {
                Toast.makeText(getApplicationContext(), R.string.mandatory_brief, Toast.LENGTH_SHORT).show();
            } else {

                counter.Pay(counter.getAmountToPay());
                billingDialog.dismiss();


                //Create receipt activity
                Intent intent = new Intent(getApplicationContext(), Receipt.class);
                intent.putExtra("counter", counter);
                if (reservation != null) {
                    intent.putExtra("reservation", reservation);
                    // customerId first carries the reservation's customer id as text. The next
                    // block replaces it with the billing account id when the order is "billing"
                    // and that id is positive.
                    intent.putExtra("customerId", reservation.customerId);

                    // Set billing account id if payment type is billing
                    if (reservation.payment_type != null && reservation.payment_type.equals("billing") && reservation.billing_account_id > 0) {
                        log.error("billing account id passed to intent, " + reservation.billing_account_id);
                        intent.putExtra("customerId", reservation.billing_account_id);
                    }
                }
                counter.setBrief(selvitys.getText().toString());
                arLauncher2.launch(intent);

                // The full remaining amount was paid above, so this normally closes the screen
                // immediately after the receipt is launched.
                if (counter.getAmountToPay() == 0) {
                    closePayment();
                }
            }
        });
    }

    //Dialog that show after Card button have been pressed
    public void openCardDialog(View view) {


        log.debug("Opened card Dialog");
        counter.setPayMethod(FeeCounter.PayMethod.CARD);

        final Dialog cardDialog = new Dialog(this);
        cardDialog.setCancelable(false);
        cardDialog.setContentView(R.layout.dialog_card_payment);
        cardDialog.setTitle(R.string.card_payment_title);
        final TextView totalCardSum = (TextView) cardDialog.findViewById(R.id.cardTotalSum);
        totalCardSum.setText(String.format("%.2f", counter.getAmountToPay()));
        final EditText comment = (EditText) cardDialog.findViewById(R.id.cardPayment_comment);
        if (hidePrices) {
            totalCardSum.setVisibility(View.INVISIBLE);
        }

        final Button okButton = cardDialog.findViewById(R.id.cardDialogOk);
        okButton.setOnClickListener(v -> {

            if (sumChangedByDriver && comment.getText().toString().equals("")) {
                Toast.makeText(getApplicationContext(), R.string.mandatory_brief, Toast.LENGTH_SHORT).show();
            }
            else {
                // Pays exactly what is owed, so no change is involved and the remaining amount
                // becomes 0.
                counter.Pay(counter.getAmountToPay());
                cardDialog.dismiss();

                Intent intent = new Intent(getApplicationContext(), Receipt.class);
                intent.putExtra("counter", counter);
                if (reservation != null) {
                   intent.putExtra("reservation", reservation);
                }

                // Set brief message
                counter.setBrief(comment.getText().toString());
                arLauncher2.launch(intent);

                if (counter.getAmountToPay() == 0) {
                    closePayment();
                }
            }
        });

        final Button cancelButton = cardDialog.findViewById(R.id.cardDialogCancel);
        cancelButton.setOnClickListener(v -> cardDialog.dismiss());

        cardDialog.show();
    }


    /**
     * Cash button handler. It asks the driver to confirm the money is already in hand before the
     * actual cash dialog opens.
     */
    public void openCashDialog(View view) {

        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        builder.setMessage("Olet vastaanottamassa käteissuoritusta, onhan saamasi raha varmasti jo kädessäsi? \r You are receiving cash payment, are you sure you have the cash?");
        builder.setTitle("Cash notice");
        builder.setCancelable(true);
        builder.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
                CashPhase2();
            }
        });
        builder.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
            }
        });

        AlertDialog dialog = builder.create();
        dialog.show();
    }

    //Dialog that show after before Cash button has been pressed, more info in dialog
    private void CashPhase2() {

        log.debug("Opened cash Dialog");
        counter.setPayMethod(FeeCounter.PayMethod.CASH);

        final Dialog cashDialog = new Dialog(this);
        cashDialog.setCancelable(false);
        cashDialog.setContentView(R.layout.dialog_cash_payment);
        cashDialog.setTitle(R.string.cash_payment_title);

        final TextView totalCashSum = (TextView) cashDialog.findViewById(R.id.cashTotalSum);
        totalCashSum.setText(String.format("%.2f", counter.getAmountToPay()));
        final TextView cashBackSum = (TextView) cashDialog.findViewById(R.id.cashBackSum);
        cashBackSum.setText("");
        final EditText cashField = (EditText) cashDialog.findViewById(R.id.cashField);
        final Button okButton = cashDialog.findViewById(R.id.cashDialogOk);
        final EditText selvitys = (EditText) cashDialog.findViewById(R.id.cash_comment);

        if (hidePrices) {
            totalCashSum.setVisibility(View.INVISIBLE);
            // With prices hidden, the amount field cannot be edited, so confirming always takes
            // the blank-field path and pays the exact sum.
            cashField.setEnabled(false);
        }

        okButton.setOnClickListener(v -> {

            if (sumChangedByDriver && selvitys.getText().toString().equals("")) {
                Toast.makeText(getApplicationContext(), R.string.mandatory_brief, Toast.LENGTH_SHORT).show();
            }
            else if (cashField.getText().toString().trim().equals("") || Double.valueOf(cashField.getText().toString()) - (counter.getAmountToPay()) >= -0.001f) {
                if (cashField.getText().toString().trim().equals("")) {
                    counter.Pay(counter.getAmountToPay());
                } else {
                    // The entered amount is paid as typed, which can exceed what is owed.
                    counter.Pay(Float.valueOf(cashField.getText().toString()));
                }
                Log.d(TAG, "DIALOG DISMISSED1");
                cashDialog.dismiss();
                Log.d(TAG, "DIALOG DISMISSED2");

                Intent intent = new Intent(getApplicationContext(), Receipt.class);
                intent.putExtra("counter", counter);
                if (reservation != null) {
                    intent.putExtra("reservation", reservation);
                }

                // Set brief message
                counter.setBrief(selvitys.getText().toString());
                arLauncher2.launch(intent);

                if (counter.getAmountToPay() == 0) {
                    // Only a counter with nothing left to pay closes the screen. Otherwise the
                    // receipt's return refreshes the label through acResultPayment.
                    closePayment();
                }
            } else {
                Toast.makeText(getApplicationContext(), R.string.sum_not_enough, Toast.LENGTH_SHORT).show();
                cashDialog.dismiss();
            }
        });

        final Button cancelButton = cashDialog.findViewById(R.id.cashDialogCancel);
        cancelButton.setOnClickListener(v -> {
            cashDialog.dismiss();
        });

        cashField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Stays -1 when the text cannot be parsed, for example when empty, so the change
                // label is cleared instead of showing a value.
                float cash = -1;
                try {
                    cash = Float.valueOf(cashField.getText().toString()) - counter.getAmountToPay();
                } catch (Exception e) {
                    Log.d("testi", e.getMessage());
                }
                // For example, typing "30" with 23.40 owed gives 6.60 change; typing "20" gives a
                // negative value and a blank label.
                if (cash >= 0) {
                    cashBackSum.setText(String.format("%.2f", cash));
                } else {
                    cashBackSum.setText("");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });


        cashDialog.show();
    }


    /**
     * Prepaid button handler. It shows the undiscounted total and asks for confirmation, then
     * settles the remaining amount, opens Receipt and closes when nothing is owed.
     */
    public void openPrePayDialog(View view) {

        log.debug("Opened prePayDialog");
        counter.setPayMethod(FeeCounter.PayMethod.PREPAID);

        StringBuilder message = new StringBuilder();

        message.append(getString(R.string.total_sum)).append(String.format("%.2f", counter.getTotalSumWithoutDiscount())).append("\n");

        //DIAL BUTTON OPERATIONS
        message.append(getString(R.string.travel_is_prepaid)).append("\n");
        message.append(getString(R.string.end_trip_confirmation));


        ApeAndroid.showDialog2Input(getString(R.string.prepay), message.toString(), this, (dialog, which) -> {
            counter.Pay(counter.getAmountToPay());
            Intent intent = new Intent(getApplicationContext(), Receipt.class);
            intent.putExtra("counter", counter);
            if (reservation != null) {
                intent.putExtra("reservation", reservation);
            }
            arLauncher2.launch(intent);


            if (counter.getAmountToPay() == 0) {
                closePayment();
            }
        });
    }

    //Dialog that show after Change Sum button have been pressed
    public void onChangeSumClicked(View view) {

        log.debug("Opened Change Sum Dialog");
        final Dialog dialog = new Dialog(this);
        dialog.setCancelable(false);

        dialog.setContentView(R.layout.dialog_change_contract_sum);
        dialog.setTitle(R.string.change_contractsum_dialog_title);

        final Button okButton = (Button) dialog.findViewById(R.id.change_contractsum_ok);
        final Button cancelButton = (Button) dialog.findViewById(R.id.change_contractsum_cancel);
        final TextView contractSum = (TextView) dialog.findViewById(R.id.change_contractsum_oldvalue);
        contractSum.setText(String.format("%.2f", counter.getAmountToPay()));
        final EditText contractValueField = (EditText) dialog.findViewById(R.id.change_contractsum_valuefield);

        okButton.setOnClickListener(v -> {

            try {
                // Blank and negative input is rejected with a toast while the dialog stays open.
                // Unparsable text throws and is handled by the catch below.
                if (contractValueField.getText().toString().trim().equals("") || Float.valueOf(contractValueField.getText().toString()) < 0) {
                    Toast.makeText(getApplicationContext(), R.string.contract_sum_error, Toast.LENGTH_SHORT).show();
                } else {

                    // Scale the entered sum up so that the sum after discount matches it
                    if (counter.getDiscount() < 1) {
                        // For example, with a discount of 0.2 and 80 entered, the contract amount
                        // becomes 80 / 0.8 = 100, and after the 20 percent discount 80 remains to
                        // pay. A discount of 1 or more would divide by zero or go negative, so the
                        // else branch uses the value as entered.
                        counter.setContractAmount(Float.valueOf(contractValueField.getText().toString()) / (1 - counter.getDiscount()));
                    } else {
                        counter.setContractAmount(Float.valueOf(contractValueField.getText().toString()));
                    }

                    totalSum.setText(String.format("%.2f", counter.getAmountToPay()));
                    sumChangedByDriver = true;
                    log.debug("Driver changed sum to: " + counter.getContractAmount());
                    dialog.dismiss();
                }
            } catch (Exception e) {
                // Any failure, including a number format error, is logged and the dialog is closed
                // without changing the sum.
                Log.e(TAG, e.getMessage());
                dialog.cancel();
            }


        });

        cancelButton.setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }

    /**
     * Fills the toolbar with the app version code and, when a session exists, "car registration |
     * user id". Each part has its own try, so a failure in one does not stop the other.
     */
    public void setToolbarInfo() {

        /*----Toolbar version number ---*/
        PackageInfo pInfo = null;
        try {
            pInfo = getApplicationContext().getPackageManager().getPackageInfo(getApplicationContext().getPackageName(), 0);
            // versionCode is shown as "V" followed by the number, e.g. "V42".
            int verCode = pInfo.versionCode;

            ((TextView) findViewById(R.id.VersionTextMain)).setText("V" + verCode);

        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        //-------------- Top info bar -----------------------
        //If comm not null - info bar on toolbar ( drivers name etc)
        try {
            // Every session part used in the label is checked for null first. Any other failure,
            // such as a missing "apecomm0" entry, lands in the catch and leaves the label
            // unchanged.
            if (AppGlobals.Comm != null && AppGlobals.Comm.get("apecomm0").getSessionInfo() != null
                    && AppGlobals.Comm.get("apecomm0").getSessionInfo().CarRegNumber != null
                    && AppGlobals.Comm.get("apecomm0").getSessionInfo().UserId != null) {
                ((TextView) findViewById(R.id.VersionTextMainDriverInfo)).setText(AppGlobals.Comm.get("apecomm0").getSessionInfo().CarRegNumber + " | " + AppGlobals.Comm.get("apecomm0").getSessionInfo().UserId);
            }
            //----------------------------------------------
        } catch (Exception e) {
            e.printStackTrace();
        }


    }


}
