/*
 * Builds one list from three sources in loadReservations and reloads it on every resume, so
 * returning to the screen shows the current state. The intent flags are read once in onCreate and
 * decide both which buttons show and what onReservationPicked does with a pick. The flags are
 * tested in a fixed order: changeReservation, then startedFromSummaryDrive, then meterActions,
 * then meterDrive. databaseOrderIds is filled during loading and tells orders-table entries apart
 * from route-list reservations and stored files. getReservationsListCount runs the same loading
 * without the screen.
 */
package fi.dallatra.helsinki.limo.driver.tds;

import android.app.AlertDialog;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import fi.dallatra.helsinki.limo.driver.AppGlobals;
import fi.dallatra.helsinki.limo.driver.BaseActivity;
import fi.dallatra.helsinki.limo.driver.MeterActivity;
import fi.dallatra.helsinki.limo.driver.R;
import fi.dallatra.helsinki.limo.driver.SummaryDriveActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.apache.log4j.LogManager;
import org.apache.log4j.Logger;

/**
 * Ajolista: the drive list every trip starts from. Shows the open orders of the orders table, the
 * route-list reservations and the stored order files that are not completed. What a pick does
 * depends on the caller's extras:
 * - meterdrive/beginningTrip: starts a meter trip (ChooseMeterContractActivity, or MeterActivity
 *   straight when no order is picked);
 * - changeReservation: returns RESULT_OK with "reservation", or 1 for no reservation;
 * - startedFromSummaryDrive: returns 10 with "id" and "reservation" for a simultaneous trip, or
 *   11 with "orderId" to drop an ongoing order;
 * - meterActions alone: view only;
 * - no extras: an order opens SummaryDriveActivity, a reservation ChooseMeterContractActivity.
 */
public class ReservationListActivity extends BaseActivity {
	/**
	 * Result code of the no-order button when a reservation is being changed.
	 */
	public static final int RESULT_NO_RESERVATION = 1;

	private static final Logger log = LogManager.getLogger("ReservationListActivity");

	private final List<Reservation> reservations = new ArrayList<Reservation>();
	// Ids of the entries that come from the orders table; those drive in SummaryDriveActivity.
	private final Set<String> databaseOrderIds = new HashSet<String>();
	private ListView listView;
	private TextView emptyText;
	private boolean meterDrive, changeReservation, startedFromSummaryDrive, meterActions;
	/**
	 * Order ids already on the ongoing drive. They are marked with * in the list, and when started
	 * from SummaryDriveActivity, picking one offers to drop it.
	 */
	private List<String> ongoingOrders = new ArrayList<String>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_reservation_list);

		// Either extra starts a meter trip in the same way.
		meterDrive = getIntent().getBooleanExtra("meterdrive", false)
				|| getIntent().getBooleanExtra("beginningTrip", false);
		changeReservation = getIntent().getBooleanExtra("changeReservation", false);
		startedFromSummaryDrive = getIntent().getBooleanExtra("startedFromSummaryDrive", false);
		meterActions = getIntent().getBooleanExtra("meterActions", false);
		if (getIntent().getStringArrayExtra("ongoingOrders") != null)
			ongoingOrders = Arrays.asList(getIntent().getStringArrayExtra("ongoingOrders"));

		listView = (ListView) findViewById(R.id.reservation_list_listview);
		emptyText = (TextView) findViewById(R.id.reservation_list_empty_text);
		Button noOrderButton = (Button) findViewById(R.id.reservation_list_no_order_button);

		// hideButtonRow hides the whole button row. Otherwise, the no-order button stays for
		// changeReservation, and for a meter trip unless meterActions is also set. Example:
		// meterdrive alone keeps the button; meterdrive with meterActions hides it.
		if (getIntent().getBooleanExtra("hideButtonRow", false))
			findViewById(R.id.reservation_list_button_row).setVisibility(View.GONE);
		// Only a starting meter trip or a reservation change can go on without an order.
		if (!changeReservation && !(meterDrive && !meterActions))
			noOrderButton.setVisibility(View.GONE);

		noOrderButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (changeReservation) {
					setResult(RESULT_NO_RESERVATION);
				} else {
					Intent intent = new Intent(getApplicationContext(), MeterActivity.class);
					intent.putExtra("contract", false);
					// The trip runs without a contract, and the passenger count is passed on from
					// the caller's extra, 0 when absent.
					intent.putExtra("passengers", getIntent().getIntExtra("passengers", 0));
					startActivity(intent);
				}
				finish();
			}
		});

		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				onReservationPicked(reservations.get(position));
			}
		});
	}

	@Override
	public void onResume() {
		super.onResume();
		loadList();
	}

	public void close(View v) {
		finish();
	}

	private void loadList() {
		reservations.clear();
		databaseOrderIds.clear();
		// If loading throws, the list stays empty and only the log records it.
		try {
			reservations.addAll(loadReservations(databaseOrderIds));
		} catch (Exception ex) {
			log.error("loadList", ex);
		}
		// The reservation being changed is not offered again.
		String currentId = getIntent().getStringExtra("reservationId");
		// Walking backward lets remove(i) run without skipping the next entry. The loop stops at
		// once when no reservationId extra is given.
		for (int i = reservations.size() - 1; i >= 0 && currentId != null; i--) {
			if (currentId.equals(reservations.get(i).id))
				reservations.remove(i);
		}

		listView.setAdapter(new ArrayAdapter<Reservation>(this, android.R.layout.simple_list_item_2, android.R.id.text1, reservations) {
			@Override
			public View getView(int position, View convertView, ViewGroup parent) {
				View row = super.getView(position, convertView, parent);
				// Entries with listType set show their name, others their id. A trailing * marks
				// ongoing orders, and the destination is added only when it is present.
				Reservation r = getItem(position);
				((TextView) row.findViewById(android.R.id.text1)).setText(r.dueDate + "  " + (r.listType ? r.name : r.id)
						+ (ongoingOrders.contains(r.id) ? "  *" : ""));
				((TextView) row.findViewById(android.R.id.text2)).setText(r.address
						+ (r.customerName != null ? ", " + r.customerName : "")
						+ (r.destination_address != null && !r.destination_address.isEmpty() ? " -> " + r.destination_address : ""));
				return row;
			}
		});
		emptyText.setVisibility(reservations.isEmpty() ? View.VISIBLE : View.GONE);
	}

	private void onReservationPicked(final Reservation r) {
		log.info("Picked " + r.id + " " + r.exportSystemId);
		if (changeReservation) {
			setResult(RESULT_OK, new Intent().putExtra("reservation", r));
			finish();
		} else if (startedFromSummaryDrive) {
			// Within a summary drive, an ongoing order can be dropped and an orders-table entry
			// can start as a simultaneous trip. Anything else, such as a route-list reservation,
			// only shows its info.
			if (ongoingOrders.contains(r.id)) {
				confirm("Poistetaanko tilaus " + r.id + " ajosta?", new Runnable() {
					public void run() {
						// The id goes back as an int under "orderId", while a simultaneous trip
						// sends it as a string under "id".
						setResult(SummaryDriveActivity.ACTIVITYRESULT_CANCEL_TRIPORDER, new Intent().putExtra("orderId", Integer.parseInt(r.id)));
						finish();
					}
				});
			} else if (databaseOrderIds.contains(r.id)) {
				confirm("Aloitetaanko tilaus " + r.id + " samanaikaisena ajona?", new Runnable() {
					public void run() {
						setResult(SummaryDriveActivity.ACTIVITYRESULT_START_SIMULTANEUS_TRIP,
								new Intent().putExtra("id", r.id).putExtra("reservation", r));
						finish();
					}
				});
			} else {
				showInfo(r);
			}
		} else if (meterActions) {
			showInfo(r);
		} else if (!meterDrive && databaseOrderIds.contains(r.id)) {
			// With no flags, an orders-table entry opens SummaryDriveActivity. In a meter drive it
			// falls through to ChooseMeterContractActivity like any reservation or stored order.
			Intent intent = new Intent(getApplicationContext(), SummaryDriveActivity.class);
			intent.putExtra("id", r.id);
			startActivity(intent);
			finish();
		} else {
			Intent intent = new Intent(getApplicationContext(), ChooseMeterContractActivity.class);
			intent.putExtra("reservation", r);
			startActivity(intent);
			finish();
		}
	}

	private void confirm(String message, final Runnable onYes) {
		new AlertDialog.Builder(this, R.style.MyAlertDialogStyle)
				.setMessage(message)
				.setPositiveButton(R.string.yes_button, (dialog, which) -> onYes.run())
				.setNegativeButton(R.string.no_button, null)
				.show();
	}

	private void showInfo(Reservation r) {
		new AlertDialog.Builder(this, R.style.MyAlertDialogStyle)
				.setTitle(R.string.trip_info)
				.setMessage("ID: " + r.id + "\nAsiakas: " + r.customerName + "\nPuh: " + r.customerPhone
						+ "\nHenkilöt: " + r.customerCount + "\nNoutoaika: " + r.dueDate + "\nNouto: " + r.address
						+ "\nKohde: " + r.destination_address + "\nSelite: " + r.selite)
				.setPositiveButton(R.string.ok, null)
				.show();
	}

	/**
	 * Number of entries the drive list shows: uncompleted orders, reservations and stored orders.
	 */
	public static int getReservationsListCount() {
		try {
			// A throwaway id set is passed, because only the count is needed. A failure counts as
			// 0.
			return loadReservations(new HashSet<String>()).size();
		} catch (Exception ex) {
			log.error("getReservationsListCount", ex);
			return 0;
		}
	}

	/**
	 * Orders of the orders table first (their ids go to databaseOrderIds), then the route-list
	 * reservations by start time, then stored order files that are not also in the table.
	 * Completed and finished entries are left out, as are the next-shift rows (id >= 99999900).
	 */
	private static List<Reservation> loadReservations(Set<String> databaseOrderIds) {
		SQLiteDatabase db = AppGlobals.Database.getDatabase();
		List<Reservation> list = new ArrayList<Reservation>();

		for (Reservation r : Reservation.databaseOrdersToReservations()) {
			// Example: id 99999901 is left out as a next-shift row, while 12345 is kept unless it
			// is completed. The parse expects numeric ids in the orders table.
			if (Integer.parseInt(r.id) < 99999900 && !isCompleted(db, r.id)) {
				list.add(r);
				databaseOrderIds.add(r.id);
			}
		}

		// Finished and no-show reservations are excluded in the query. Completed ones are removed
		// by isCompleted below, which is checked with exportSystemId rather than id.
		Cursor c = db.rawQuery("SELECT * FROM vehicle_reservations WHERE reservations_state NOT IN (?, ?)"
				+ " ORDER BY reservations_starttime ASC",
				new String[] { TDS.RESERVATION_STATUS_FINISHED, TDS.RESERVATION_STATUS_NO_SHOW });
		try {
			for (c.moveToFirst(); !c.isAfterLast(); c.moveToNext()) {
				Reservation r = new Reservation();
				try {
					r.loadCursor(c);
				} catch (Exception ex) {
					// A broken reservation (e.g. NULL route point columns) is left out, not the list.
					log.error("loadCursor " + r.exportSystemId, ex);
					continue;
				}
				if (!isCompleted(db, r.exportSystemId))
					list.add(r);
			}
		} finally {
			c.close();
		}

		// Stored files whose id is already in the orders table are skipped, so an order found in
		// both shows once, from the table.
		for (Reservation r : Reservation.storageOrdersToReservations()) {
			if (!databaseOrderIds.contains(r.id) && !isCompleted(db, r.id))
				list.add(r);
		}
		return list;
	}

	private static boolean isCompleted(SQLiteDatabase db, String id) {
		// One id is checked against both completed tables, and any matching row counts as
		// completed.
		Cursor c = db.rawQuery("SELECT completed_export_system_id FROM completed_reservations WHERE completed_export_system_id = ?"
				+ " UNION SELECT completed_order_id FROM completed_orders WHERE completed_order_id = ?", new String[] { id, id });
		boolean completed = c.getCount() > 0;
		c.close();
		return completed;
	}
}
