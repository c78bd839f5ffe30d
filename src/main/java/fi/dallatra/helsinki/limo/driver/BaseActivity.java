/*
 * Base activity that other screens extend to share setup, a status-icon timer and an options menu.
 * On creation it applies the theme, initialises the app globals, restarts the location foreground
 * service after recreation, and installs a CSV import handler on each comm connection that has
 * none. It then refreshes the vehicle tokens when needed and asks the server for the ongoing
 * driver shift if the session has none. A Handler loop started in onResume repeats every second
 * until removed in onPause, onStop, onDestroy or logOut, updating connectivity, GPS and mail icons
 * on the UI thread. Helpers for tokens, Places, toolbar text, clipboard copying and shift breaks
 * mostly read session state from the "apecomm0" connection.
 */
package fi.dallatra.helsinki.limo.driver;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.res.ResourcesCompat;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.auth0.android.jwt.JWT;
import com.google.android.libraries.places.api.Places;
import com.google.android.libraries.places.api.net.PlacesClient;

import fi.dallatra.helsinki.limo.driver.bt.BluetoothActivity;
import fi.dallatra.helsinki.limo.driver.bt.BluetoothService;
import fi.dallatra.helsinki.limo.driver.comm.ApeComm;
import fi.dallatra.helsinki.limo.driver.comm.IApeCommHandler;
import fi.dallatra.helsinki.limo.driver.commonFunctions.CommonFunctions;
import fi.dallatra.helsinki.limo.driver.commonFunctions.DallatraVehicleJwtModel;
import fi.dallatra.helsinki.limo.driver.shift.ShiftApiService;
import fi.dallatra.helsinki.limo.driver.util.ApeAndroid;
import fi.dallatra.helsinki.limo.driver.util.ApeUtil;
import fi.dallatra.helsinki.limo.driver.volley.VolleyRequests;

import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Calendar;
import java.util.Date;
import java.util.Objects;

import org.apache.log4j.Logger;
import org.json.JSONException;
import org.openapitools.client.api.AuthenticationApi;
import org.openapitools.client.model.DriverShiftBreak;
import org.openapitools.client.model.ErrorObject;
import org.openapitools.client.model.InlineObject4;
import org.openapitools.client.model.Token;

/**
 * Extends this Activity to automatically get BGStuff, online connectivity status, locationservice
 * and general activitylistener stuff!
 */

public class BaseActivity extends AppCompatActivity {
    /**
     * Request codes; must be unique within the app.
     */

    public static final int PICK_OPEN_ORDER_REQUEST = 102;
    public static final int ONLINE_BOOKING_ENDED = 103;

    /**
     * Tag for the android Log calls in the result callback and the token request.
     */
    private static final String TAG = "BaseActivity";

    /**
     * Stays null until onCreateOptionsMenu runs, so onResume and updateIcons check it before
     * touching menu items.
     */
    private Menu menu = null;
    /**
     * Created once by backgroundTimer together with runnable; removeCallbacks(runnable) is how
     * each lifecycle method stops the loop.
     */
    private Handler handler;
    private Runnable runnable;
    /**
     * Named after the concrete subclass's local class name, so each extending activity logs under
     * its own name.
     */
    private Logger log;
    /**
     * Cached action_gps item so updateIcons can swap its icon on every tick without a lookup.
     */
    private MenuItem gps;
    /**
     * Assigned even when the item is hidden; updateIcons touches it only while Mailbox is
     * non-null.
     */
    private MenuItem emailMenuItem;
    /**
     * Null until InitializePlaces is called.
     */
    public PlacesClient placesClient = null;
    private boolean onlineBookingActivityActive = false;

    /**
     * Registered in onCreate as the Activity Result API requires; both the Bluetooth and reports
     * launches deliver their results to baseBluetoothAcResult.
     */
    ActivityResultLauncher<Intent> baseArLauncher;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The theme is applied before setContentView so the layout inflates with the chosen theme.
        ApeUtil.onActivityCreateSetTheme(this);
        setContentView(R.layout.activity_base);
        // Globals must be ready before Conf, Comm, Database or the logger setup below are read.
        AppGlobals.initialize(this);
        log = Logger.getLogger(this.getLocalClassName());

        // A non-null bundle means the activity is being recreated, so the location service is
        // started again; on a first creation it is not started here.
        if (savedInstanceState!=null) {
            // Restart location service after the activity is recreated
            Intent locationIntent = new Intent(this, ApeLocationService.class);
            startForegroundService(locationIntent);
            log.info("Location service restarted.");
        }

        // Init baseBluetoothAcResult handler
        baseArLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                baseBluetoothAcResult);

        // Only builds handler and runnable; nothing is posted until onResume.
        backgroundTimer(); // Initialize handler+Runnable

        /*
         * SQLITE UPDATE CSV HANDLER ASSIGNMENT CODE
         */
        for (final ApeComm comm: AppGlobals.Comm.values()) {
            // A handler is set only where none exists, so the first BaseActivity created installs
            // it and later ones keep it; the handler captures that first instance and uses it to
            // open files and show toasts.
            if (comm.getSqliteUpdateCSVHandler()==null) {
                Log.d("testi","sqliteupdatecsvhandler set at "+this.getLocalClassName() );
                comm.setSqliteUpdateCSVHandler(new IApeCommHandler() {
                    @Override
                    public void handleSQLiteUpdateCSV(String csvFilePath, boolean singleReservation) {
                        // Reads the CSV from the app's private files as UTF-8 and imports it
                        // tagged with the comm's name; toasts go through runOnUiThread so the
                        // callback works from any calling thread.
                        FileInputStream fis = null;
                        try {
                            Log.d("CustomerList", "CSV-import: " + csvFilePath);
                            fis = BaseActivity.this.openFileInput(csvFilePath);
                            AppGlobals.Database.importCSV(new InputStreamReader(fis, StandardCharsets.UTF_8), singleReservation, comm.getCommName());
                            // Reached only if importCSV returned without throwing, so a failed
                            // import leaves the previous timestamp.
                            AppGlobals.Database.setLastUpdateTimestamp();
                            // Single-reservation files are deleted after import; other files stay
                            // on disk.
                            if (singleReservation)
                                AppGlobals.AFS.deleteFile(csvFilePath);
                            BaseActivity.this.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    Toast.makeText(BaseActivity.this.getApplicationContext(), R.string.main_sqliteupdate_success, Toast.LENGTH_SHORT).show();
                                }
                            });
                        } catch (Exception ex) {
                            // Any failure in opening, importing or deleting ends here: it is
                            // logged, the error toast is shown and the success toast is skipped.
                            log.error("CSV-import", ex);
                            BaseActivity.this.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    Toast.makeText(BaseActivity.this.getApplicationContext(), R.string.main_sqliteupdate_error, Toast.LENGTH_SHORT).show();
                                }
                            });
                        } finally {
                            // The stream is closed whether or not the import succeeded; errors
                            // while closing are ignored.
                            try { if (fis != null) { fis.close(); } } catch (Exception ex2) {}
                        }
                    }
                });
            }
        }
        /*
        END of SQLITE UPDATE CODE BLOCK
         */

        // renew JWT Tokens if needed
        try {
            // May start an asynchronous token request; onCreate does not wait for it.
            checkJWTToken();
        } catch (JSONException e) {
            // A JSONException from reading config keys is only printed and creation continues.
            e.printStackTrace();
        }

        // Ensure common stuff is fetched
        ApeComm.SessionInfo si = Objects.requireNonNull(AppGlobals.Comm.get("apecomm0")).getSessionInfo();
        // A null driverShift means the session knows no shift yet, so it is fetched; onResume
        // repeats this check.
        if (si.driverShift == null) {
            CommonFunctions cmmonFunctions = new CommonFunctions();
            cmmonFunctions.getOngoingDriverShiftFromServer();
        }
    }

    public void onStart() {
        super.onStart();
    }

    public void onStop() {
        super.onStop();
        // Removing pending runs stops the icon timer while the activity is not visible.
        handler.removeCallbacks(runnable);
    }

    /**
     * The null check keeps a second call from replacing runnable, which would leave the already
     * posted one impossible to remove with removeCallbacks(runnable).
     */
    protected void backgroundTimer() {
        if (handler==null) {
            handler = new Handler();
            runnable = new Runnable() {
                // Each run refreshes the background state and reposts itself after 1000 ms, so the
                // loop continues until its callbacks are removed.
                public void run() {
                    BaseActivity.this.updateBGStuff(); // must be called like this as not
                    // inside view but inside object
                    handler.postDelayed(this,1000);
                }
            };
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_base, menu);
        this.menu = menu;
        gps = menu.findItem(R.id.action_gps);

        // MailBox message auto show setting init + eMail icon manipulation if used
        if (AppGlobals.Mailbox != null) {
            MenuItem mi = menu.findItem(R.id.action_mailbox_newmessages);
            // The checkbox mirrors the mailbox's auto-show setting.
            mi.setChecked(AppGlobals.Mailbox.isAutoShowNewMessage());

        }
        // With the iMessage module off the item is hidden and the global Mailbox is nulled, which
        // disables every Mailbox-guarded branch in this class from then on.
        if (!AppGlobals.EMOD_IMSG) {
            menu.findItem(R.id.action_imsg).setVisible(false);
            AppGlobals.Mailbox = null;
        }
        // Looked up after the possible hide; updateIcons skips it while Mailbox is null.
        emailMenuItem = menu.findItem(R.id.action_imsg);
        updateIcons();
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here. The action bar will
        // automatically handle clicks on the Home/Up button, so long
        // as you specify a parent activity in AndroidManifest.xml.
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.action_settings) {
            startActivity(new Intent(this, SettingsActivity.class));
            return true;
        }
        // With fewer than two connections only "apecomm0" is reported, with its server address
        // when connected; otherwise the dialog lists one line per connection, e.g. two comms with
        // one down give an ok line and a notok line, each ending in a newline.
        if (id==R.id.action_mainactivity_icon_internet) {
            // Show Internet connection status
            if (AppGlobals.Comm.size()<2) {
                // MessageBox
                if (Objects.requireNonNull(AppGlobals.Comm.get("apecomm0")).isConnected())
                    ApeAndroid.showDialogOk(getString(R.string.gprs_connection), getString(R.string.gprs_connection_ok,Objects.requireNonNull(AppGlobals.Comm.get("apecomm0")).getConnectedServerAddress()),this);
                else
                    ApeAndroid.showDialogOk(getString(R.string.gprs_connection), getString(R.string.gprs_connection_notok),this);
            } else {
                // Multiple connections available
                StringBuilder sb = new StringBuilder();
                for (ApeComm comm : AppGlobals.Comm.values()) {
                    if (comm.isConnected())
                        sb.append(getString(R.string.gprs_multiple_connection_ok,comm.getCommName()));
                    else
                        sb.append(getString(R.string.gprs_multiple_connection_notok,comm.getCommName()));
                    sb.append("\n");
                }
                ApeAndroid.showDialogOk(getString(R.string.gprs_connection), sb.toString(),this);
            }
            return true;
        }
        // Flips the current checked state; the checkbox and the mailbox setting are changed
        // together and a toast reports the new state.
        if (id==R.id.action_mailbox_newmessages) {// Auto-show new messages
            MenuItem mi = menu.findItem(R.id.action_mailbox_newmessages);
            boolean toState=!mi.isChecked();
            Log.d("BaseActivity","set autoShowNewMessages: " + toState);
            mi.setChecked(toState);
            if (AppGlobals.Mailbox != null)
                AppGlobals.Mailbox.setAutoShowNewMessage(toState);
            if (toState)
                Toast.makeText(this, R.string.action_mailbox_newmessages_on, Toast.LENGTH_SHORT).show();
            else
                Toast.makeText(this, R.string.action_mailbox_newmessages_off, Toast.LENGTH_SHORT).show();
            return true;
        }
        if (id==R.id.action_imsg) { // Show iMessage mailbox
            // Opening the mailbox is posted to the UI thread.
            runOnUiThread(() -> AppGlobals.Mailbox.showMailbox(false));
            return true;
        }
        // This branch and the manual refresh branch do not return here and end with the superclass
        // result at the end of the method.
        if (id==R.id.action_gps) {
            if (ApeLocationService.hasGPSFix)
                ApeAndroid.showDialogOk(getString(R.string.gps_connection), getString(R.string.gps_ok),this);
            else
                ApeAndroid.showDialogOk(getString(R.string.gps_connection), getString(R.string.gps_not_ok),this);
        }
        else if (id==R.id.action_manualsqliteupdate) {
            try {
                log.info("** Manual order refresh triggered **");
                // The order request's result is only logged; errors thrown while starting it show
                // the error dialog, while asynchronous failures are only logged.
                VolleyRequests.getRestAjolista(new VolleyRequests.VolleyXMLCallback() {
                    @Override
                    public void onSuccess(String result) {
                        Log.d("BaseActivity", "OrderUpdate: " + result);
                    }

                    @Override
                    public void onError(VolleyError result) {
                        Log.e("BaseActivity order update failed critically", "Error: " + result.toString());
                    }
                }, this);
            } catch (Exception ex) {
                log.error("action_manualsqliteupdate", ex);
                ApeAndroid.showDialogOk(getString(R.string.error_title), getString(R.string.update_request_failure), this);
            }
        }
        else if (id == android.R.id.home) {
            // The Up button simply finishes this activity.
            finish();
            return true;
        }
        else // Bluetooth device selection activity
            if (id == R.id.action_bluetooth) {
                Intent intent = new Intent(getApplicationContext(), BluetoothActivity.class);
                // The extra tells the selection activity that the device is wanted as a printer;
                // the chosen address comes back in baseBluetoothAcResult.
                intent.putExtra("BluetoothActivity.EXTRA_QUERY_DEVICE_TYPE", getString(R.string.bluetooth_device_purpose_printer));
                baseArLauncher.launch(intent);
                return true;
            }
            else { // Reports activity
                if (id == R.id.action_reports) {
                    Intent intent = new Intent(getApplicationContext(), AccountViewerActivity.class);
                    // Launched through the same launcher, so its result is also delivered to
                    // baseBluetoothAcResult.
                    baseArLauncher.launch(intent);
                    return true;
                }
            }

        // Unmatched ids and the branches above that did not return get the superclass result.
        return super.onOptionsItemSelected(item);
    }

    // Bluetooth device selection activity result handler
    ActivityResultCallback<ActivityResult> baseBluetoothAcResult = new ActivityResultCallback<ActivityResult>() {
        // On RESULT_OK it closes any existing printer, stores the returned address under
        // "BT.Printer" in the client config and creates a new printer service; a save failure is
        // logged and the printer is still replaced.
        @Override
        public void onActivityResult(ActivityResult result) {
            Log.d(TAG, "onActivityResult:  " + result.getResultCode());
            log.info("ACTIVITYRESULT_BLUETOOTH: "+result.getResultCode());

            if (result.getResultCode() == Activity.RESULT_OK) {
                // INITIALIZE BT PRINTER!
                String btAddress = result.getData().getStringExtra("BluetoothActivity.RESULT_DEVICE_ADDRESS");
                log.debug("Selected BTdev address: " + btAddress);
                // The old service is closed before the global is overwritten.
                if (AppGlobals.Printer != null) AppGlobals.Printer.close();

                // STORE SELECTED PRINTER TO PREF FILE
                try {
                    AppGlobals.Conf.put("BT.Printer", btAddress);
                    AppGlobals.saveClientConf();
                } catch (Exception ex) {
                    log.error("Error saving BT address: " + ex.getMessage());
                }
                AppGlobals.Printer = new BluetoothService("Printer");
                // An empty address means the user chose no printer, so the new service is created
                // but not started.
                if (!btAddress.equals(""))
                {
                    AppGlobals.Printer.start(btAddress);
                    // A fixed text line is sent right after start.
                    AppGlobals.Printer.send(("TULOSTIN KYTKETTY\n").getBytes(StandardCharsets.UTF_8));
                } else
                    log.debug("BT Printer: user disabled printer.");
            }
        }

    };

    public void onDestroy() {
        // The mailbox popup is closed before the activity goes away.
        if (AppGlobals.Mailbox != null)
            AppGlobals.Mailbox.closePopup();
        super.onDestroy();
        log.debug(this.getLocalClassName() + " destroyed");
        // The timer is stopped and both references dropped when the activity is destroyed.
        handler.removeCallbacks(runnable);
        handler = null;
        runnable = null;
    }

    /**
     * Only logs and stops the icon timer.
     */
    public void logOut(View view) {
        log.debug("BaseActivity: "+this.getLocalClassName()+" logOut");
        handler.removeCallbacks(runnable);
    }

    public void onPause() {
        // Pausing stops the timer; onResume posts it again.
        super.onPause();
        handler.removeCallbacks(runnable);
    }

    public void showChauffeurSettingsDialog() {
        // Shows the driver's company, id, phone, e-mail and meter discount from the client config,
        // plus the next payment and travel ids from TPM, and saves edits on OK.
        final Dialog dlg = new Dialog(this);
        dlg.setContentView(R.layout.dialog_chauffeursettings);
        dlg.setTitle(getString(R.string.action_chauffeursettings));
        dlg.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

        final EditText etCName = dlg.findViewById(R.id.chauffeur_cname);
        final EditText etCId = dlg.findViewById(R.id.chauffeur_cid);
        final EditText etCPhone = dlg.findViewById(R.id.chauffeur_cphone);
        final EditText etDiscount = dlg.findViewById(R.id.chauffeur_discount);
        final TextView tvTPID = dlg.findViewById(R.id.chauffeur_travelpaymentid);
        final EditText etEMail = dlg.findViewById(R.id.chauffeur_cemail);

        // POPULATE CONFIGURABLE FIELDS
        etCName.setText(AppGlobals.Conf.optString("cCompanyName")); // Not in validation
        etCId.setText(AppGlobals.Conf.optString("cCompanyId")); // Not in validation
        etCPhone.setText(AppGlobals.Conf.optString("cPhone")); // Not in validation
        etDiscount.setText(String.valueOf(AppGlobals.Conf.optInt("meterDiscount"))); /* Validated when accepting */
        tvTPID.setText(getString(R.string.csettings_tpid,String.valueOf(AppGlobals.TPM.peekNextPaymentId()),String.valueOf(AppGlobals.TPM.peekNextTravelId())));
        etEMail.setText(AppGlobals.Conf.optString("cEmail"));  // Not in validation
        Button btnOk = dlg.findViewById(R.id.chauffeur_okBtn);

        btnOk.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                try {
                    log.info("CHAUFFEUR SETTINGS MODIFIED:");
                    log.debug("My discount-%: " + etDiscount.getText());
                    // Save discount and others...
                    AppGlobals.Conf.put("meterDiscount", Integer.valueOf(etDiscount.getText().toString()));
                    AppGlobals.Conf.put("cCompanyName", etCName.getText());
                    AppGlobals.Conf.put("cCompanyId", etCId.getText());
                    AppGlobals.Conf.put("cPhone", etCPhone.getText());
                    AppGlobals.Conf.put("cEmail", etEMail.getText());
                    // The config is saved only after all fields are put; the dialog is dismissed
                    // only when every step succeeded.
                    AppGlobals.saveClientConf();
                    Toast.makeText(getApplicationContext(), getString(R.string.settings_saved_successfully), Toast.LENGTH_SHORT).show();
                    dlg.dismiss();
                } catch (NumberFormatException nfe) {
                    log.error("saveChauffeurSettings NFE", nfe);
                    Toast.makeText(getApplicationContext(), getString(R.string.discount_wrong_format), Toast.LENGTH_SHORT).show();
                } catch (Exception e) {
                    log.error("saveChauffeurSettings", e);
                    Toast.makeText(getApplicationContext(), getString(R.string.settings_saved_failure), Toast.LENGTH_SHORT).show();
                }
            }
        });
        Button btnC = dlg.findViewById(R.id.chauffeur_cancelBtn);
        btnC.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Cancel closes the dialog without saving.
                dlg.dismiss();
            }
        });
        dlg.show();
    }

    public void onResume() {
        super.onResume();
        // The first timer run comes one second after resuming.
        handler.postDelayed(runnable, 1000);
        // On the first resume the menu may not be created yet, so the checkbox is synced only when
        // it exists.
        if (menu != null) {
            // Set messaging auto-show-new
            if (AppGlobals.Mailbox != null) {
                MenuItem mi = menu.findItem(R.id.action_mailbox_newmessages);
                mi.setChecked(AppGlobals.Mailbox.isAutoShowNewMessage());
            }
        }
        updateIcons();
        log.debug(this.getLocalClassName() + " resumed");
        // Registers this activity with the mailbox only when the iMessage module is on and a
        // mailbox exists.
        if (AppGlobals.EMOD_IMSG)
            if (AppGlobals.Mailbox!=null)
                AppGlobals.Mailbox.setActiveActivity(this);

        // Ensure common stuff is fetched
        ApeComm.SessionInfo si = AppGlobals.Comm.get("apecomm0").getSessionInfo();
        // The shift check runs on every resume as well as in onCreate.
        if (si.driverShift == null) {
            CommonFunctions commonFunctions = new CommonFunctions();
            commonFunctions.getOngoingDriverShiftFromServer();
        }
    }

    /**
     * Chooses the mail icon by new-message count, the wifi icon by whether "apecomm0" is connected
     * and the location icon by the static GPS fix flag; called at menu creation, on resume and on
     * each timer tick.
     */
    protected void updateIcons() {
        // Set EMAIL Icon
        if (AppGlobals.Mailbox != null && emailMenuItem != null) {
            if (AppGlobals.Mailbox.getNewMessageCount() > 0) {
                emailMenuItem.setIcon(ResourcesCompat.getDrawable(getResources(), R.drawable.mail_48px_new_mail, null));
            } else {
                emailMenuItem.setIcon(ResourcesCompat.getDrawable(getResources(), R.drawable.mail_48px, null));
            }
        }
        // Set ICON states
        if (menu!=null) {
            MenuItem mi = menu.findItem(R.id.action_mainactivity_icon_internet);
            if (Objects.requireNonNull(AppGlobals.Comm.get("apecomm0")).isConnected())
                mi.setIcon(ResourcesCompat.getDrawable(getResources(), R.drawable.wifi_48px, null));
            else {
                mi.setIcon(ResourcesCompat.getDrawable(getResources(), R.drawable.wifi_off_48px, null));
            }
            if (ApeLocationService.hasGPSFix) {
                gps.setIcon(ResourcesCompat.getDrawable(getResources(), R.drawable.location_on_48px, null));
            } else
                gps.setIcon(ResourcesCompat.getDrawable(getResources(), R.drawable.location_off_48px, null));
        }
    }

    /**
     * The timer thread's work is moved to the UI thread; the mailbox gets the current time for
     * closing its popup.
     */
    protected void updateBGStuff() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                BaseActivity.this.updateIcons();
                if (AppGlobals.Mailbox != null)
                    AppGlobals.Mailbox.closePopup(System.currentTimeMillis());
            }
        });
    }

    /**
     * Compares the fully qualified class name with each running service's class name and returns
     * true on the first match.
     */
    protected boolean isMyServiceRunning(Class<?> serviceClass) {
        ActivityManager manager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (serviceClass.getName().equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }

    /**
     * The flag is only stored and returned here.
     */
    public void setOnlineBookingActivityActive(boolean onlineBookingActivityActive) {
        this.onlineBookingActivityActive = onlineBookingActivityActive;
    }

    public boolean isOnlineBookingActivityActive() {
        return this.onlineBookingActivityActive;
    }

    /**
     * Builds credentials from the session's user id and PIN, which must be numeric strings for
     * Integer.valueOf, the car registration number and the configured client secret, then posts
     * them to the vehicle authentication endpoint.
     */
    public void getNewDriverJWT() throws JSONException {
        AuthenticationApi auth = new AuthenticationApi();
        auth.setBasePath(AppGlobals.Conf.getString("API_SERVER_URL"));

        ApeComm.SessionInfo si = Objects.requireNonNull(AppGlobals.Comm.get("apecomm0")).getSessionInfo();
        InlineObject4 AuthenticationCredentials = new InlineObject4();
        AuthenticationCredentials.setUsername(Integer.valueOf(si.UserId));
        AuthenticationCredentials.setPin(Integer.valueOf(si.UserPIN));
        AuthenticationCredentials.setRegNumber(si.CarRegNumber);
        AuthenticationCredentials.setSecret(AppGlobals.Conf.getString("CLIENT_SECRET"));

        try {
            auth.vehicleAuthenticationPost(AuthenticationCredentials, new Response.Listener<Token>() {
                @Override
                public void onResponse(Token response) {
                    // recreate jwt and firebase token, allso set it to common prefs
                    SharedPreferences.Editor editor = AppGlobals.commPrefs.edit();
                    // The vehicle JWT and the Firebase token from one response are stored together
                    // in the common prefs, where checkJWTToken reads them next time.
                    editor.putString("vehicleJWT", response.getJwt());
                    editor.putString("vehicleFireBaseToken", response.getFirebase());
                    // apply writes asynchronously, so a read right after the call may still see
                    // the old values.
                    editor.apply();
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    // Errors are only logged; the stored tokens stay as they were.
                    Log.wtf(TAG, "error in retrieving JWT => " + String.valueOf(error));
                }
            });
        }catch (Exception e) {
            Log.wtf(TAG,e);
        }
    }

    /**
     * A token that is missing, expired with 10 s of leeway, or expiring within 15 minutes triggers
     * one refresh for both; e.g. expiry 10 minutes from now minus 15 minutes lies 5 minutes in the
     * past, so a refresh is requested.
     */
    public void checkJWTToken() throws JSONException {
        /* this function will check are jwt for vehicle and jwtfirebase tokens valid or not
        *  if it not, then new requests to fetch tokens are made
        * */
        Date currentTime = Calendar.getInstance().getTime();
        Boolean NewKeysNeeded = false;
        if (AppGlobals.commPrefs.getString("vehicleJWT",null) != null )
        {
            JWT jwt = new JWT (AppGlobals.commPrefs.getString("vehicleJWT",null));
            if (jwt.isExpired(10)) // If expired now
                NewKeysNeeded = true;
            else //if not already expired check if it will expire in 15 minutes
            {
                currentTime = Calendar.getInstance().getTime();
                Calendar jwtTime = Calendar.getInstance();
                log.debug("JWT Expiration time: "+jwt.getExpiresAt());
                jwtTime.setTime(jwt.getExpiresAt());
                jwtTime.add(Calendar.MINUTE, -15);
                if (jwtTime.getTime().before(currentTime)) NewKeysNeeded = true;
            }
        } else NewKeysNeeded = true;

        // The Firebase token is decoded and checked the same way as the vehicle JWT.
        if (AppGlobals.commPrefs.getString("vehicleFireBaseToken",null) != null )
        {
            JWT jwt = new JWT (AppGlobals.commPrefs.getString("vehicleFireBaseToken",null));
            if (jwt.isExpired(10)) // If expired now
                NewKeysNeeded = true;
            else //if not already expired check if it will expire in 15 minutes
            {
                currentTime = Calendar.getInstance().getTime();
                Calendar jwtTime = Calendar.getInstance();
                jwtTime.setTime(jwt.getExpiresAt());
                jwtTime.add(Calendar.MINUTE, -15);
                if (jwtTime.getTime().before(currentTime)) NewKeysNeeded = true;
            }
        } else NewKeysNeeded = true;
        // One request refreshes both tokens.
        if (NewKeysNeeded)
            getNewDriverJWT();
    }

    /**
     * Must be called before placesClient is used; a missing API key is only printed and the client
     * is still created.
     */
    public void InitializePlaces()
    {
        try {
            Places.initialize(getApplicationContext(), AppGlobals.Conf.getString("PLACES_API_KEY"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        placesClient = Places.createClient(this);
    }

    public void setToolbarInfo()
    {
        try {
            PackageInfo pInfo = getApplicationContext().getPackageManager().getPackageInfo(getApplicationContext().getPackageName(), 0);
            // The version code is shown as "V" followed by the code.
            int verCode = (int) pInfo.getLongVersionCode();
            ((TextView) findViewById(R.id.VersionTextMain)).setText("V"+verCode);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        try {
            // Driver info is shown as registration number and user id separated by " | " only when
            // the session and both fields are non-null; any exception is printed and ignored.
            if (AppGlobals.Comm != null && AppGlobals.Comm.get("apecomm0").getSessionInfo()!=null && AppGlobals.Comm.get("apecomm0").getSessionInfo().CarRegNumber!=null && AppGlobals.Comm.get("apecomm0").getSessionInfo().UserId!=null)
                ((TextView) findViewById(R.id.VersionTextMainDriverInfo)).setText(AppGlobals.Comm.get("apecomm0").getSessionInfo().CarRegNumber + " | " + AppGlobals.Comm.get("apecomm0").getSessionInfo().UserId);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void addClipOnclickListener(TextView view)
    {
        // The text is read when the long press happens, so later changes to the view are copied
        // too.
        view.setOnLongClickListener( v ->
        {setClipboard(v.getContext(), view.getText().toString()); return true;});
    }

    public void setClipboard(Context context, String text) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // The clip is labelled "Copied Text"; the toast echoes the copied text.
        ClipData clip = ClipData.newPlainText("Copied Text", text);
        Toast.makeText(context,"Text Copied : " + text,Toast.LENGTH_SHORT).show();
        clipboard.setPrimaryClip(clip);
    }

    /**
     * Posts the end of the current break with the current time for the session's shift, which must
     * be non-null; only on success is shiftBreak cleared, so isBreak turns false, while every
     * error path leaves it set.
     */
    public void endBreak() {
        CommonFunctions commonFunctions = new CommonFunctions();
        DallatraVehicleJwtModel vehicleJWT = commonFunctions.getVehicleJwtTokenVariables();

        ApeComm.SessionInfo si = AppGlobals.Comm.get("apecomm0").getSessionInfo();
        ShiftApiService shiftApiService = new ShiftApiService();
        log.debug("Ending break");
        shiftApiService.endShiftBreak(new ShiftApiService.PostShiftEndBreakCallback() {
            @Override
            public void onSuccess(DriverShiftBreak result) {
                si.shiftBreak = null;
            }

            @Override
            public void onError(VolleyError result) {
            }

            @Override
            public void onError(ErrorObject result) {
            }

            @Override
            public void onError(Exception result) {
            }
        }, vehicleJWT, si.driverShift.getId(), new Date(),si.shiftBreak);
    }

    /**
     * True when the session holds a shift break; any exception, such as no "apecomm0" connection,
     * yields false.
     */
    public Boolean isBreak() {
        try
        {
            if (AppGlobals.Comm.get("apecomm0").getSessionInfo().shiftBreak != null)
                return true;
            else
                return false;
        }
        catch (Exception e)
        {
            return false;
        }
    }
}
