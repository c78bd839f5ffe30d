/*
 * Drives the driver login screen. It checks runtime permissions, loads configuration and stored
 * field values through AppGlobals, and on login starts every ApeComm in AppGlobals.Comm.
 * MainActivity opens only after all of those connections report success. Car registration goes
 * through CarRegPinFragment and an ACAR exchange whose reply is written into AppGlobals.Conf and
 * saved. The options menu reaches printer selection, receipt format, card terminal setup and
 * tests, factory reset and the store page. Most members assume onCreate took the
 * permissions-granted branch, because only that branch creates log, prefs and bgHandler, and
 * permissionsOk guards the lifecycle methods that use them.
 */
package fi.dallatra.helsinki.limo.driver;

import android.Manifest;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import com.android.volley.VolleyError;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import fi.dallatra.helsinki.limo.driver.bt.BluetoothActivity;
import fi.dallatra.helsinki.limo.driver.bt.BluetoothService;
import fi.dallatra.helsinki.limo.driver.cardpay.NetsCardPaymentActivity;
import fi.dallatra.helsinki.limo.driver.cardpay.PaymentTerminalInfoPackage;
import fi.dallatra.helsinki.limo.driver.comm.ApeComm;
import fi.dallatra.helsinki.limo.driver.comm.IApeCommHandler;
import fi.dallatra.helsinki.limo.driver.printer.ReceiptFormatter;
import fi.dallatra.helsinki.limo.driver.util.ApeAndroid;
import fi.dallatra.helsinki.limo.driver.util.ApeUtil;
import fi.dallatra.helsinki.limo.driver.volley.HttpsTrustManager;
import fi.dallatra.helsinki.limo.driver.volley.VolleyRequests;

import java.io.File;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Locale;
import java.util.Objects;

import org.apache.log4j.Logger;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

public class LoginActivity extends AppCompatActivity {
    private final static String TAG = "LoginActivity";
    /**
     * Request code passed to requestPermissions; onRequestPermissionsResult acts only on this
     * value.
     */
    private final static int PERMISSION_ALL = 99;

    /**
     * Created only in the permissions-granted branch of onCreate, after ConfigureLog4J.configure;
     * it stays null otherwise, which is why OnCloseClick checks it before logging.
     */
    private Logger log;

    /**
     * Set in onCreateOptionsMenu and read by bgRunnable to swap the terminal status icon; null
     * until the menu has been inflated.
     */
    private Menu menu;

    /**
     * prefs holds the default user id, PIN and last kilometre value shown in the form; commPrefs
     * receives the credentials of the latest login attempt.
     */
    private SharedPreferences prefs, commPrefs;
    private SharedPreferences.Editor prefsEditor;

    /**
     * Both permissions must be granted before login, car registration or configuration loading;
     * the order matches the index notes in the request dialogs.
     */
    String[] PERMISSIONS = {
        Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.WRITE_EXTERNAL_STORAGE
    };
    /**
     * True only when onCreate found all PERMISSIONS granted; it guards the menu, onResume and
     * onPause, whose code uses objects created in that branch.
     */
    private boolean permissionsOk = false;

    /**
     * bgHandler schedules bgRunnable, which refreshes the payment terminal icon; both are created
     * by backgroundHandler only when permissions are in place.
     */
    private Handler bgHandler;
    private Runnable bgRunnable;
    /**
     * Registered in onCreate; each launcher delivers its activity result to the callback field of
     * the matching name.
     */
    ActivityResultLauncher<Intent> arLauncherLogout, arLauncherBluetooth, arLauncherNetsTest;
    /**
     * Checked before a login starts and cleared by each connection handler once a result arrives.
     */
    private boolean loginInProgress;

    /**
     * Returns false on the first permission not granted; with a null context or a null array
     * nothing is checked and the result is true.
     */
    public static boolean hasPermissions(Context context, String... permissions) {
        if (context != null && permissions != null) {
            for (String permission : permissions) {
                if (ActivityCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED)
                    return false;
            }
        }
        return true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case PERMISSION_ALL: {
                // When the user grants everything, recreate runs onCreate again, this time through
                // the branch that initializes AppGlobals, logging and prefs; a denial leaves the
                // activity in its limited state.
                if (grantResults.length > 0 && hasPermissions(this, PERMISSIONS)) {
                    recreate();
                }
                break;
            }
        }
    }

    /**
     * Runs whenever MainActivity returns, whatever its result code, and puts the app back in a
     * state where a new login can start.
     */
    ActivityResultCallback<ActivityResult> acResultLogout = result -> {
        log.info("Logout from APE");
        //Close apecomms
        for (ApeComm comm : AppGlobals.Comm.values()) {
            // Each connection is stopped with the kilometre value held in its own session, which
            // the login handler zeroed at connect time.
            comm.stop(comm.getSessionInfo().logOutKilometers);
        }

        //Har, yes, clearing input fields is one method of resetting those...
        ((EditText)findViewById(R.id.editTextUserPIN)).setText("");
        ((EditText)findViewById(R.id.editTextUserId)).setText("");
        ((EditText)findViewById(R.id.login_kilometers_field)).setText("");

        // Mailbox and TDS are dropped so the next session builds new ones instead of reusing the
        // objects of the logged-out session.
        if (AppGlobals.Mailbox != null) AppGlobals.Mailbox.closePopup();
        AppGlobals.Mailbox = null;
        AppGlobals.TDS = null;

        // Debug builds refill the user id and PIN from prefs, the values OnLoginClick stored
        // there, so repeated test logins need no typing.
        if (BuildConfig.DEBUG) {
            ((EditText)findViewById(R.id.editTextUserId)).setText(prefs.getString("defaultUserId", ""));
            ((EditText)findViewById(R.id.editTextUserPIN)).setText(prefs.getString("defaultUserPIN", ""));
        }
    };

    /**
     * Handles the device chosen in BluetoothActivity; any result other than RESULT_OK leaves the
     * current printer untouched.
     */
    ActivityResultCallback<ActivityResult> acResultBluetooth = result -> {
        log.info("ACTIVITYRESULT_BLUETOOTH: " + result.getResultCode());
        if (result.getResultCode() == RESULT_OK) {
            String btAddress = result.getData().getStringExtra("BluetoothActivity.RESULT_DEVICE_ADDRESS");
            log.debug("Selected BTdev address: " + btAddress);
            // The previous connection is closed first because its reference is overwritten a few
            // lines below.
            if (AppGlobals.Printer != null) AppGlobals.Printer.close();
            try {
                // The address is saved even when empty, so an empty choice is persisted as no
                // printer; a save failure is only logged and the new service is still created.
                AppGlobals.Conf.put("BT.Printer", btAddress);
                AppGlobals.saveClientConf();
            } catch (Exception ex) {
                log.error("Error saving BT address: " + ex.getMessage());
            }
            AppGlobals.Printer = new BluetoothService("Printer");
            // An empty address still yields a new but unstarted BluetoothService, which is how the
            // user turns printing off.
            if (!btAddress.equals("")) {//someone chose a device...
                AppGlobals.Printer.start(btAddress);
                try {
                    // A short line is printed right after start so the driver sees on paper that
                    // the pairing worked.
                    AppGlobals.Printer.send("TULOSTIN KYTKETTY\n".getBytes("UTF-8"));
                } catch (UnsupportedEncodingException ignored) {
                }
            } else {
                log.debug("BT Printer: user disabled printer.");
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        int widthPixels = getResources().getDisplayMetrics().widthPixels;
        int heightPixels = getResources().getDisplayMetrics().heightPixels;

        Log.wtf(TAG, widthPixels + " height => " + heightPixels);



        super.onCreate(savedInstanceState);
        // The three launchers are registered before any early return, because the Activity Result
        // API requires registration before the activity is started.
        arLauncherLogout = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), acResultLogout);
        arLauncherBluetooth = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), acResultBluetooth);
        arLauncherNetsTest = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), acResultTestNets);


        // When the launcher icon is tapped while the app's task already exists, a new
        // LoginActivity lands on top of it; finishing it brings the existing task back instead of
        // showing a second login screen.
        if (!isTaskRoot()
            && getIntent().hasCategory(Intent.CATEGORY_LAUNCHER)
            && getIntent().getAction() != null
            && getIntent().getAction().equals(Intent.ACTION_MAIN)) {
            Log.wtf("launchmode", "Resuming app and login activity not taskroot, finishing it and resuming...");
            finish();
            return;
        }


        // The theme is applied before setContentView so the layout inflates with it.
        ApeUtil.onActivityCreateSetTheme(this);
        setContentView(R.layout.activity_login);
        MaterialToolbar toolbar = findViewById(R.id.toolbar_login);
        setSupportActionBar(toolbar);
        Objects.requireNonNull(getSupportActionBar()).setDisplayShowTitleEnabled(false);

        try {
            // Only the version code is shown, formatted as V followed by the number, so 42 becomes
            // V42; a lookup failure leaves the text as it is in the layout.
            PackageInfo pInfo = getApplicationContext().getPackageManager().getPackageInfo(getApplicationContext().getPackageName(), 0);
            int verCode = pInfo.versionCode;
            ((TextView)findViewById(R.id.VersionText)).setText(String.format(Locale.ENGLISH,"V%d", verCode));
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        // Without permissions only the prompt is shown; the grant is handled in
        // onRequestPermissionsResult, which recreates the activity.
        if (!hasPermissions(this, PERMISSIONS)) {
            ApeAndroid.showDialogOk(getString(R.string.permissions_title), getString(R.string.permissions_message), this,
                (dialogInterface, i) -> {
                    //APE needs permissions:
                    //[0]: fine location, [1]: write ext storage
                    ActivityCompat.requestPermissions(LoginActivity.this, PERMISSIONS, PERMISSION_ALL);
                });
        }
        else {
            permissionsOk = true;
            try {
                // Logging is configured before AppGlobals.initialize and before the logger is
                // taken, so that logging during initialization and in this class uses that
                // configuration.
                ConfigureLog4J.configure();
                AppGlobals.initialize(this);

                log = Logger.getLogger("LoginActivity");

                prefs = getSharedPreferences("", Context.MODE_PRIVATE);
                prefsEditor = prefs.edit();

                commPrefs = getSharedPreferences("comm", Context.MODE_PRIVATE);

                //first display what is in configuration
                ((TextInputEditText)findViewById(R.id.editTextCarReg)).setText(AppGlobals.Conf.getString("carReg"));
                ((EditText)findViewById(R.id.editTextUserId)).setText(prefs.getString("defaultUserId", ""));
                ((EditText)findViewById(R.id.editTextUserPIN)).setText(prefs.getString("defaultUserPIN", ""));
                ((EditText)findViewById(R.id.login_kilometers_field)).setText(prefs.getString("lastKmAmount", ""));
            }
            catch (Exception ex) {
                // Any failure in this block is only logged, so the screen still appears, possibly
                // with empty fields.
                Log.e(TAG, "AppGlobals.installAppDirectories", ex);
            }

            // Only creates the status-icon runnable; onResume is what schedules it.
            backgroundHandler();

            if (BuildConfig.DEBUG) {
                log.warn("allowAllSSL, USE ONLY IN TESTING ENVIRONMENT!!!");
                HttpsTrustManager.allowAllSSL();
            }
        }

        // The car registration field opens the PIN dialog both on click and on gaining focus, so
        // moving keyboard focus to it also starts registration.
        TextInputEditText carRegEditText = findViewById(R.id.editTextCarReg);
        carRegEditText.setOnClickListener(this::OnCarRegClick);
        carRegEditText.setOnFocusChangeListener((v, hasFocus) -> {
            if(hasFocus) {
                OnCarRegClick(v);
            }
        });

        // The field starts with no error and a hidden end icon; a successful ACARREP in
        // registrationInfoSet shows the icon.
        TextInputLayout til = findViewById(R.id.editTextCarReg_label);
        til.setError(null);
        til.setEndIconVisible(false);
    }

    /**
     * Builds the runnable but doesn't post it. While AppGlobals.NetsPCI exists, it sets the icon
     * to check when connected, to no_entry after a fatal failure and to warning otherwise, then
     * reposts itself one second later. Once NetsPCI is null it stops rescheduling until onResume
     * posts it again. The Handler binds to the looper of the creating thread, the main thread
     * here, so menu updates run on the UI thread.
     */
    private void backgroundHandler() {
        bgHandler = new Handler();
        bgRunnable = new Runnable(){
            @Override
            public void run() {
                if (AppGlobals.NetsPCI != null) {
                    if (AppGlobals.NetsPCI.isConnected())
                        menu.findItem(R.id.action_paymentterminal_icon).setIcon(R.drawable.check);
                    else if (AppGlobals.NetsPCI.failedFatally())
                        menu.findItem(R.id.action_paymentterminal_icon).setIcon(R.drawable.no_entry);
                    else menu.findItem(R.id.action_paymentterminal_icon).setIcon(R.drawable.warning);
                    bgHandler.postDelayed(this, 1000);
                }
            }
        };
    }

    //button
    public void OnLoginClick(final View view) {
        // Login button handler. After the permission, car and field checks, it saves the
        // kilometres, installs a one-shot connection handler on every ApeComm and starts them all.
        // Results arrive asynchronously in those handlers. Without permissions only the permission
        // prompt is shown.
        if (!hasPermissions(this, PERMISSIONS)) {
            ApeAndroid.showDialogOk(getString(R.string.permissions_title), getString(R.string.permissions_message), this,
                (dialogInterface, i) -> {
                    //APE needs permissions:
                    //[0]: fine location, [1]: write ext storage
                    ActivityCompat.requestPermissions(LoginActivity.this, PERMISSIONS, PERMISSION_ALL);
                });
            return;
        }

        String carRegNumber, carPIN;
        try {
            // A car must first have been registered through registrationInfoSet, which sets
            // carReady; a missing key in Conf ends the attempt with a log entry only.
            if (!AppGlobals.Conf.getBoolean("carReady")) {
                Toast.makeText(getApplicationContext(), R.string.login_carnotregistered, Toast.LENGTH_LONG).show();
                return;
            }
            carRegNumber = AppGlobals.Conf.getString("carReg");
            carPIN = AppGlobals.Conf.getString("carPIN");
        }
        catch(JSONException ex) {
            log.error("config.json", ex);
            return;
        }
        String userId  = ((EditText)findViewById(R.id.editTextUserId)).getText().toString();
        String pin = ((EditText)findViewById(R.id.editTextUserPIN)).getText().toString();
        String kms = ((EditText)findViewById(R.id.login_kilometers_field)).getText().toString();

        // User id and PIN must be non-blank, while kilometres are checked only for emptiness,
        // without trimming.
        if (userId.trim().isEmpty() || pin.trim().isEmpty() || kms.isEmpty()) {
            Toast.makeText(getApplicationContext(), "Täytä kaikki kohdat", Toast.LENGTH_SHORT).show();
            return;
        }

        if (loginInProgress) {
            log.warn("login in progress already!!");
            return;
        }

        log.info("Sisäänkirjautuminen tunnuksella: " + userId);
        log.info("Kilometrit: " + kms);

        // The kilometre value is kept in prefs so onResume and the next onCreate can refill the
        // field.
        prefsEditor.putString("lastKmAmount", kms);
        prefsEditor.apply();

        // Holds one flag per connection, all false at the start. Each success sets the next index
        // through the shared counter iterator. With two connections, the first success gives
        // [true, false] and the second gives [true, true], which opens MainActivity.
        final ArrayList<Boolean> succesfullConn = new ArrayList<>();
        for (int i = 0; i < AppGlobals.Comm.size(); i ++) succesfullConn.add(false);
        final int[] iterator = {0};

        for (final ApeComm comm : AppGlobals.Comm.values()) {
            comm.setConnHandler((success, errorMessage) -> {
                // The handler removes itself first, so each connection reports at most once per
                // login attempt.
                comm.setConnHandler(null);
                loginInProgress = false;
                // The result is processed on the UI thread because it shows dialogs and launches
                // an activity.
                runOnUiThread(() -> {
                    log.debug("connectionEvent: " + errorMessage);
                    if (success) {
                        succesfullConn.set(iterator[0], true);
                        iterator[0]++;

                        // The session of apecomm0 is used whichever connection succeeded, and its
                        // kilometre field is zeroed until logout sets it. TravelPaymentManager ids
                        // continue from the server base ids plus the files already on disk at
                        // startup. For example, TravelBaseID 1000 with 3 travel files gives 1003.
                        ApeComm.SessionInfo si = AppGlobals.Comm.get("apecomm0").getSessionInfo();
                        si.logOutKilometers = 0; //valid until we start logout

                        //Initialize TPM -> primary APE instance md-numbers etc.
                        AppGlobals.TPM = new TravelPaymentManager(getApplicationContext(), si.CarId, si.TravelBaseID + AppGlobals.AFS.getNumOfTravelFilesAtStartup(),
                            si.ReceiptBaseID + AppGlobals.AFS.getNumOfPaymentFilesAtStartup(), si.YID);
                        Log.d("offline", AppGlobals.TPM.toString());

                        //After this, as someone else calls getTDS/getTPM, the requests are accepted
                        //and someone will call AppGlobals.TDS.start (etc) upon reception of ACLON

                        if(!succesfullConn.contains(false)) {
                            //open new activity
                            Intent intent = new Intent(getApplicationContext(), MainActivity.class);
                            // MainActivity starts through arLauncherLogout, so its return always
                            // runs acResultLogout, which stops these connections.
                            arLauncherLogout.launch(intent);
                            log.info("MainActivity started. IDS: " + AppGlobals.TPM.nextTravelId().FullId + " "
                                + AppGlobals.TPM.nextPaymentId().FullId);
                        }
                    }
                    else {
                        // Known ApeComm error codes map to localized strings; any other code keeps
                        // the generic text.
                        String errorMessageTrans = "Tuntematon virhe";
                        if (errorMessage.equals("apecomm_unknownhost"))
                            errorMessageTrans = getString(R.string.apecomm_unknownhost);
                        else if (errorMessage.equals("apecomm_socketerr"))
                            errorMessageTrans = getString(R.string.apecomm_socketerr);
                        else if (errorMessage.equals("apecomm_unknown"))
                            errorMessageTrans = getString(R.string.apecomm_unknown);
                        else if (errorMessage.equals("apecomm_conntimeout"))
                            errorMessageTrans = getString(R.string.apecomm_conntimeout);
                        else if (errorMessage.equals("apecomm_auth"))
                            errorMessageTrans = getString(R.string.apecomm_auth);

                        log.error("CONNECTION FAILED. reason: " + errorMessage);
                        ApeAndroid.showDialogOk("Virhe sisäänkirjautumisessa", errorMessageTrans, this);
                        //if any of connections failed, disconnect everything to get all back to startable state...
                        for (ApeComm c : AppGlobals.Comm.values()) {
                            // One failure stops every connection with 0 km, so a partly connected
                            // set never remains and the next login starts all of them again.
                            c.stop(0);
                        }
                    }
                });
            }); //apecomm connection events like apecomm_unknownhost ends up here
            // Starting is asynchronous and the outcome reaches the handler set above, so the
            // handler must be installed before start is called.
            comm.start(userId, carRegNumber, carPIN, Integer.valueOf(kms), pin);
        }

        // The credentials of this attempt are written to commPrefs right after the starts are
        // issued, before any connection result is known.
        SharedPreferences.Editor edit = commPrefs.edit();
        edit.putString("userId", userId);
        edit.putString("carRegNumber", carRegNumber);
        edit.putString("carPIN", carPIN);
        edit.putInt("kms", Integer.valueOf(kms));
        edit.putString("pin", pin);
        edit.apply();

        //onko debug?
        boolean isDebug = ( 0 != ( getApplicationContext().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE ) );
        // Only debuggable builds remember the user id and PIN as defaults, which onCreate and
        // acResultLogout read back.
        if (isDebug) {
            prefsEditor.putString("defaultUserId", userId);
            prefsEditor.putString("defaultUserPIN", pin);
            prefsEditor.apply();
        }
    }

    /**
     * Exits the process after releasing AppGlobals; log may be null when permissions were never
     * granted.
     */
    public void OnCloseClick(View view) {
        //Only called from start screen, so do definitely shut down the app
        if (log != null) log.info("*** APE app suljettu ***");
        AppGlobals.deinitialize();
        finish();
        System.exit(0);
    }

    /**
     * Inflates the menu only when permissions are in place, since its items use configuration
     * loaded only in that case; returning true still shows the menu, which may be empty.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        if (permissionsOk) {
            getMenuInflater().inflate(R.menu.menu_login, menu);
            this.menu = menu;
        }
        return true;
    }

    /**
     * Dispatches the menu items; each handled item returns true, and anything else goes to the
     * superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here. The action bar will
        // automatically handle clicks on the Home/Up button, so long
        // as you specify a parent activity in AndroidManifest.xml.
        int id = item.getItemId();

        // The factory reset runs only from the confirmation dialog's listener, never directly from
        // the menu click.
        if (id == R.id.action_login_deleteclientconf) {
            ApeAndroid.showDialog2Input("Palauta tehdasasetukset",
                "Oletko aivan varma, että haluat palauttaa tehdasasetukset?", this,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        log.error("RESET TO FACTORY DEFAULTS");
                        deleteAllFiles();
                    }
                });
            log.debug("return from action_login_deleteclientconf dialog");
            return true;
        }
        // BluetoothActivity is asked for a printer device, and the pick is handled in
        // acResultBluetooth.
        if (id == R.id.action_bluetooth) {
            Intent intent = new Intent(getApplicationContext(), BluetoothActivity.class);
            intent.putExtra("BluetoothActivity.EXTRA_QUERY_DEVICE_TYPE", getString(R.string.bluetooth_device_purpose_printer));
            arLauncherBluetooth.launch(intent);
            return true;
        }

        if (id == R.id.action_receiptformatter) {
            changePrinterReceiptFormatter();
            return true;
        }

        if (id == R.id.action_googleplay) {
            googlePlay();
            return true;
        }

        if (id == R.id.action_paymentterminal) {
            showPaymentTerminalDialog();
            return true;
        }

        // The icon kept by bgRunnable opens a dialog with the terminal info and last display when
        // connected, and the last error otherwise; without NetsPCI the click does nothing.
        if (id == R.id.action_paymentterminal_icon) {
            if (AppGlobals.NetsPCI != null) {
                PaymentTerminalInfoPackage ptip = AppGlobals.NetsPCI.getTerminalInfoPackage();
                if (AppGlobals.NetsPCI.isConnected())
                    ApeAndroid.showDialogOk("Maksupäätteen tila - OK", ptip + "\nViim. ilmoitus: " + AppGlobals.NetsPCI.getLastDisplay(), this);
                else
                    ApeAndroid.showDialogOk("Maksupäätteen tila", "Ei yhteyttä NETS-maksupäätteeseen;\n" + AppGlobals.NetsPCI.getLastError(), this);
            }
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    //button
    public void OnCarRegClick(View view) {
        // Opens CarRegPinFragment prefilled with the shown registration and an empty PIN. On
        // confirm, the field is updated and the registration is sent to every connection. This
        // runs on click and on focus of the field, and asks for permissions first when they are
        // missing.
        if (!hasPermissions(this, PERMISSIONS)) {
            ApeAndroid.showDialogOk(getString(R.string.permissions_title), getString(R.string.permissions_message), this,
                (dialogInterface, i) -> {
                    //APE needs permissions:
                    //[0]: fine location, [1]: write ext storage
                    ActivityCompat.requestPermissions(LoginActivity.this, PERMISSIONS, PERMISSION_ALL);
                });
            return;
        }

        CarRegPinFragment newFragment = CarRegPinFragment.newInstance(((TextInputEditText)findViewById(R.id.editTextCarReg)).getText().toString(), "");
        newFragment.setListener((carReg, carPIN) -> {
            log.info("CAR IDENTIFICATION CHANGE: " + carReg);

            ((TextInputEditText)findViewById(R.id.editTextCarReg)).setText(carReg);

            //Send ACAR to servers
            try {
                // The round trip through bytes and UTF-8 leaves the text unchanged on Android,
                // whose default charset is UTF-8.
                registrationInfoSet(new String(carReg.getBytes(), "UTF-8"), carPIN);
            }
            catch(UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        });

        newFragment.show(getFragmentManager(), "login_carRegPin_dialog");
    }

    /**
     * Sends ACAR with the registration and PIN on each ApeComm and handles each reply on the UI
     * thread. With several connections, each reply updates the configuration and the field state
     * on its own.
     */
    public void registrationInfoSet(String carReg, String carPIN) {
        for (ApeComm comm : AppGlobals.Comm.values()) {
            final LoginActivity activity = this;

            comm.sendACAR(carReg, carPIN, new IApeCommHandler() {
                @Override
                public void handleTmcp(final String msgId, final String[] allParams ) {
                    log.info("ACARREP received to LoginActivity!!");
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // A null message id signals a connection failure; Conf is left
                            // untouched, so earlier car parameters stay valid.
                            if (msgId == null) { //connection error
                                ApeAndroid.showDialogOk(getString(R.string.login_reg_connerror_title), getString(R.string.login_reg_connerror), activity);
                                //Connection error might happen also when we already have car parameters.
                            }
                            else if (msgId.equals("ACARREP")) {
                                // Status 1 accepts the car. Fields 2 to 5 carry the PIN, car id,
                                // registration and YID, which replace the stored values, and
                                // carReady enables login. A reply with fewer fields throws into
                                // the catch and appears as an error under the field.
                                if (allParams[1].equals("1")) {
                                    try {
                                        String carPIN = allParams[2];
                                        String carId = allParams[3];
                                        String regNum = allParams[4];
                                        String carYID = allParams[5];

                                        AppGlobals.Conf.put("carPIN", carPIN);
                                        AppGlobals.Conf.put("carId", carId);
                                        AppGlobals.Conf.put("carReg", regNum);
                                        AppGlobals.Conf.put("YID", carYID);
                                        AppGlobals.Conf.put("carReady", true);

                                        log.debug(AppGlobals.Conf);
                                        //save automatically to prevent any loss...
                                        AppGlobals.saveClientConf();
                                        log.info("New client.conf saved");

                                        TextInputLayout til = findViewById(R.id.editTextCarReg_label);
                                        til.setError(null);
                                        // A visible end icon marks a registered car.
                                        til.setEndIconVisible(true);
                                    } catch (Exception ex) {
                                        log.error("ACARREP handler", ex);
                                        TextInputLayout til = findViewById(R.id.editTextCarReg_label);
                                        til.setError(getString(R.string.login_reg_failed_unknownerror) + ex.getMessage());
                                    }
                                }
                                else if (allParams[1].equals("0")) {
                                    //do not remove comm0 settings...
                                    try { AppGlobals.saveClientConf(); } catch (Exception e) {e.printStackTrace();}
                                    // Status 0 leaves the car fields as they were, saves the
                                    // current configuration and shows the failure under the field;
                                    // other status values are ignored.
                                    TextInputLayout til = findViewById(R.id.editTextCarReg_label);
                                    til.setError(getString(R.string.login_reg_failed_unknownerror));
                                }
                            }
                        }
                    });
                }
            });
        }
    }

    /**
     * Performs the factory reset. It deletes the app's internal files, reloads AppGlobals.Conf
     * from the bundled client resource, clears every shared preferences file, empties and closes
     * the database, and reinflates the login layout. The reloaded configuration stays in memory
     * only, because nothing here saves it. Any exception stops the remaining steps and shows the
     * failure dialog.
     */
    public void deleteAllFiles() {
        try {
            // fileList returns only the files in the app's private files directory, so other
            // storage is not touched.
            String[] files = fileList();
            for (int i = 0; i < files.length; i ++) {
                log.debug("Del: " + files[i]);
                deleteFile(files[i]);
            }

            //Return the client configuration file to initial version...
            InputStream is = getResources().openRawResource(R.raw.client);
            String jsons = ApeUtil.streamReadToEnd(is);
            is.close();

            JSONTokener jsontok = new JSONTokener(jsons);
            AppGlobals.Conf = (JSONObject)jsontok.nextValue();

            //Delete shared preferences
            File sharedPreferenceFile = new File("/data/data/" + getPackageName() + "/shared_prefs/");
            File[] listFiles = sharedPreferenceFile.listFiles();
            for(File file : listFiles) {
                // The regex strips the last extension to get the preferences name, so comm.xml
                // becomes comm. Clearing through the editor also resets any instance already
                // cached in memory, such as prefs and commPrefs.
                String prefsName = file.getName().replaceFirst("[.][^.]+$", "");
                SharedPreferences sp = getSharedPreferences(prefsName, MODE_PRIVATE);
                SharedPreferences.Editor e = sp.edit();
                e.clear();
                e.apply();
            }

            AppGlobals.Database.emptyDatabase();
            AppGlobals.Database.finalCloseDatabase();

            //And let client login again, no restart of app? we shall see...
            //Or they must restart manually. The AppGlobals.Conf is actually fixed object by application
            //startup time so it will be easier to just require restart...
            setContentView(R.layout.activity_login);

            ApeAndroid.showDialogOk("Palauta tehdasasetukset", "Tehdasasetukset palautettu onnistuneesti." +
                    " Sammuta ja käynnistä sovellus uudelleen tarvittaessa.", this);
        }
        catch (Exception ex) {
            //most likely error with files
            log.error("FactoryReset failed", ex);
            ApeAndroid.showDialogOk("Palauta tehdasasetukset", "Tietojen poistaminen epäonnistui! " +
                    "Poista sovellus laitteesi sovellusten poistotoiminnon (uninstall) kautta ja tarvittaessa asenna uudelleen.", this);
        }
    }

    //consider this as onMainActivityResume
    @Override
    protected void onResume() {
        // Also acts as the return point from MainActivity. When permissions are in place, it
        // checks the version, refills the kilometres, starts the status runnable and migrates the
        // server address.
        super.onResume();
        Log.d("LoginActivity", "LoginActivity.onResume");

        if (permissionsOk) {
            checkVersion();


            // prefs stays null when the initialization in onCreate threw before reaching it, hence
            // the check.
            if (prefs != null) ((EditText) findViewById(R.id.login_kilometers_field)).setText(prefs.getString("lastKmAmount", ""));

            // Started one second after resume and removed again in onPause, so the icon updates
            // only while this screen is visible.
            bgHandler.postDelayed(bgRunnable, 1000);

            //Replace old server addresses in the stored configuration:
            try {
                if (AppGlobals.Conf != null && AppGlobals.Comm != null) {
                    // A stored tmcpAddrs equal to the old server list is replaced by the single
                    // new address in Conf and saved. The new address is also pushed into apecomm0,
                    // so the running instance uses it without a restart. Any other value is left
                    // alone, and failures are only logged.
                    if (AppGlobals.Conf.optString("tmcpAddrs").equals("server-a.example;server-b.example")) {

                        log.info("Writing tmcpAddrs to conf");
                        AppGlobals.Conf.put("tmcpAddrs", "dispatch.example");
                        AppGlobals.saveClientConf();

                        log.info("Changing ApeComm serverAdresses");
                        AppGlobals.Comm.get("apecomm0").setServerAddressesArr("dispatch.example");
                    } else {
                        log.info("No need to change server addresses");
                    }
                } else {
                    if (AppGlobals.Conf == null) log.error("Conf is null!");
                    if (AppGlobals.Comm == null) log.error("Comm is null!");
                }
            } catch (Exception e) {
                log.error("tmcpAddrs change failed: " + e.getMessage());
            }
        }
    }

    /**
     * Requests the published version number; both outcomes are only written to the log, and
     * nothing compares the result with the installed version.
     */
    private void checkVersion() {
        VolleyRequests.getVersionNumber(new VolleyRequests.VolleyCallback() {
            @Override
            public void onSuccess(JSONArray result) {
                Log.d("testiii", "success: " + result.toString());
            }

            @Override
            public void onError(VolleyError result) {
                Log.d("testiii", "Error: " + result.toString());
            }
        }, this);


    }

    @Override
    protected void onPause() {
        super.onPause();
        if (permissionsOk) {
            Log.d("LoginActivity", "LoginActivity.onPause");
            // Mirrors onResume so that no posted runnable touches the menu while paused; the
            // permissionsOk check matters because bgHandler exists only in that case.
            bgHandler.removeCallbacks(bgRunnable);
        }
    }

    /**
     * Opens the app's store page through the market URL; if no app can handle it, the web testing
     * page is opened instead.
     */
    private void googlePlay() {
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://market.android.com/details?id=" + "fi.dallatra.helsinki.limo.driver")));
        } catch (ActivityNotFoundException anfe) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/apps/testing/" + "fi.dallatra.helsinki.limo.driver")));
        }
    }


    /**
     * Shows the card terminal settings dialog. pciType and printerType are one-element arrays so
     * the listeners can change them. pciType stays -1 until a type is picked, and OK saves pciType
     * and BT.Printer.Model together. The test buttons open the chosen terminal's app, run a test
     * payment or print a sample receipt.
     */
    public void showPaymentTerminalDialog() {
        final int[] pciType = new int[1];
        final String[] printerType = new String[1];
        final Dialog dlg = new Dialog(this);
        pciType[0] = -1; //not selected
        // Starts from the saved printer model, so OK keeps that model unless the NetsPCI option
        // forces another.
        printerType[0] = AppGlobals.Conf.optString("BT.Printer.Model");

        dlg.setContentView(R.layout.dialog_paymentterminal);
        dlg.setTitle("Valitse käytettävä korttimaksupääte");
        Button btnOk = dlg.findViewById(R.id.paymentterminal_dlg_ok);
        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // Saving without a selected type throws into the catch, which shows the
                    // message as a toast and keeps the dialog open.
                    if (pciType[0] == -1) throw new Exception("Valitse maksupäätteen tyyppi!");
                    log.info("PAYMENTCARD TERMINAL SETTINGS MODIFIED: " + pciType[0] + " + " + printerType[0]);
                    AppGlobals.Conf.put("pciType", pciType[0]);
                    AppGlobals.Conf.put("BT.Printer.Model", printerType[0]);
                    AppGlobals.saveClientConf();
                    Toast.makeText(getApplicationContext(), "Asetukset tallennettu onnistuneesti!", Toast.LENGTH_SHORT).show();
                    dlg.dismiss();
                }
                catch (Exception e) {
                    log.error("showPaymentTerminalDialog", e);
                    Toast.makeText(getApplicationContext(), "Virhe tallennuksessa: " + e.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }
        });
        Button btnC = dlg.findViewById(R.id.paymentterminal_dlg_cancel);
        btnC.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dlg.dismiss();
            }
        });
        RadioButton rbtExt = dlg.findViewById(R.id.paymentterminal_external);
        RadioButton rbtIZettle = dlg.findViewById(R.id.paymentterminal_izettle);
        RadioButton rbtNets = dlg.findViewById(R.id.paymentterminal_nets);
        Button btnTest = dlg.findViewById(R.id.paymentterminal_test);
        EditText etAmt = dlg.findViewById(R.id.paymentterminal_test_amt);
        Button btnTestPrinter = dlg.findViewById(R.id.paymentterminal_test_printer);

        btnTestPrinter.setText("Testaa kuittitulostin " + AppGlobals.Conf.optString("BT.Printer.Model"));

        rbtExt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                log.debug("pciType: ext");
                // Type 0 has no test payment, so the test button and the amount field are hidden.
                pciType[0] = 0;
                btnTest.setVisibility(View.GONE);
                etAmt.setVisibility(View.GONE);
            }
        });
        // Type 1 shows the test button but not the amount field; if that app isn't installed, its
        // store page opens right away.
        rbtIZettle.setOnClickListener(v -> {
            log.debug("pciType: izettle");
            pciType[0] = 1;
            btnTest.setVisibility(View.VISIBLE);
            Intent intent = getPackageManager().getLaunchIntentForPackage("com.izettle.android");
            if (intent == null) {

                log.warn("iZettle app not installed - opening Google Play store...");

                intent = new Intent(Intent.ACTION_VIEW);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setData(Uri.parse("market://details?id=com.izettle.android"));
                startActivity(intent);
            }
        });
        rbtNets.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                log.debug("pciType: nets");
                pciType[0] = 2;
                // Type 2 also overwrites the printer model, so saving with this option always
                // stores iWL250.
                printerType[0] = "iWL250"; //we only support printer with NETS so enforce this
                btnTest.setVisibility(View.VISIBLE);
                etAmt.setVisibility(View.VISIBLE);
            }
        });
        btnTest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A type 1 test only opens the terminal app. A type 2 test needs
                // AppGlobals.NetsPCI; without it, a toast asks the user to save and restart.
                if (pciType[0] == 1) {
                    try {
                        Intent intent = getPackageManager().getLaunchIntentForPackage("com.izettle.android");
                        if (intent != null) {
                            log.debug("Found iZettle launch intent: " + intent);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(intent);
                        } else {
                            log.warn("Didnt find iZettle launch intent");
                            Toast.makeText(getApplicationContext(), "iZettle sovellusta ei ole asennettuna laitteeseen!", Toast.LENGTH_LONG).show();
                        }
                    } catch (Exception ex) {
                        log.error("OnTestCardPayment", ex);
                    }
                }
                else if (pciType[0] == 2) {
                    //Ok, activityresult takes us to reports of whether test payment succeeded
                    if (AppGlobals.NetsPCI != null) {
                        int amt;
                        try {
                            // A non-numeric amount stops the test with a toast; otherwise the
                            // amount is passed to NetsCardPaymentActivity as entered.
                            amt = Integer.parseInt(etAmt.getText().toString());
                        } catch (NumberFormatException e) {
                            Toast.makeText(LoginActivity.this, "Virheellinen summa", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        Intent intent = new Intent(getApplicationContext(), NetsCardPaymentActivity.class);
                        intent.putExtra("NetsCardPaymentActivity.Amt", amt);
                        intent.putExtra("NetsCardPaymentActivity.TestPmt", true);
                        intent.putExtra("NetsCardPaymentActivity.Auto", true);
                        // The result arrives in acResultTestNets, which prints the returned
                        // receipt.
                        arLauncherNetsTest.launch(intent);
                    }
                    else Toast.makeText(LoginActivity.this, R.string.cardpayment_saveandrestart, Toast.LENGTH_LONG).show();
                }
            }
        });
        btnTestPrinter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // The formatter follows the saved model, not the choice made in this dialog.
                    // The same sample goes to both the terminal printer and the Bluetooth printer,
                    // and any exception is shown as a toast.
                    ReceiptFormatter rf = ReceiptFormatter.getForModel(AppGlobals.Conf.optString("BT.Printer.Model"));
                    rf.printLR("KUITTITULOSTIMEN", "TESTITULOSTE");
                    rf.printL("0123456789 ÄÖ");
                    rf.printUnderline();
                    rf.feed(4);
                    rf.sendToNetsPrinter(AppGlobals.NetsPCI);
                    rf.sendToPrinter(AppGlobals.Printer);
                } catch (Exception e) {
                    log.error("btnTestPrinter", e);
                    Toast.makeText(getApplicationContext(), "VIRHE: " + e.getMessage(), Toast.LENGTH_LONG).show();
                }
            }
        });

        dlg.show();
    }

    /**
     * Handles the result of the terminal test payment. On RESULT_OK, the receipt text returned
     * under ResultRec goes to the Bluetooth printer as bytes in the default charset; other results
     * are ignored.
     */
    ActivityResultCallback<ActivityResult> acResultTestNets = result -> {
        if (result.getResultCode() == RESULT_OK) {
            log.debug("okka");
            if (AppGlobals.Printer != null) {
                AppGlobals.Printer.send(result.getData().getStringExtra("NetsCardPaymentActivity.ResultRec").getBytes());
            }
        }
    };

    /**
     * Shows the receipt format dialog. The radio button whose tag equals the saved model starts
     * checked, and clicks copy the tag into selected. Save stores it as BT.Printer.Model and
     * closes the dialog; if saving throws, the dialog stays open.
     */
    public void changePrinterReceiptFormatter() {
        final String[] selected = new String[1];
        final Dialog dlg = new Dialog(this);
        dlg.setContentView(R.layout.dialog_receiptformatter);
        dlg.setTitle(R.string.receiptformatter_prompt);
        selected[0] = AppGlobals.Conf.optString("BT.Printer.Model");
        Button btnSave = dlg.findViewById(R.id.receiptformatter_okbtn);
        btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    AppGlobals.Conf.put("BT.Printer.Model", selected[0]);
                    AppGlobals.saveClientConf();
                    Toast.makeText(getApplicationContext(), selected[0], Toast.LENGTH_SHORT).show();
                    dlg.dismiss();
                }
                catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        RadioButton rb1 = dlg.findViewById(R.id.receiptformatter_mtp40);
        RadioButton rb2 = dlg.findViewById(R.id.receiptformatter_iwl250);
        RadioButton rb3 = dlg.findViewById(R.id.receiptformatter_mtpii);
        RadioButton rb4 = dlg.findViewById(R.id.receiptformatter_mtpii2);
        RadioButton rb5 = dlg.findViewById(R.id.receiptformatter_mtpii3);

        // With no matching tag, no button is checked, and Save then stores the unchanged saved
        // model.
        if (selected[0].equals(rb1.getTag())) rb1.setChecked(true);
        else if (selected[0].equals(rb2.getTag())) rb2.setChecked(true);
        else if (selected[0].equals(rb3.getTag())) rb3.setChecked(true);
        else if (selected[0].equals(rb4.getTag())) rb4.setChecked(true);
        else if (selected[0].equals(rb5.getTag())) rb5.setChecked(true);

        View.OnClickListener rblistener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RadioButton rb = (RadioButton)v;
                Log.d("ReceiptFormatter", "Selected: " + v.getTag());
                // Concatenation turns the tag into a string, so a button without a tag yields the
                // text null.
                selected[0] = "" + v.getTag();
            }
        };
        rb1.setOnClickListener(rblistener);
        rb2.setOnClickListener(rblistener);
        rb3.setOnClickListener(rblistener);
        rb4.setOnClickListener(rblistener);
        rb5.setOnClickListener(rblistener);

        dlg.show();

    }

    /**
     * Opens NFCTestActivity without expecting a result.
     */
    public void testNFC(View view) {
        startActivity(new Intent(this, NFCTestActivity.class));
    }
}
