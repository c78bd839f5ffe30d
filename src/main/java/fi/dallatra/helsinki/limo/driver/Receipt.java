/*
 * Builds a text receipt for a finished trip from the FeeCounter passed in the intent, shows it in
 * a monospaced view and saves a copy to local storage. On first creation it also draws a new
 * payment id and queues a payment event carrying the receipt text on a communication channel. If
 * card extras are present it queues a card transaction event under the same id. The payment id
 * survives recreation through the saved instance state. The ReceiptFormatter built in onCreate is
 * reused by onPrintReceipt, and the intent's reservation is what sendEmail reads.
 */
package fi.dallatra.helsinki.limo.driver;

import android.app.Dialog;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.VolleyError;
import com.google.android.material.appbar.MaterialToolbar;

import fi.dallatra.helsinki.limo.driver.commonFunctions.CommonFunctions;
import fi.dallatra.helsinki.limo.driver.printer.ReceiptFormatter;
import fi.dallatra.helsinki.limo.driver.tds.Reservation;
import fi.dallatra.helsinki.limo.driver.util.ApeAndroid;
import fi.dallatra.helsinki.limo.driver.util.ApeFormat;
import fi.dallatra.helsinki.limo.driver.util.ApeUtil;
import fi.dallatra.helsinki.limo.driver.util.TimeSpan;

import java.io.IOException;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Objects;

import org.apache.log4j.LogManager;
import org.apache.log4j.Logger;
import org.json.JSONException;
import org.openapitools.client.model.ErrorObject;

/**
 * Public methods taking a single View (close, sendReceiptByEmail, onPrintReceipt) have the
 * signature Android expects for onClick handlers named in layout XML.
 */
public class Receipt extends AppCompatActivity {

    /**
     * Read from the intent and may be null, for example when a trip had no reservation; sendEmail
     * reads it without a null check.
     */
    private Reservation reservation;
    private TextView receiptLabel;
    /**
     * Filled once in onCreate; its text is then shown, stored, embedded in the payment event and
     * later sent to printers by onPrintReceipt.
     */
    private ReceiptFormatter receipt;
    private Button email_button;
    /**
     * Printed as the receipt number and written to the saved state so a recreated activity shows
     * the same number.
     */
    private String paymentFullId;


    private Logger log;


    private CommonFunctions commonFunctions;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ApeUtil.onActivityCreateSetTheme(this);
        setContentView(R.layout.activity_receipt);



        final MaterialToolbar toolbar=(MaterialToolbar)findViewById(R.id.toolbar_main);
        setSupportActionBar(toolbar);
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        if (getSupportActionBar() != null) {
            setToolbarInfo();
        }


        commonFunctions=new CommonFunctions();
        log=LogManager.getLogger("Receipt");
        // A new payment id is drawn on first creation only. The payment event queued below is
        // keyed by this id; a recreated activity reuses the saved id and queues nothing.
        ID pid=savedInstanceState==null?AppGlobals.TPM.nextPaymentId():null;
        // On first creation pid is non-null and its FullId is used; after recreation pid is null
        // and the id comes from the Bundle under the key written in onSaveInstanceState.
        paymentFullId=pid!=null?pid.FullId:savedInstanceState.getString("paymentFullId");
        receiptLabel=(TextView)findViewById(R.id.receiptLabel);

        log.info("Receipt opened for paymentId "+paymentFullId);

        // The counter extra is required: every later receipt line and the payment event read from
        // it.
        FeeCounter counter=(FeeCounter)getIntent().getSerializableExtra("counter");
        getIntent().getBooleanExtra("endTravel",false);

        SimpleDateFormat sdf = ApeFormat.dateTimeFormat();
        NumberFormat moneyf = ApeFormat.moneyFormat();
        NumberFormat kmf = ApeFormat.kilometerFormat();
        NumberFormat kmf2 = ApeFormat.kilometerFormatNoSpace2dec();

        // The formatter subclass is picked by the configured printer model, so line layout can
        // differ per printer.
        receipt=ReceiptFormatter.getForModel(AppGlobals.Conf.optString("BT.Printer.Model"));

        // Any card terminal receipt text is placed at the very top, before the receipt header.
        if(getIntent().getStringExtra("cardReceipt")!=null){
            receipt.printL(getIntent().getStringExtra("cardReceipt"));
        }

        receipt.printL("KUITTI");

        /*Add company details to receipt*/
        try {
            // All six lines share one try, so a missing configuration key throws JSONException and
            // silently skips every later line in the block; a missing cPhone, for example, also
            // drops email, car and driver.
            receipt.printL(AppGlobals.Conf.getString("cCompanyName"));
            receipt.printL(AppGlobals.Conf.getString("cCompanyId"));
            receipt.printL(AppGlobals.Conf.getString("cPhone"));
            receipt.printL(AppGlobals.Conf.getString("cEmail"));
            receipt.feed(1);
            receipt.printLR("Auto", AppGlobals.Conf.getString("carReg"));
            receipt.printLR("Kuljettaja", String.valueOf(AppGlobals.Comm.get("apecomm0").getSessionInfo().ShortUserId));
        } catch (JSONException e) {}

        reservation=(Reservation) getIntent().getSerializableExtra("reservation");

        email_button = findViewById(R.id.email_receipt_button);

        // The email option is hidden for reservations that are billed, and without a reservation.
        email_button.setVisibility(reservation!=null && !reservation.billing ? View.VISIBLE : View.GONE);

        receipt.printLR("Lähtöaika",sdf.format(counter.getDepartTime()));
        receipt.printLR("Kuitti numero",paymentFullId);
        receipt.printLR( "Matka",kmf.format(counter.getTripDistance()));
        // The 0.01 threshold keeps zero or sub-cent float amounts off the receipt.
        if(counter.getContractAmount()>0.01f)
            receipt.printLR( "Sopimusajo",moneyf.format(counter.getContractAmount()));
        if(counter.getInitialPrice()>0.01f)
            receipt.printLR( "Perusmaksu",moneyf.format(counter.getInitialPrice()));

        FeeCounter.FarePart[] fares=counter.getFares();
        // Index i lines up counter.getFares(), FeeTable.getFeeLabels() and
        // counter.getFeeClasses(), so the three must have matching order and at least as many
        // labels and classes as fares.
        for(int i=0;i<fares.length;i++){
            if(fares[i].price>0.0f || fares[i].distance>0.0f) {
                receipt.printLR("Taksa "+FeeTable.getFeeLabels().get(i)+" hlö",moneyf.format(fares[i].price));
                // Meter type 2 treats the fare part's distance as minutes and prints a per-minute
                // rate; any other type prints kilometres and a per-kilometre rate.
                if(counter.getMeterType()==2) {
                    receipt.printL("   " + ApeFormat.minutesFormatNoSpace2dec().format(fares[i].distance) + " x "+counter.getFeeClasses()[i].price+" €/min");
                } else {
                    receipt.printL("   " + kmf2.format(fares[i].distance) + " x "+counter.getFeeClasses()[i].price+" €/km");
                }
            }
        }
        if(counter.getPriceSlow()>0.0f) {
            // Minutes are rounded up, so 61 seconds of slow driving prints as 2min while 60
            // seconds prints as 1min.
            receipt.printLR("Hidasajo "+(int)Math.ceil(counter.getSecondsSlow()/60.0)+"min", moneyf.format(counter.getPriceSlow()));
        }
        if(counter.getPriceWait()>0.0f) {
            receipt.printLR("Odotus " + (int) Math.ceil(counter.getSecondsWait()/60.0)+"min", moneyf.format(counter.getPriceWait()));
        }
        if(counter.getPriceHourTax()>0.0f) {
            receipt.printLR("Aikaveloitus", moneyf.format(counter.getPriceHourTax()));
            // The per-second price is shown per minute, so a second price of 0.01 prints as 0.60
            // €/min.
            receipt.printL("   " +
                    TimeSpan.FromSeconds(counter.getSecondsHourTax()).toStringDisplayLong() +
                    " x " + String.format("%.2f",counter.getSecondPrice()*60.0f) + " €/min");
        }

        FeeCounter.Extra[] extras=counter.getExtras();
        for(int i=0;i<extras.length;i++){
            if(extras[i].count>0) {
                // The amount is count times unit price, so two extras at 3.50 print as 7.00.
                receipt.printLR(FeeTable.getExtraLabels().get(i), moneyf.format(extras[i].count*extras[i].unitPrice));
            }
        }
        if(counter.getDiscount()>0){
            // The discount is a fraction, printed as a percentage: 0.1 becomes 10 followed by %.
            receipt.printLR("Alennus-%",moneyf.format(counter.getDiscount()*100.0f)+"%");
        }
        // Abs lets negative amounts, such as rounding down, print as well as positive ones.
        if(Math.abs(counter.getDiscountAmount())>=0.01f){
            receipt.printLR("Alennus/pyöristys",moneyf.format(counter.getDiscountAmount()));
        }
        // Earlier payments are the total paid minus this payment, shown negative; paid 80 with a
        // latest payment of 30 prints -50.
        if(counter.getAmountPaid()-counter.getSumOfLatestPayment()>0.01f){
            receipt.printLR("Maksetut osuudet",moneyf.format(-(counter.getAmountPaid()-counter.getSumOfLatestPayment())));
        }
        if(counter.getAmountRemaining()>0.01f){
            receipt.printLR("Maksamattomat osuudet",moneyf.format(-counter.getAmountRemaining()));
        }
        receipt.feed(1);

            // Tax is extracted from a tax-inclusive sum: at 10% a sum of 55.00 gives 10/110 × 55 =
            // 5.00 tax and 50.00 without tax.
            float tax=(counter.getTaxPercent()/(counter.getTaxPercent()+100.0f))*counter.getSumOfLatestPayment();

            // SUMmaa
            receipt.printLR(
                    "SUMMA",
                    moneyf.format(counter.getSumOfLatestPayment())
            );
            if (counter.getPayMethod() == FeeCounter.PayMethod.CASH) {
                receipt.printLR(
                        "KÄTEINEN",
                        moneyf.format(counter.getLatestCash())
                );

                // Change is printed only when cash exceeds the sum by more than a cent; cash 50.00
                // for 42.30 prints 7.70.
                if (counter.getLatestCash() - counter.getSumOfLatestPayment() > 0.01f)
                    receipt.printLR(
                            "TAKAISIN",
                            moneyf.format(counter.getLatestCash() - counter.getSumOfLatestPayment())
                    );
            }

            receipt.printLR( "Sis.ALV "+counter.getTaxPercent()+"%",moneyf.format(tax));
            receipt.printLR( "Veroton hinta",moneyf.format(counter.getSumOfLatestPayment()-tax));

            receipt.printLR("Maksuaika", sdf.format(counter.getEndTime()));

        receipt.feed(1);

        // This method string is separate from the printed label and goes into the payment event;
        // the default branch leaves it empty or just the own-liability prefix.
        String payMaksutapa="";

        // An own-liability payment prefixes the method, giving for example oma kateinen.
        if(getIntent().getBooleanExtra("isOmavastuu",false)) payMaksutapa="oma ";
        switch(counter.getPayMethod()){
            case CASH:
                // The leading newline in each label puts a line break before the method line.
                receipt.printLR("\nMaksutapa", getResources().getString(R.string.cash_button));
                payMaksutapa+="kateinen";
                break;
            case CARD:
                receipt.printLR("\nMaksutapa", getResources().getString(R.string.card_button));
                payMaksutapa+="Korttimaksu";
                break;
            case BILLING:
                receipt.printLR("\nMaksutapa", getResources().getString(R.string.billing_button));
                payMaksutapa+="laskutus";
                break;
            case PREPAID:
                receipt.printLR("\nMaksutapa", "ennakkomaksu");
                payMaksutapa+="ennakkomaksu";
                break;
            case MOBILE:
                // A non-empty paymentType extra names the mobile method on both the receipt and
                // the event; otherwise mobile is used.
                if(getIntent().getStringExtra("paymentType") != null && !getIntent().getStringExtra("paymentType").isEmpty()){
                    receipt.printLR("\nMaksutapa", getIntent().getStringExtra("paymentType"));
                    payMaksutapa+=getIntent().getStringExtra("paymentType");
                }else {
                    receipt.printLR("\nMaksutapa", "mobile");
                    payMaksutapa+="mobile";
                }
                break;
            case SVEA:
                receipt.printLR("\nMaksutapa", getResources().getString(R.string.svea));
                payMaksutapa+="svea";
                break;
            case HUKKA:
                receipt.printLR("\nMaksutapa", "noshow");
                payMaksutapa+="noshow";
                break;
            default:
                receipt.printLR("\nMaksutapa", getResources().getString(R.string.unknown));
                break;
        }

        // Sent in the payment event as 1 only for a billing payment whose reservation has listType
        // set, otherwise 0.
        int laskutusKuitattu=0;
        if(counter.getPayMethod()==FeeCounter.PayMethod.BILLING){
            receipt.feed(1);
            if(reservation!=null){
                log.debug("Payment laskutuslupa: "+reservation.billing);
                laskutusKuitattu=reservation.listType==true?1:0;
                if(reservation.customerName!=null) {
                    receipt.printLR("Laskutettava:", reservation.customerName);
                } else {
                    if(reservation.name!=null)
                        receipt.printLR("Laskutettava:", reservation.name);
                }
            }
            else{
                // Without a reservation the billed name comes from the customerName extra, and an
                // empty name prints nothing.
                if(!getIntent().getStringExtra("customerName").equals(""))
                    receipt.printLR("Laskutettava:",getIntent().getStringExtra("customerName"));
            }

            if(getIntent().getStringExtra("laskutusnumero")!=null && !getIntent().getStringExtra("laskutusnumero").isEmpty())
                receipt.printLR("Laskutusnro:", getIntent().getStringExtra("laskutusnumero"));

            // Totals cover the whole trip: total 100, paid 80 and latest 30 give earlier payments
            // 50 and an unpaid amount of 50.
            float TotalAmount=counter.getTotalSum();
            float AmountPaid=counter.getAmountPaid()-counter.getSumOfLatestPayment();
            receipt.printLR("Summa yhteensä", moneyf.format(TotalAmount));
            receipt.printLR("Maksetut osuudet",moneyf.format(-AmountPaid));
            receipt.printLR("Maksamatta", moneyf.format(TotalAmount-AmountPaid));

            // An own-liability amount of at least one cent is stated and added to the total, so
            // 100 plus 15 prints 115.
            float omavastuu=getIntent().getFloatExtra("omavastuu",0f);
            if(omavastuu>=0.01f){
                receipt.feed(1);
                receipt.printL("Tähän maksuun liittyy omavastuu "+ ApeFormat.moneyFormat().format(omavastuu)+" EUR.");
                receipt.printLR("Summa+omavastuu",ApeFormat.moneyFormat().format(TotalAmount+omavastuu));
            }
        }
        // The trimmed check skips a blank or whitespace-only explanation.
        if(!counter.getBrief().trim().equals("")) {
            receipt.feed(1);
            receipt.printLR("Selvitys:", counter.getBrief());
        }

        receipt.feed(1);

            // Underlined blank fields are left for handwritten trip details and a signature,
            // followed by four feed lines.
            receipt.printUnderline();
            receipt.printL("Mistä");
            receipt.printUnderline();
            receipt.printL("Mihin");
            receipt.printUnderline();
            receipt.printL("Ajon tarkoitus");
            receipt.printUnderline();
            receipt.printL("Auton käyttäjä");
            receipt.printUnderline();
            receipt.printL("Kuittaus");
            receipt.feed(4);

        // Monospace keeps the formatter's left and right columns aligned on screen.
        receiptLabel.setTypeface(Typeface.MONOSPACE);
        receiptLabel.setText(receipt.toString());

        // The file name combines the receipt_ prefix with the current time in milliseconds, so
        // each opening stores a separate copy, recreations included.
        AppGlobals.AFS.storageSaveFile("receipt_", String.valueOf(System.currentTimeMillis()), receipt.toString());

        ID tid=counter.getTravelId();
        // A customerId of 0 means none, and it is sent as null. PaymentActivity puts it as a
        // String (customer lists) or as an int (billing account).
        Object customerIdExtra=getIntent().getExtras().get("customerId");
        String customerIdString;
        // The int 0 and the string "0" both become "0" through String.valueOf and are sent as
        // null; 1234 in either form becomes "1234".
        if(customerIdExtra==null||String.valueOf(customerIdExtra).equals("0")){
            customerIdString = null;
        }else{
            customerIdString = String.valueOf(customerIdExtra);
        }
        if(savedInstanceState==null) {
            // The fare argument joins the distance or time fares with the slow, waiting and hourly
            // charges, while extras go separately; the full receipt text is attached at the end.
            String paymentXml=AppGlobals.TPM.createPaymentEvent(
                    pid,
                    new Date(),
                    counter.getSumOfLatestPaymentWithoutDiscount(),
                    counter.getDiscount(),
                    counter.getInitialPrice(),
                    counter.getTotalFarePart()+counter.getPriceSlow()+counter.getPriceWait()+counter.getPriceHourTax(),
                    counter.getTotalExtras(),
                    payMaksutapa,
                    counter.getBrief(),
                    tid,
                    getIntent().getStringExtra("laskutusnumero")!=null?getIntent().getStringExtra("laskutusnumero"):"",
                    counter.getTaxPercent(),
                    laskutusKuitattu,
                    customerIdString,
                    ApeLocationService.latitude,
                    ApeLocationService.longitude,
                    receipt.toString());

            // The event goes on the reservation's own channel when there is one, otherwise on
            // apecomm0; the file name is keyed by pid.Id.
            if(reservation!=null)
                AppGlobals.Comm.get(reservation.apecomm).queueSaveFile_QSEND("payment_",String.valueOf(pid.Id),paymentXml);
            else
                AppGlobals.Comm.get("apecomm0").queueSaveFile_QSEND("payment_",String.valueOf(pid.Id),paymentXml);

            if(getIntent().getStringExtra("pbCardNumber")!=null && getIntent().getStringExtra("pbCardCode")!=null) {
                if(!getIntent().getStringExtra("pbCardNumber").isEmpty() && !getIntent().getStringExtra("pbCardCode").isEmpty()) {
                    // Only sent when both card number and code are non-empty; amounts are cents
                    // truncated by the int cast, so 12.345 becomes 1234.
                    String pbXML=AppGlobals.TPM.createPbTransactionEvent(
                            getIntent().getStringExtra("pbCardNumber"),
                            "Teijo Testaaja",
                            "",
                            AppGlobals.Comm.get("apecomm0").getSessionInfo().CarRegNumber,
                            "",
                            getIntent().getStringExtra("pbCardCode"),
                            String.valueOf(System.currentTimeMillis()),
                            (int)(counter.getLatestCash() * 100.0f),
                            (int)counter.getTaxPercent(),
                            (int)(counter.getLatestCash() * 100.0f),
                            "",
                            0,
                            "",
                            "");
                    // The event is stored under the pb_ prefix with the same pid.Id as the payment
                    // file, so the two share an id.
                    log.info("Pb transaction event created for paymentId "+pid.FullId);
                    if (reservation != null)
                        AppGlobals.Comm.get(reservation.apecomm).queueSaveFile_QSEND("pb_", String.valueOf(pid.Id), pbXML);
                    else
                        AppGlobals.Comm.get("apecomm0").queueSaveFile_QSEND("pb_", String.valueOf(pid.Id), pbXML);
                }
            }
        }


        //For Limo Finland, or when prices are hidden, close receipt activity without input from user.
        if(getIntent().getBooleanExtra("limoFinland", false)){
            close(null);
        }else {
            if(AppGlobals.Comm.get("apecomm0").getSessionInfo().hidePrices){
                close(null);
            }
        }

    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Paired with the Bundle read in onCreate so recreation keeps the same id and skips
        // queuing.
        outState.putString("paymentFullId", paymentFullId);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflating the receipt menu adds its items to the toolbar; the home arrow enabled in
        // onCreate arrives at onOptionsItemSelected.
        getMenuInflater().inflate(R.menu.menu_receipt, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id=item.getItemId();

        // The toolbar up arrow closes the receipt without printing or emailing.
        if(id==android.R.id.home){
            this.finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }
    /**
     * Requires a non-null reservation, since the dialog prefills its customer email and the
     * request uses its id; the email button is visible only then.
     */
    public void sendEmail(boolean autoCloseActivity){
        final String className="Receipt";

        commonFunctions.logInfoToAll(className,"Receipt","Clicked sendEmail in Receipt Activity",true);

        Dialog emailDialog = new Dialog(this);
        emailDialog.setContentView(R.layout.dialog_send_receipt_email);
        emailDialog.setTitle(R.string.send_as_email);
        // The dialog cannot be cancelled by back or outside taps, only by its two buttons.
        emailDialog.setCancelable(false);

        EditText emailAddressEditText = (EditText)emailDialog.findViewById(R.id.send_email_address);
        emailAddressEditText.setText(reservation.customerEmail);

        Button sendButton = (Button)emailDialog.findViewById(R.id.email_dialog_send);
        Button cancelButton = (Button)emailDialog.findViewById(R.id.email_dialog_cancel);


        // The address is read at click time, so edits to the prefilled email are used.
        sendButton.setOnClickListener(v->{
            String emailAddressText = emailAddressEditText.getText().toString();

            commonFunctions.logInfoToAll(className,"Receipt","Sending Email => "+emailAddressText+" for order Id => "+reservation.id,true);

            try {

                PrivateOrderApiService privateOrderApiService=new PrivateOrderApiService();
                // The callbacks only log their outcome, with three error overloads for general,
                // API error object and Volley failures; nothing is shown to the driver on failure.
                privateOrderApiService.orderReceiptPostCall(reservation.id,emailAddressText, new PrivateOrderApiService.OrderReceiptPostCallback() {
                    @Override
                    public void onError(Exception result) {
                        commonFunctions.logInfoToAll(className,"Receipt","Response Email Sent Failure for Email => "+emailAddressText+" for order Id => "+reservation.id+"with error => "+result,true);
                    }

                    @Override
                    public void onError(ErrorObject result) {
                        commonFunctions.logInfoToAll(className,"Receipt","Response Email Sent Failure for Email => "+emailAddressText+" for order Id => "+reservation.id+"with error => "+result,true);
                    }

                    @Override
                    public void onError(VolleyError result) {
                        commonFunctions.logInfoToAll(className,"Receipt","Response Email Sent Failure for Email => "+emailAddressText+" for order Id => "+reservation.id+"with error => "+result,true);
                    }

                    @Override
                    public void onSuccess(String result) {
                        commonFunctions.logInfoToAll(className,"Receipt","Response Email Sent Success for Email => "+emailAddressText+" for order Id => "+reservation.id,true);

                    }
                },commonFunctions.getVehicleJwtTokenVariables());

                // The dialog closes, and the activity may finish, as soon as the request is
                // started, without waiting for a callback.
                emailDialog.dismiss();
                if(autoCloseActivity)
                    finish();
            } catch(Exception ex) {
                log.error("Error queueing email",ex);
                ApeAndroid.showDialogOk(getString(R.string.error_title),getString(R.string.dialog_email_senderror),Receipt.this);
            }
        });

        cancelButton.setOnClickListener((v)->{emailDialog.dismiss();});

        emailDialog.show();
    }
    public void close(View v) {
        finish();
    }

    /**
     * Passes true so the activity finishes once the email request is started.
     */
    public void sendReceiptByEmail(View v) {
        sendEmail(true);
    }

    /**
     * The same formatted text goes to the Bluetooth printer and then to the Nets terminal printer.
     */
    public void onPrintReceipt(View v) {
        try {
            receipt.sendToPrinter(AppGlobals.Printer);
            receipt.sendToNetsPrinter(AppGlobals.NetsPCI);
        } catch (IOException ex) {
            log.error("PrintReceipt", ex);
            ApeAndroid.showDialogOk(R.string.error_title, R.string.printer_bt_error, this);
        }
    }

    public void setToolbarInfo() {
        try {
            // The version code from the package manager is shown as V followed by the number.
            PackageInfo pInfo = getApplicationContext().getPackageManager().getPackageInfo(getApplicationContext().getPackageName(), 0);
            int verCode = pInfo.versionCode;
            TextView versionText=findViewById(R.id.VersionTextMain);
            versionText.setText("V" + verCode);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }


        try {
            // Driver info is set only when the channel map, the session, the car registration and
            // the user id are all non-null.
            if(AppGlobals.Comm!=null)
                if(Objects.requireNonNull(AppGlobals.Comm.get("apecomm0")).getSessionInfo()!=null)
                    if(Objects.requireNonNull(AppGlobals.Comm.get("apecomm0")).getSessionInfo().CarRegNumber!=null)
                        if(Objects.requireNonNull(AppGlobals.Comm.get("apecomm0")).getSessionInfo().UserId!=null)
                        {
                            TextView versionText=findViewById(R.id.VersionTextMainDriverInfo);
                            versionText.setText(Objects.requireNonNull(AppGlobals.Comm.get("apecomm0")).getSessionInfo().CarRegNumber + " | " + Objects.requireNonNull(AppGlobals.Comm.get("apecomm0")).getSessionInfo().UserId);
                        }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
