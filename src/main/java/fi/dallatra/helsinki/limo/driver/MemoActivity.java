/*
 * Keeps one free-text memo in the private preferences file "memo". onCreate loads the saved text
 * into the text area. The buttons insert the current time at the cursor, save the text with a
 * timestamp, clear it after a confirmation dialog, or print it. The date button also serves as the
 * label for the last save time, which showSavedDate refreshes after every load, save and delete.
 * Printing builds a receipt line by line through ReceiptFormatter and sends the same content to
 * both configured printers.
 */
package fi.dallatra.helsinki.limo.driver;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.Toast;

import fi.dallatra.helsinki.limo.driver.databinding.ActivityMemoBinding;
import fi.dallatra.helsinki.limo.driver.printer.ReceiptFormatter;
import fi.dallatra.helsinki.limo.driver.util.ApeAndroid;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.apache.log4j.Logger;

/**
 * The driver's own memo, kept on the device (preferences "memo"). The date button puts the
 * present time into the text; the memo can be saved, deleted and printed on the receipt printer.
 */
public class MemoActivity extends BaseActivity {
    private static final String PREFS = "memo";
    private final Logger log = Logger.getLogger("MemoActivity");
    /**
     * One formatter is shared by the date button, the saved-time label and the print header, so
     * all three show day.month.year hours:minutes in the same form.
     */
    private final SimpleDateFormat dateFormat = new SimpleDateFormat("dd.MM.yyyy HH:mm", Locale.getDefault());
    private ActivityMemoBinding binding;
    private SharedPreferences prefs;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMemoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        prefs = getSharedPreferences(PREFS, Context.MODE_PRIVATE);

        binding.memoTextarea.setText(prefs.getString("text", ""));
        showSavedDate();
        binding.memoDate.setOnClickListener(v -> {
            // Insert the present time at the cursor, e.g. to start a new note.
            int at = Math.max(binding.memoTextarea.getSelectionStart(), 0);
            binding.memoTextarea.getText().insert(at, dateFormat.format(new Date()) + " ");
        });
        binding.memoSaveButton.setOnClickListener(v -> save());
        binding.memoDeleteButton.setOnClickListener(v ->
                ApeAndroid.showDialog2Input("Muistio", "Poistetaanko muistion teksti?", this, (dialog, which) -> {
                    binding.memoTextarea.setText("");
                    // clear() removes both the text and the save time, so showSavedDate then falls
                    // back to showing the current time.
                    prefs.edit().clear().apply();
                    showSavedDate();
                }));
        binding.memoPrintButton.setOnClickListener(v -> print());
        binding.memoBackButton.setOnClickListener(v -> finish());
    }

    private void save() {
        // Text and save time go in one editor commit; apply() writes asynchronously, so the toast
        // does not wait for the disk write.
        prefs.edit().putString("text", binding.memoTextarea.getText().toString())
                .putLong("saved", System.currentTimeMillis()).apply();
        showSavedDate();
        Toast.makeText(this, "Muistio tallennettu", Toast.LENGTH_SHORT).show();
    }

    private void showSavedDate() {
        // Zero means never saved or just cleared; the label then shows the current time instead of
        // a save time.
        long saved = prefs.getLong("saved", 0);
        binding.memoDate.setText(saved > 0 ? dateFormat.format(new Date(saved)) : dateFormat.format(new Date()));
    }

    private void print() {
        try {
            ReceiptFormatter rf = ReceiptFormatter.getForModel(AppGlobals.Conf.optString("BT.Printer.Model"));
            rf.printL("MUISTIO " + dateFormat.format(new Date()));
            rf.printUnderline();
            // The -1 limit keeps trailing empty strings, so blank lines at the end still feed
            // paper, e.g. "a\n\n" gives three printed lines: "a", "" and "".
            for (String line : binding.memoTextarea.getText().toString().split("\n", -1)) rf.printL(line);
            rf.feed(3);
            rf.sendToPrinter(AppGlobals.Printer);
            // Any IOException from either send lands in the catch below, so a failure on the first
            // printer also skips the second.
            rf.sendToNetsPrinter(AppGlobals.NetsPCI);
        } catch (IOException ex) {
            log.error("print memo", ex);
            Toast.makeText(this, R.string.printer_bt_error, Toast.LENGTH_LONG).show();
        }
    }
}
