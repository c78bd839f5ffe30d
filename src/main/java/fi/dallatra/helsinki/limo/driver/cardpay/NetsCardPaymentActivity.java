/*
 * Runs one card payment or refund on the shared terminal service and returns the terminal's
 * receipt. onCreate reads the extras and any saved state, fills the view and registers this screen
 * as the service's listener. While the screen is resumed, a one-second statusTick refreshes the
 * connection line and, in auto mode, starts the transaction once the terminal is connected.
 * startTransaction sends the command and sets inProgress. onResult arrives on the service's reader
 * thread and is moved to the UI thread; when approved it stores the receipt and either finishes at
 * once (auto) or shows the success button. started, inProgress and receipt survive recreation
 * through the instance state bundle.
 */
package fi.dallatra.helsinki.limo.driver.cardpay;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import fi.dallatra.helsinki.limo.driver.AppGlobals;
import fi.dallatra.helsinki.limo.driver.R;
import fi.dallatra.helsinki.limo.driver.databinding.ActivityNetsCardPaymentBinding;

import java.io.IOException;
import java.util.Locale;

import org.apache.log4j.Logger;

/**
 * Card payment or refund on the Nets terminal (AppGlobals.NetsPCI). Extras: "…Amt" amount in
 * cents, "…Refund" refund instead of payment, "…TestPmt" test payment, "…Auto" start at once and
 * return at once when approved. RESULT_OK carries the terminal's receipt in "…ResultRec".
 */
public class NetsCardPaymentActivity extends AppCompatActivity implements NetsCardPaymentService.Listener {
	public static final String EXTRA_AMOUNT = "NetsCardPaymentActivity.Amt";
	public static final String EXTRA_TEST = "NetsCardPaymentActivity.TestPmt";
	public static final String EXTRA_AUTO = "NetsCardPaymentActivity.Auto";
	public static final String EXTRA_REFUND = "NetsCardPaymentActivity.Refund";
	public static final String RESULT_RECEIPT = "NetsCardPaymentActivity.ResultRec";

	private final Logger log = Logger.getLogger("NetsCardPaymentActivity");
	private final Handler handler = new Handler(Looper.getMainLooper());
	private ActivityNetsCardPaymentBinding b;
	private NetsCardPaymentService pci;
	private int amountCents;
	private boolean test, auto, refund;
	private boolean started = false, inProgress = false;
	private String receipt;

	/**
	 * Reposts itself every second until onPause removes it. Because started stays true, auto mode
	 * starts at most one transaction, even if that one failed or was declined.
	 */
	private final Runnable statusTick = new Runnable() {
		@Override
		public void run() {
			updateConnection();
			if (auto && !started && pci.isConnected()) startTransaction();
			handler.postDelayed(this, 1000);
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		pci = AppGlobals.NetsPCI;
		// With no terminal service the screen closes as cancelled at once and pci stays null,
		// which is why onResume and onDestroy test it.
		if (pci == null) {
			Toast.makeText(this, "Maksupääte ei ole käytössä", Toast.LENGTH_LONG).show();
			setResult(RESULT_CANCELED);
			finish();
			return;
		}
		b = ActivityNetsCardPaymentBinding.inflate(getLayoutInflater());
		setContentView(b.getRoot());

		amountCents = getIntent().getIntExtra(EXTRA_AMOUNT, 0);
		test = getIntent().getBooleanExtra(EXTRA_TEST, false);
		auto = getIntent().getBooleanExtra(EXTRA_AUTO, false);
		refund = getIntent().getBooleanExtra(EXTRA_REFUND, false);
		// Restoring these keeps a recreated screen from starting a second charge in auto mode, or
		// from losing an approved receipt.
		if (savedInstanceState != null) {
			started = savedInstanceState.getBoolean("started");
			inProgress = savedInstanceState.getBoolean("inProgress");
			receipt = savedInstanceState.getString("receipt");
		}

		// The amount is shown from cents with two decimals, e.g. 1250 gives 12.50 in the default
		// locale's number format.
		b.netsCardPaymentAmount.setText(String.format(Locale.getDefault(), "%s %.2f €%s",
				refund ? "Hyvitys" : "Korttimaksu", amountCents / 100f, test ? " (testi)" : ""));
		b.netsCardPaymentTerminfo.setText(pci.getTerminalInfoPackage().toString());
		b.netsCardPaymentDisplay.setText(pci.getLastDisplay());
		b.netsCardPaymentOk.setText(refund ? "Hyvitä" : "Maksa");
		// Forced offline (phone authorisation code) exists only for payments.
		b.netsCardPaymentOfflinegroup.setVisibility(refund ? View.GONE : View.VISIBLE);
		b.netsCardPaymentForceoffline.setOnCheckedChangeListener((v, checked) ->
				b.netsCardPaymentAuthcode.setVisibility(checked ? View.VISIBLE : View.GONE));
		b.netsCardPaymentOk.setOnClickListener(v -> startTransaction());
		b.netsCardPaymentCanc.setOnClickListener(v -> cancel());
		b.netsCardPaymentOkSuccess.setOnClickListener(v -> finishApproved());
		// Registered only after the view is bound, since the callbacks write into b.
		pci.setListener(this);
		if (receipt != null) b.netsCardPaymentOkSuccess.setVisibility(View.VISIBLE);
		updateConnection();
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		outState.putBoolean("started", started);
		outState.putBoolean("inProgress", inProgress);
		outState.putString("receipt", receipt);
	}

	@Override
	protected void onResume() {
		super.onResume();
		if (pci != null) handler.post(statusTick);
	}

	@Override
	protected void onPause() {
		super.onPause();
		handler.removeCallbacks(statusTick);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (pci != null) pci.setListener(null);
	}

	@Override
	public void onBackPressed() {
		cancel();
	}

	private void updateConnection() {
		if (pci.isConnected()) {
			b.netsCardPaymentConnicon.setImageResource(R.drawable.check);
			b.netsCardPaymentConntext.setText("Yhteys maksupäätteeseen OK");
		} else {
			b.netsCardPaymentConnicon.setImageResource(pci.failedFatally() ? R.drawable.no_entry : R.drawable.warning);
			b.netsCardPaymentConntext.setText("Ei yhteyttä maksupäätteeseen: " + pci.getLastError());
		}
		// The pay button is enabled only while no transaction runs, none has been approved and the
		// terminal is connected.
		b.netsCardPaymentOk.setEnabled(!inProgress && receipt == null && pci.isConnected());
	}

	private void startTransaction() {
		// Guards both the button and the auto tick against a second charge.
		if (inProgress || receipt != null) return;
		// The code is read only when forced offline is checked; otherwise an empty code is passed,
		// which the service sends as a normal payment.
		String authCode = b.netsCardPaymentForceoffline.isChecked() ? b.netsCardPaymentAuthcode.getText().toString().trim() : "";
		if (b.netsCardPaymentForceoffline.isChecked() && authCode.isEmpty()) {
			b.netsCardPaymentAuthcode.setError("Anna valtuutuskoodi");
			return;
		}
		// Set before sending, so an auto screen never retries, even when sending throws.
		started = true;
		try {
			if (refund) pci.refund(amountCents);
			else pci.purchase(amountCents, test, authCode);
			// Set only after the command was handed to the service. An IOException (no connection)
			// leaves the screen idle and shows the error text instead.
			inProgress = true;
			b.netsCardPaymentDisplay.setText("Odotetaan maksupäätettä...");
			log.info((refund ? "Refund " : "Purchase ") + amountCents + " started" + (authCode.isEmpty() ? "" : " (offline)"));
		} catch (IOException e) {
			b.netsCardPaymentDisplay.setText(e.getMessage());
		}
		updateConnection();
	}

	private void cancel() {
		// Back or cancel after an approval still returns the receipt, so an approved payment is
		// never reported as cancelled.
		if (receipt != null) {
			finishApproved();
			return;
		}
		// The terminal gets a cancel command only when a transaction is running; otherwise the
		// screen just closes.
		if (inProgress) pci.cancel();
		log.info("Card transaction cancelled by user");
		setResult(RESULT_CANCELED);
		finish();
	}

	private void finishApproved() {
		Intent data = new Intent();
		data.putExtra(RESULT_RECEIPT, receipt);
		setResult(RESULT_OK, data);
		finish();
	}

	@Override
	public void onDisplay(final String text) {
		runOnUiThread(() -> b.netsCardPaymentDisplay.setText(text));
	}

	@Override
	public void onResult(final boolean approved, final String terminalReceipt, final String error) {
		runOnUiThread(() -> {
			// Results that arrive while no transaction runs are dropped, such as the failed result
			// the service reports on every lost connection.
			if (!inProgress) return;
			inProgress = false;
			if (approved) {
				receipt = terminalReceipt;
				log.info("Card transaction approved");
				b.netsCardPaymentDisplay.setText("Hyväksytty");
				// Auto mode returns the receipt at once, without waiting for the driver to press
				// the success button.
				if (auto) {
					finishApproved();
					return;
				}
				b.netsCardPaymentOkSuccess.setVisibility(View.VISIBLE);
			} else {
				log.warn("Card transaction not approved: " + error);
				b.netsCardPaymentDisplay.setText("Ei hyväksytty: " + error);
			}
			updateConnection();
		});
	}
}
