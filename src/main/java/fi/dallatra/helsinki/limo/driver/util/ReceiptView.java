/*
 * Activity that puts the receipt text into a monospace label. That label text is the only state
 * the later actions read. Printing picks a ReceiptFormatter for the configured printer model,
 * loads the label text into it, sends it to both the Bluetooth printer and the Nets terminal, and
 * closes the screen. The email action opens a modal dialog whose send button dismisses the dialog
 * and, if asked, finishes the activity.
 */
package fi.dallatra.helsinki.limo.driver.util;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import fi.dallatra.helsinki.limo.driver.AppGlobals;
import fi.dallatra.helsinki.limo.driver.R;
import fi.dallatra.helsinki.limo.driver.printer.ReceiptFormatter;

import java.io.IOException;

import org.apache.log4j.Logger;

/**
 * Shows a receipt text (passed via the "receipt" intent extra) and lets the
 * user print it.
 */
public class ReceiptView extends Activity {
    private TextView receiptLabel;
    private Logger log;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
	super.onCreate(savedInstanceState);
	// The theme is applied before setContentView so that the layout is inflated with it; setting
	// it afterwards would not restyle views already created.
	ApeUtil.onActivityCreateSetTheme(this);
	setContentView(R.layout.activity_receipt);
	receiptLabel = (TextView) findViewById(R.id.receiptLabel);
	// With a monospace font every character has the same width, so space-padded columns in the
	// receipt text stay aligned.
	receiptLabel.setTypeface(Typeface.MONOSPACE);
	// If the extra is missing, getStringExtra returns null and the label stays empty.
	receiptLabel.setText(getIntent().getStringExtra("receipt"));
	// The up arrow arrives in onOptionsItemSelected as android.R.id.home.
	getActionBar().setDisplayHomeAsUpEnabled(true);
	this.log = Logger.getLogger("ReceiptView");
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
	// Inflate the menu; this adds items to the action bar if it is present.
	getMenuInflater().inflate(R.menu.menu_receipt_view, menu);
	return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
	int id = item.getItemId();
	// Up simply finishes this activity and returns to whatever screen is below it in the back
	// stack.
	if (id == android.R.id.home) {
	    this.finish();
	    return true;
	}
	return super.onOptionsItemSelected(item);
    }

    /**
     * The View parameter matches the signature of an android:onClick handler in a layout.
     */
    public void close(View view) {
	this.finish();
    }

    public void sendEmail(boolean autoCloseActivity) {
	final Dialog dialog = new Dialog(ReceiptView.this);
	final Activity activity = ReceiptView.this;

	dialog.setContentView(R.layout.dialog_send_receipt_email);

	dialog.setTitle(R.string.send_as_email);
	// Back presses and outside touches do not close the dialog, so only the two buttons can
	// dismiss it.
	dialog.setCancelable(false);

	final EditText etEmailAddy = (EditText) dialog.findViewById(R.id.send_email_address);
	etEmailAddy.setText("");

	Button sendButton = (Button) dialog.findViewById(R.id.email_dialog_send);
	Button cancelButton = (Button) dialog.findViewById(R.id.email_dialog_cancel);

	sendButton.setOnClickListener(new View.OnClickListener() {
	    @Override
	    public void onClick(View v) {
		// The address is read when the button is clicked, not when the dialog is built.
		String recipientEmailAddress = etEmailAddy.getText().toString();
		try {
		    // The dialog is dismissed before the activity finishes, so the activity does not close
		    // while still owning a shown window.
		    dialog.dismiss();
		    if (autoCloseActivity) {
			activity.finish();
		    }
		} catch (Exception e) {
		    // send failed
		    ApeAndroid.showDialogOk(ReceiptView.this.getString(R.string.error_title), ReceiptView.this.getString(R.string.dialog_email_senderror), activity);
		}

	    }
	});

	cancelButton.setOnClickListener(new View.OnClickListener() {
	    @Override
	    public void onClick(View v) {
		dialog.dismiss();
	    }
	});

	dialog.show();
    }

    public void sendReceiptByEmail(View v) {
	// The layout button path always closes the receipt screen after sending.
	sendEmail(true);
    }

    public void onPrintReceipt(View v) {
	try {
	    // The formatter is chosen from the "BT.Printer.Model" config string. Loading the label
	    // text means the printout matches exactly what is on screen.
	    ReceiptFormatter rf = ReceiptFormatter.getForModel(AppGlobals.Conf.optString("BT.Printer.Model"));
	    rf.load(receiptLabel.getText().toString());
	    rf.sendToPrinter(AppGlobals.Printer);
	    // An IOException from either send skips finish(); the screen stays open and shows the
	    // Bluetooth error dialog.
	    rf.sendToNetsPrinter(AppGlobals.NetsPCI);
	    this.finish();
	} catch (IOException ex) {
	    log.error("onPrintReceipt", ex);
	    ApeAndroid.showDialogOk(R.string.error_title, R.string.printer_bt_error, this);
	}
    }

}
