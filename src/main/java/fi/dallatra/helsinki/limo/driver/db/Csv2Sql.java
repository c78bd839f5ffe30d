package fi.dallatra.helsinki.limo.driver.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.Reader;

import org.apache.log4j.Logger;

/**
 * Imports CSV table blocks into the database
 */

public class Csv2Sql {
    final String DELIMITER = ";";
    private Logger log;
    private int linesRead;

    /**
     * If there was errors in CSV import
     */
    private boolean haveErrors;
    private int totalRowsInserted;
    private String commName;

    /**
     * db
     */
    private SQLiteDatabase db = null;

    /**
     * Single reservation flag given to insertCsv
     */
    private boolean updateSingleReservation = false;

    /**
     * Get total rows inserted. Will reset at next insertCsv call
     * @return number of rows inserted
     */
    public int getTotalRowsInserted() {
        return totalRowsInserted;
    }

    /**
     * insert CSV into DB
     * @param inputCsvReader reader input
     * @param db database
     * @param singleReservation single reservation flag
     * @param commName value stored in the apecomm column of every row
     * @throws IOException if reading failed for some reason
     */
    public void insertCsv(Reader inputCsvReader, SQLiteDatabase db, boolean singleReservation, String commName) throws IOException {
        this.updateSingleReservation = singleReservation;
        log = Logger.getLogger("Csv2Sql");

        final BufferedReader reader = new BufferedReader(inputCsvReader);
        String line;
        linesRead = 0;
        haveErrors = false;

        //reset total rows count on every call
        totalRowsInserted = 0;
        this.commName = commName;
        this.db = db;

        // Lines outside a BEG_CSV_TABLE ... END_CSV_TABLE block are read and counted but otherwise
        // ignored.
        while ((line = reader.readLine())!=null) {
            log.debug(linesRead +":"+line);
            linesRead++;

            //Beginning of table
            if (line.startsWith("BEG_CSV_TABLE:")) {
                // 14 is the length of "BEG_CSV_TABLE:", so the rest of the line is the table name.
                ProcessTableElement(reader, line.substring(14));

            }
        }

    }

    /**
     * Process table element. Level one inside BEG_CSV_TABLE...END_CSV_TABLE. INSERT table data
     * @param reader Reader, must point to first line
     * @param tableName Table name
     */
    private void ProcessTableElement(BufferedReader reader, String tableName) {
        String line = null;
        try {
            String[] cols = null;

            // Names shorter than three characters are rejected. The block's rows are then left
            // unread, and the outer loop passes over them as ordinary lines.
            if (tableName == null || tableName.length() < 3) {
                throw new Exception("BEG_CSV_TABLE: invalid tableName (line " + linesRead + ")");
            }
            //=======READ CSV HEADERS==============================
            line = reader.readLine();
            linesRead++;
            if (line == null) throw new Exception("unexpected EOF (line " + linesRead + ")");

            //Read table column NAMES
            cols = line.split(DELIMITER, -1);
            if (cols.length < 1) throw new Exception("table has zero columns (line " + linesRead + ")");

            // One placeholder per header column plus one for apecomm when the table has that
            // column. For example, header "id;name" for table t gives
            // REPLACE INTO "t"("id","name",apecomm) VALUES(?,?,?).
            // REPLACE overwrites an existing row that has the same unique key.
            final boolean withApecomm = hasColumn(tableName, "apecomm");
            StringBuilder insertSql = new StringBuilder();
            insertSql.append("REPLACE INTO ");
            insertSql.append(quoteIdentifier(tableName));
            insertSql.append("(");

            insertSql.append(quoteIdentifier(cols[0]));
            for (int i = 1; i < cols.length; i++) {
                insertSql.append(',');
                insertSql.append(quoteIdentifier(cols[i]));
            }
            insertSql.append(withApecomm ? ",apecomm)" : ")");
            insertSql.append(" VALUES(");
            insertSql.append("?");
            for (int i = 1; i < cols.length; i++) {
                insertSql.append(",?");
            }
            insertSql.append(withApecomm ? ",?)" : ")");

            //=====EXECUTE INSERT SQL==============================
            db.beginTransaction();

            try {
                // Rows are read until END_CSV_TABLE: or end of input. Reaching the end of input
                // without the marker still commits the rows read so far.
                while ((line = reader.readLine()) != null) {
                    linesRead++;
                    if (line.startsWith("END_CSV_TABLE:")) {
                        break;
                    } else {
                        //Split on ";" keeping empty values
                        String[] splitValues = line.split(DELIMITER, -1);

                        // Split limit -1 keeps trailing empty fields, so "1;;" yields three
                        // values. A row whose count differs from the header is logged and skipped;
                        // it does not abort the table.
                        if (splitValues.length == cols.length) {
                            String[] finalValues;
                            finalValues = new String[splitValues.length + (withApecomm ? 1 : 0)];
                            System.arraycopy(splitValues, 0, finalValues, 0, splitValues.length);
                            if (withApecomm)
                                finalValues[splitValues.length]=commName;
                            db.execSQL(insertSql.toString(), finalValues);
                            totalRowsInserted++;
                        }
                        else {
                            haveErrors=true;
                            log.warn("Different number of columns on line "+linesRead+": "+splitValues.length+"/"+ cols.length);
                            log.info("CSV: "+line);
                        }
                    }
                }
                // Only reached if every insert succeeded. Any exception skips
                // setTransactionSuccessful, so endTransaction rolls back the whole table.
                log.debug("COMMIT:"+insertSql);
                db.setTransactionSuccessful();
                log.debug("COMMIT SUCCESS!");
            }
            finally {
                db.endTransaction();
            }

        }
        catch (Exception ex) {
            // Errors are logged and flagged rather than thrown, so later tables in the same input
            // are still imported.
            haveErrors=true;
            log.error("ProcessTableElement: "+tableName, ex);
        }
    }

    /**
     * Whether the table has the column (the columns of an empty result set)
     */
    private boolean hasColumn(String tableName, String column) {
        try (Cursor c = db.rawQuery("SELECT * FROM " + quoteIdentifier(tableName) + " LIMIT 0", null)) {
            return c.getColumnIndex(column) >= 0;
        }
    }

    /**
     * Quote an SQLite identifier (table or column name)
     * @param name identifier
     * @return quoted identifier
     */
    private static String quoteIdentifier(String name) {
        // Embedded double quotes are doubled, e.g. a"b becomes "a""b".
        return "\"" + name.replace("\"", "\"\"") + "\"";
    }
}
