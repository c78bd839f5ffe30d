/*
 * Shows an order offered by the dispatcher, which arrives as an XML string in the starting intent,
 * and lets the driver accept or decline it before a countdown runs out. onCreate parses the XML
 * into the shared document field and fills the views. It then either shows a close-only read-only
 * screen, or starts a one-second timer that clicks accept or decline at zero, unless the
 * autoAccept setting is on. Accepting sends the acceptance over apecomm0, tags and saves the
 * document, and prints its fields through two receipt formatters. Both answers clear the three TDS
 * accepting flags, and a handler on apecomm0 closes the screen when this order is withdrawn.
 */
package fi.dallatra.helsinki.limo.driver.tds;

import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.AlertDialog;
import android.graphics.Color;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import fi.dallatra.helsinki.limo.driver.AppGlobals;
import fi.dallatra.helsinki.limo.driver.R;
import fi.dallatra.helsinki.limo.driver.comm.IApeCommHandler;
import fi.dallatra.helsinki.limo.driver.commonFunctions.CommonFunctions;
import fi.dallatra.helsinki.limo.driver.printer.ReceiptFormatter;
import fi.dallatra.helsinki.limo.driver.util.ApeFormat;
import fi.dallatra.helsinki.limo.driver.util.ApeUtil;

import java.io.IOException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Timer;
import java.util.TimerTask;

import org.apache.log4j.LogManager;
import org.apache.log4j.Logger;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.xml.sax.SAXException;

/**
 * Shown when a new order is offered to the driver.
 */
public class OrderAcceptActivity extends Activity {
	/**
	 * Intent extra keys; onCreate reads the order XML string under EXTRA_ORDERXML_TO_DISPLAY and a
	 * boolean under EXTRA_READONLY_DISPLAY that defaults to false.
	 */
	public static final String EXTRA_ORDERXML_TO_DISPLAY = "fi.dallatra.helsinki.limo.driver.OrderAcceptXML";
	public static final String EXTRA_ORDERID_TO_DISPLAY = "fi.dallatra.helsinki.limo.driver.OrderAcceptID";
	public static final String EXTRA_READONLY_DISPLAY = "fi.dallatra.helsinki.limo.driver.OrderAcceptReadOnly";

	// Constants
	private static final String TAG = "OrderAcceptActivity";
	/**
	 * Printf layouts for receipt lines: FORMAT_LR pads a left label to 13 characters and
	 * right-aligns a value in 19, giving 32 columns before the line break, while FORMAT_L prints
	 * one string per line.
	 */
	final String FORMAT_LR = "%-13s%19s%n";
	final String FORMAT_L = "%s%n";

	// Layout components
	private TextView tvTitleId, tvTimeout, tvDuedate, tvArea, tvAddress, tvCustName, tvCustPhone, tvCustomerCount, tvDesc1, tvDesc2, tvCustCompanyInfo,
	tvDriversPrice, tvDestAddress, tvFlightNumber, tvDriverExtraInfo, tvPassengerName, tvPassengerPhone, tvPassengerCompanyInfo;
	private Button btnAccept, btnDecline, btnJustClose;
	private RadioGroup etaGroup;
	private RadioButton eta5Radio, eta10Radio, eta15Radio, etaOver15Radio;
	private TextView etaLabel;

	// Local data
	private int timeLeft = 31;
	/**
	 * Taken from the autoAccept setting; when true the decline button is hidden and no countdown
	 * is started.
	 */
	private boolean forceAccept;
	private boolean ennakko;
	/**
	 * df formats the due date for display with a pattern from resources; dfSql parses the DUEDATE
	 * text of the order XML.
	 */
	private DateFormat df, dfSql;
	/**
	 * Created only by autoTimeoutTimer, so it stays null for read-only and auto-accept displays;
	 * onDestroy checks for that.
	 */
	private Timer timer;
	/**
	 * The parsed order. loadOrderToView sets it and autoTimeoutTimer's parse replaces it. On
	 * accept it gains the _APE_DISCOUNT and _APECOMM elements before it is saved and printed.
	 */
	private Document document = null;
	/**
	 * Text of the first ID element; compared with withdrawn order ids and sent with accept and
	 * decline.
	 */
	private String orderID = null;
	private Logger log;
	/**
	 * Formatter for the printer model named by BT.Printer.Model in the configuration; sent to
	 * AppGlobals.Printer while accepting.
	 */
	private ReceiptFormatter receipt;
	/**
	 * colorAnim blinks the title and reddenerAnim fades the countdown text toward red; both are
	 * ended when the driver answers.
	 */
	private ValueAnimator colorAnim = null;
	private ValueAnimator reddenerAnim = null;

	public OrderAcceptActivity (){
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Look and Feel
		ApeUtil.onActivityCreateSetTheme(this);

		new CommonFunctions().logInfoToAll(TAG, "onCreate", "New Order from Dispatcher started OrderAcceptActivity onCreate", true);
		// Create formatter
		receipt = ReceiptFormatter.getForModel(AppGlobals.Conf.optString("BT.Printer.Model"));

		// The night theme uses activity_order_accept and any other theme the day layout; both need
		// every view id looked up below, as later calls use the views without null checks.
		if ( ApeUtil.getTheme() == ApeUtil.THEME_NIGHT ){
			setContentView(R.layout.activity_order_accept);
		} else {
			setContentView(R.layout.activity_order_accept_day);
		}

		df = new SimpleDateFormat(getString(R.string.simpledateformat_datetime));
		dfSql = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

		// Load buttons
		btnAccept = (Button) findViewById(R.id.activity_orderaccept_acceptbtn);
		btnDecline = (Button) findViewById(R.id.activity_orderaccept_declinebtn);
		btnJustClose = (Button) findViewById(R.id.activity_orderaccept_closebtn);
		btnJustClose.setOnClickListener(v -> finish());
		// Assigns forceAccept as a side effect of the test; INVISIBLE keeps the decline button's
		// space in the layout.
		if ( (forceAccept = AppGlobals.Conf.optBoolean("autoAccept")) ) {
			btnDecline.setVisibility(View.INVISIBLE);
		}
		// Load data elements
		tvTitleId = (TextView) findViewById(R.id.orderaccept_title_id);
		tvTimeout = (TextView) findViewById(R.id.orderaccept_timer);
		tvDuedate = (TextView) findViewById(R.id.orderaccept_duedate);
		tvArea = (TextView) findViewById(R.id.orderaccept_area);
		tvAddress = (TextView) findViewById(R.id.orderaccept_address);
		tvCustName = (TextView) findViewById(R.id.orderaccept_custname);
		tvCustPhone = (TextView) findViewById(R.id.orderaccept_custphone);
		tvCustomerCount = (TextView) findViewById(R.id.orderaccept_CustomerCount);
		tvDesc1 = (TextView) findViewById(R.id.orderaccept_desc);
		tvDesc2 = (TextView) findViewById(R.id.orderaccept_desc2);
		tvCustCompanyInfo = (TextView) findViewById(R.id.orderaccept_company_info);
		tvDriversPrice = (TextView) findViewById(R.id.orderaccept_drivers_price);
		tvDestAddress = (TextView) findViewById(R.id.orderaccept_dest_address);
		tvFlightNumber = (TextView) findViewById(R.id.orderaccept_flight_number);
		tvDriverExtraInfo = (TextView) findViewById(R.id.orderaccept_drivers_extra_info);
		tvPassengerName = (TextView) findViewById(R.id.orderaccept_passenger_name);
		tvPassengerPhone = (TextView) findViewById(R.id.orderaccept_passenger_phone);
		tvPassengerCompanyInfo = (TextView) findViewById(R.id.orderaccept_passenger_company_info);

		// Load ETA elements
		tvTimeout.setText("");
		etaGroup = (RadioGroup) findViewById(R.id.orderaccept_etagroup);
		eta5Radio = (RadioButton) findViewById(R.id.orderaccept_eta5);
		eta10Radio = (RadioButton) findViewById(R.id.orderaccept_eta10);
		eta15Radio = (RadioButton) findViewById(R.id.orderaccept_eta15);
		etaOver15Radio = (RadioButton) findViewById(R.id.orderaccept_eta_over15);
		etaLabel = (TextView) findViewById(R.id.orderaccept_etalabel);

		log = LogManager.getLogger(TAG);
		// Any failure while loading is logged and the screen closes, for example a missing tag, an
		// unparsable date or a non-numeric timeout. finish does not end onCreate, so the sound,
		// animations and handler below still run.
		try {
			String oxml = getIntent().getStringExtra(EXTRA_ORDERXML_TO_DISPLAY);
			loadOrderToView(oxml);
			// Read-only display: only closing is possible.
			if ( getIntent().getBooleanExtra(EXTRA_READONLY_DISPLAY, false) ){
				btnAccept.setVisibility(View.GONE);
				btnDecline.setVisibility(View.GONE);
				btnJustClose.setVisibility(View.VISIBLE);
			} else if ( !forceAccept ){
				// Otherwise there is a timeout.
				autoTimeoutTimer(oxml);
			}
		} catch (Exception ex) {
			log.error("loadOrderToView:" + ex.getMessage());
			finish();
		}

		try {
			// Plays the default notification sound once; failing to get or play it is only printed
			// and does not stop the offer.
			Uri notification = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
			Ringtone r = RingtoneManager.getRingtone(getApplicationContext(), notification);
			r.play();
		} catch (Exception e) {
			e.printStackTrace();
		}
		// The title text cycles from yellow to red and back each second until cancelled or ended.
		colorAnim = ObjectAnimator.ofInt(tvTitleId, "textColor", Color.YELLOW, Color.RED);
		colorAnim.setDuration(1000);
		colorAnim.setEvaluator(new ArgbEvaluator());
		colorAnim.setRepeatCount(ValueAnimator.INFINITE);
		colorAnim.setRepeatMode(ValueAnimator.REVERSE);
		colorAnim.start();
		// Built after loadOrderToView so its length follows ACCEPT_TIMEOUT: 30000 ms gives
		// timeLeft 30 and a 30-second fade from gray to red. A repeat count of 1 plays it a second
		// time.
		reddenerAnim = ObjectAnimator.ofInt(tvTimeout, "textColor", Color.GRAY, Color.RED);
		reddenerAnim.setDuration(timeLeft*1000);
		reddenerAnim.setEvaluator(new ArgbEvaluator());
		reddenerAnim.setRepeatCount(1);
		reddenerAnim.start();

		// Set handler for ORDER_REMOVE_OFFERED message
		AppGlobals.Comm.get("apecomm0").setOrderOfferedRemoveHandler(new IApeCommHandler() {
			@Override
			public void handleOrderOfferedRemove(String orderId) {
				// The handler receives every withdrawn order id, so only a match with this offer
				// reacts. The UI work runs on the main thread, and the non-cancelable dialog
				// leaves OK as the only way out, which closes the screen.
				if (orderID.equals(orderId)) {
					runOnUiThread(() -> {
						log.debug("Closing order offer, received ORDER_REMOVE_OFFERED for order " + orderId);
						AlertDialog.Builder builder = new AlertDialog.Builder(OrderAcceptActivity.this, R.style.MyAlertDialogStyle);
						builder.setMessage("Order => " + orderId + " Has been Cancelled and will now be removed from your Application.");
						builder.setTitle("Order Removed");
						builder.setCancelable(false);
						builder.setPositiveButton("OK",(dialog,which)->{
							dialog.dismiss();
							OrderAcceptActivity.this.finish();
						});
						AlertDialog dialog = builder.create();
						dialog.show();
					});
				}
			}
		});
	}

	/**
	 * Each field comes from the first element with its tag. A missing tag makes item(0) null, and
	 * the exception goes up to onCreate, which closes the screen.
	 */
	private void loadOrderToView(String xml) throws Exception {

		this.document = AppGlobals.AFS.readXmlDocument(xml);
		this.orderID = document.getDocumentElement().getElementsByTagName("ID").item(0).getTextContent();
		// DUEDATE must match yyyy-MM-dd HH:mm:ss to parse, and it is shown again using the
		// resource pattern held in df.
		Date noutoAika = dfSql.parse(document.getDocumentElement().getElementsByTagName("DUEDATE").item(0).getTextContent());
		tvDuedate.setText(df.format(noutoAika));
		tvArea.setText(document.getDocumentElement().getElementsByTagName("ALUE").item(0).getTextContent());
		tvAddress.setText(document.getDocumentElement().getElementsByTagName("OSOITE").item(0).getTextContent());
		tvCustName.setText(document.getDocumentElement().getElementsByTagName("CUST_NAME").item(0).getTextContent());
		tvCustPhone.setText(document.getDocumentElement().getElementsByTagName("CUST_PHONE").item(0).getTextContent());
		tvCustomerCount.setText(document.getDocumentElement().getElementsByTagName("CUSTOMERCOUNT").item(0).getTextContent());
		tvDesc1.setText(document.getDocumentElement().getElementsByTagName("SELITE").item(0).getTextContent());
		tvDesc2.setText(document.getDocumentElement().getElementsByTagName("TUNNISTE").item(0).getTextContent());
		tvDestAddress.setText(document.getDocumentElement().getElementsByTagName("KOHDE_OSOITE").item(0).getTextContent());
		tvCustCompanyInfo.setText(document.getDocumentElement().getElementsByTagName("CUSTOMER_COMPANY_INFO").item(0).getTextContent());
		String driversPrice = document.getDocumentElement().getElementsByTagName("DRIVERS_PRICE").item(0).getTextContent() + "€";
		tvDriversPrice.setText(driversPrice);
		tvFlightNumber.setText(document.getDocumentElement().getElementsByTagName("FLIGHT_NUMBER").item(0).getTextContent());
		tvDriverExtraInfo.setText(document.getDocumentElement().getElementsByTagName("DRIVERS_INFO").item(0).getTextContent());
		// Shown last name first, with one space between the two parts.
		String passengerFullName = document.getDocumentElement().getElementsByTagName("PASSENGER_LAST_NAME").item(0).getTextContent()
				+ " " + document.getDocumentElement().getElementsByTagName("PASSENGER_FIRST_NAME").item(0).getTextContent();
		tvPassengerName.setText(passengerFullName);
		tvPassengerCompanyInfo.setText(document.getDocumentElement().getElementsByTagName("PASSENGER_COMPANY_INFO").item(0).getTextContent());
		tvPassengerPhone.setText(document.getDocumentElement().getElementsByTagName("PASSENGER_PHONE").item(0).getTextContent());

		// ENNAKKO 0 marks a direct order, which shows the ETA choices; any other value is an
		// advance order and removes the ETA row. This lookup searches the whole document rather
		// than the root's descendants.
		if (document.getElementsByTagName("ENNAKKO").item(0).getTextContent().equals("0")) {
			tvTitleId.setText("SUORATILAUS");
			etaLabel.setVisibility(View.VISIBLE);
			etaGroup.setVisibility(View.VISIBLE);

		} else {
			tvTitleId.setText("ENNAKKOTILAUS");
			etaLabel.setVisibility(View.GONE);
			etaGroup.setVisibility(View.GONE);
		}
		// ACCEPT_TIMEOUT is in milliseconds and integer division drops the remainder. Both 30000
		// and 30999 give 30 seconds, and anything under 1000 gives 0, so the first tick times out
		// at once.
		timeLeft = Integer.valueOf(document.getDocumentElement().getElementsByTagName("ACCEPT_TIMEOUT").item(0).getTextContent()) / 1000;
	}

	/**
	 * Parses the XML again into document and starts a fixed-rate timer that fires at once, then
	 * every second. If that parse fails, the document from loadOrderToView stays in place. A
	 * missing ACCEPT_ON_TIMEOUT_TAG counts as 0, and a non-numeric one throws out to onCreate's
	 * catch.
	 */
	private void autoTimeoutTimer(String xml) {

		try {
			document = AppGlobals.AFS.readXmlDocument(xml);
		} catch (IOException e) {
			e.printStackTrace();
		} catch (SAXException e) {
			e.printStackTrace();
		}
		int acceptOnTimeout = 0;
		if (document != null && document.getDocumentElement().getElementsByTagName("ACCEPT_ON_TIMEOUT_TAG").getLength() > 0) {
			acceptOnTimeout = Integer.valueOf(document.getDocumentElement().getElementsByTagName("ACCEPT_ON_TIMEOUT_TAG").item(0).getTextContent());
		}
		// Copied into a final local so the anonymous classes below can capture it.
		final int acceptOnTimeout2 = acceptOnTimeout;
		timer = new Timer();
		timer.scheduleAtFixedRate(new TimerTask() {

			@Override
			public void run() {

				// Timer callbacks run off the UI thread, so the text update and click are posted
				// to the UI thread through tvTimeout. The posted code reads timeLeft when it runs,
				// not when it was posted.
				tvTimeout.post(new Runnable() {

					@Override
					public void run() {
						tvTimeout.setText(timeLeft + " sek");
						// Once the timeout click has finished the activity, later ticks click no more.
						if (timeLeft <= 0 && !isFinishing()) {
							// Only an ACCEPT_ON_TIMEOUT_TAG of 1 accepts on timeout, any other
							// value declines. performClick runs the button's click handler as a
							// tap would. If the screen is still not finishing afterwards, the next
							// tick clicks again.
							if (acceptOnTimeout2 == 1) {
								log.info("Timed out Waiting Accept for order " + orderID + " auto accepted as accept on timeout is true.");
								btnAccept.performClick();
							} else {
								log.info("Timed out Waiting Accept for order " + orderID);
								btnDecline.performClick();
							}
						}
					}
				});
				// Runs on the Timer thread right after posting the UI update. The count stops at 0
				// and never goes negative; the timer runs on until the activity is destroyed.
				if (timeLeft > 0)
					timeLeft--;

			}
		}, 0, 1000);

	}

	// Restore elements on rotation
	@Override
	public void onRestoreInstanceState(Bundle savedInstanceState) {
		super.onRestoreInstanceState(savedInstanceState);
		// Runs after onCreate, so the saved count overrides the one from ACCEPT_TIMEOUT, and the
		// timer started there carries on from it.
		timeLeft = savedInstanceState.getInt("timeLeft");
	}

	// Save elements on rotation
	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// Only the countdown is saved; the order itself is parsed again from the intent extra when
		// the activity is re-created.
		outState.putInt("timeLeft", timeLeft);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Stop the countdown so it no longer fires after the activity is gone.
		if (timer != null) {
			timer.cancel();
		}
		// Stop the repeating title animation so it no longer holds the views.
		if (colorAnim != null) {
			colorAnim.cancel();
		}
		// Clear the OrderRemoveOffered handler that has been set for this activity.
		AppGlobals.Comm.get("apecomm0").setOrderOfferedRemoveHandler(null);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.menu_order_accept, menu);

		// Returning true shows the inflated menu.
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		int id = item.getItemId();

		//noinspection SimplifiableIfStatement
		if (id == R.id.action_settings) {
			// The settings item is consumed without doing anything; other items get the default
			// handling.
			return true;
		}

		return super.onOptionsItemSelected(item);
	}

	/**
	 * Sends the decline over apecomm0, then clears the three TDS accepting flags. A failure skips
	 * the rest of the try and is only logged, and the screen closes anyway. end() jumps both
	 * animations to their final values before finish.
	 */
	public void onDeclineOrderClicked(View v) {
		log.info("DECLINE ORDER: " + orderID);
		try {
			AppGlobals.Comm.get("apecomm0").sendDeclineTdsOrder(orderID);
			AppGlobals.TDS.setAccepting02Taksi(false);
			AppGlobals.TDS.setAcceptingHotel(false);
			AppGlobals.TDS.setAcceptingAllOrders(false);
		} catch (Exception ex) {
			log.error("Error sending ORDER_DECLINE", ex);
		}
		reddenerAnim.end();
		colorAnim.end();
		finish();
	}

	public void onAcceptOrderClicked(View v) {
		String responseText = "";
		// With no ETA button checked, responseText stays empty and the accept message is the car
		// registration plus a space. Choosing 10 minutes sends the registration, a space and the
		// 10-minute text.
		if (etaGroup.getCheckedRadioButtonId() != -1) {
			switch (etaGroup.getCheckedRadioButtonId()) {
			case R.id.orderaccept_eta10:
				responseText = "Arvioitu noutoaika: 10 minuuttia";
				break;
			case R.id.orderaccept_eta15:
				responseText = "Arvioitu noutoaika: 15 minuuttia";
				break;
			case R.id.orderaccept_eta5:
				responseText = "Arvioitu noutoaika: 5 minuuttia";
				break;
			case R.id.orderaccept_eta_over15:
				responseText = "Arvioitu noutoaika: yli 15 minuuttia";
				break;
			}

		}

		log.info("ACCEPT ORDER: " + orderID);
		// Records whether the order reached local storage; the catch below uses it to decide
		// whether the screen stays open for another try.
		boolean saved = false;
		try {
			// The accept goes out before anything is stored, so a storage failure leaves it sent
			// while the screen stays open for a retry.
			AppGlobals.Comm.get("apecomm0").sendAcceptTdsOrder(orderID,
					AppGlobals.Comm.get("apecomm0").getSessionInfo().CarRegNumber + " " + responseText);
			AppGlobals.TDS.setAccepting02Taksi(false);
			AppGlobals.TDS.setAcceptingHotel(false);
			AppGlobals.TDS.setAcceptingAllOrders(false);

			log.info("** SAVING ORDER TO LOCAL STORAGE");
			// Leima oikeista alesteista.
			Element temp = document.createElement("_APE_DISCOUNT");
			temp.setTextContent(String.valueOf(AppGlobals.Conf.optInt("meterDiscount")));
			document.getDocumentElement().appendChild(temp);

			// Leima, että tämä tilaus ei ole TDS-ulkopuolinen.
			temp = document.createElement("_APECOMM");
			temp.setTextContent("apecomm0");
			document.getDocumentElement().appendChild(temp);

			// Stored under the order_ prefix and the order id with apecomm0; saved is set only
			// after this returns.
			AppGlobals.AFS.storageSaveFile("order_", orderID, document, "apecomm0");
			saved = true;

			// A second formatter for the same model. It gathers every line below and is sent once
			// to AppGlobals.NetsPCI at the end, while receipt is sent to AppGlobals.Printer after
			// each label and each value.
			ReceiptFormatter netsRF = ReceiptFormatter.getForModel(AppGlobals.Conf.optString("BT.Printer.Model"));

			// Print the order information to receipt
			if (AppGlobals.Printer != null){
				AppGlobals.Printer.send(ReceiptFormatter.DOUBLE_DOUBLESTRIKE_ON);
				AppGlobals.Printer.send(ReceiptFormatter.DOUBLE_HEIGHT_ON);
				AppGlobals.Printer.send(ReceiptFormatter.DOUBLE_WIDTH_ON);

			}
			receipt.printL("Tilausnumero "
					+ document.getDocumentElement().getElementsByTagName("ID").item(0).getTextContent());

			netsRF.printL("Tilausnumero "
					+ document.getDocumentElement().getElementsByTagName("ID").item(0).getTextContent());

			receipt.sendToPrinterNoInit(AppGlobals.Printer);
			receipt.load("\n");

			if (AppGlobals.Printer != null){
				AppGlobals.Printer.send(ReceiptFormatter.DOUBLE_HEIGHT_OFF);
				AppGlobals.Printer.send(ReceiptFormatter.DOUBLE_WIDTH_OFF);
				AppGlobals.Printer.send(ReceiptFormatter.UNDERLINE_ON);
			}
			// The same pattern repeats for each field: style bytes if a printer exists, then the
			// label on both formatters with receipt sent through sendToPrinterNoInit. After that
			// the value goes on both formatters, receipt is sent through sendToPrinter, and each
			// send is followed by a load call.
			receipt.printL("Noutoaika");
			netsRF.printL("Noutoaika");
			receipt.sendToPrinterNoInit(AppGlobals.Printer);
			receipt.load("");
			// DUEDATE is parsed again with ApeFormat's SQL format and printed with its no-year
			// format. A parse failure here lands in the catch after saving, so the screen still
			// closes.
			receipt.printL(ApeFormat.dateTimeNoYearFormat().format(
					ApeFormat.sqlDateTimeFormat()
					.parse(document.getDocumentElement().getElementsByTagName("DUEDATE").item(0).getTextContent())));
			netsRF.printL(ApeFormat.dateTimeNoYearFormat().format(
					ApeFormat.sqlDateTimeFormat()
					.parse(document.getDocumentElement().getElementsByTagName("DUEDATE").item(0).getTextContent())));
			receipt.sendToPrinter(AppGlobals.Printer);
			receipt.load("");
			if (AppGlobals.Printer != null){
				AppGlobals.Printer.send(ReceiptFormatter.DOUBLE_DOUBLESTRIKE_ON);
				AppGlobals.Printer.send(ReceiptFormatter.UNDERLINE_ON);
			}
			receipt.printL("Nouto-osoite");
			netsRF.printL("Nouto-osoite");
			receipt.sendToPrinterNoInit(AppGlobals.Printer);
			receipt.load("");
			receipt.printL(document.getDocumentElement().getElementsByTagName("OSOITE").item(0).getTextContent());
			netsRF.printL(document.getDocumentElement().getElementsByTagName("OSOITE").item(0).getTextContent());
			receipt.sendToPrinter(AppGlobals.Printer);
			receipt.load("");
			if (AppGlobals.Printer != null){
				AppGlobals.Printer.send(ReceiptFormatter.DOUBLE_DOUBLESTRIKE_ON);
				AppGlobals.Printer.send(ReceiptFormatter.UNDERLINE_ON);
			}
			receipt.printL("Nimi");
			netsRF.printL("Nimi");
			receipt.sendToPrinterNoInit(AppGlobals.Printer);
			receipt.load("");
			receipt.printL(document.getDocumentElement().getElementsByTagName("CUST_NAME").item(0).getTextContent());
			netsRF.printL(document.getDocumentElement().getElementsByTagName("CUST_NAME").item(0).getTextContent());
			receipt.sendToPrinter(AppGlobals.Printer);
			receipt.load("");
			if (AppGlobals.Printer != null){
				AppGlobals.Printer.send(ReceiptFormatter.DOUBLE_DOUBLESTRIKE_ON);
				AppGlobals.Printer.send(ReceiptFormatter.UNDERLINE_ON);
			}
			receipt.printL("Puhelin");
			netsRF.printL("Puhelin");
			receipt.sendToPrinterNoInit(AppGlobals.Printer);
			receipt.load("");
			receipt.printL(document.getDocumentElement().getElementsByTagName("CUST_PHONE").item(0).getTextContent());
			netsRF.printL(document.getDocumentElement().getElementsByTagName("CUST_PHONE").item(0).getTextContent());
			receipt.sendToPrinter(AppGlobals.Printer);
			receipt.load("");
			if (AppGlobals.Printer != null){
				AppGlobals.Printer.send(ReceiptFormatter.DOUBLE_DOUBLESTRIKE_ON);
				AppGlobals.Printer.send(ReceiptFormatter.UNDERLINE_ON);
			}
			receipt.printL("Henkilöt");
			netsRF.printL("Henkilöt");
			receipt.sendToPrinterNoInit(AppGlobals.Printer);
			receipt.load("");
			receipt.printL(document.getDocumentElement().getElementsByTagName("CUSTOMERCOUNT").item(0).getTextContent());
			netsRF.printL(document.getDocumentElement().getElementsByTagName("CUSTOMERCOUNT").item(0).getTextContent());
			receipt.sendToPrinter(AppGlobals.Printer);
			receipt.load("");
			if (AppGlobals.Printer != null){
				AppGlobals.Printer.send(ReceiptFormatter.DOUBLE_DOUBLESTRIKE_ON);
				AppGlobals.Printer.send(ReceiptFormatter.UNDERLINE_ON);
			}
			receipt.printL("Kohde");
			netsRF.printL("Kohde");
			receipt.sendToPrinterNoInit(AppGlobals.Printer);
			receipt.load("");
			receipt.printL(document.getDocumentElement().getElementsByTagName("SELITE").item(0).getTextContent());
			netsRF.printL(document.getDocumentElement().getElementsByTagName("SELITE").item(0).getTextContent());
			receipt.sendToPrinter(AppGlobals.Printer);
			receipt.load("");
			if (AppGlobals.Printer != null){
				AppGlobals.Printer.send(ReceiptFormatter.DOUBLE_DOUBLESTRIKE_ON);
				AppGlobals.Printer.send(ReceiptFormatter.UNDERLINE_ON);
			}
			receipt.printL("Selite");
			netsRF.printL("Selite");
			receipt.sendToPrinterNoInit(AppGlobals.Printer);
			receipt.load("");
			receipt.printL(document.getDocumentElement().getElementsByTagName("TUNNISTE").item(0).getTextContent());
			netsRF.printL(document.getDocumentElement().getElementsByTagName("TUNNISTE").item(0).getTextContent());
			receipt.sendToPrinter(AppGlobals.Printer);
			receipt.load("");
			if (AppGlobals.Printer != null){
				AppGlobals.Printer.send(ReceiptFormatter.DOUBLE_DOUBLESTRIKE_ON);
				AppGlobals.Printer.send(ReceiptFormatter.UNDERLINE_ON);
			}
			receipt.printL("Tyyppi");
			netsRF.printL("Tyyppi");
			receipt.sendToPrinterNoInit(AppGlobals.Printer);
			receipt.load("");
			// Same ENNAKKO test as the screen title: 0 prints a direct order, anything else an
			// advance order.
			if (document.getElementsByTagName("ENNAKKO").item(0).getTextContent().equals("0")) {
				receipt.printL("Suoratilaus");
				netsRF.printL("Suoratilaus");
			} else {
				receipt.printL("Ennakkotilaus");
				netsRF.printL("Ennakkotilaus");
			}
			receipt.sendToPrinter(AppGlobals.Printer);
			receipt.load("");

			if (AppGlobals.Printer != null){
				AppGlobals.Printer.send(ReceiptFormatter.DOUBLE_DOUBLESTRIKE_ON);
				AppGlobals.Printer.send(ReceiptFormatter.UNDERLINE_ON);
			}
			receipt.printL("Sopimushinta");
			netsRF.printL("Sopimushinta");
			receipt.sendToPrinterNoInit(AppGlobals.Printer);
			receipt.load("");
			// A SOPIMUS_HINTA above zero is printed as it stands, and zero or a negative value
			// prints the no_button string. A non-numeric value throws and ends printing.
			if (Double.valueOf(document.getElementsByTagName("SOPIMUS_HINTA").item(0).getTextContent()) > 0) {
				receipt.printL(document.getDocumentElement().getElementsByTagName("SOPIMUS_HINTA").item(0).getTextContent());
				netsRF.printL(document.getDocumentElement().getElementsByTagName("SOPIMUS_HINTA").item(0).getTextContent());
			} else {
				receipt.printL(getString(R.string.no_button));
				netsRF.printL(getString(R.string.no_button));
			}
			receipt.sendToPrinter(AppGlobals.Printer);
			receipt.load("");

			if (AppGlobals.Printer != null){
				AppGlobals.Printer.send(ReceiptFormatter.DOUBLE_DOUBLESTRIKE_ON);
				AppGlobals.Printer.send(ReceiptFormatter.UNDERLINE_ON);
			}
			receipt.printL("Laskutuslupa");
			netsRF.printL("Laskutuslupa");
			receipt.sendToPrinterNoInit(AppGlobals.Printer);
			receipt.load("");

			// Only LASKUTUS exactly 1 prints Kyllä; any other text, including empty, prints Ei.
			if (document.getDocumentElement().getElementsByTagName("LASKUTUS").item(0).getTextContent().equals("1")) {
				receipt.printL("Kyllä");
				netsRF.printL("Kyllä");
			} else {
			receipt.printL("Ei");
			netsRF.printL("Ei");
			}
			receipt.sendToPrinter(AppGlobals.Printer);
			receipt.load("");

			// Feeds three lines on both outputs. netsRF then has its big font enabled and goes to
			// AppGlobals.NetsPCI in a single send.
			receipt.feed(3);										
			netsRF.feed(3);
			receipt.sendToPrinter(AppGlobals.Printer);
			netsRF.enableBigFont(true);
			netsRF.sendToNetsPrinter(AppGlobals.NetsPCI);

		} catch (Exception ex) {
			// A failure before saving shows a retry toast and leaves the screen open, and the
			// countdown keeps running. Printing errors after saving are only logged, and the
			// screen closes.
			log.error("onAcceptOrderClicked FAIL", ex);
			if (!saved) {
				Toast.makeText(getApplicationContext(), "Tilauksen hyväksyminen epäonnistui, yritä uudelleen.", Toast.LENGTH_LONG).show();
				return;
			}
		}

		reddenerAnim.end();
		colorAnim.end();
		finish();
	}

	/**
	 * Shows the order ID and customer name in a short toast near the top of the screen; does
	 * nothing until an order has been parsed.
	 */
	public void onShowIdent (View v){
		if ( document != null ){
			String id = (document.getDocumentElement().getElementsByTagName("ID").item(0).getTextContent());
			String customerName = (document.getDocumentElement().getElementsByTagName("CUST_NAME").item(0).getTextContent());
			Toast toast = Toast.makeText(getApplicationContext(), getString(R.string.orderaccept_id) + ": " + id
					+ "\n" + getString(R.string.orderaccept_ssn) + ": " + customerName, Toast.LENGTH_SHORT);
			toast.setGravity(Gravity.TOP|Gravity.CENTER_HORIZONTAL, 0, 10);
			toast.show();
		}
	}

	/**
	 * Left empty so the back key cannot dismiss an offer; the screen closes only through its
	 * buttons, the timeout, a withdrawal or a failed load.
	 */
	@Override
	public void onBackPressed(){
		// disable back button
	}

	/**
	 * Callback shape carrying whether the order was declined and the order's document.
	 */
	public interface IOrderAcceptListener {
		void orderAcceptance(boolean declineOrder, Document doc);
	}

}
