/*
 * Lists the stored receipt files by save time, newest first. receiptFiles keeps the same order as
 * the list rows, so a click maps straight to a file name. A click reads the file, shows it in a
 * dialog, and can send the same text to the printer again. The empty button only reveals the PIN
 * field; emptyArchive checks the entered PIN against the session's UserPIN, deletes every listed
 * file on a match, and reloads.
 */
package fi.dallatra.helsinki.limo.driver.tds;

import android.app.AlertDialog;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import fi.dallatra.helsinki.limo.driver.AppGlobals;
import fi.dallatra.helsinki.limo.driver.BaseActivity;
import fi.dallatra.helsinki.limo.driver.R;
import fi.dallatra.helsinki.limo.driver.databinding.ActivityReceiptArchiveBinding;
import fi.dallatra.helsinki.limo.driver.printer.ReceiptFormatter;
import fi.dallatra.helsinki.limo.driver.util.ApeAndroid;
import fi.dallatra.helsinki.limo.driver.util.ApeFormat;
import fi.dallatra.helsinki.limo.driver.util.ApeUtil;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.apache.log4j.LogManager;
import org.apache.log4j.Logger;

/**
 * Receipt archive: the receipts Receipt stored as receipt_<millis>.sto, newest first. A receipt
 * opens as text and can be printed again. Emptying the archive asks for the driver's PIN.
 */
public class ReceiptArchiveNew extends BaseActivity {
	private static final Logger log = LogManager.getLogger("ReceiptArchiveNew");

	private ActivityReceiptArchiveBinding binding;
	private final List<String> receiptFiles = new ArrayList<String>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		binding = ActivityReceiptArchiveBinding.inflate(getLayoutInflater());
		setContentView(binding.getRoot());

		binding.receiptArchivePinLayout.setVisibility(View.GONE);
		binding.receiptsBackButton.setOnClickListener(v -> finish());
		binding.receiptsEmptyButton.setOnClickListener(v -> binding.receiptArchivePinLayout.setVisibility(View.VISIBLE));
		binding.receiptArchivePinSend.setOnClickListener(v -> emptyArchive(binding.receiptArchivePinEdit.getText().toString()));
		binding.receiptsListview.setOnItemClickListener((parent, view, position, id) -> showReceipt(receiptFiles.get(position)));
		loadReceipts();
	}

	private void loadReceipts() {
		receiptFiles.clear();
		// The list is rebuilt from the storage listing for the "receipt_" prefix on every load.
		receiptFiles.addAll(Arrays.asList(AppGlobals.AFS.storageListFiles("receipt_")));
		// Names carry the save time in milliseconds; newest first.
		Collections.sort(receiptFiles, (a, b) -> Long.compare(savedAt(b), savedAt(a)));

		List<String> rows = new ArrayList<String>();
		for (String file : receiptFiles)
			rows.add(ApeFormat.dateTimeFormat().format(new Date(savedAt(file))));
		binding.receiptsListview.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, rows));
		binding.receiptsNoReceiptsText.setVisibility(receiptFiles.isEmpty() ? View.VISIBLE : View.GONE);
	}

	private static long savedAt(String fileName) {
		try {
			// The text between "receipt_" and ".sto" is the save time. Example: receipt_1234.sto
			// gives 1234. A name whose middle is not a number gives 0, so it sorts last.
			return Long.parseLong(fileName.substring("receipt_".length(), fileName.length() - ".sto".length()));
		} catch (NumberFormatException ex) {
			return 0;
		}
	}

	private void showReceipt(String fileName) {
		final String text;
		try {
			// Any failure while opening or reading is logged, and no dialog is shown.
			InputStream is = AppGlobals.AFS.openMiscFile(fileName);
			text = ApeUtil.streamReadToEnd(is);
			is.close();
		} catch (Exception ex) {
			log.error("showReceipt " + fileName, ex);
			return;
		}
		TextView receiptText = new TextView(this);
		// Monospace keeps fixed-width receipt columns lined up.
		receiptText.setTypeface(Typeface.MONOSPACE);
		receiptText.setText(text);
		new AlertDialog.Builder(this, R.style.MyAlertDialogStyle)
				.setView(receiptText)
				.setPositiveButton("Tulosta", (dialog, which) -> printReceipt(text))
				.setNegativeButton(R.string.cancel, null)
				.show();
	}

	private void printReceipt(String text) {
		try {
			// The formatter is chosen by the configured BT.Printer.Model. The text goes to
			// AppGlobals.Printer and then to AppGlobals.NetsPCI. A failure at any of these steps
			// shows the printer_bt_error message.
			ReceiptFormatter rf = ReceiptFormatter.getForModel(AppGlobals.Conf.optString("BT.Printer.Model"));
			rf.load(text);
			rf.sendToPrinter(AppGlobals.Printer);
			rf.sendToNetsPrinter(AppGlobals.NetsPCI);
		} catch (Exception ex) {
			log.error("printReceipt", ex);
			ApeAndroid.showDialogOk(R.string.error_title, R.string.printer_bt_error, this);
		}
	}

	private void emptyArchive(String pin) {
		// The field is cleared whatever the outcome, so after a wrong PIN the driver must type it
		// again.
		ApeUtil.hideKeyboard(this, binding.receiptArchivePinEdit);
		binding.receiptArchivePinEdit.setText("");
		if (!pin.equals(AppGlobals.Comm.get("apecomm0").getSessionInfo().UserPIN)) {
			ApeAndroid.showDialogOk(getString(R.string.error_title), "Väärä PIN", this);
			return;
		}
		// Deletes the files as they were listed at the last load, not from a fresh listing.
		for (String file : receiptFiles)
			AppGlobals.AFS.deleteFile(file);
		log.info("Receipt archive emptied, " + receiptFiles.size() + " receipts");
		// The PIN field is hidden again and the list is reloaded; the no-receipts text shows once
		// nothing is left.
		binding.receiptArchivePinLayout.setVisibility(View.GONE);
		loadReceipts();
	}
}
