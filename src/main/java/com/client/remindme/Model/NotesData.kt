/*
 * Realm-persisted note record whose string columns hold text, flags, colour, location, reminder
 * and event type. The two Long columns start at 0.
 */
package com.client.remindme.Model

import io.realm.RealmObject

/**
 * Realm model classes must be open so Realm can subclass them, and the no-argument constructor
 * lets Realm build instances.
 */
open class NotesData : RealmObject() {
    open var COLUMN_ID: String = ""
    var COLUMN_NOTE_TITLE: String
    var COLUMN_NOTE_DESCRIPTION: String
    var COLUMN_NOTE_CREATED_DATE: String
    var COLUMN_IS_TAG: String
    var COLUMN_IS_FAV: String
    var COLUMN_NOTE_COLOR: String
    var COLUMN_NOTE_LOCATION: String
    var COLUMN_IS_DELETE: String
    var COLUMN_REM_DATE: String
    var COLUMN_REM_TIME: String
    var COLUMN_IS_LOCK: String
    var COLUMN_MILISEC: Long = 0
    var COLUMN_MILISECS: Long = 0
    var COLUMN_TYPEEVENT: String

    /**
     * Gives each non-null String property without an initializer its required value of empty
     * string. COLUMN_ID is assigned here again after its declaration.
     */
    init {
        COLUMN_ID = ""
        COLUMN_NOTE_TITLE = ""
        COLUMN_NOTE_DESCRIPTION = ""
        COLUMN_NOTE_CREATED_DATE = ""
        COLUMN_IS_TAG = ""
        COLUMN_IS_FAV = ""
        COLUMN_NOTE_COLOR = ""
        COLUMN_NOTE_LOCATION = ""
        COLUMN_IS_DELETE = ""
        COLUMN_REM_DATE = ""
        COLUMN_REM_TIME = ""
        COLUMN_IS_LOCK = ""
        COLUMN_TYPEEVENT = ""
    }
}
