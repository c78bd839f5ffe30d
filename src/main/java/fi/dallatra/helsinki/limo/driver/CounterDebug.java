/*
 * Shows the debug text of the fee counter handed in through setCounterToInspect and refreshes it
 * once a second while the screen is in front. Without a counter it keeps showing the intent's
 * "debug" string.
 */
package fi.dallatra.helsinki.limo.driver;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;

import fi.dallatra.helsinki.limo.driver.databinding.ActivityCounterDebugBinding;

/**
 * Shows the parts of the fee counter under inspection (FeeCounter.toStringDbg) and refreshes them
 * every second while the meter runs. Without a counter the "debug" extra snapshot is shown.
 */
public class CounterDebug extends Activity {
    /**
     * Static, so it must be set before the activity starts and stays referenced after it closes.
     */
    private static FeeCounter counterToInspect;

    private ActivityCounterDebugBinding binding;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable refresh = new Runnable() {
        @Override
        public void run() {
            show(counterToInspect != null ? counterToInspect.toStringDbg() : getIntent().getStringExtra("debug"));
            handler.postDelayed(this, 1000);
        }
    };

    public static void setCounterToInspect(FeeCounter counter) {
        counterToInspect = counter;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCounterDebugBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // onResume posts refresh at once, so this text is replaced straight away when a counter is
        // set.
        show(getIntent().getStringExtra("debug"));
    }

    @Override
    protected void onResume() {
        super.onResume();
        handler.post(refresh);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Removing the callback stops the loop; without it the runnable would keep rescheduling
        // itself.
        handler.removeCallbacks(refresh);
    }

    /** toStringDbg marks values with <b>/<strong> and separates lines with line separators. */
    private void show(String dbg) {
        if (dbg == null) dbg = "";
        // HTML collapses newlines, so each line separator is turned into <br> to keep the line
        // breaks.
        binding.counterDebug.setText(Html.fromHtml(dbg.replace(System.lineSeparator(), "<br>"), Html.FROM_HTML_MODE_LEGACY));
    }
}
