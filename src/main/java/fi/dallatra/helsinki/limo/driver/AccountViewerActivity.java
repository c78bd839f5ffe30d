/*
 * Lets the driver ask dispatch for an account or fuel report over a PIN and a date range, show the
 * fee table in use, and print whatever the info field holds. The two Calendar fields hold the
 * range; the date pickers change them in place and showDates redraws both labels. requestReport
 * installs a reply handler on apecomm0 before sending, and the reply replaces the info field text
 * on the main thread. print reads the info field back, so it prints a report, the fee table or the
 * wait text, whichever is shown.
 */
package fi.dallatra.helsinki.limo.driver;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.widget.TextView;
import android.widget.Toast;


import fi.dallatra.helsinki.limo.driver.comm.ApeComm;
import fi.dallatra.helsinki.limo.driver.comm.ApeCommException;
import fi.dallatra.helsinki.limo.driver.comm.ApeCommProtocol;
import fi.dallatra.helsinki.limo.driver.comm.IApeCommHandler;
import fi.dallatra.helsinki.limo.driver.databinding.ActivityAccountViewerBinding;
import fi.dallatra.helsinki.limo.driver.printer.ReceiptFormatter;
import fi.dallatra.helsinki.limo.driver.util.ApeAndroid;
import fi.dallatra.helsinki.limo.driver.util.ApeUtil;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import org.apache.log4j.Logger;

/**
 * Reports: the driver's account report (and fuel report) from dispatch for a PIN and a date range,
 * and the fee table in use. What is shown in the info field can be printed.
 */
public class AccountViewerActivity extends BaseActivity {
    private final Logger log = Logger.getLogger("AccountViewerActivity");
    private final SimpleDateFormat showFormat = new SimpleDateFormat("dd.MM.yyyy", Locale.getDefault());
    /**
     * Dates go to dispatch in yyyy-MM-dd under Locale.ROOT, so digits and field order never follow
     * the device locale; showFormat is only for the on-screen labels.
     */
    private final SimpleDateFormat sendFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT);
    private ActivityAccountViewerBinding binding;
    /**
     * Both start as "now", including the current time of day; the pickers change only year, month
     * and day, so each keeps the time of day it was created with.
     */
    private final Calendar start = Calendar.getInstance();
    private final Calendar end = Calendar.getInstance();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAccountViewerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setSupportActionBar(binding.toolbarMain.getRoot());
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            setToolbarInfo();
        }

        // Default range: from the first day of this month to today.
        start.set(Calendar.DAY_OF_MONTH, 1);
        // Runs after start has been moved to day 1, so the labels show the default range.
        showDates();
        binding.accountStartdateValue.setOnClickListener(v -> pickDate(start));
        binding.accountEnddateValue.setOnClickListener(v -> pickDate(end));

        binding.accountGetinfoButton.setOnClickListener(v -> requestReport(false));
        binding.accountPolttoaine.setOnClickListener(v -> requestReport(true));
        binding.accountFeesButton.setOnClickListener(v -> binding.accountInfofield.setText(feeTableText()));
        binding.accountPrintButton.setOnClickListener(v -> print());
    }

    private void pickDate(final Calendar c) {
        // DatePickerDialog and Calendar both count months from 0, so m goes to c.set unchanged:
        // picking 15 March gives m = 2 and Calendar.MONTH 2.
        new DatePickerDialog(this, (view, y, m, d) -> {
            c.set(y, m, d);
            showDates();
        }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH)).show();
    }

    private void showDates() {
        binding.accountStartdateValue.setText(showFormat.format(start.getTime()));
        binding.accountEnddateValue.setText(showFormat.format(end.getTime()));
    }

    /** Account report (handleAccountReport) or fuel report (handleFuelReport) for the PIN and dates. */
    private void requestReport(boolean fuel) {
        String pin = binding.accountPinValue.getText().toString().trim();
        if (pin.isEmpty()) {
            binding.accountPinValue.setError("Anna PIN");
            return;
        }
        if (start.after(end)) {
            ApeAndroid.showDialogOk(getString(R.string.error_title), "Alkupäivä on loppupäivän jälkeen", this);
            return;
        }
        ApeUtil.hideKeyboard(this, binding.accountPinValue);
        final TextView info = binding.accountInfofield;
        // A new handler is installed on every request. The text is posted through runOnUiThread so
        // that it reaches the view on the main thread whatever thread calls the handler.
        IApeCommHandler handler = new IApeCommHandler() {
            @Override
            public void handleAccountReport(String text) {
                runOnUiThread(() -> info.setText(text));
            }

            @Override
            public void handleFuelReport(String text) {
                runOnUiThread(() -> info.setText(text));
            }
        };
        // CommMap.get returns null when no connection has this name.
        ApeComm comm = AppGlobals.Comm.get("apecomm0");
        try {
            String from = sendFormat.format(start.getTime());
            String to = sendFormat.format(end.getTime());
            if (fuel) {
                // The handler is set before the request goes out, so a reply is never left without
                // a handler.
                comm.setHandler(ApeCommProtocol.FUELREPORT, handler);
                comm.getFuelReport(pin, from, to);
            } else {
                comm.setAccountReporthandler(handler);
                comm.getAccountReport(pin, from, to);
            }
            // The wait text is set only after the request was sent without an exception; on
            // ApeCommException the previous text stays and an error dialog is shown.
            info.setText(R.string.wait_a_moment);
        } catch (ApeCommException ex) {
            log.error("account report", ex);
            ApeAndroid.showDialogOk(getString(R.string.error_title), "Ei yhteyttä keskukseen", this);
        }
    }

    /** The fee table in use: initial fees, waiting price, per-km fees by class and the extras. */
    private String feeTableText() {
        // FeeTable returns 0 for a missing key, so an absent price prints as 0.00 (with the device
        // locale's decimal separator) rather than failing.
        StringBuilder sb = new StringBuilder("TAKSATAULUKKO\n");
        sb.append(String.format(Locale.getDefault(), "Perusmaksu arki: %.2f €\n", FeeTable.getInitialFee("perus1")));
        sb.append(String.format(Locale.getDefault(), "Perusmaksu yö/vkl: %.2f €\n", FeeTable.getInitialFee("perus2")));
        sb.append(String.format(Locale.getDefault(), "Odotus: %.2f €/h\n", FeeTable.getInitialFee("odotus")));
        List<String> fees = FeeTable.getFeeLabels();
        // Label i pairs with key "taksa" + (i + 1): labels ["1", "4"] are shown with the prices of
        // taksa1 and taksa2.
        for (int i = 0; i < fees.size(); i++)
            sb.append(String.format(Locale.getDefault(), "Taksa %s: %.2f €/km\n", fees.get(i), FeeTable.getFee("taksa" + (i + 1))));
        List<String> extras = FeeTable.getExtraLabels();
        for (int i = 0; i < extras.size(); i++)
            sb.append(String.format(Locale.getDefault(), "%s: %.2f €\n", extras.get(i), FeeTable.getExtraPrice("extra" + (i + 1))));
        return sb.toString();
    }

    private void print() {
        String text = binding.accountInfofield.getText().toString();
        // An empty or whitespace-only field prints nothing, not even the header.
        if (text.trim().isEmpty()) return;
        try {
            ReceiptFormatter rf = ReceiptFormatter.getForModel(AppGlobals.Conf.optString("BT.Printer.Model"));
            rf.printL("RAPORTTI " + binding.accountStartdateValue.getText() + " - " + binding.accountEnddateValue.getText());
            rf.printUnderline();
            // The limit -1 keeps trailing empty strings, so "a\nb\n" prints three lines, the last
            // one blank.
            for (String line : text.split("\n", -1)) rf.printL(line);
            rf.feed(3);
            // The same formatted text is sent to both the Bluetooth printer and the Nets terminal.
            rf.sendToPrinter(AppGlobals.Printer);
            rf.sendToNetsPrinter(AppGlobals.NetsPCI);
        } catch (IOException ex) {
            log.error("print report", ex);
            Toast.makeText(this, R.string.printer_bt_error, Toast.LENGTH_LONG).show();
        }
    }
}
