package fi.dallatra.helsinki.limo.driver.tds;

import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;

import fi.dallatra.helsinki.limo.driver.AppGlobals;
import fi.dallatra.helsinki.limo.driver.BaseActivity;
import fi.dallatra.helsinki.limo.driver.R;
import fi.dallatra.helsinki.limo.driver.comm.ApeCommException;
import fi.dallatra.helsinki.limo.driver.comm.IApeCommHandler;
import fi.dallatra.helsinki.limo.driver.databinding.ActivityStationInfoBinding;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.LogManager;
import org.apache.log4j.Logger;

/**
 * Taxi station info of dispatch: one station (and its queue) a line.
 */
public class StationInfoActivity extends BaseActivity {
	private static final Logger log = LogManager.getLogger("StationInfoActivity");

	private ActivityStationInfoBinding binding;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		binding = ActivityStationInfoBinding.inflate(getLayoutInflater());
		setContentView(binding.getRoot());

		AppGlobals.Comm.get("apecomm0").setStationInfoHandler(new IApeCommHandler() {
			@Override
			public void handleStationInfo(final String infoText) {
				runOnUiThread(() -> showInfo(infoText));
			}
		});
		try {
			AppGlobals.Comm.get("apecomm0").getStationInfo();
		} catch (ApeCommException ex) {
			log.warn("getStationInfo: " + ex.getMessage());
			binding.stationinfoWaitText.setText(R.string.error_retrieving_data);
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		AppGlobals.Comm.get("apecomm0").setStationInfoHandler(null);
	}

	private void showInfo(String infoText) {
		List<String> lines = new ArrayList<String>();
		for (String line : infoText.split("\n")) {
			if (!line.trim().isEmpty())
				lines.add(line);
		}
		binding.stationinfoWaitText.setVisibility(View.GONE);
		binding.stationinfoListview.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, lines));
	}
}
