/*
 * Non-null, constructor-only note record whose fields mirror most NotesData columns. It has no
 * colour, location, lock, millisecond or event-type fields.
 */
package com.client.remindme.Model

class NotesModel(
    var COLUMN_ID: String,
    var COLUMN_NOTE_TITLE: String,
    var COLUMN_NOTE_DESCRIPTION: String,
    var COLUMN_NOTE_CREATED_DATE: String,
    var COLUMN_IS_TAG: String,
    var COLUMN_IS_FAV: String,
    var COLUMN_IS_DELETE: String,
    var COLUMN_REM_DATE: String,
    var COLUMN_REM_TIME: String
)
