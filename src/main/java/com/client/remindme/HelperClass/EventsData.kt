/*
 * Holds one row of the events table as five nullable fields, in the order that DBHelper's fetch
 * methods pass them: deleted flag, milliseconds, category, column id and name. The fields are
 * private and are reached only through the get and set methods.
 */
package com.client.remindme.HelperClass

class EventsData(private var isDeleted: String?, private var miliSec: Long?, private var category: String?, private var colId: String?, private var colname: String?) {

    fun getcolname(): String? {
        return colname
    }

    fun getisDeleted(): String? {
        return isDeleted
    }

    fun getmiliSec(): Long? {
        return miliSec
    }

    fun getcategory(): String? {
        return category
    }

    fun getcolId(): String? {
        return colId
    }

    fun setisDeleted(isDeleted: String) {
        this.isDeleted = isDeleted
    }

    fun setmiliSec(miliSec: Long) {
        this.miliSec = miliSec
    }

    fun setcategory(category: String) {
        this.category = category
    }

    fun setcolId(colId: String) {
        this.colId = colId
    }

    /**
     * setcolnm writes the field that getcolname reads.
     */
    fun setcolnm(colname: String) {
        this.colname = colname
    }
}
