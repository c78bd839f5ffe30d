/*
 * Keeps the app's local SQLite database "ape" as a SQLiteOpenHelper subclass: it builds the schema
 * on first open, upgrades it in steps, hands out one shared handle, and tracks a last-update
 * timestamp in db_update. onCreate replays every version's statements in one transaction, and
 * onUpgrade runs only the steps above the stored version. getDatabase caches a handle in instance,
 * which importCSV, the timestamp setters and emptyDatabase all use; finalCloseDatabase and
 * copyDatabase clear it so the next call reopens the database. init opens its own handle to check
 * integrity and load the stored timestamp into memory, so call it before getLastUpdateTimestamp
 * means anything.
 */
package fi.dallatra.helsinki.limo.driver;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Environment;
import android.util.Log;

import fi.dallatra.helsinki.limo.driver.db.Csv2Sql;
import fi.dallatra.helsinki.limo.driver.util.ApeFormat;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.Reader;
import java.nio.channels.FileChannel;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.apache.log4j.Logger;

public class DatabaseHandler extends SQLiteOpenHelper {

	/**
	 * Must equal the highest case handled in onUpgrade. Raising it means adding that case there
	 * and the same statements at the end of onCreate, or new and upgraded installs will have
	 * different schemas.
	 */
	private static final int DATABASE_VERSION = 8;
	private static final String DATABASE_NAME = "ape";

	private static final String TAG = "SQLite";

	private boolean integrityOk = false;
	/**
	 * Fallback kept in memory when db_update has no row or init fails. It changes only through
	 * init or setLastUpdateTimestamp, not through the reset or empty methods.
	 */
	private String lastUpdateTimestamp = "1970-01-01 00:00:00";
	/**
	 * Lazily opened shared handle. Null means the next getDatabase call opens a fresh one.
	 */
	private SQLiteDatabase instance = null;
	private Logger log = Logger.getLogger(TAG);
	
	private SimpleDateFormat sdf;

	public DatabaseHandler(Context context) {
		super(context, DATABASE_NAME, null, DATABASE_VERSION);
		log.debug("DatabaseHandler construct");
		sdf = ApeFormat.sqlDateTimeFormat();
	}
	
	/**
	 * Returns the cached handle and opens it only on the first call or after a method set instance
	 * to null. Callers must not close the result themselves; finalCloseDatabase does that and
	 * clears the cache.
	 */
	public SQLiteDatabase getDatabase() {
		if(instance == null) {
			instance = super.getReadableDatabase();
			Log.d("DB","Create: " + instance);
		}
		else {
			Log.d("DB","Re-use: " + instance);
		}
		
		return instance;
	}

	/**
	 * Opens a separate handle, records the integrity check, and loads the stored timestamp. The
	 * handle is closed at the end of the try block, so it does not stay open. Any exception marks
	 * integrity as failed and leaves lastUpdateTimestamp at its previous value.
	 */
	public void init() {
		Cursor cur = null;

		try {
			SQLiteDatabase dbc = super.getReadableDatabase();
			integrityOk = dbc.isDatabaseIntegrityOk();
			log.info("Integrity check: " + integrityOk);

			cur = dbc.rawQuery("SELECT * FROM db_update", null);
			// Every row overwrites the field, so the last row read wins. The delete-then-insert
			// writers keep the table to a single row, so normally only one value is read.
			while (cur.moveToNext()) {
				lastUpdateTimestamp = cur.getString(0);
				log.debug("Last update timestamp: " + lastUpdateTimestamp);
			}
			cur.close();
			dbc.close();
		}
		catch (Exception ex) {
			if( cur != null ) {
				cur.close();
			}
			integrityOk = false;
			log.error("SQLITE INTEGRITY TESTS FAILED", ex);
		}
	}

	/**
	 * Writes a byte copy of the database file to ape.db3 at the root of external storage. The
	 * database is closed first so the file on disk is complete before it is copied. Failures are
	 * only logged, never thrown, so callers cannot tell whether the backup exists.
	 */
	public void copyDatabase() {
		SQLiteDatabase db = super.getReadableDatabase();
		String srcPath = db.getPath();
		db.close();
		// The helper can hand back the same object that getDatabase cached. Clearing the cache
		// keeps later getDatabase calls from reusing the closed handle.
		if (instance == db) {
			instance = null;
		}

		try {
			File sd = Environment.getExternalStorageDirectory();

			if (sd.canWrite()) {
				File currentDB = new File(srcPath);
				File backupDB = new File(sd, "ape.db3");

				log.info("Trying to backup: " + currentDB.toString() + " -> " + backupDB.toString());
				// Removing the old backup first means the new copy never keeps stale bytes past
				// the new file length.
				if(backupDB.exists()) {
					backupDB.delete();
				}
				
				FileChannel src = new FileInputStream(currentDB).getChannel();
				FileChannel dst = new FileOutputStream(backupDB).getChannel();
				// Copies src.size() bytes starting at position 0, the whole file as it stood after
				// the close above.
				dst.transferFrom(src, 0, src.size());
				src.close();
				dst.close();
				
				log.info("ape.db3 backuped successfully to: " + backupDB.toString());
			} else {
				log.error("ape.db3 backup: " + sd.toString() +" not writable!");
			}
		} catch (Exception e) {
			log.error("copyDatabase", e);
		}

	}

	/**
	 * db_update holds the sync timestamp with the timestamp itself as primary key. Inserting the
	 * same value twice would conflict, which is why the writers delete first.
	 */
	static final String V1_DB_UPDATE =
			"CREATE TABLE `db_update` ("
		+ "last_update_timestamp DATETIME DEFAULT NULL,"
		+ "PRIMARY KEY (`last_update_timestamp`) );";

	/**
	 * Seeds the baseline timestamp that resetLastUpdateTimestampForFullUpdate also writes back.
	 */
	static final String V1_DB_UPDATE_INSERT =
			"INSERT INTO db_update(last_update_timestamp) VALUES ('2000-01-01 00:00:00');";

	static final String V1_VEHICLE_RESERVATIONS =
			"CREATE TABLE `vehicle_reservations` ("
		    + "`reservations_export_system_id` varchar(255) NOT NULL," 
		    + "`reservations_type` int(11) DEFAULT NULL,"
		    + "`reservations_car_id` varchar(10) DEFAULT NULL,"
		    + "`reservations_starttime` datetime DEFAULT '1970-01-01 00:00:00',"
		    + "`reservations_actual_starttime` datetime DEFAULT '1970-01-01 00:00:00',"
		    + "`reservations_endtime` datetime DEFAULT '1970-01-01 00:00:00',"
		    + "`reservations_actual_endtime` datetime DEFAULT '1970-01-01 00:00:00',"
		    + "`reservations_info` varchar(255) DEFAULT NULL,"
		    + "`reservations_info_start` varchar(255) DEFAULT NULL,"
		    + "`reservations_info_end` varchar(255) DEFAULT NULL,"
		    + "`reservations_name` varchar(255) DEFAULT NULL,"
		    + "`reservations_price` decimal(11,2) DEFAULT '0.00',"
		    + "`reservations_state` int(11) DEFAULT '0',"
		    + "`reservations_billing_allowed` int(11) DEFAULT '0',"
		    + "`reservations_data_extra1` varchar(255) DEFAULT NULL,"
		    + "`reservations_data_extra2` varchar(255) DEFAULT NULL,"
		    + "`reservations_data_extra3` varchar(255) DEFAULT NULL,"
		    + "`reservations_data_extra4` varchar(255) DEFAULT NULL,"
		    + "`reservations_sent` int(11) DEFAULT '0',"
		    + "`reservations_actual_kms` int(11) DEFAULT NULL,"
		    + "PRIMARY KEY (`reservations_export_system_id`) );";

	static final String V1_VEHICLE_RESERVATIONS_ROUTEPOINTS =
			"CREATE TABLE `vehicle_reservations_routepoints` ("
			+"`routepoints_id` int(11) NOT NULL,"
			+"`reservations_export_system_id` varchar(255) NOT NULL,"
			+"`routepoints_time` datetime DEFAULT NULL,"
			+"`routepoints_actual_time` datetime DEFAULT NULL,"
			+"`routepoints_order` int(11) DEFAULT NULL,"
			+"`routepoints_street` varchar(255) DEFAULT NULL,"
			+"`routepoints_streetnumber` int(11) DEFAULT NULL,"
			+"`routepoints_city` varchar(255) DEFAULT NULL,"
			+"`routepoints_zip` varchar(255) DEFAULT NULL,"
			+"`routepoints_customer_name` varchar(255) DEFAULT NULL,"
			+"`routepoints_phone1` varchar(255) DEFAULT NULL,"
			+"`routepoints_phone1description` varchar(255) DEFAULT NULL,"
			+"`routepoints_phone2` varchar(255) DEFAULT NULL,"
			+"`routepoints_phone2description` varchar(255) DEFAULT NULL,"
			+"`routepoints_info` varchar(255) DEFAULT NULL,"
			+"`routepoints_lat` float DEFAULT NULL,"
			+"`routepoints_lon` float DEFAULT NULL,"
			+"`routepoints_area_desc` varchar(244) DEFAULT NULL,"
			+"`routepoints_areaId` int(11) DEFAULT NULL,"
			+"`routepoints_type` tinyint(4) DEFAULT NULL,"
			+"`routepoints_cust_id` varchar(11) DEFAULT NULL,"
			+"`routepoints_cust_addr_id` int(11) DEFAULT NULL,"
			+"`routepoints_billing_allowed` int(11) DEFAULT NULL,"
			+"`routepoints_point_price` decimal(11,2) DEFAULT NULL,"
			+"`routepoints_point_amount` int(11) DEFAULT NULL,"
			+"`routepoints_point_amount_unit` varchar(255) DEFAULT NULL,"
			+"`routepoints_point_state` int(11) DEFAULT NULL,"
			+"`routepoints_data_extra1` varchar(255) DEFAULT NULL,"
			+"`routepoints_data_extra2` varchar(255) DEFAULT NULL,"
			+"`routepoints_data_extra3` varchar(255) DEFAULT NULL,"
			+"`routepoints_data_extra4` varchar(255) DEFAULT NULL,"
			+"`routepoints_customer_count` int(5) DEFAULT NULL,"
			+"`routepoints_actual_lat` float DEFAULT NULL,"
			+"`routepoints_actual_lon` float DEFAULT NULL,"
			+"`routepoints_state` int(11) NOT NULL DEFAULT '0',"
			+"`routepoints_billing_state` int(11) NOT NULL DEFAULT '0',"
			+"`routepoints_actual_brief` text,"
			+"`routepoints_export_id` varchar(255) DEFAULT NULL,"
			+"`routepoints_error_message` varchar(2048) DEFAULT NULL,"
			+"`routepoints_actual_starttime` DATETIME DEFAULT NULL,"
			+"`routepoints_actual_stoptime` DATETIME DEFAULT NULL,"
			+"`routepoints_destination_export_id` varchar(255) DEFAULT NULL,"
			+"`routepoints_destination_actual_lat` FLOAT DEFAULT NULL,"
			+"`routepoints_destination_actual_lon` FLOAT DEFAULT NULL,"
			+"`routepoints_superinfo` varchar(255) DEFAULT NULL,"
			+"PRIMARY KEY (`routepoints_id`) );";

	/**
	 * Version 1 customer table keyed on companies_id alone. onCreate and upgrade step 4 both
	 * replace it with V4_CUSTOMERS.
	 */
	static final String V1_CUSTOMERS =
		"CREATE TABLE `customer_companies2` ("
		+ "companies_id INTEGER,"
		+ "companies_name TEXT,"
		+ "companies_res_id TEXT,"
		+ "companies_extra TEXT,"
		+ "companies_extra2 TEXT,"
		+ "companies_email TEXT,"
		+ "PRIMARY KEY(companies_id) );";

	// update function will be called if DATABASE_VERSION is bigger
	
	static final String V2_ADDRESSCACHE =	"CREATE TABLE 'addresscache' ("
    + "street varchar(255),"
    + "city varchar(255),"
    + "latitude float,"
    + "longitude float,"
    + "flag tinyint(1),"
    + "sent tinyint(1),"
    + "timestamp datetime DEFAULT CURRENT_TIMESTAMP," 
    + "PRIMARY KEY(street, city));";	
	
	/**
	 * Single-column table of export system ids. Its primary key means each id can be stored only
	 * once.
	 */
	static final String V3_COMPLETED_RESERVATIONS = "CREATE TABLE 'completed_reservations' ("
    + "completed_export_system_id varchar(255),"
    + "PRIMARY KEY(completed_export_system_id));";
	
	
	/**
	 * Adds apecomm to the key, so the same companies_id can appear once for each apecomm value.
	 */
	static final String V4_CUSTOMERS =
		"CREATE TABLE `customer_companies2` ("
		+ "companies_id INTEGER,"
		+ "companies_name TEXT,"
		+ "companies_res_id TEXT,"
		+ "companies_extra TEXT,"
		+ "companies_extra2 TEXT,"
		+ "companies_email TEXT,"
		+ "apecomm varchar(20) DEFAULT NULL,"
		+ "PRIMARY KEY(companies_id, apecomm) );";	

	/**
	 * Same columns as version 1 plus apecomm, which joins the export id in a composite primary
	 * key.
	 */
	static final String V4_VEHICLE_RESERVATIONS = "CREATE TABLE `vehicle_reservations` ("
			+"`reservations_export_system_id` varchar(255) NOT NULL,"
			+"`reservations_type` int(11) DEFAULT NULL,"
			+"`reservations_car_id` varchar(10) DEFAULT NULL,"
			+"`reservations_starttime` datetime DEFAULT '1970-01-01 00:00:00',"
			+"`reservations_actual_starttime` datetime DEFAULT '1970-01-01 00:00:00',"
			+"`reservations_endtime` datetime DEFAULT '1970-01-01 00:00:00',"
			+"`reservations_actual_endtime` datetime DEFAULT '1970-01-01 00:00:00',"
			+"`reservations_info` varchar(255) DEFAULT NULL,"
			+"`reservations_info_start` varchar(255) DEFAULT NULL,"
			+"`reservations_info_end` varchar(255) DEFAULT NULL,"
			+"`reservations_name` varchar(255) DEFAULT NULL,"
			+"`reservations_price` decimal(11,2) DEFAULT '0.00',"
			+"`reservations_state` int(11) DEFAULT '0',"
			+"`reservations_billing_allowed` int(11) DEFAULT '0',"
			+"`reservations_data_extra1` varchar(255) DEFAULT NULL,"
			+"`reservations_data_extra2` varchar(255) DEFAULT NULL,"
			+"`reservations_data_extra3` varchar(255) DEFAULT NULL,"
			+"`reservations_data_extra4` varchar(255) DEFAULT NULL,"
			+"`reservations_sent` int(11) DEFAULT '0',"
			+"`reservations_actual_kms` int(11) DEFAULT NULL,"
			+"apecomm VARCHAR(20) DEFAULT NULL,"
			+"PRIMARY KEY (reservations_export_system_id, apecomm));";

	/**
	 * Routepoints get the same apecomm column and composite key (routepoints_id, apecomm) as
	 * reservations.
	 */
	static final String V4_VEHICLE_RESERVATIONS_ROUTEPOINTS = "CREATE TABLE `vehicle_reservations_routepoints` ("
			+"`routepoints_id` int(11) NOT NULL,"
			+"`reservations_export_system_id` varchar(255) NOT NULL,"
			+"`routepoints_time` datetime DEFAULT NULL,"
			+"`routepoints_actual_time` datetime DEFAULT NULL,"
			+"`routepoints_order` int(11) DEFAULT NULL,"
			+"`routepoints_street` varchar(255) DEFAULT NULL,"
			+"`routepoints_streetnumber` int(11) DEFAULT NULL,"
			+"`routepoints_city` varchar(255) DEFAULT NULL,"
			+"`routepoints_zip` varchar(255) DEFAULT NULL,"
			+"`routepoints_customer_name` varchar(255) DEFAULT NULL,"
			+"`routepoints_phone1` varchar(255) DEFAULT NULL,"
			+"`routepoints_phone1description` varchar(255) DEFAULT NULL,"
			+"`routepoints_phone2` varchar(255) DEFAULT NULL,"
			+"`routepoints_phone2description` varchar(255) DEFAULT NULL,"
			+"`routepoints_info` varchar(255) DEFAULT NULL,"
			+"`routepoints_lat` float DEFAULT NULL,"
			+"`routepoints_lon` float DEFAULT NULL,"
			+"`routepoints_area_desc` varchar(244) DEFAULT NULL,"
			+"`routepoints_areaId` int(11) DEFAULT NULL,"
			+"`routepoints_type` tinyint(4) DEFAULT NULL,"
			+"`routepoints_cust_id` varchar(11) DEFAULT NULL,"
			+"`routepoints_cust_addr_id` int(11) DEFAULT NULL,"
			+"`routepoints_billing_allowed` int(11) DEFAULT NULL,"
			+"`routepoints_point_price` decimal(11,2) DEFAULT NULL,"
			+"`routepoints_point_amount` int(11) DEFAULT NULL,"
			+"`routepoints_point_amount_unit` varchar(255) DEFAULT NULL,"
			+"`routepoints_point_state` int(11) DEFAULT NULL,"
			+"`routepoints_data_extra1` varchar(255) DEFAULT NULL,"
			+"`routepoints_data_extra2` varchar(255) DEFAULT NULL,"
			+"`routepoints_data_extra3` varchar(255) DEFAULT NULL,"
			+"`routepoints_data_extra4` varchar(255) DEFAULT NULL,"
			+"`routepoints_customer_count` int(5) DEFAULT NULL,"
			+"`routepoints_actual_lat` float DEFAULT NULL,"
			+"`routepoints_actual_lon` float DEFAULT NULL,"
			+"`routepoints_state` int(11) NOT NULL DEFAULT '0',"
			+"`routepoints_billing_state` int(11) NOT NULL DEFAULT '0',"
			+"`routepoints_actual_brief` text,"
			+"`routepoints_export_id` varchar(255) DEFAULT NULL,"
			+"`routepoints_error_message` varchar(2048) DEFAULT NULL,"
			+"`routepoints_actual_starttime` DATETIME DEFAULT NULL,"
			+"`routepoints_actual_stoptime` DATETIME DEFAULT NULL,"
			+"`routepoints_destination_export_id` varchar(255) DEFAULT NULL,"
			+"`routepoints_destination_actual_lat` FLOAT DEFAULT NULL,"
			+"`routepoints_destination_actual_lon` FLOAT DEFAULT NULL,"
			+"`routepoints_superinfo` varchar(255) DEFAULT NULL,"
			+"apecomm varchar(20) DEFAULT NULL,"
			+"PRIMARY KEY (routepoints_id, apecomm) );";

	/**
	 * These drops have no IF EXISTS, so they fail unless the version 1 tables already exist. Step
	 * 4 therefore depends on version 1 having run first, both in onCreate and in onUpgrade.
	 */
	static final String V4_CUSTOMERS_DROP = "DROP TABLE customer_companies2;";
	static final String V4_VEHICLE_RESERVATIONS_DROP = "DROP TABLE vehicle_reservations;";
	static final String V4_ROUTEPOINTS_DROP = "DROP TABLE vehicle_reservations_routepoints;";

	static final String V5_DRIVERS = "create table `drivers` ("
	+"`henkiloId` int (11),"
	+"`novatunnus` int (11),"
	+"`etunimi` varchar (765),"
	+"`sukunimi` varchar (765),"
	+"`lempinimi` varchar (765),"
	+"`puhelin` varchar (45),"
	+"`tyosuhdealku` date ,"
	+"`tyosuhdeloppu` date ,"
	+"`kayttajaTunnus` varchar (30),"
	+"`yritysId` int (11),"
	+"`salasana` varchar (48),"
	+"`kuljettajaTunnus` varchar (135),"
	+"apecomm varchar(20) DEFAULT NULL,"
	+"PRIMARY KEY (henkiloId));";
	
	/**
	 * ALTER TABLE needs the drivers table from step 5, so step 6 must always run after it.
	 */
	static final String V6_DRIVERS="ALTER TABLE drivers ADD COLUMN sopimusHinnat INTEGER";
	
	static final String V7_COMPLETED_ORDERS = "CREATE TABLE 'completed_orders' ("
	+ "completed_order_id varchar(255),"
	+ "PRIMARY KEY(completed_order_id));";

	/**
	 * Orders table created at version 8 together with the stopover table below. emptyDatabase does
	 * not clear either of them.
	 */
	static final String V8_ORDERS = "CREATE TABLE `orders` ("+
			"`id` int (10),"+
			"`osoite` varchar(255),"+
			"`alue` varchar(24),"+
			"`duedate` datetime,"+
			"`selite` text,"+
			"`yid` int(11),"+
			"`state` tinyint(1),"+
			"`cust_name` varchar(64) ,"+
			"`cust_phone` varchar(16) ,"+
			"`creator_uid` varchar(32) ,"+
			"`ennakko` tinyint(1) DEFAULT '0',"+
			"`tunniste` text ,"+
			"`customercount` tinyint(3) DEFAULT '1',"+
			"`last_mod_stamp` timestamp,"+
			"`alueId` int(11) ,"+
			"`cust_id` varchar(11) ,"+
			"`cust_addr_id` int(11) ,"+
			"`laskutus` int(5) ,"+
			"`sopimus_hinta` double ,"+
			"`autoId` int(11),"+
			"`lahto_lat` float(10,6) DEFAULT NULL,"+
			"`lahto_lon` float(10,6) DEFAULT NULL,"+
			"`kohde_lat` float(10,6) DEFAULT NULL,"+
			"`kohde_lon` float(10,6) DEFAULT NULL,"+
			"`repeat_id` int(11) DEFAULT '0',"+
			"`required_userlevel` int(11) NOT NULL DEFAULT '3',"+
			"`extraFlags` int(11) NOT NULL DEFAULT '0',"+
			"`cust_email` varchar(255),"+
			"`cust_ref` varchar(255),"+
			"`kohde_osoite` varchar(255),"+
			"`kesto` int(11) NOT NULL DEFAULT '90',"+
			"`feetable_tag_id` int(11) NOT NULL DEFAULT '0',"+
			"`drivers_price` double DEFAULT '0',"+
			"`billing_account_id` int(11) DEFAULT NULL,"+
			"`order_group_id` int(11) DEFAULT NULL,"+
			"`order_group_order` int(11) DEFAULT NULL,"+
			"`flight_number` varchar(255),"+
			"`payment_type` varchar(255),"+
			"`drivers_info` text,"+
			"`customer_company_info` varchar(255),"+
			"`passenger_id` int(11) DEFAULT NULL,"+
			"`passenger_first_name` varchar(255),"+
			"`passenger_last_name` varchar(255),"+
			"`passenger_company_info` varchar(255),"+
			"`passenger_phone` varchar(255),"+
			"`passenger_email` varchar(255),"+
			"`autoTyyppiId` int(11) DEFAULT NULL,"+
			"`order_billing_ref` varchar(255),"+
			"`vat_type_id` int(11) DEFAULT NULL,"+
			"`customer_first_name` varchar(255),"+
			"`customer_last_name` varchar(255),"+
			"`name_board` varchar(255),"+
			"`booking_type` varchar(255),"+
			"`pricelist_id` int(11) DEFAULT 0,"+
			"PRIMARY KEY (`id`))\t ";			

	/**
	 * Stopover points refer to an order through tds_order_stopover_point.tds_order_id. Only
	 * onCreate and upgrade step 8 create this table.
	 */
	private static String V8_STOPOVERS = 		
		"CREATE TABLE `tds_order_stopover_point` ("
		+"  `id` int(11) NOT NULL,"
	    +"  `tds_order_id` int(10)  NOT NULL,"
	    +"  `point_order_number` int(11) NOT NULL,"
	    +"  `datetime` datetime DEFAULT NULL,"
	    +"  `estimated_stop_duration` float DEFAULT NULL,"
	    +"  `address` varchar(255) DEFAULT NULL,"
	    +"  `latitude` float DEFAULT NULL,"
	    +"  `longitude` float DEFAULT NULL,"
	    +"  `customer_id` int(11) DEFAULT NULL,"
	    +"  `comment` text,"
	    +"  `status` tinyint(2) DEFAULT '0',"
	    +"  `actual_time` datetime DEFAULT NULL,"
	    +"  `driver_id` int(11) DEFAULT NULL,"
	    + "   PRIMARY KEY (`id`))";
	
	
	/**
	 * Builds a fresh database by running every version's statements in order, so a new install
	 * ends up with the same schema as an upgraded one. Step 4 drops and recreates the three
	 * version 1 tables it has just made.
	 */
	@Override
	public void onCreate(SQLiteDatabase db) {
		log.info("onCreate SQLite schema v"+DATABASE_VERSION);

		// Everything runs in one transaction. If any statement throws, setTransactionSuccessful is
		// never reached and endTransaction rolls the whole schema back.
		db.beginTransaction();
		try {
			// DB Version 1
			db.execSQL(V1_DB_UPDATE);
			db.execSQL(V1_DB_UPDATE_INSERT);
			db.execSQL(V1_VEHICLE_RESERVATIONS);
			db.execSQL(V1_VEHICLE_RESERVATIONS_ROUTEPOINTS);
			db.execSQL(V1_CUSTOMERS);

			// DB Version 2
			db.execSQL(V2_ADDRESSCACHE);
			
			// DB Version 3
			db.execSQL(V3_COMPLETED_RESERVATIONS);
			
			// DB Version 4
			db.execSQL(V4_VEHICLE_RESERVATIONS_DROP);
			db.execSQL(V4_VEHICLE_RESERVATIONS);
			db.execSQL(V4_ROUTEPOINTS_DROP);
			db.execSQL(V4_VEHICLE_RESERVATIONS_ROUTEPOINTS);
			db.execSQL(V4_CUSTOMERS_DROP);
			db.execSQL(V4_CUSTOMERS);
			
			// DB Version 5
			db.execSQL(V5_DRIVERS);
			
			// DB Version 6
			db.execSQL(V6_DRIVERS);
			// DB Version 7
			db.execSQL(V7_COMPLETED_ORDERS);
			
			// DB Version 8
			db.execSQL(V8_ORDERS);
			//V8 in addition
			db.execSQL(this.V8_STOPOVERS);
			

			db.setTransactionSuccessful();
			log.info("SQLite schema creation succeeded");
		}
		finally {
			db.endTransaction();
		}
	}

	/**
	 * Runs one stage per version from oldVersion + 1 up to newVersion inside one transaction. For
	 * example, 5 to 8 adds the sopimusHinnat column, then creates completed_orders, then creates
	 * orders and the stopover table. If any stage fails, the transaction rolls back all the stages
	 * and the exception propagates.
	 */
	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		
		log.warn("onUpgrade SQLite update needed up to " + newVersion);
		db.beginTransaction();
		try{
			// Upgrades the database from oldVersion to newVersion, applying version-specific updates.
			// For example, updates occurring between version 2->3 and version 3->4 would be applied first for a version 2 database.
			for (int upgradeTo = oldVersion + 1; upgradeTo <= newVersion; upgradeTo++) {
				log.info("schema upgrade stage: " + upgradeTo + "/" + newVersion );
				switch (upgradeTo) {
				case 2:
					db.execSQL(V2_ADDRESSCACHE);
					break;
				case 3:
					db.execSQL(V3_COMPLETED_RESERVATIONS);
					break;
				case 4:
					// Dropping these tables discards their rows. Reservation, routepoint and
					// customer data do not survive the move to version 4 and must be imported
					// again.
					db.execSQL(V4_VEHICLE_RESERVATIONS_DROP);
					db.execSQL(V4_VEHICLE_RESERVATIONS);
					db.execSQL(V4_ROUTEPOINTS_DROP);
					db.execSQL(V4_VEHICLE_RESERVATIONS_ROUTEPOINTS);
					db.execSQL(V4_CUSTOMERS_DROP);
					db.execSQL(V4_CUSTOMERS);
					break;
				case 5:
					db.execSQL(V5_DRIVERS);
					break;
				case 6:
					db.execSQL(V6_DRIVERS);
					break;
				case 7:
					db.execSQL(V7_COMPLETED_ORDERS);
					break;
				case 8:
					db.execSQL(V8_ORDERS);
					db.execSQL(this.V8_STOPOVERS);

				default:
					break;
				}
			}
			// Reached only if every stage succeeded. Without it, endTransaction would undo the
			// whole upgrade.
			db.setTransactionSuccessful();
		}
		finally {
			db.endTransaction();
		}
		log.info("Updates succeeded");
	}


	/**
	 * Hands the CSV stream and the shared handle to Csv2Sql, which does the parsing and inserting.
	 * Exceptions from the import reach the caller unchanged.
	 */
	public void importCSV(Reader reader, boolean singleReservation, String commName) throws Exception {
		SQLiteDatabase db = getDatabase();
		Csv2Sql csv2sql = new Csv2Sql();
		csv2sql.insertCsv(reader, db, singleReservation, commName);
		log.debug("Total rows processed: " + csv2sql.getTotalRowsInserted());
	}

	/**
	 * Returns the in-memory value. It is only current after init or setLastUpdateTimestamp, not
	 * after the database has been reset or emptied.
	 */
	public String getLastUpdateTimestamp() {
		return lastUpdateTimestamp;
	}

	/**
	 * Stamps the current time, formatted with ApeFormat's SQL date-time format, both in memory and
	 * as the only row of db_update.
	 */
	public void setLastUpdateTimestamp() {
		lastUpdateTimestamp = sdf.format(new Date());
		SQLiteDatabase db = getDatabase();
		// Deleting first keeps the table to one row and avoids a primary-key conflict if the same
		// timestamp is written twice within one formatted time unit.
		db.execSQL("DELETE FROM db_update");
		db.execSQL("INSERT INTO db_update(last_update_timestamp) VALUES (?)", new Object[]{lastUpdateTimestamp});
	}
	
	/**
	 * Writes the baseline timestamp back so the next sync treats everything as new.
	 * lastUpdateTimestamp in memory keeps its old value until init reads the table again.
	 */
	public void resetLastUpdateTimestampForFullUpdate() {
		SQLiteDatabase db = getDatabase();
		db.execSQL("DELETE FROM db_update");
		db.execSQL("INSERT INTO db_update(last_update_timestamp) VALUES ('2000-01-01 00:00:00')");
	}

	/**
	 * Closes the shared handle if one is open and clears it, so a later getDatabase call reopens
	 * the database instead of returning a closed one.
	 */
	public void finalCloseDatabase() {
		if( instance != null )
			instance.close();
		log.info("Database closed");
		this.instance = null;
	}

	/**
	 * Deletes rows from eight tables but keeps their schemas. db_update is left with no row, so a
	 * later init would keep whatever timestamp was already in memory.
	 */
	public void emptyDatabase() {
		getDatabase().execSQL("DELETE FROM db_update");
		getDatabase().execSQL("DELETE FROM vehicle_reservations");
		getDatabase().execSQL("DELETE FROM vehicle_reservations_routepoints");
		getDatabase().execSQL("DELETE FROM customer_companies2");
		getDatabase().execSQL("DELETE FROM addresscache");
		getDatabase().execSQL("DELETE FROM completed_reservations");
		getDatabase().execSQL("DELETE FROM drivers");
		getDatabase().execSQL("DELETE FROM completed_orders");
		log.debug("Database deleted.");
	}




}
