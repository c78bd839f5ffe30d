/*
 * Lets the user pick a paired Bluetooth device and returns its MAC address to the caller. Two
 * lists are built in step, display rows and addresses, each with a fixed first entry for no
 * device. The position tapped in the list indexes straight into the address list. The header
 * reports a missing or disabled adapter; in that case only the no-device row is listed.
 */
package fi.dallatra.helsinki.limo.driver.bt;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.ArrayAdapter;

import androidx.appcompat.app.AppCompatActivity;

import fi.dallatra.helsinki.limo.driver.databinding.ActivityBluetoothBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the paired Bluetooth devices. Picking one returns RESULT_OK with its address in
 * RESULT_DEVICE_ADDRESS; the first row ("no device") returns an empty address, which the callers
 * store as "printer disabled".
 */
@SuppressLint("MissingPermission")
public class BluetoothActivity extends AppCompatActivity {
	/** What the device is for (shown to the user), e.g. "kuittitulostin". */
	public static final String EXTRA_QUERY_DEVICE_TYPE = "BluetoothActivity.EXTRA_QUERY_DEVICE_TYPE";
	/**
	 * Key of the result extra, which holds a MAC address, or an empty string when the no-device
	 * row was picked.
	 */
	public static final String RESULT_DEVICE_ADDRESS = "BluetoothActivity.RESULT_DEVICE_ADDRESS";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ActivityBluetoothBinding binding = ActivityBluetoothBinding.inflate(getLayoutInflater());
		setContentView(binding.getRoot());
		setSupportActionBar(binding.toolbarLogin.getRoot());
		if (getSupportActionBar() != null) {
			getSupportActionBar().setDisplayHomeAsUpEnabled(true);
			getSupportActionBar().setDisplayShowTitleEnabled(false);
		}

		String purpose = getIntent().getStringExtra(EXTRA_QUERY_DEVICE_TYPE);
		final List<String> addresses = new ArrayList<>();
		List<String> rows = new ArrayList<>();
		// Index 0 of both lists is the no-device entry, and every later index pairs a row with its
		// device's address, e.g. position 2 is the second bonded device.
		addresses.add("");
		rows.add("Ei laitetta (poista käytöstä)");

		BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
		try {
			if (adapter != null && adapter.isEnabled()) {
				// Bonded devices are read only while the adapter is on; a missing Bluetooth
				// permission throws SecurityException, and the first row then carries a note about
				// it.
				for (BluetoothDevice d : adapter.getBondedDevices()) {
					addresses.add(d.getAddress());
					// A device with no name is shown as "?" above its address.
					rows.add((d.getName() != null ? d.getName() : "?") + "\n" + d.getAddress());
				}
			}
		} catch (SecurityException e) {
			rows.set(0, rows.get(0) + " - Bluetooth-lupa puuttuu");
		}
		if (adapter == null)
			binding.bluetoothLabel.setText("Laitteessa ei ole Bluetoothia");
		else if (!adapter.isEnabled())
			binding.bluetoothLabel.setText("Bluetooth on pois päältä");
		else
			binding.bluetoothLabel.setText("Valitse pariliitetty laite" + (purpose != null ? ": " + purpose : ""));

		binding.bluetoothDevlist.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, rows));
		binding.bluetoothDevlist.setOnItemClickListener((parent, view, position, id) -> {
			Intent result = new Intent();
			result.putExtra(RESULT_DEVICE_ADDRESS, addresses.get(position));
			setResult(RESULT_OK, result);
			finish();
		});
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Up closes the screen without setResult, so the caller gets RESULT_CANCELED and no
		// address, unlike the empty address returned by the no-device row.
		if (item.getItemId() == android.R.id.home) {
			finish();
			return true;
		}
		return super.onOptionsItemSelected(item);
	}
}
