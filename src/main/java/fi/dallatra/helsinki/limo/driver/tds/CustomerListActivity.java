/*
 * Reads the reservation from the intent and groups its route points into
 * reservation.groupedRoutePoints. It shows the groups in an expandable list with every group
 * opened. When the "driving" extra is true, tapping a customer opens a choice dialog. The choice
 * goes through setPointState, which changes the point in memory and its
 * vehicle_reservations_routepoints row. The adapter reads the same grouped lists, so
 * notifyDataSetChanged is enough to show the new state, and returnReservation then sets the result
 * again.
 */
package fi.dallatra.helsinki.limo.driver.tds;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import fi.dallatra.helsinki.limo.driver.ApeLocationService;
import fi.dallatra.helsinki.limo.driver.AppGlobals;
import fi.dallatra.helsinki.limo.driver.BaseActivity;
import fi.dallatra.helsinki.limo.driver.R;
import fi.dallatra.helsinki.limo.driver.databinding.ActivityCustomerListBinding;
import fi.dallatra.helsinki.limo.driver.util.ApeFormat;

import java.util.ArrayList;
import java.util.Date;

import org.apache.log4j.LogManager;
import org.apache.log4j.Logger;

/**
 * Customer list of a route-list reservation: its route points grouped by address. While driving,
 * each point can be marked picked up, delivered or no-show (TDS.CUSTOMER_* states). The updated
 * reservation is always returned as "reservation", whatever the result code.
 */
public class CustomerListActivity extends BaseActivity {
	private static final Logger log = LogManager.getLogger("CustomerListActivity");
	/**
	 * ACTION_LABELS and ACTION_STATES are parallel arrays. The dialog's item index picks the state
	 * at the same index, so both must keep the same order and length.
	 */
	private static final String[] ACTION_LABELS = { "Noudettu", "Toimitettu", "Ei paikalla" };
	private static final String[] ACTION_STATES = { TDS.CUSTOMER_NOUDETTU, TDS.CUSTOMER_TOIMITETTU, TDS.CUSTOMER_POIKKEAMA };

	private ActivityCustomerListBinding binding;
	private Reservation reservation;
	private CustomerListAdapter adapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		binding = ActivityCustomerListBinding.inflate(getLayoutInflater());
		setContentView(binding.getRoot());

		reservation = (Reservation) getIntent().getSerializableExtra("reservation");
		final boolean driving = getIntent().getBooleanExtra("driving", false);
		// Grouping must run before the adapter is built, because CustomerListAdapter hands
		// groupedRoutePoints to GroupedListAdapter in its constructor.
		groupRoutePoints();
		// Setting the result at once means the caller gets the grouped reservation even when the
		// driver backs out without changing anything.
		returnReservation();

		adapter = new CustomerListAdapter();
		binding.customerListview.setAdapter(adapter);
		// Groups start expanded, so every customer is visible without tapping a header.
		for (int i = 0; i < adapter.getGroupCount(); i++)
			binding.customerListview.expandGroup(i);

		binding.customerListview.setOnChildClickListener((parent, v, groupPosition, childPosition, id) -> {
			// Outside driving, a tap does nothing, but returning true still consumes the click.
			if (driving)
				askState(adapter.getChild(groupPosition, childPosition));
			return true;
		});
	}

	/** Points at the same street and city form one group, in route order. */
	private void groupRoutePoints() {
		// The grouping is rebuilt from scratch on every call. With no route points it stays an
		// empty list rather than null, so the adapter always has a list to read.
		reservation.groupedRoutePoints = new ArrayList<ArrayList<RoutePoint>>();
		if (reservation.routePoints == null)
			return;
		for (RoutePoint rp : reservation.routePoints) {
			ArrayList<RoutePoint> group = null;
			for (ArrayList<RoutePoint> g : reservation.groupedRoutePoints) {
				// String.valueOf turns a null street or city into the same text, so points with
				// null streets in one city share a group instead of throwing. Example: points at
				// A/Helsinki, B/Helsinki and A/Helsinki give groups [1,3] and [2], ordered by
				// first appearance.
				if (String.valueOf(g.get(0).street).equals(String.valueOf(rp.street))
						&& String.valueOf(g.get(0).city).equals(String.valueOf(rp.city)))
					group = g;
			}
			if (group == null) {
				group = new ArrayList<RoutePoint>();
				reservation.groupedRoutePoints.add(group);
			}
			group.add(rp);
		}
	}

	private void askState(final RoutePoint rp) {
		new AlertDialog.Builder(this, R.style.MyAlertDialogStyle)
				.setTitle(rp.customerName)
				.setItems(ACTION_LABELS, (dialog, which) -> {
					setPointState(rp, ACTION_STATES[which]);
					// Delivering at a destination delivers every customer picked up for it.
					if (TDS.CUSTOMER_TOIMITETTU.equals(ACTION_STATES[which]) && blank(rp.destinationExportId)) {
						// Only reached for a point with no destinationExportId. Every other point
						// whose destinationExportId equals this point's exportId, and which is
						// still picked up, is delivered too. Points in any other state, such as
						// no-show, are left as they are.
						for (RoutePoint other : reservation.routePoints) {
							if (String.valueOf(rp.exportId).equals(other.destinationExportId)
									&& TDS.CUSTOMER_NOUDETTU.equals(other.pointState))
								setPointState(other, TDS.CUSTOMER_TOIMITETTU);
						}
					}
					// This refreshes the state labels, and the result is set again so the caller
					// sees the new states.
					adapter.notifyDataSetChanged();
					returnReservation();
				})
				.setNegativeButton(R.string.cancel, null)
				.show();
	}

	private void setPointState(RoutePoint rp, String state) {
		log.info("Route point " + rp.id + " (" + rp.customerName + ") state " + rp.pointState + " -> " + state);
		rp.pointState = state;
		// The change is stamped with the current time in SQL date-time format and with
		// ApeLocationService's latitude and longitude. These are the values the update below
		// writes.
		rp.actualTime = ApeFormat.sqlDateTimeFormat().format(new Date());
		rp.actualLat = String.valueOf(ApeLocationService.latitude);
		rp.actualLon = String.valueOf(ApeLocationService.longitude);
		rp.changed = true;
		// A failing database update is only logged. The in-memory point has already changed and
		// still goes back to the caller.
		try {
			// The row is matched on both routepoints_id and the reservation's exportSystemId.
			AppGlobals.Database.getDatabase().execSQL("UPDATE vehicle_reservations_routepoints SET routepoints_point_state=?,"
					+ " routepoints_actual_time=?, routepoints_actual_lat=?, routepoints_actual_lon=?"
					+ " WHERE routepoints_id=? AND reservations_export_system_id=?",
					new Object[] { rp.pointState, rp.actualTime, rp.actualLat, rp.actualLon, rp.id, reservation.exportSystemId });
		} catch (Exception ex) {
			log.error("setPointState", ex);
		}
	}

	private void returnReservation() {
		setResult(RESULT_OK, new Intent().putExtra("reservation", reservation));
	}

	private static boolean blank(String s) {
		return s == null || s.isEmpty();
	}

	/**
	 * Maps a point state to its display label. Any state not listed, null included, reads as
	 * Toimittamatta.
	 */
	private static String stateLabel(String state) {
		if (TDS.CUSTOMER_TOIMITETTU.equals(state)) return "Toimitettu";
		if (TDS.CUSTOMER_NOUDETTU.equals(state)) return "Noudettu";
		if (TDS.CUSTOMER_POIKKEAMA.equals(state)) return "Poikkeama";
		if (TDS.CUSTOMER_PERUTTU.equals(state)) return "Peruttu";
		if (TDS.CUSTOMER_VIRHE.equals(state)) return "Virhe";
		return "Toimittamatta";
	}

	private class CustomerListAdapter extends GroupedListAdapter<RoutePoint> {
		CustomerListAdapter() {
			super(reservation.groupedRoutePoints);
		}

		@Override
		public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
			// When the list passes in a convertView, the row is reused and only its text is reset.
			if (convertView == null)
				convertView = getLayoutInflater().inflate(android.R.layout.simple_expandable_list_item_1, parent, false);
			// The header shows the time, street and city of the group's first point. A group is
			// never empty, because groupRoutePoints adds a point to each group it creates.
			RoutePoint first = getChild(groupPosition, 0);
			((TextView) convertView.findViewById(android.R.id.text1)).setText(first.time + "  " + first.street + ", " + first.city);
			return convertView;
		}

		@Override
		public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
			if (convertView == null)
				convertView = getLayoutInflater().inflate(android.R.layout.simple_list_item_2, parent, false);
			// A destination is shown only for points that have a destinationExportId. The second
			// line adds info after the state label when there is any.
			RoutePoint rp = getChild(groupPosition, childPosition);
			((TextView) convertView.findViewById(android.R.id.text1)).setText(rp.customerName
					+ (blank(rp.destinationExportId) ? "" : " -> " + rp.destination));
			((TextView) convertView.findViewById(android.R.id.text2)).setText(stateLabel(rp.pointState)
					+ (blank(rp.info) ? "" : "  " + rp.info));
			return convertView;
		}
	}
}
