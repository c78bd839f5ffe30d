/*
 * Lets the driver refund an earlier receipt, either in cash or back to a card. onMakeRefund checks
 * the input, sets a receipt-lookup handler on the shared comm object and asks it for the receipt
 * by car id and receipt number. When the receipt is found, the handler calls makeRefundPhase2. A
 * cash refund writes a negative payment event and queues it at once. A card refund opens the card
 * payment screen in refund mode, and the negative payment is queued only in onActivityResult after
 * RESULT_OK. The fields that carry the refund between these steps are saved in the instance state,
 * and the handler is cleared in onDestroy.
 */
package fi.dallatra.helsinki.limo.driver;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import fi.dallatra.helsinki.limo.driver.cardpay.NetsCardPaymentActivity;
import fi.dallatra.helsinki.limo.driver.comm.ApeComm;
import fi.dallatra.helsinki.limo.driver.comm.IApeCommHandler;
import fi.dallatra.helsinki.limo.driver.util.ApeAndroid;

import java.util.Date;

import org.apache.log4j.LogManager;
import org.apache.log4j.Logger;

public class RefundActivity extends BaseActivity
{
    private Logger log;
    private ApeComm comm;
    private int my_carId;
    private RadioButton rbCard;
    private RadioButton rbCash;
    private EditText etReceiptId;
    private TextView tvReceiptPrefix;
    private EditText etComment;
    private Button btnMakeRefund;

    /**
     * Request code passed to startActivityForResult when the card refund screen is opened.
     */
    private int ACTIVITYRESULT_CARDREFUND = 10;

    /**
     * mPaymentId, mTravelId, mPID and mSum carry one refund from the lookup to the card result,
     * and they are saved in onSaveInstanceState so they outlive the activity being recreated while
     * the card screen is open.
     */
    private String mPaymentId = null;
    private String mTravelId = null;
    private long mPID = 0;
    private float mSum = 0f;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_refund);
        setSupportActionBar(findViewById(R.id.toolbar_main));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        log = LogManager.getLogger("RefundActivity");
        comm = AppGlobals.Comm.get("apecomm0");
        // The session's car id forms the first half of the receipt id, so car 12 with receipt 345
        // looks up "12/345".
        my_carId = comm.getSessionInfo().CarId;
        rbCard = (RadioButton)findViewById(R.id.refund_card);
        rbCash = (RadioButton)findViewById(R.id.refund_cash);
        etReceiptId = (EditText)findViewById(R.id.refund_receipt_id);
        tvReceiptPrefix = (TextView)findViewById(R.id.refund_receipt_id_prefix);
        btnMakeRefund = (Button)findViewById(R.id.refund_make_button);
        etComment = (EditText)findViewById(R.id.refund_brief);

        // Shows the car id part as a fixed prefix, so the driver types only the receipt number.
        tvReceiptPrefix.setText(String.format("Kuitti numero %d/",my_carId));

        // Restores the refund in progress, for example when the activity is recreated while the
        // card screen is open.
        if (savedInstanceState != null) {
            my_carId = savedInstanceState.getInt("my_carId");
            mPaymentId = savedInstanceState.getString("mPaymentId");
            mTravelId = savedInstanceState.getString("mTravelId");
            mPID = savedInstanceState.getLong("mPID");
            mSum = savedInstanceState.getFloat("mSum");
        }

    }

    @Override
    protected void onSaveInstanceState(Bundle outState)
    {
        super.onSaveInstanceState(outState);
        outState.putInt("my_carId", my_carId);
        outState.putString("mPaymentId", mPaymentId);
        outState.putString("mTravelId", mTravelId);
        outState.putLong("mPID", mPID);
        outState.putFloat("mSum", mSum);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }


    public void onMakeRefund(View v)
    {
        // holds the refund type for the receipt handler
        final String[] rtype = new String[1];
        int kuittiId = 0;
        try {
            // An empty or non-numeric entry throws, shows a toast and returns before anything is
            // sent.
            kuittiId = Integer.parseInt(etReceiptId.getText().toString());
        } catch (Exception eee) {
            Toast.makeText(this, "VIRHE: Syötä kuitin numero", Toast.LENGTH_SHORT).show();
            return;
        }
        // Only cash refunds need a written reason, of at least 10 characters; card refunds accept
        // any comment.
        if (rbCash.isChecked() && etComment.getText().length() < 10) {
            Toast.makeText(this, "VIRHE: Käteishyvitystä varten tulee kirjoittaa selvitys hyvityksen syystä!", Toast.LENGTH_LONG).show();
            return;
        }

        // The handler is set before GetReceipt is called, so it is in place when the reply is
        // handled; UI work inside it goes through runOnUiThread.
        comm.setGetReceiptHandler(new IApeCommHandler() {
            @Override
            public void handleGetReceipt(String travel_id, float sum) {
                log.debug("handleGetReceipt: " + travel_id + " " + sum);
                // "NOTFOUND" in place of a travel id means no receipt matched, and the button is
                // enabled again so the driver can retry.
                if (!travel_id.equals("NOTFOUND")) {
                    makeRefundPhase2(travel_id, sum, rtype[0]);
                } else {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            btnMakeRefund.setEnabled(true);
                            Toast.makeText(getApplicationContext(), "Kuittia ei löytynyt annetulla ID:llä.", Toast.LENGTH_SHORT).show();
                        }
                    });
                }
            }
        });

        try {
            // mPaymentId is the combined "car/receipt" string sent to the lookup, while mPID keeps
            // the bare receipt number for building the refund's ID later.
            mPaymentId = String.format("%d/%d", my_carId, kuittiId);
            mPID = kuittiId;
            if (rbCard.isChecked()) {
                // rtype[0] is set after the handler was created; the one-element array lets the
                // anonymous handler read this later value.
                rtype[0] = "Korttimaksu";
                comm.GetReceipt(mPaymentId, rtype[0]);
            } else if (rbCash.isChecked()) {
                rtype[0] = "kateinen";
                comm.GetReceipt(mPaymentId, rtype[0]);
            } else {
                // With no type chosen, the catch shows this message as a toast and the button
                // stays enabled.
                throw new Exception("Valitse hyvityksen tyyppi");
            }
            // The button is disabled only after a request went out; it is enabled again on
            // NOTFOUND or when the card refund does not return RESULT_OK.
            btnMakeRefund.setEnabled(false);
        } catch (Exception ex) {
            log.error("refund", ex);
            Toast.makeText(getApplicationContext(), ex.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    private void makeRefundPhase2(String travel_id, float sum, String rtype)
    {
        // Cash path: the refund is recorded straight away, with no card terminal step.
        if (rtype.equals("kateinen")) {
            log.debug("Hyvitetaan kateinen " + travel_id + " " + sum);
            // The "H" suffix marks the refund's ID; id.Id plus "H" also names the queued file.
            ID id = new ID(my_carId, mPID, "H");
            // The sum is negated so the refund is booked as a negative payment, for example 25.50
            // becomes -25.50, with the driver's comment and the original travel id attached.
            String xml = AppGlobals.TPM.createPaymentEvent(id.FullId, new Date(), -sum, 0f, 0f, 0f, 0f, "kateinen", etComment.getText().toString(), travel_id, "", Alv.getAlv1().floatValue(), 0, "", 0f, 0f, "");
            comm.queueSaveFile_QSEND("payment_", String.valueOf(id.Id) + "H", xml);

            // Kept in a local because inside the Runnable "this" would refer to the Runnable
            // rather than to the activity.
            final BaseActivity activity = this;
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    etReceiptId.setText("");
                    etComment.setText("");
                    ApeAndroid.showDialogOk("Käteishyvitys",
                            "Käteishyvitys suoritettu onnistuneesti.", activity);
                }
            });
        } else if (rtype.equals("Korttimaksu") && AppGlobals.NetsPCI != null) {
            // Travel id and sum are stored in fields because the card result comes back in
            // onActivityResult, which gets only an Intent.
            mTravelId = travel_id;
            mSum = sum;
            // The amount is in whole cents: 25.50 becomes 2550.
            int priceCents = Math.round(sum * 100f);
            Intent i = new Intent(getApplicationContext(), NetsCardPaymentActivity.class);
            // Asks the card screen to run a refund automatically for the given amount in cents.
            i.putExtra("NetsCardPaymentActivity.Refund",true);
            i.putExtra("NetsCardPaymentActivity.Auto",true);
            i.putExtra("NetsCardPaymentActivity.Amt",priceCents);
            startActivityForResult(i,ACTIVITYRESULT_CARDREFUND);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        // On RESULT_OK, the card refund is booked from the stored mSum and mTravelId, in the same
        // way as the cash path but with the "Korttimaksu" type; any other result only logs and
        // enables the button again.
        if (resultCode == Activity.RESULT_OK) {
            try {
                log.debug("Hyvitetty korttimaksu " + mTravelId + " " + mSum);
                ID id = new ID(my_carId, mPID, "H");
                String xml = AppGlobals.TPM.createPaymentEvent(id.FullId, new Date(), -mSum, 0f, 0f, 0f, 0f, "Korttimaksu", etComment.getText().toString(), mTravelId, "", Alv.getAlv1().floatValue(), 0, "", 0f, 0f, "");
                comm.queueSaveFile_QSEND("payment_", String.valueOf(id.Id) + "H", xml);

                // The activity closes only after the payment was queued; if building or queueing
                // throws, the error is logged and the screen stays open.
                finish();
            } catch (Exception ex) {
                log.error("writing cardpayment refund payment", ex);
            }
        } else {
            log.warn("Card refund did not succeed.");
            btnMakeRefund.setEnabled(true);
        }
    }

    public void onClose(View v)
    {
        finish();
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
        // Clears the handler so the shared comm object no longer points at this finished activity.
        comm.setGetReceiptHandler(null);
    }

}
