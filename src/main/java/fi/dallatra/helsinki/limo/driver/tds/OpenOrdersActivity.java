/*
 * Shows the open orders and refreshes them on a one-second tick. Each tick counts secondsToRefresh
 * down, sends a new request at zero, and shows the countdown, with an error text when the last
 * send failed. A request only sends; the answer comes later through the open-orders handler on
 * apecomm0, which moves to the UI thread and rebuilds the list. The tick runs only between
 * onResume and onPause, and the handler is cleared in onDestroy. parseOrders and orderRow are
 * shared with PreOrdersActivity.
 */
package fi.dallatra.helsinki.limo.driver.tds;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import fi.dallatra.helsinki.limo.driver.AppGlobals;
import fi.dallatra.helsinki.limo.driver.BaseActivity;
import fi.dallatra.helsinki.limo.driver.R;
import fi.dallatra.helsinki.limo.driver.comm.ApeCommException;
import fi.dallatra.helsinki.limo.driver.comm.IApeCommHandler;
import fi.dallatra.helsinki.limo.driver.databinding.ActivityOpenOrdersBinding;
import fi.dallatra.helsinki.limo.driver.util.ApeAndroid;
import fi.dallatra.helsinki.limo.driver.util.ApeFormat;
import fi.dallatra.helsinki.limo.driver.util.ApeUtil;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.LogManager;
import org.apache.log4j.Logger;

/**
 * Open orders of the dispatch queue (BookinQue), refreshed every REFRESH_SECONDS. Picking one asks
 * dispatch for it; the order then comes as an offer through the TDS order handler (or FAIL).
 */
public class OpenOrdersActivity extends BaseActivity {
	private static final Logger log = LogManager.getLogger("OpenOrdersActivity");
	private static final int REFRESH_SECONDS = 30;

	private ActivityOpenOrdersBinding binding;
	/**
	 * Parsed rows in list order. A click takes field 0, the order id, of the row at the clicked
	 * position.
	 */
	private final List<String[]> orders = new ArrayList<String[]>();
	private final Handler timer = new Handler(Looper.getMainLooper());
	private int secondsToRefresh;
	private boolean requestFailed;

	private final Runnable tick = new Runnable() {
		@Override
		public void run() {
			// This is a pre-decrement. After a request sets 30, the first tick shows 29, and the
			// 30th tick reaches 0, requests again and resets to 30 before the text is drawn.
			if (--secondsToRefresh <= 0)
				requestOrders();
			binding.openOrdersTimer.setText((requestFailed ? getString(R.string.error_retrieving_data) + " " : "") + secondsToRefresh + " s");
			// The runnable reschedules itself every second until onPause removes it.
			timer.postDelayed(this, 1000);
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		binding = ActivityOpenOrdersBinding.inflate(getLayoutInflater());
		setContentView(binding.getRoot());

		binding.openOrdersListview.setOnItemClickListener((parent, view, position, id) -> takeOrder(orders.get(position)[0]));

		AppGlobals.Comm.get("apecomm0").setOpenOrdersHandler(new IApeCommHandler() {
			@Override
			public void handleOpenOrders(final String carQue) {
				runOnUiThread(() -> showOrders(carQue));
			}
		});
	}

	@Override
	public void onResume() {
		super.onResume();
		// A request is sent on every resume, so the list is fresh when the screen returns and the
		// countdown restarts at REFRESH_SECONDS.
		requestOrders();
		timer.postDelayed(tick, 1000);
	}

	@Override
	public void onPause() {
		super.onPause();
		timer.removeCallbacks(tick);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		AppGlobals.Comm.get("apecomm0").setOpenOrdersHandler(null);
	}

	private void requestOrders() {
		secondsToRefresh = REFRESH_SECONDS;
		// requestFailed only reflects whether the request could be sent. An answer that never
		// arrives leaves it false.
		requestFailed = false;
		try {
			AppGlobals.Comm.get("apecomm0").getOpenOrders();
		} catch (ApeCommException ex) {
			log.warn("getOpenOrders: " + ex.getMessage());
			requestFailed = true;
		}
	}

	private void showOrders(String carQue) {
		// orders is refilled in place and a new adapter is set, so click positions always match
		// the rows shown.
		orders.clear();
		orders.addAll(parseOrders(carQue));
		binding.openOrdersListview.setAdapter(new ArrayAdapter<String[]>(this, 0, orders) {
			@Override
			public View getView(int position, View convertView, ViewGroup parent) {
				return orderRow(getLayoutInflater(), parent, getItem(position));
			}
		});
	}

	/** Asks dispatch for the order and leaves the answer to the TDS order handler. */
	private void takeOrder(String orderId) {
		log.info("Open order requested: " + orderId);
		try {
			AppGlobals.Comm.get("apecomm0").getOpenOrder(orderId);
			// The screen closes as soon as the request is sent, without waiting for the answer.
			setResult(RESULT_OK);
			finish();
		} catch (ApeCommException ex) {
			log.error("getOpenOrder", ex);
			ApeAndroid.showDialogOk(getString(R.string.error_title), getString(R.string.error_retrieving_data), this);
		}
	}

	/** Lines id;area;duedate;address;info;persons, as OPENORDERS and PREORDERS send them. */
	static List<String[]> parseOrders(String text) {
		List<String[]> list = new ArrayList<String[]>();
		// Blank or short lines give fewer than six fields and are dropped. The limit -1 keeps
		// trailing empty fields. Example: "7;A2;due;Street 1;;3" gives six fields with an empty
		// info.
		for (String line : text.split("\n")) {
			String[] fields = line.split(";", -1);
			if (fields.length >= 6)
				list.add(fields);
		}
		return list;
	}

	/** An order row: area, pick-up clock time, address and info, persons. */
	static View orderRow(LayoutInflater inflater, ViewGroup parent, String[] order) {
		// The night theme selects the dark row layout; any other theme gets the day layout.
		View row = inflater.inflate(ApeUtil.getTheme() == ApeUtil.THEME_NIGHT ? R.layout.openorders_list_group : R.layout.openorders_list_group_day, parent, false);
		// If the due date does not parse as an SQL date-time, the raw text is shown and the
		// failure is only logged at debug level.
		String clock = order[2];
		try {
			clock = ApeFormat.clockFormat().format(ApeFormat.sqlDateTimeFormat().parse(order[2]));
		} catch (Exception ex) {
			log.debug("duedate " + order[2]);
		}
		((TextView) row.findViewById(R.id.oolg_area)).setText(order[1]);
		((TextView) row.findViewById(R.id.oolg_clocktime)).setText(clock);
		((TextView) row.findViewById(R.id.oolg_desc)).setText(order[3] + (order[4].isEmpty() ? "" : ", " + order[4]));
		((TextView) row.findViewById(R.id.oolg_persons)).setText(order[5]);
		return row;
	}
}
