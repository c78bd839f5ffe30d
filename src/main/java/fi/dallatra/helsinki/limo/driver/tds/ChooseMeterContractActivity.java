/*
 * Screen where the driver chooses whether a reservation's trip runs on the meter or at a fixed
 * contract price, then opens MeterActivity for it. Two check boxes act as a radio pair, and the
 * unselected side is shaded gray. OK starts whichever mode is checked. Before launching, both
 * start paths report the trip start. A reservation with no export system id has its stored order
 * XML set to state "5", sent to the server and saved. Any other reservation is reported with state
 * "1". The passenger choice is an index into the fee labels and travels as "passengers".
 */
package fi.dallatra.helsinki.limo.driver.tds;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Toast;

import fi.dallatra.helsinki.limo.driver.ApeLocationService;
import fi.dallatra.helsinki.limo.driver.AppGlobals;
import fi.dallatra.helsinki.limo.driver.BaseActivity;
import fi.dallatra.helsinki.limo.driver.FeeTable;
import fi.dallatra.helsinki.limo.driver.MeterActivity;
import fi.dallatra.helsinki.limo.driver.R;
import fi.dallatra.helsinki.limo.driver.util.ApeAndroid;

import java.util.List;

import org.apache.log4j.LogManager;
import org.apache.log4j.Logger;
import org.w3c.dom.Document;
import org.w3c.dom.Node;

public class ChooseMeterContractActivity extends BaseActivity {

	private RelativeLayout meterArea, contractArea;
	private CheckBox contractButton, meterButton;
	private Button passengersButton, okButton;
	private Reservation reservation;

	private Logger log;

	/**
	 * Index into FeeTable.getFeeLabels(); 0 matches the label first shown on the button.
	 */
	private int passengers = 0;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_choose_meter_contract);

		meterButton = (CheckBox) findViewById(R.id.choose_meter_radio);
		contractButton = (CheckBox) findViewById(R.id.choose_contract_radio);
		passengersButton = (Button) findViewById(R.id.choose_passengercount_button);
		okButton = (Button) findViewById(R.id.choose_ok_button);
		meterArea = (RelativeLayout) findViewById(R.id.choose_meter_layout);
		contractArea = (RelativeLayout) findViewById(R.id.choose_contract_area);
		final EditText contractSumValue = (EditText) findViewById(R.id.choose_contractsum_value);

		log = LogManager.getLogger("ChooseMeterContract");

		// Every later step reads this reservation, so the launching intent must carry it under
		// "reservation".
		this.reservation = (Reservation) getIntent().getSerializableExtra("reservation");

		// If neither box is checked, pressing OK does nothing.
		contractArea.setBackgroundColor(Color.GRAY);
		meterArea.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View arg0) {
				// Taps on the whole row go through the check box's own listener, so the row and
				// the box behave the same.
				meterButton.performClick();
			}
		});

		contractArea.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View arg0) {
				contractButton.performClick();
			}
		});

		passengersButton.setText(FeeTable.getFeeLabels().get(0));

		okButton.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {

				if (meterButton.isChecked()) {
					beginMeterTrip();
				}

				else if (contractButton.isChecked()) {
					try {
						// Float.valueOf accepts "45.50" as 45.5 but throws for an empty field or a
						// comma such as "45,50". The catch also covers any error from
						// beginContractTrip, so those show the same toast.
						reservation.contractPrice = Float.valueOf(contractSumValue.getText().toString());
						beginContractTrip();
					} catch (Exception e) {
						Toast.makeText(getApplicationContext(), R.string.insert_fixed_sum, Toast.LENGTH_SHORT).show();
					}
				}
			}
		});

		meterButton.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				// performClick toggles the box before this listener runs; setting it again keeps a
				// second tap from unchecking it.
				meterButton.setChecked(true);
				contractButton.setChecked(false);
				meterArea.setBackgroundColor(Color.TRANSPARENT);
				contractArea.setBackgroundColor(Color.GRAY);
				hideKeyboard();
			}
		});

		contractButton.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				meterButton.setChecked(false);
				contractButton.setChecked(true);
				meterArea.setBackgroundColor(Color.GRAY);
				contractArea.setBackgroundColor(Color.TRANSPARENT);
				hideKeyboard();
			}
		});

		contractSumValue.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				// Tapping the sum field selects contract mode but leaves the keyboard open for
				// typing.
				meterButton.setChecked(false);
				contractButton.setChecked(true);
				meterArea.setBackgroundColor(Color.GRAY);
				contractArea.setBackgroundColor(Color.TRANSPARENT);

				contractSumValue.setCursorVisible(true);

			}
		});
		setSupportActionBar(findViewById(R.id.toolbar_main));
		// setSupportActionBar was just called, so getSupportActionBar returns the toolbar here.
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
	}

	// Start a trip with a contract price
	private void beginContractTrip() {
		Intent meterActivityIntent = new Intent(getApplicationContext(),
				MeterActivity.class);
		meterActivityIntent.putExtra("id", reservation.id);
		meterActivityIntent.putExtra("reservation", reservation);
		// Passed as a float; only the contract path sets "price" and "alv".
		meterActivityIntent.putExtra("price", reservation.contractPrice); // price for contract
		meterActivityIntent.putExtra("contract", true);
		meterActivityIntent.putExtra("alv", "perus");

		// TDS information
		if (reservation.exportSystemId.equals("")) {
			try {
				// The order file is named order_<id>_<apecomm>.sto. If reading, sending or saving
				// fails, the stack trace is printed and the trip still starts.
				Document orderDocument = AppGlobals.AFS.storageOpenXmlFile("order_" + reservation.id + "_" + reservation.apecomm + ".sto");
				Node infoNode = orderDocument.getElementsByTagName("STATE").item(0);
				infoNode.setTextContent("5");

				AppGlobals.Comm.get(reservation.apecomm).sendOrderStateInfoToServer(reservation.id, "5",	ApeLocationService.latitude, ApeLocationService.longitude);
				AppGlobals.AFS.storageSaveFile("order_", reservation.id, orderDocument, reservation.apecomm);
				log.info("Order " + reservation.id + " started.");
			} catch (Exception e) {
				e.printStackTrace();
			}
		} else {
			// A reservation from the export system is reported with state "1", and that state is
			// also set on the local object.
			AppGlobals.Comm.get(reservation.apecomm).sendReservationStateInfoToServer(
					reservation.exportSystemId, "1");
			reservation.setState("1");
		}

		// CLEAR_TOP removes any activities above an existing MeterActivity in the task, and finish
		// removes this screen, so back does not return here.
		meterActivityIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		startActivity(meterActivityIntent);
		this.finish();
	}

	// Start a trip using the meter
	private void beginMeterTrip() {
		Intent meterActivityIntent = new Intent(getApplicationContext(),
				MeterActivity.class);
		meterActivityIntent.putExtra("id", reservation.id);
		meterActivityIntent.putExtra("reservation", reservation);
		meterActivityIntent.putExtra("contract", false);
		// Sends the fee-label index, not a head count.
		meterActivityIntent.putExtra("passengers", passengers);

		// TDS information
		if (reservation.exportSystemId.equals("")) {
			try {
				Document orderDocument = AppGlobals.AFS.storageOpenXmlFile("order_" + reservation.id + "_" + reservation.apecomm + ".sto");
				Node infoNode = orderDocument.getElementsByTagName("STATE").item(0);
				infoNode.setTextContent("5");

				AppGlobals.Comm.get(reservation.apecomm).sendOrderStateInfoToServer(reservation.id, "5",	ApeLocationService.latitude, ApeLocationService.longitude);
				AppGlobals.AFS.storageSaveFile("order_", reservation.id, orderDocument,
						reservation.apecomm);
				log.info("Order " + reservation.id + " started.");
			} catch (Exception e) {
				e.printStackTrace();
			}
		} else {
			AppGlobals.Comm.get(reservation.apecomm).sendReservationStateInfoToServer(
					reservation.exportSystemId, "1");
			reservation.setState("1");
		}

		meterActivityIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		startActivity(meterActivityIntent);
		this.finish();
	}

	private void hideKeyboard() {
		InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
		try {
		// getCurrentFocus() can return null when nothing has focus; the NullPointerException is
		// caught and only logged.
		imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
		} catch (Exception e) {
			log.error("Keyboard hide function errored out, problem with android versions?");
		}
	}

	public void onPassengersClicked(View v) {
		final List<String> feeLabels = FeeTable.getFeeLabels();
		ApeAndroid.showDialogList(R.string.choose_passenger_count, feeLabels,
				ChooseMeterContractActivity.this,
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						passengersButton.setText(feeLabels.get(which));
						// which is the position in feeLabels, so the button label and the stored
						// index always match.
						passengers = which;
					}
				});
	}
}
