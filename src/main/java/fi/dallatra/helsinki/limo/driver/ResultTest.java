/*
 * Shows a trip's fare breakdown from a serializable FeeCounter passed in the "counter" extra, as a
 * plain text list. Rows cover the start time, distance and base fee, then each used tariff part,
 * slow driving and waiting charges, and the extras. A discount row, a separator line, the total
 * with its included VAT, the net price and the payment time follow.
 */
package fi.dallatra.helsinki.limo.driver;

import android.app.ListActivity;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ArrayAdapter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;

public class ResultTest extends ListActivity 
{
	ArrayAdapter<String> adapter;
	ArrayList<String> list=new ArrayList<String>();

	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_result_test);

		// The launching intent must carry the counter; every row below reads from it.
		FeeCounter fs = (FeeCounter) getIntent().getSerializableExtra("counter");

		SimpleDateFormat sdf = new SimpleDateFormat("dd.MM.yyyy HH:mm");
		list.add("Lähtöaika "+  sdf.format(fs.getDepartTime()));

		list.add("Matka "+String.format("%.1f", fs.getTripDistance())+" km"); 
		list.add("Perusmaksu "+String.format("%.2f", fs.getInitialPrice())+" €"); 

		FeeCounter.FarePart[] fps = fs.getFares();
		for(int i=0;i<fps.length;i++) {
			// Tariff parts with neither price nor distance are left out, but the number comes from
			// the array index, so showing parts 1 and 3 gives "Taksa1" and "Taksa3".
			if (fps[i].price > 0 || fps[i].distance>0) {
				list.add("Taksa"+(i+1)+" "+String.format("%.1f", fps[i].distance) + "km "+String.format("%.2f", fps[i].price));
			}
		}

		if (fs.getPriceSlow() > 0) {
			// Minutes are rounded up, so 61 seconds shows as 2 min.
			list.add("Hidasajo "+  (int)Math.ceil(fs.getSecondsSlow() / 60.0) + "min " + String.format("%.2f", fs.getPriceSlow()));
		}
		if (fs.getPriceWait() > 0) {
			list.add("Odotus "+  (int)Math.ceil(fs.getSecondsWait() / 60.0) + "min " + String.format("%.2f", fs.getPriceWait()));
		}

		FeeCounter.Extra[] es = fs.getExtras();
		for(int i=0;i<es.length;i++) {
			if (es[i].count>0) {
				// The label comes from FeeTable's list at the same index, and the amount is count
				// times unit price, for example 2 × 3.00 = 6.00.
				list.add(FeeTable.getExtraLabels().get(i)+" "+String.format("%.2f", es[i].count*es[i].unitPrice));
			}
		}

		// A discount or rounding of either sign is shown only when it is at least one cent.
		if (Math.abs(fs.getDiscountAmount())>=0.01f){
			list.add("Alennus/pyöristys"+String.format("%.2f", fs.getDiscountAmount()));
		}

		list.add("--------------------");

		// Takes the VAT out of a gross total: at 24% on 124.00, the VAT is 24/124 × 124 = 24.00
		// and the net price is 100.00.
		float vat = fs.getTaxPercent() / (fs.getTaxPercent()+100f) * fs.getTotalSum();

		list.add("SUMMA "+String.format("%.2f", fs.getTotalSum()));
		list.add("Sis.ALV "+String.valueOf(fs.getTaxPercent())+"% "+String.format("%.2f", vat));
		list.add("Veroton hinta "+String.format("%.2f", fs.getTotalSum()-vat));
		list.add("Maksuaika "+sdf.format(fs.getEndTime()));

		adapter=new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, list);
		
		setListAdapter(adapter);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.menu_result_test, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Handle action bar item clicks here.
		int id = item.getItemId();
		if (id == R.id.action_settings) {
			return true;
		}
		return super.onOptionsItemSelected(item);
	}
}
