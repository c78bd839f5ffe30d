/*
 * Inflates both offer layouts, the night one and the day one, with the app theme and asserts that
 * each contains every view id in VIEWS, so that neither layout leaves the offer screen without a
 * view it needs.
 */
package fi.dallatra.helsinki.limo.driver.tds;

import static org.junit.Assert.assertNotNull;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import fi.dallatra.helsinki.limo.driver.R;

/** The offer screen takes its night or day layout by the clock; each must hold every view the screen looks up. */
@RunWith(RobolectricTestRunner.class)
public class OrderAcceptLayoutsTest {
    /**
     * Every id the offer screen looks up; a view added to the screen must be added here to be
     * checked in both layouts.
     */
    private static final int[] VIEWS = { R.id.activity_orderaccept_acceptbtn, R.id.activity_orderaccept_declinebtn,
            R.id.activity_orderaccept_closebtn, R.id.orderaccept_title_id, R.id.orderaccept_timer, R.id.orderaccept_duedate,
            R.id.orderaccept_area, R.id.orderaccept_address, R.id.orderaccept_custname, R.id.orderaccept_custphone,
            R.id.orderaccept_CustomerCount, R.id.orderaccept_desc, R.id.orderaccept_desc2, R.id.orderaccept_company_info,
            R.id.orderaccept_drivers_price, R.id.orderaccept_dest_address, R.id.orderaccept_flight_number,
            R.id.orderaccept_drivers_extra_info, R.id.orderaccept_passenger_name, R.id.orderaccept_passenger_phone,
            R.id.orderaccept_passenger_company_info, R.id.orderaccept_etagroup, R.id.orderaccept_eta5, R.id.orderaccept_eta10,
            R.id.orderaccept_eta15, R.id.orderaccept_eta_over15, R.id.orderaccept_etalabel };

    @Test public void nightAndDayLayoutsHoldEveryViewOfTheOffer() {
        // Wrapping the application in AppTheme lets themed attributes in the layouts resolve
        // during inflation.
        LayoutInflater inflater = LayoutInflater.from(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        for (int layout : new int[] { R.layout.activity_order_accept, R.layout.activity_order_accept_day }) {
            // Inflates without a parent, since only the view tree is searched.
            View root = inflater.inflate(layout, null);
            // The failure message is the id's resource entry name, so a failing run names the
            // missing view.
            for (int id : VIEWS) assertNotNull(RuntimeEnvironment.getApplication().getResources().getResourceEntryName(id), root.findViewById(id));
        }
    }
}
