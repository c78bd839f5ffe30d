/*
 * Registers a pre-orders handler on apecomm0, sends one request, and shows a wait text until the
 * handler delivers an answer on the UI thread. showOrders parses that answer with
 * OpenOrdersActivity.parseOrders and splits the orders by day. A tapped order is rebuilt as ORDER
 * XML and opened read-only. No refresh is scheduled, so the list changes only when the handler
 * receives an answer; the handler is cleared in onDestroy.
 */
package fi.dallatra.helsinki.limo.driver.tds;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import fi.dallatra.helsinki.limo.driver.AppGlobals;
import fi.dallatra.helsinki.limo.driver.BaseActivity;
import fi.dallatra.helsinki.limo.driver.R;
import fi.dallatra.helsinki.limo.driver.comm.ApeCommException;
import fi.dallatra.helsinki.limo.driver.comm.IApeCommHandler;
import fi.dallatra.helsinki.limo.driver.databinding.ActivityPreOrdersBinding;
import fi.dallatra.helsinki.limo.driver.util.ApeFormat;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.LogManager;
import org.apache.log4j.Logger;

/**
 * Pre-orders (ennakot) of dispatch, grouped by pick-up day. A pre-order opens read-only in
 * OrderAcceptActivity.
 */
public class PreOrdersActivity extends BaseActivity {
	private static final Logger log = LogManager.getLogger("PreOrdersActivity");
	// Tags OrderAcceptActivity reads; those a pre-order line does not carry stay empty.
	private static final String[] EMPTY_TAGS = { "CUST_NAME", "CUST_PHONE", "TUNNISTE", "KOHDE_OSOITE", "CUSTOMER_COMPANY_INFO",
			"DRIVERS_PRICE", "FLIGHT_NUMBER", "DRIVERS_INFO", "PASSENGER_LAST_NAME", "PASSENGER_FIRST_NAME",
			"PASSENGER_COMPANY_INFO", "PASSENGER_PHONE" };

	private ActivityPreOrdersBinding binding;
	/**
	 * days and ordersByDay are parallel lists: index i in each is group position i in the list.
	 */
	private final List<String> days = new ArrayList<String>();
	private final List<List<String[]>> ordersByDay = new ArrayList<List<String[]>>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		binding = ActivityPreOrdersBinding.inflate(getLayoutInflater());
		setContentView(binding.getRoot());
		// Both the no-orders text and the list stay hidden until an answer arrives, leaving only
		// the wait text.
		binding.preordersNoordersText.setVisibility(View.GONE);
		binding.preordersListview.setVisibility(View.GONE);

		binding.preordersListview.setOnChildClickListener((parent, v, groupPosition, childPosition, id) -> {
			showOrder(ordersByDay.get(groupPosition).get(childPosition));
			return true;
		});

		AppGlobals.Comm.get("apecomm0").setPreOrdersHandler(new IApeCommHandler() {
			@Override
			public void handlePreOrders(final String carQue) {
				runOnUiThread(() -> showOrders(carQue));
			}
		});
		try {
			AppGlobals.Comm.get("apecomm0").getPreOrders();
		} catch (ApeCommException ex) {
			log.warn("getPreOrders: " + ex.getMessage());
			// If the request cannot be sent, the wait text becomes the error text and nothing else
			// changes.
			binding.preordersWaitText.setText(R.string.error_retrieving_data);
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		AppGlobals.Comm.get("apecomm0").setPreOrdersHandler(null);
	}

	private void showOrders(String carQue) {
		days.clear();
		ordersByDay.clear();
		for (String[] order : OpenOrdersActivity.parseOrders(carQue)) {
			// The day is the first ten characters of the due date, which is the date part of an
			// SQL date-time; a shorter due date is used whole. Days keep the order in which they
			// first appear in the answer, not sorted order.
			String day = order[2].length() >= 10 ? order[2].substring(0, 10) : order[2];
			if (!days.contains(day)) {
				days.add(day);
				ordersByDay.add(new ArrayList<String[]>());
			}
			ordersByDay.get(days.indexOf(day)).add(order);
		}
		binding.preordersWaitText.setVisibility(View.GONE);
		binding.preordersNoordersText.setVisibility(days.isEmpty() ? View.VISIBLE : View.GONE);
		binding.preordersListview.setVisibility(days.isEmpty() ? View.GONE : View.VISIBLE);
		// A new adapter is set each time. It reads ordersByDay by reference, and its group count
		// matches days.
		binding.preordersListview.setAdapter(new PreOrdersAdapter());
		// Every day starts expanded.
		for (int i = 0; i < days.size(); i++)
			binding.preordersListview.expandGroup(i);
	}

	/** OrderAcceptActivity shows an order from its XML, so the line is given in that form. */
	private void showOrder(String[] order) {
		StringBuilder xml = new StringBuilder("<ORDER>");
		appendTag(xml, "ID", order[0]);
		appendTag(xml, "ALUE", order[1]);
		appendTag(xml, "DUEDATE", order[2]);
		appendTag(xml, "OSOITE", order[3]);
		appendTag(xml, "SELITE", order[4]);
		appendTag(xml, "CUSTOMERCOUNT", order[5]);
		appendTag(xml, "ENNAKKO", "1");
		appendTag(xml, "ACCEPT_TIMEOUT", "0");
		for (String tag : EMPTY_TAGS)
			appendTag(xml, tag, "");
		xml.append("</ORDER>");

		Intent intent = new Intent(getApplicationContext(), OrderAcceptActivity.class);
		intent.putExtra(OrderAcceptActivity.EXTRA_ORDERXML_TO_DISPLAY, xml.toString());
		intent.putExtra(OrderAcceptActivity.EXTRA_ORDERID_TO_DISPLAY, order[0]);
		intent.putExtra(OrderAcceptActivity.EXTRA_READONLY_DISPLAY, true);
		startActivity(intent);
	}

	private static void appendTag(StringBuilder xml, String tag, String value) {
		// Values go through ApeFormat.escapeXml before they are placed between the tags. Tag names
		// are written as given.
		xml.append('<').append(tag).append('>').append(ApeFormat.escapeXml(value)).append("</").append(tag).append('>');
	}

	private class PreOrdersAdapter extends GroupedListAdapter<String[]> {
		PreOrdersAdapter() {
			super(ordersByDay);
		}

		@Override
		public Object getGroup(int groupPosition) {
			// Groups are the day strings, not the order lists GroupedListAdapter would return.
			return days.get(groupPosition);
		}

		@Override
		public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
			if (convertView == null)
				convertView = getLayoutInflater().inflate(android.R.layout.simple_expandable_list_item_1, parent, false);
			((TextView) convertView.findViewById(android.R.id.text1)).setText(days.get(groupPosition));
			return convertView;
		}

		@Override
		public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
			// Child rows use the same layout and fields as the open-orders list.
			return OpenOrdersActivity.orderRow(getLayoutInflater(), parent, getChild(groupPosition, childPosition));
		}
	}
}
