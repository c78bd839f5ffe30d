/*
 * Reads and writes rows of the tds_order_stopover_point table through the shared database from
 * AppGlobals, mapping each row to a StopOver. load fetches one row by id and returns null unless
 * exactly one row matches. save replaces any row with the same id by deleting it and then
 * inserting. loadBy finds the ids that match one column value and passes each to load, so every
 * point it returns has gone through the same single-row mapping.
 */
package fi.dallatra.helsinki.limo.driver.order

import android.content.ContentValues
import android.util.Log
import fi.dallatra.helsinki.limo.driver.AppGlobals

class StopOverDBModel {
    /**
     * The handle is read once when the model is built, so every method of one instance works on
     * that same database object.
     */
    val db = AppGlobals.Database.database

    fun load(stopOverId:Int): StopOver? {
        val rowC = db.rawQuery("SELECT * FROM tds_order_stopover_point where id=" + stopOverId, null)

        // No row (an unknown id) and more than one row both count as not found; only a unique
        // match is mapped.
        if (rowC.count != 1){
            rowC.close()
            return null
        } else {
            rowC?.moveToFirst()
            // Any failure while reading columns returns null instead of throwing, for example a
            // missing column name. A NULL in datetime, address, comment or actual_time also
            // returns null, because assigning it to a non-null String throws.
            try {
                val id:Int = rowC.getInt(rowC.getColumnIndexOrThrow("id"))
                val tdsOrderId:Int = rowC.getInt(rowC.getColumnIndexOrThrow("tds_order_id"))
                val pointOrderNumber:Int = rowC.getInt(rowC.getColumnIndexOrThrow("point_order_number"))
                val datetime: String = rowC.getString(rowC.getColumnIndexOrThrow("datetime"))
                val estimatedStopDuration: Float = rowC.getFloat(rowC.getColumnIndexOrThrow("estimated_stop_duration"))
                val address: String = rowC.getString(rowC.getColumnIndexOrThrow("address"))
                val latitude: Float = rowC.getFloat(rowC.getColumnIndexOrThrow("latitude"))
                val longitude: Float = rowC.getFloat(rowC.getColumnIndexOrThrow("longitude"))
                val customerId: Int = rowC.getInt(rowC.getColumnIndexOrThrow("customer_id"))
                val comment: String = rowC.getString(rowC.getColumnIndexOrThrow("comment"))
                val status: Int = rowC.getInt(rowC.getColumnIndexOrThrow("status"))
                val actualTime: String = rowC.getString(rowC.getColumnIndexOrThrow("actual_time"))
                val driverId: Int = rowC.getInt(rowC.getColumnIndexOrThrow("driver_id"))

                val stopOver = StopOver(id, tdsOrderId, pointOrderNumber, datetime, estimatedStopDuration, address, latitude, longitude, customerId, comment, status, actualTime, driverId)

                rowC.close()

                return stopOver
            } catch (e: Exception){
                return null
            }
        }
    }
    fun save(target: StopOver){
        // These column names must match the ones read in load, or a saved point will not read back
        // the same.
        val myContent = ContentValues()
        myContent.put("id", target.id)
        myContent.put("tds_order_id", target.tds_order_id)
        myContent.put("point_order_number", target.pointOrderNumberval)
        myContent.put("datetime", target.datetime)
        myContent.put("estimated_stop_duration", target.estimated_stop_duration)
        myContent.put("address", target.address)
        myContent.put("latitude", target.latitude)
        myContent.put("longitude", target.longitude)
        myContent.put("customer_id", target.customer_id)
        myContent.put("comment", target.comment)
        myContent.put("status", target.status)
        myContent.put("actual_time", target.actual_time)
        myContent.put("driver_id", target.driver_id)

        // Rows with this id are deleted before the insert, so saving the same id twice leaves one
        // row rather than two. The loop sends the same DELETE once per matching row, but the first
        // DELETE already removes them all.
        val cur = db.rawQuery("SELECT * FROM tds_order_stopover_point where id=" + target.id, null)
        while (cur.moveToNext()){
            db.execSQL("DELETE FROM tds_order_stopover_point WHERE id=" + target.id)
            Log.d("STOPOVERDBMODEL", "DElETING STOPOVERPOINT ID: " + target.id)
        }
        cur.close()

        // The insert runs after the delete, so the table ends up holding the latest values for
        // this id.
        db.insert("tds_order_stopover_point", "", myContent)
    }

    fun loadBy(key: String, value: String): java.util.ArrayList<StopOver>?{

        try {
            // the value is bound as a query argument; the key is a column name
            val cur = db.rawQuery("SELECT * FROM tds_order_stopover_point WHERE " + key + "=?", arrayOf(value))
            val stopOverPoints = java.util.ArrayList<StopOver>()
            // Each matching id goes through load, which runs its own query. A row that load
            // rejects, such as one with a NULL text column, is left out of the list instead of
            // failing the whole call.
            while (cur.moveToNext()){
                val pointId = cur.getInt(cur.getColumnIndexOrThrow("id"));
                val md = StopOverDBModel()
                val point = md.load(pointId)
                if (point!=null){
                    stopOverPoints.add(point!!)
                }
            }
            cur.close()

            // An empty result returns null, not an empty list, so callers see "no matches" and
            // "query failed" the same way.
            if (stopOverPoints.isEmpty()) {
                return null
            } else {
                return stopOverPoints
            }
        } catch (e: java.lang.Exception){
            return null
        }
    }
}
