/*
 * Manages one SQLite table of events, whose rows hold a deleted flag, a time in milliseconds, a
 * category, an id and a name. Events are inserted with the flag the caller gives, and they are
 * marked deleted by setting the flag to "1" for an id. They are read back as EventsData lists that
 * contain only rows whose flag is the text '0', and no row is ever removed. Every method opens the
 * database, does its work and closes it, and the fetch methods rebuild the shared itemList field
 * on each call.
 */
package com.client.remindme.HelperClass

import android.content.ContentValues
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper

// DECLARING THE CLASS
class DBHelper(context: Context) : SQLiteOpenHelper(context, "Database_Name", null, 1) {
    // CREATING THE TABLE COLUMN NAMES
    val TABLE_NAME: String = "EVENTSCOLLECTION"

    /**
     * These column names are shared by onCreate, the inserts and the reads. Renaming one here also
     * renames the column created for a new database file.
     */
    val TIMEINMILI: String = "miliseconds"
    val ISDELETED: String = "isdeleted"
    val CATEGORY: String = "category"
    val COLMID: String = "columnid"
    val COLName: String = "columnnm"

    var myList: List<EventsData>? = ArrayList()

    // GET ALL THE ELEMENTS IN THE TABLE
    var itemList: ArrayList<EventsData>? = null


    /**
     * Runs only when the database file is first created. In SQLite, INTEGER(100) gets INTEGER
     * affinity, so the millisecond value is kept as a 64-bit integer. isdeleted is TEXT and is
     * compared with the strings '0' and '1'.
     */
    override fun onCreate(db: SQLiteDatabase?) {
        try {
            var createTable: String = ("Create Table " + TABLE_NAME + " (" + ISDELETED + " TEXT, " + TIMEINMILI + " INTEGER(100), " + CATEGORY + " TEXT, " + COLMID + " TEXT, " + COLName + " TEXT )")
            db!!.execSQL(createTable)

        } catch (e: Exception) {
            e.printStackTrace()
            e.printStackTrace()
        }
    }

    override fun onUpgrade(db: SQLiteDatabase?, oldVersion: Int, newVersion: Int) {
        TODO("Not yet implemented")
    }

    /**
     * columnid is not unique, so inserting the same id twice yields two rows, and insertIsDelete
     * then flags both of them.
     */
    fun insertData(isdelete: String, timemile: Long, category: String, columid: String, columnm: String) {
        try {
            val db = writableDatabase
            val cv = ContentValues()
            cv.put(ISDELETED, isdelete)
            cv.put(TIMEINMILI, timemile)
            cv.put(CATEGORY, category)
            cv.put(COLMID, columid)
            cv.put(COLName, columnm)

            db.insert(TABLE_NAME, null, cv)
            db.close()
        } catch (e: Exception) {
            e.printStackTrace()
            e.printStackTrace()
        }
    }

    fun insertIsDelete(cloumnid: String) {
        try {
            val db = writableDatabase
            val cv = ContentValues()
            cv.put(ISDELETED, "1")
            // The id is bound through ?, so it is matched as a value. result holds the number of
            // rows changed.
            val result = db.update(TABLE_NAME, cv, "$COLMID=?", arrayOf(cloumnid))
            db.close()
        } catch (e: Exception) {
            e.printStackTrace()
            e.printStackTrace()
        }
    }

    /**
     * Returns a new list on each call, holding the undeleted rows in no specified order. When
     * there are no rows, or after a failure, the list is empty.
     */
    fun fetchAll(): ArrayList<EventsData>? {
        val db = readableDatabase
        itemList = ArrayList<EventsData>()
        itemList!!.clear()
        try {
            val whereClause = "$ISDELETED='0'"
            var selectQuery = "select * from $TABLE_NAME where $whereClause"
            // readableDatabase returns the helper's already-open database, so closing db also
            // closes the one this cursor came from.
            val cursor = this.readableDatabase.rawQuery(selectQuery, null)
            if (cursor != null && cursor.count > 0) {
                cursor.moveToFirst()
                while (!cursor.isAfterLast) {
                    itemList!!.add(EventsData(cursor.getString(cursor.getColumnIndex(ISDELETED)), cursor.getLong(cursor.getColumnIndex(TIMEINMILI)), cursor.getString(cursor.getColumnIndex(CATEGORY)), cursor.getString(cursor.getColumnIndex(COLMID)), cursor.getString(cursor.getColumnIndex(COLName))))
                    cursor.moveToNext()
                }
            }
            cursor?.close()

            db.close()
        } catch (e: Exception) {
            e.printStackTrace()
            db.close()
        }
        return itemList
    }

    /**
     * Works like fetchAll with a category filter bound through ?. The = comparison is exact and
     * case-sensitive, so type "Work" does not match a row whose category is "work".
     */
    fun fetchEventsTask(type: String): ArrayList<EventsData>? {
        val db = readableDatabase
        itemList = ArrayList<EventsData>()
        itemList!!.clear()
        try {
            val whereClause = "$ISDELETED='0' AND $CATEGORY=?"
            var selectQuery = "select * from $TABLE_NAME where $whereClause"
            val cursor = this.readableDatabase.rawQuery(selectQuery, arrayOf(type))
            if (cursor != null && cursor.count > 0) {
                cursor.moveToFirst()
                while (!cursor.isAfterLast) {
                    itemList!!.add(EventsData(cursor.getString(cursor.getColumnIndex(ISDELETED)), cursor.getLong(cursor.getColumnIndex(TIMEINMILI)), cursor.getString(cursor.getColumnIndex(CATEGORY)), cursor.getString(cursor.getColumnIndex(COLMID)), cursor.getString(cursor.getColumnIndex(COLName))))
                    cursor.moveToNext()
                }
            }
            cursor?.close()

            db.close()
        } catch (e: Exception) {
            e.printStackTrace()
            db.close()
        }
        return this.itemList
    }

}
