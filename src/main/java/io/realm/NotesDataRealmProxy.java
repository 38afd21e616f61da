/*
 * Binds the NotesData model to a table named class_NotesData with 15 columns: a string primary key
 * COLUMN_ID, twelve nullable string columns and two non-nullable long columns. NotesDataColumnInfo
 * resolves and holds the column indices, and the realmGet$/realmSet$ accessors use them to read
 * and write the proxy's current row through ProxyState. validateTable checks an existing file
 * against this layout and returns the column info, while createRealmObjectSchema builds the layout
 * when the schema lacks it. The static copy, update, insert, JSON and detached-copy methods move
 * data between plain NotesData objects, JSON and rows, all located by COLUMN_ID, and they pass
 * caches along so a source object already handled maps back to the same row or copy. Accessors
 * need realm$injectObjectContext to have filled proxyState and columnInfo first.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.client.remindme.Model.NotesData;

import io.realm.exceptions.RealmException;
import io.realm.exceptions.RealmMigrationNeededException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.SharedRealm;
import io.realm.internal.Table;
import io.realm.log.RealmLog;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Extends NotesData so a managed object can be used wherever a NotesData is expected, while its
 * state lives in a table row rather than in Java fields. Reads go through the row at the column
 * indices held in columnInfo, and writes go back to that same row, so two proxies on one row
 * always see each other's changes.
 */
public class NotesDataRealmProxy extends NotesData implements RealmObjectProxy, NotesDataRealmProxyInterface {

    /**
     * Caches the fifteen column indices of the NotesData table, so accessors do not look columns
     * up by name on every call. One instance is built per opened table by validateTable, and
     * copyColumnInfoFrom or clone produce the others.
     */
    static final class NotesDataColumnInfo extends ColumnInfo
        implements Cloneable {

        /**
         * Each field holds the table column index of the like-named property. Every getter and
         * setter reads its field on each call, so the values must match the table of the file the
         * proxy's row belongs to.
         */
        public long COLUMN_IDIndex;
        public long COLUMN_NOTE_TITLEIndex;
        public long COLUMN_NOTE_DESCRIPTIONIndex;
        public long COLUMN_NOTE_CREATED_DATEIndex;
        public long COLUMN_IS_TAGIndex;
        public long COLUMN_IS_FAVIndex;
        public long COLUMN_NOTE_COLORIndex;
        public long COLUMN_NOTE_LOCATIONIndex;
        public long COLUMN_IS_DELETEIndex;
        public long COLUMN_REM_DATEIndex;
        public long COLUMN_REM_TIMEIndex;
        public long COLUMN_IS_LOCKIndex;
        public long COLUMN_MILISECIndex;
        public long COLUMN_MILISECSIndex;
        public long COLUMN_TYPEEVENTIndex;

        /**
         * Resolves every column index from the table by name and records it both in its field and
         * in the name-to-index map handed to setIndicesMap. The path and the class name
         * "NotesData" go with each lookup so getValidColumnIndex can tie any problem to the file
         * and class.
         */
        NotesDataColumnInfo(String path, Table table) {
            // The initial capacity of 15 matches the number of columns put into the map below.
            final Map<String, Long> indicesMap = new HashMap<String, Long>(15);
            // Looking columns up by name means the physical column order in the file does not
            // matter; only the names have to match.
            this.COLUMN_IDIndex = getValidColumnIndex(path, table, "NotesData", "COLUMN_ID");
            indicesMap.put("COLUMN_ID", COLUMN_IDIndex);

            this.COLUMN_NOTE_TITLEIndex = getValidColumnIndex(path, table, "NotesData", "COLUMN_NOTE_TITLE");
            indicesMap.put("COLUMN_NOTE_TITLE", COLUMN_NOTE_TITLEIndex);

            this.COLUMN_NOTE_DESCRIPTIONIndex = getValidColumnIndex(path, table, "NotesData", "COLUMN_NOTE_DESCRIPTION");
            indicesMap.put("COLUMN_NOTE_DESCRIPTION", COLUMN_NOTE_DESCRIPTIONIndex);

            this.COLUMN_NOTE_CREATED_DATEIndex = getValidColumnIndex(path, table, "NotesData", "COLUMN_NOTE_CREATED_DATE");
            indicesMap.put("COLUMN_NOTE_CREATED_DATE", COLUMN_NOTE_CREATED_DATEIndex);

            this.COLUMN_IS_TAGIndex = getValidColumnIndex(path, table, "NotesData", "COLUMN_IS_TAG");
            indicesMap.put("COLUMN_IS_TAG", COLUMN_IS_TAGIndex);

            this.COLUMN_IS_FAVIndex = getValidColumnIndex(path, table, "NotesData", "COLUMN_IS_FAV");
            indicesMap.put("COLUMN_IS_FAV", COLUMN_IS_FAVIndex);

            this.COLUMN_NOTE_COLORIndex = getValidColumnIndex(path, table, "NotesData", "COLUMN_NOTE_COLOR");
            indicesMap.put("COLUMN_NOTE_COLOR", COLUMN_NOTE_COLORIndex);

            this.COLUMN_NOTE_LOCATIONIndex = getValidColumnIndex(path, table, "NotesData", "COLUMN_NOTE_LOCATION");
            indicesMap.put("COLUMN_NOTE_LOCATION", COLUMN_NOTE_LOCATIONIndex);

            this.COLUMN_IS_DELETEIndex = getValidColumnIndex(path, table, "NotesData", "COLUMN_IS_DELETE");
            indicesMap.put("COLUMN_IS_DELETE", COLUMN_IS_DELETEIndex);

            this.COLUMN_REM_DATEIndex = getValidColumnIndex(path, table, "NotesData", "COLUMN_REM_DATE");
            indicesMap.put("COLUMN_REM_DATE", COLUMN_REM_DATEIndex);

            this.COLUMN_REM_TIMEIndex = getValidColumnIndex(path, table, "NotesData", "COLUMN_REM_TIME");
            indicesMap.put("COLUMN_REM_TIME", COLUMN_REM_TIMEIndex);

            this.COLUMN_IS_LOCKIndex = getValidColumnIndex(path, table, "NotesData", "COLUMN_IS_LOCK");
            indicesMap.put("COLUMN_IS_LOCK", COLUMN_IS_LOCKIndex);

            this.COLUMN_MILISECIndex = getValidColumnIndex(path, table, "NotesData", "COLUMN_MILISEC");
            indicesMap.put("COLUMN_MILISEC", COLUMN_MILISECIndex);

            this.COLUMN_MILISECSIndex = getValidColumnIndex(path, table, "NotesData", "COLUMN_MILISECS");
            indicesMap.put("COLUMN_MILISECS", COLUMN_MILISECSIndex);

            this.COLUMN_TYPEEVENTIndex = getValidColumnIndex(path, table, "NotesData", "COLUMN_TYPEEVENT");
            indicesMap.put("COLUMN_TYPEEVENT", COLUMN_TYPEEVENTIndex);

            // Publishes the completed map, keyed by the field names listed in FIELD_NAMES, so code
            // that works by name reaches the same indices as the typed fields.
            setIndicesMap(indicesMap);
        }

        /**
         * Overwrites every index of this instance with those of another instance. The argument is
         * cast to NotesDataColumnInfo, so passing column info for any other class fails with
         * ClassCastException before any field changes.
         */
        @Override
        public final void copyColumnInfoFrom(ColumnInfo other) {
            final NotesDataColumnInfo src = (NotesDataColumnInfo) other;
            this.COLUMN_IDIndex = src.COLUMN_IDIndex;
            this.COLUMN_NOTE_TITLEIndex = src.COLUMN_NOTE_TITLEIndex;
            this.COLUMN_NOTE_DESCRIPTIONIndex = src.COLUMN_NOTE_DESCRIPTIONIndex;
            this.COLUMN_NOTE_CREATED_DATEIndex = src.COLUMN_NOTE_CREATED_DATEIndex;
            this.COLUMN_IS_TAGIndex = src.COLUMN_IS_TAGIndex;
            this.COLUMN_IS_FAVIndex = src.COLUMN_IS_FAVIndex;
            this.COLUMN_NOTE_COLORIndex = src.COLUMN_NOTE_COLORIndex;
            this.COLUMN_NOTE_LOCATIONIndex = src.COLUMN_NOTE_LOCATIONIndex;
            this.COLUMN_IS_DELETEIndex = src.COLUMN_IS_DELETEIndex;
            this.COLUMN_REM_DATEIndex = src.COLUMN_REM_DATEIndex;
            this.COLUMN_REM_TIMEIndex = src.COLUMN_REM_TIMEIndex;
            this.COLUMN_IS_LOCKIndex = src.COLUMN_IS_LOCKIndex;
            this.COLUMN_MILISECIndex = src.COLUMN_MILISECIndex;
            this.COLUMN_MILISECSIndex = src.COLUMN_MILISECSIndex;
            this.COLUMN_TYPEEVENTIndex = src.COLUMN_TYPEEVENTIndex;

            // Takes over the other instance's indices map rather than building a new one, so both
            // instances end up with the same name-to-index mapping.
            setIndicesMap(src.getIndicesMap());
        }

        /**
         * Relies on the Cloneable marker on this class, so super.clone returns a field-by-field
         * copy; the long indices are copied by value, so later changes to the clone leave this
         * instance alone.
         */
        @Override
        public final NotesDataColumnInfo clone() {
            return (NotesDataColumnInfo) super.clone();
        }

    }
    /**
     * Index cache for this proxy's table, taken from the object context in
     * realm$injectObjectContext; every accessor dereferences it.
     */
    private NotesDataColumnInfo columnInfo;
    /**
     * Holds the realm, the row and the construction flags for this object. It stays null until
     * realm$injectObjectContext runs, and that null is what marks an uninitialised proxy.
     */
    private ProxyState<NotesData> proxyState;
    /**
     * Property names in the same order as the columns are declared in createRealmObjectSchema and
     * checked in validateTable.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("COLUMN_ID");
        fieldNames.add("COLUMN_NOTE_TITLE");
        fieldNames.add("COLUMN_NOTE_DESCRIPTION");
        fieldNames.add("COLUMN_NOTE_CREATED_DATE");
        fieldNames.add("COLUMN_IS_TAG");
        fieldNames.add("COLUMN_IS_FAV");
        fieldNames.add("COLUMN_NOTE_COLOR");
        fieldNames.add("COLUMN_NOTE_LOCATION");
        fieldNames.add("COLUMN_IS_DELETE");
        fieldNames.add("COLUMN_REM_DATE");
        fieldNames.add("COLUMN_REM_TIME");
        fieldNames.add("COLUMN_IS_LOCK");
        fieldNames.add("COLUMN_MILISEC");
        fieldNames.add("COLUMN_MILISECS");
        fieldNames.add("COLUMN_TYPEEVENT");
        // Wrapping the list makes it read-only, so callers of getFieldNames cannot change the
        // shared static list.
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * Ends the construction phase. Until this line the setters treat writes as default values (the
     * primary key setter drops them and the others write only when default values are accepted);
     * afterwards they are regular edits. The call dereferences proxyState, so it needs
     * realm$injectObjectContext to have filled that field before this line runs.
     */
    NotesDataRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Fills proxyState and columnInfo from the context set by objectContext.set in copyOrUpdate
     * and createOrUpdateUsingJsonObject. The early return makes a second call a no-op, so an
     * already initialised proxy never switches to another row.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }

        // The context is read here, and its realm, row, column info, default flag and excluded
        // fields are copied, so the caller has to call set before building the proxy and may clear
        // the context once construction is done.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (NotesDataColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<NotesData>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // Whether construction-time setter calls are written to the row comes from the context;
        // copyOrUpdate and createOrUpdateUsingJsonObject pass false when wrapping an existing row,
        // so default values cannot overwrite stored data.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Reads the primary key straight from the row on each call, so the value always reflects the
     * stored key and is never cached in the proxy. checkIfValid runs first, before the row is
     * touched.
     */
    @SuppressWarnings("cast")
    public String realmGet$COLUMN_ID() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.COLUMN_IDIndex);
    }

    /**
     * The primary key can be written only when a row is created, never through this setter. During
     * construction the call returns quietly so that a default key value does not disturb the key
     * already given to createObjectInternal; after construction any call, even with the same
     * value, ends in a RealmException.
     */
    public void realmSet$COLUMN_ID(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        // The validity check comes before the throw, so a call on an unusable realm fails on that
        // check rather than with the primary key message.
        proxyState.getRealm$realm().checkIfValid();
        // Primary Key
        throw new RealmException("Primary key field 'COLUMN_ID' cannot be changed after object was created.");
    }

    @SuppressWarnings("cast")
    public String realmGet$COLUMN_NOTE_TITLE() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.COLUMN_NOTE_TITLEIndex);
    }

    /**
     * Has two write paths. While the proxy is under construction, a write counts as a default
     * value: it is dropped unless the context accepts defaults, and otherwise goes straight to the
     * table at this row's index. After construction it is a normal edit through the row, after
     * checkIfValid. In both paths null is stored as a real null rather than an empty string, which
     * the nullable column check in validateTable allows.
     */
    public void realmSet$COLUMN_NOTE_TITLE(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // The construction path goes through row.getTable() with the row's index and passes
            // true as the last argument, while the insert methods pass false to the same kind of
            // table calls.
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.COLUMN_NOTE_TITLEIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.COLUMN_NOTE_TITLEIndex, row.getIndex(), value, true);
            return;
        }

        // Only the post-construction path checks validity, so setters called while the object is
        // still being built skip that check.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.COLUMN_NOTE_TITLEIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.COLUMN_NOTE_TITLEIndex, value);
    }

    /**
     * Like every string getter here, it returns null for a stored null; callers must be ready for
     * null even for fields that look mandatory.
     */
    @SuppressWarnings("cast")
    public String realmGet$COLUMN_NOTE_DESCRIPTION() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.COLUMN_NOTE_DESCRIPTIONIndex);
    }

    /**
     * Same two-phase rules as realmSet$COLUMN_NOTE_TITLE: construction writes obey the
     * accept-default flag and go to the table, later writes go to the row; null clears the column.
     */
    public void realmSet$COLUMN_NOTE_DESCRIPTION(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.COLUMN_NOTE_DESCRIPTIONIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.COLUMN_NOTE_DESCRIPTIONIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.COLUMN_NOTE_DESCRIPTIONIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.COLUMN_NOTE_DESCRIPTIONIndex, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$COLUMN_NOTE_CREATED_DATE() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.COLUMN_NOTE_CREATED_DATEIndex);
    }

    /**
     * This column holds free text, not a date value, so whatever string is passed is stored as
     * given with no format check; null clears it.
     */
    public void realmSet$COLUMN_NOTE_CREATED_DATE(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.COLUMN_NOTE_CREATED_DATEIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.COLUMN_NOTE_CREATED_DATEIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.COLUMN_NOTE_CREATED_DATEIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.COLUMN_NOTE_CREATED_DATEIndex, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$COLUMN_IS_TAG() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.COLUMN_IS_TAGIndex);
    }

    /**
     * The column has type STRING even though the name suggests a flag, so the accessor stores any
     * string, including an empty one, and callers have to agree on the values used.
     */
    public void realmSet$COLUMN_IS_TAG(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.COLUMN_IS_TAGIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.COLUMN_IS_TAGIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.COLUMN_IS_TAGIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.COLUMN_IS_TAGIndex, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$COLUMN_IS_FAV() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.COLUMN_IS_FAVIndex);
    }

    /**
     * Follows the same construction and null rules as the title setter; a flag-like value goes in
     * as a string, not a boolean.
     */
    public void realmSet$COLUMN_IS_FAV(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.COLUMN_IS_FAVIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.COLUMN_IS_FAVIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.COLUMN_IS_FAVIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.COLUMN_IS_FAVIndex, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$COLUMN_NOTE_COLOR() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.COLUMN_NOTE_COLORIndex);
    }

    /**
     * Stores the colour value as a string with no checking here; null writes a null rather than
     * clearing to a default.
     */
    public void realmSet$COLUMN_NOTE_COLOR(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.COLUMN_NOTE_COLORIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.COLUMN_NOTE_COLORIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.COLUMN_NOTE_COLORIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.COLUMN_NOTE_COLORIndex, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$COLUMN_NOTE_LOCATION() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.COLUMN_NOTE_LOCATIONIndex);
    }

    /**
     * Same pattern as the other string setters: the construction phase writes to the table only
     * when defaults are accepted, later writes need a valid realm and null becomes a stored null.
     */
    public void realmSet$COLUMN_NOTE_LOCATION(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.COLUMN_NOTE_LOCATIONIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.COLUMN_NOTE_LOCATIONIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.COLUMN_NOTE_LOCATIONIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.COLUMN_NOTE_LOCATIONIndex, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$COLUMN_IS_DELETE() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.COLUMN_IS_DELETEIndex);
    }

    /**
     * Holds a string flag rather than removing anything; writing here changes the column value
     * only and does not delete the row.
     */
    public void realmSet$COLUMN_IS_DELETE(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.COLUMN_IS_DELETEIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.COLUMN_IS_DELETEIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.COLUMN_IS_DELETEIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.COLUMN_IS_DELETEIndex, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$COLUMN_REM_DATE() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.COLUMN_REM_DATEIndex);
    }

    /**
     * The reminder date is kept as a plain string with no parsing; COLUMN_REM_DATE and
     * COLUMN_REM_TIME are separate columns and nothing here keeps them consistent.
     */
    public void realmSet$COLUMN_REM_DATE(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.COLUMN_REM_DATEIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.COLUMN_REM_DATEIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.COLUMN_REM_DATEIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.COLUMN_REM_DATEIndex, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$COLUMN_REM_TIME() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.COLUMN_REM_TIMEIndex);
    }

    /**
     * Writes only the time column; pairing it with COLUMN_REM_DATE is up to the caller, since
     * nothing here checks or combines the two.
     */
    public void realmSet$COLUMN_REM_TIME(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.COLUMN_REM_TIMEIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.COLUMN_REM_TIMEIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.COLUMN_REM_TIMEIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.COLUMN_REM_TIMEIndex, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$COLUMN_IS_LOCK() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.COLUMN_IS_LOCKIndex);
    }

    /**
     * Stores the lock value as a string like the other flag-like columns; null is accepted because
     * the column is nullable.
     */
    public void realmSet$COLUMN_IS_LOCK(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.COLUMN_IS_LOCKIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.COLUMN_IS_LOCKIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.COLUMN_IS_LOCKIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.COLUMN_IS_LOCKIndex, value);
    }

    /**
     * The column is a non-nullable INTEGER, so getLong always returns a number; a row that never
     * had this column set returns the table's stored value rather than null.
     */
    @SuppressWarnings("cast")
    public long realmGet$COLUMN_MILISEC() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.COLUMN_MILISECIndex);
    }

    /**
     * Takes a primitive long, so there is no null branch. During construction the write happens
     * only when defaults are accepted; afterwards it goes to the row after the validity check.
     */
    public void realmSet$COLUMN_MILISEC(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.COLUMN_MILISECIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.COLUMN_MILISECIndex, value);
    }

    @SuppressWarnings("cast")
    public long realmGet$COLUMN_MILISECS() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.COLUMN_MILISECSIndex);
    }

    /**
     * Same rules as realmSet$COLUMN_MILISEC for the second long column; the two are written
     * independently and never derived from each other here.
     */
    public void realmSet$COLUMN_MILISECS(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.COLUMN_MILISECSIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.COLUMN_MILISECSIndex, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$COLUMN_TYPEEVENT() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.COLUMN_TYPEEVENTIndex);
    }

    /**
     * Last of the string setters, with the same two-phase handling; null clears the column.
     */
    public void realmSet$COLUMN_TYPEEVENT(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.COLUMN_TYPEEVENTIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.COLUMN_TYPEEVENTIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.COLUMN_TYPEEVENTIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.COLUMN_TYPEEVENTIndex, value);
    }

    /**
     * Declares the NotesData layout in the given schema only when it is missing, and otherwise
     * returns the existing entry unchanged, so calling this twice does not add columns twice. The
     * declared layout is what validateTable expects: a primary, indexed, nullable string key,
     * nullable strings, and two non-nullable integers.
     */
    public static RealmObjectSchema createRealmObjectSchema(RealmSchema realmSchema) {
        if (!realmSchema.contains("NotesData")) {
            RealmObjectSchema realmObjectSchema = realmSchema.create("NotesData");
            // The two true flags on COLUMN_ID line up with the primary key and search index checks
            // in validateTable, and the final false with its check that the key column accepts
            // null.
            realmObjectSchema.add("COLUMN_ID", RealmFieldType.STRING, true, true, false);
            realmObjectSchema.add("COLUMN_NOTE_TITLE", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.add("COLUMN_NOTE_DESCRIPTION", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.add("COLUMN_NOTE_CREATED_DATE", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.add("COLUMN_IS_TAG", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.add("COLUMN_IS_FAV", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.add("COLUMN_NOTE_COLOR", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.add("COLUMN_NOTE_LOCATION", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.add("COLUMN_IS_DELETE", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.add("COLUMN_REM_DATE", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.add("COLUMN_REM_TIME", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.add("COLUMN_IS_LOCK", RealmFieldType.STRING, false, false, false);
            // The final true here, unlike the string columns, lines up with validateTable
            // rejecting a nullable COLUMN_MILISEC column; a long cannot hold null.
            realmObjectSchema.add("COLUMN_MILISEC", RealmFieldType.INTEGER, false, false, true);
            realmObjectSchema.add("COLUMN_MILISECS", RealmFieldType.INTEGER, false, false, true);
            realmObjectSchema.add("COLUMN_TYPEEVENT", RealmFieldType.STRING, false, false, false);
            return realmObjectSchema;
        }
        // An existing entry is returned as it is, without checking that its fields match the ones
        // declared above.
        return realmSchema.get("NotesData");
    }

    /**
     * Checks that the stored table matches the model: table present, column count, primary key on
     * COLUMN_ID, then for each field its presence, type and nullability. Any mismatch throws
     * RealmMigrationNeededException carrying the file path; on success the resolved column info is
     * returned to be shared by the proxies of this table.
     */
    public static NotesDataColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        if (!sharedRealm.hasTable("class_NotesData")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "The 'NotesData' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.getTable("class_NotesData");
        final long columnCount = table.getColumnCount();
        // For example, 14 columns always throws, 15 goes on, and 16 only logs when
        // allowExtraColumns is true and throws otherwise.
        if (columnCount != 15) {
            if (columnCount < 15) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is less than expected - expected 15 but was " + columnCount);
            }
            if (allowExtraColumns) {
                RealmLog.debug("Field count is more than expected - expected 15 but was %1$d", columnCount);
            } else {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is more than expected - expected 15 but was " + columnCount);
            }
        }
        // Builds a name-to-type map over every column, extra ones included, so the per-field
        // checks below can look up by name whatever order the columns have.
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        // Column indices are resolved before the field checks; the primary key and nullability
        // checks below use these indices.
        final NotesDataColumnInfo columnInfo = new NotesDataColumnInfo(sharedRealm.getPath(), table);

        // The key has to be exactly COLUMN_ID: a table with no key and a table keyed on another
        // column are rejected with different messages, the second naming the column that holds the
        // key now.
        if (!table.hasPrimaryKey()) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary key not defined for field 'COLUMN_ID' in existing Realm file. @PrimaryKey was added.");
        } else {
            if (table.getPrimaryKey() != columnInfo.COLUMN_IDIndex) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary Key annotation definition was changed, from field " + table.getColumnName(table.getPrimaryKey()) + " to field COLUMN_ID");
            }
        }

        // For each property the order is presence, then type, then nullability, so a missing
        // column is reported as missing rather than as having the wrong type.
        if (!columnTypes.containsKey("COLUMN_ID")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'COLUMN_ID' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("COLUMN_ID") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'COLUMN_ID' in existing Realm file.");
        }
        // The primary key column must accept null values, which is why the JSON and copy methods
        // can look up and create rows with a null key.
        if (!table.isColumnNullable(columnInfo.COLUMN_IDIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "@PrimaryKey field 'COLUMN_ID' does not support null values in the existing Realm file. Migrate using RealmObjectSchema.setNullable(), or mark the field as @Required.");
        }
        // The key column also needs a search index; without it this check fails even when the
        // name, type and nullability are all correct.
        if (!table.hasSearchIndex(table.getColumnIndex("COLUMN_ID"))) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Index not defined for field 'COLUMN_ID' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
        }
        if (!columnTypes.containsKey("COLUMN_NOTE_TITLE")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'COLUMN_NOTE_TITLE' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("COLUMN_NOTE_TITLE") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'COLUMN_NOTE_TITLE' in existing Realm file.");
        }
        // Every string column apart from the key has to be nullable, because the setters and
        // insertOrUpdate write null into them.
        if (!table.isColumnNullable(columnInfo.COLUMN_NOTE_TITLEIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'COLUMN_NOTE_TITLE' is required. Either set @Required to field 'COLUMN_NOTE_TITLE' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("COLUMN_NOTE_DESCRIPTION")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'COLUMN_NOTE_DESCRIPTION' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("COLUMN_NOTE_DESCRIPTION") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'COLUMN_NOTE_DESCRIPTION' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.COLUMN_NOTE_DESCRIPTIONIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'COLUMN_NOTE_DESCRIPTION' is required. Either set @Required to field 'COLUMN_NOTE_DESCRIPTION' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("COLUMN_NOTE_CREATED_DATE")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'COLUMN_NOTE_CREATED_DATE' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("COLUMN_NOTE_CREATED_DATE") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'COLUMN_NOTE_CREATED_DATE' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.COLUMN_NOTE_CREATED_DATEIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'COLUMN_NOTE_CREATED_DATE' is required. Either set @Required to field 'COLUMN_NOTE_CREATED_DATE' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("COLUMN_IS_TAG")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'COLUMN_IS_TAG' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("COLUMN_IS_TAG") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'COLUMN_IS_TAG' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.COLUMN_IS_TAGIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'COLUMN_IS_TAG' is required. Either set @Required to field 'COLUMN_IS_TAG' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("COLUMN_IS_FAV")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'COLUMN_IS_FAV' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("COLUMN_IS_FAV") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'COLUMN_IS_FAV' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.COLUMN_IS_FAVIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'COLUMN_IS_FAV' is required. Either set @Required to field 'COLUMN_IS_FAV' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("COLUMN_NOTE_COLOR")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'COLUMN_NOTE_COLOR' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("COLUMN_NOTE_COLOR") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'COLUMN_NOTE_COLOR' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.COLUMN_NOTE_COLORIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'COLUMN_NOTE_COLOR' is required. Either set @Required to field 'COLUMN_NOTE_COLOR' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("COLUMN_NOTE_LOCATION")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'COLUMN_NOTE_LOCATION' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("COLUMN_NOTE_LOCATION") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'COLUMN_NOTE_LOCATION' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.COLUMN_NOTE_LOCATIONIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'COLUMN_NOTE_LOCATION' is required. Either set @Required to field 'COLUMN_NOTE_LOCATION' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("COLUMN_IS_DELETE")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'COLUMN_IS_DELETE' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("COLUMN_IS_DELETE") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'COLUMN_IS_DELETE' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.COLUMN_IS_DELETEIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'COLUMN_IS_DELETE' is required. Either set @Required to field 'COLUMN_IS_DELETE' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("COLUMN_REM_DATE")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'COLUMN_REM_DATE' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("COLUMN_REM_DATE") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'COLUMN_REM_DATE' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.COLUMN_REM_DATEIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'COLUMN_REM_DATE' is required. Either set @Required to field 'COLUMN_REM_DATE' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("COLUMN_REM_TIME")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'COLUMN_REM_TIME' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("COLUMN_REM_TIME") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'COLUMN_REM_TIME' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.COLUMN_REM_TIMEIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'COLUMN_REM_TIME' is required. Either set @Required to field 'COLUMN_REM_TIME' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("COLUMN_IS_LOCK")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'COLUMN_IS_LOCK' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("COLUMN_IS_LOCK") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'COLUMN_IS_LOCK' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.COLUMN_IS_LOCKIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'COLUMN_IS_LOCK' is required. Either set @Required to field 'COLUMN_IS_LOCK' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("COLUMN_MILISEC")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'COLUMN_MILISEC' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("COLUMN_MILISEC") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'long' for field 'COLUMN_MILISEC' in existing Realm file.");
        }
        // The condition is the reverse of the string checks: the long columns must not be
        // nullable, because a primitive long has no null to read back.
        if (table.isColumnNullable(columnInfo.COLUMN_MILISECIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'COLUMN_MILISEC' does support null values in the existing Realm file. Use corresponding boxed type for field 'COLUMN_MILISEC' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("COLUMN_MILISECS")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'COLUMN_MILISECS' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("COLUMN_MILISECS") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'long' for field 'COLUMN_MILISECS' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.COLUMN_MILISECSIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'COLUMN_MILISECS' does support null values in the existing Realm file. Use corresponding boxed type for field 'COLUMN_MILISECS' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("COLUMN_TYPEEVENT")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'COLUMN_TYPEEVENT' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("COLUMN_TYPEEVENT") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'COLUMN_TYPEEVENT' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.COLUMN_TYPEEVENTIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'COLUMN_TYPEEVENT' is required. Either set @Required to field 'COLUMN_TYPEEVENT' or migrate using RealmObjectSchema.setNullable().");
        }

        // The returned instance is the one whose indices every accessor of this table will use.
        return columnInfo;
    }

    /**
     * The stored table name is the class name with a "class_" prefix, the same string
     * validateTable looks up.
     */
    public static String getTableName() {
        return "class_NotesData";
    }

    /**
     * Returns the shared read-only list, so callers get the same instance on every call.
     */
    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Builds or updates a managed NotesData from a JSONObject. With update true it first looks for
     * a row holding the JSON's key and wraps it; otherwise, or when no row matches, it creates a
     * row with that key. It then copies every property present in the JSON; absent keys leave the
     * column alone, explicit null clears string columns, and explicit null on a long column throws
     * IllegalArgumentException.
     */
    @SuppressWarnings("cast")
    public static NotesData createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // An empty exclusion list means no property is skipped when the object is created.
        final List<String> excludeFields = Collections.emptyList();
        NotesData obj = null;
        // Only in update mode is an existing row searched for; with update false a new row is
        // always requested, and a duplicate key is left for createObjectInternal to deal with.
        if (update) {
            Table table = realm.getTable(NotesData.class);
            long pkColumnIndex = table.getPrimaryKey();
            long rowIndex = Table.NO_MATCH;
            // JSONObject.isNull is also true when the key is absent, so in update mode a JSON
            // without COLUMN_ID searches for a row whose key is null; only when none exists does
            // the missing-key check below throw.
            if (json.isNull("COLUMN_ID")) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, json.getString("COLUMN_ID"));
            }
            // A match is wrapped in a proxy rather than copied, so the property writes below
            // change the stored row directly.
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // The context tells the proxy which row and column info to use, and false
                    // keeps it from accepting default values while it is built.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.schema.getColumnInfo(NotesData.class), false, Collections.<String> emptyList());
                    obj = new io.realm.NotesDataRealmProxy();
                } finally {
                    // Clearing in finally ensures the context is emptied even if building the
                    // proxy throws, so a later proxy cannot pick up this row by mistake.
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or no row held the key; in this case the key has to be
        // present in the JSON, either as a value or as an explicit null.
        if (obj == null) {
            if (!json.has("COLUMN_ID")) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'COLUMN_ID'.");
            }
            // An explicit JSON null becomes a row with a null key, which the nullable key column
            // allows; the true argument lets the new object take default values.
            if (json.isNull("COLUMN_ID")) {
                obj = realm.createObjectInternal(NotesData.class, null, true, excludeFields);
            } else {
                obj = realm.createObjectInternal(NotesData.class, json.getString("COLUMN_ID"), true, excludeFields);
            }
        }

        // The cast works on both paths because the wrapped row and the created object are both
        // NotesData instances handled through the accessor interface.
        final NotesDataRealmProxyInterface objProxy = (NotesDataRealmProxyInterface) obj;
        // Each property follows the same rule: absent key leaves the value unchanged, null writes
        // null, any other value is read with getString, so a number such as 5 is stored as the
        // string "5".
        if (json.has("COLUMN_NOTE_TITLE")) {
            if (json.isNull("COLUMN_NOTE_TITLE")) {
                objProxy.realmSet$COLUMN_NOTE_TITLE(null);
            } else {
                objProxy.realmSet$COLUMN_NOTE_TITLE((String) json.getString("COLUMN_NOTE_TITLE"));
            }
        }
        if (json.has("COLUMN_NOTE_DESCRIPTION")) {
            if (json.isNull("COLUMN_NOTE_DESCRIPTION")) {
                objProxy.realmSet$COLUMN_NOTE_DESCRIPTION(null);
            } else {
                objProxy.realmSet$COLUMN_NOTE_DESCRIPTION((String) json.getString("COLUMN_NOTE_DESCRIPTION"));
            }
        }
        if (json.has("COLUMN_NOTE_CREATED_DATE")) {
            if (json.isNull("COLUMN_NOTE_CREATED_DATE")) {
                objProxy.realmSet$COLUMN_NOTE_CREATED_DATE(null);
            } else {
                objProxy.realmSet$COLUMN_NOTE_CREATED_DATE((String) json.getString("COLUMN_NOTE_CREATED_DATE"));
            }
        }
        if (json.has("COLUMN_IS_TAG")) {
            if (json.isNull("COLUMN_IS_TAG")) {
                objProxy.realmSet$COLUMN_IS_TAG(null);
            } else {
                objProxy.realmSet$COLUMN_IS_TAG((String) json.getString("COLUMN_IS_TAG"));
            }
        }
        if (json.has("COLUMN_IS_FAV")) {
            if (json.isNull("COLUMN_IS_FAV")) {
                objProxy.realmSet$COLUMN_IS_FAV(null);
            } else {
                objProxy.realmSet$COLUMN_IS_FAV((String) json.getString("COLUMN_IS_FAV"));
            }
        }
        if (json.has("COLUMN_NOTE_COLOR")) {
            if (json.isNull("COLUMN_NOTE_COLOR")) {
                objProxy.realmSet$COLUMN_NOTE_COLOR(null);
            } else {
                objProxy.realmSet$COLUMN_NOTE_COLOR((String) json.getString("COLUMN_NOTE_COLOR"));
            }
        }
        if (json.has("COLUMN_NOTE_LOCATION")) {
            if (json.isNull("COLUMN_NOTE_LOCATION")) {
                objProxy.realmSet$COLUMN_NOTE_LOCATION(null);
            } else {
                objProxy.realmSet$COLUMN_NOTE_LOCATION((String) json.getString("COLUMN_NOTE_LOCATION"));
            }
        }
        if (json.has("COLUMN_IS_DELETE")) {
            if (json.isNull("COLUMN_IS_DELETE")) {
                objProxy.realmSet$COLUMN_IS_DELETE(null);
            } else {
                objProxy.realmSet$COLUMN_IS_DELETE((String) json.getString("COLUMN_IS_DELETE"));
            }
        }
        if (json.has("COLUMN_REM_DATE")) {
            if (json.isNull("COLUMN_REM_DATE")) {
                objProxy.realmSet$COLUMN_REM_DATE(null);
            } else {
                objProxy.realmSet$COLUMN_REM_DATE((String) json.getString("COLUMN_REM_DATE"));
            }
        }
        if (json.has("COLUMN_REM_TIME")) {
            if (json.isNull("COLUMN_REM_TIME")) {
                objProxy.realmSet$COLUMN_REM_TIME(null);
            } else {
                objProxy.realmSet$COLUMN_REM_TIME((String) json.getString("COLUMN_REM_TIME"));
            }
        }
        if (json.has("COLUMN_IS_LOCK")) {
            if (json.isNull("COLUMN_IS_LOCK")) {
                objProxy.realmSet$COLUMN_IS_LOCK(null);
            } else {
                objProxy.realmSet$COLUMN_IS_LOCK((String) json.getString("COLUMN_IS_LOCK"));
            }
        }
        // For the long columns a JSON null is an error instead of a clear; for example
        // {"COLUMN_MILISEC": null} throws, while omitting the key leaves the value unchanged.
        if (json.has("COLUMN_MILISEC")) {
            if (json.isNull("COLUMN_MILISEC")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'COLUMN_MILISEC' to null.");
            } else {
                // getLong converts the JSON value, so a numeric string such as "1500" is accepted
                // as 1500.
                objProxy.realmSet$COLUMN_MILISEC((long) json.getLong("COLUMN_MILISEC"));
            }
        }
        if (json.has("COLUMN_MILISECS")) {
            if (json.isNull("COLUMN_MILISECS")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'COLUMN_MILISECS' to null.");
            } else {
                objProxy.realmSet$COLUMN_MILISECS((long) json.getLong("COLUMN_MILISECS"));
            }
        }
        if (json.has("COLUMN_TYPEEVENT")) {
            if (json.isNull("COLUMN_TYPEEVENT")) {
                objProxy.realmSet$COLUMN_TYPEEVENT(null);
            } else {
                objProxy.realmSet$COLUMN_TYPEEVENT((String) json.getString("COLUMN_TYPEEVENT"));
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object from a stream into a new unmanaged NotesData and then copies it into
     * the realm. Unlike the JSONObject method it never updates: copyToRealm gets the filled object
     * and the stored row is whatever that copy produces.
     */
    @SuppressWarnings("cast")
    public static NotesData createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        boolean jsonHasPrimaryKey = false;
        // A plain NotesData is filled first, so nothing reaches the realm until the whole object
        // has been read and the primary key has been seen.
        final NotesData obj = new NotesData();
        final NotesDataRealmProxyInterface objProxy = (NotesDataRealmProxyInterface) obj;
        reader.beginObject();
        // Names are handled in the order the stream gives them; when a name appears twice, the
        // later value wins because it is set after the earlier one.
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("COLUMN_ID")) {
                // peek tells an explicit null apart from a value; the null has to be consumed with
                // skipValue before moving on, or the next nextName call would find a value instead
                // of a name.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$COLUMN_ID(null);
                } else {
                    objProxy.realmSet$COLUMN_ID((String) reader.nextString());
                }
                // The flag is set whether the key was a string or a null, so an explicit null key
                // counts as present.
                jsonHasPrimaryKey = true;
            } else if (name.equals("COLUMN_NOTE_TITLE")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$COLUMN_NOTE_TITLE(null);
                } else {
                    objProxy.realmSet$COLUMN_NOTE_TITLE((String) reader.nextString());
                }
            } else if (name.equals("COLUMN_NOTE_DESCRIPTION")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$COLUMN_NOTE_DESCRIPTION(null);
                } else {
                    objProxy.realmSet$COLUMN_NOTE_DESCRIPTION((String) reader.nextString());
                }
            } else if (name.equals("COLUMN_NOTE_CREATED_DATE")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$COLUMN_NOTE_CREATED_DATE(null);
                } else {
                    objProxy.realmSet$COLUMN_NOTE_CREATED_DATE((String) reader.nextString());
                }
            } else if (name.equals("COLUMN_IS_TAG")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$COLUMN_IS_TAG(null);
                } else {
                    objProxy.realmSet$COLUMN_IS_TAG((String) reader.nextString());
                }
            } else if (name.equals("COLUMN_IS_FAV")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$COLUMN_IS_FAV(null);
                } else {
                    objProxy.realmSet$COLUMN_IS_FAV((String) reader.nextString());
                }
            } else if (name.equals("COLUMN_NOTE_COLOR")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$COLUMN_NOTE_COLOR(null);
                } else {
                    objProxy.realmSet$COLUMN_NOTE_COLOR((String) reader.nextString());
                }
            } else if (name.equals("COLUMN_NOTE_LOCATION")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$COLUMN_NOTE_LOCATION(null);
                } else {
                    objProxy.realmSet$COLUMN_NOTE_LOCATION((String) reader.nextString());
                }
            } else if (name.equals("COLUMN_IS_DELETE")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$COLUMN_IS_DELETE(null);
                } else {
                    objProxy.realmSet$COLUMN_IS_DELETE((String) reader.nextString());
                }
            } else if (name.equals("COLUMN_REM_DATE")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$COLUMN_REM_DATE(null);
                } else {
                    objProxy.realmSet$COLUMN_REM_DATE((String) reader.nextString());
                }
            } else if (name.equals("COLUMN_REM_TIME")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$COLUMN_REM_TIME(null);
                } else {
                    objProxy.realmSet$COLUMN_REM_TIME((String) reader.nextString());
                }
            } else if (name.equals("COLUMN_IS_LOCK")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$COLUMN_IS_LOCK(null);
                } else {
                    objProxy.realmSet$COLUMN_IS_LOCK((String) reader.nextString());
                }
            } else if (name.equals("COLUMN_MILISEC")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    // The null is consumed before throwing, but the exception still ends the read
                    // partway through the object, and nothing has been written to the realm at
                    // that point.
                    throw new IllegalArgumentException("Trying to set non-nullable field 'COLUMN_MILISEC' to null.");
                } else {
                    objProxy.realmSet$COLUMN_MILISEC((long) reader.nextLong());
                }
            } else if (name.equals("COLUMN_MILISECS")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'COLUMN_MILISECS' to null.");
                } else {
                    objProxy.realmSet$COLUMN_MILISECS((long) reader.nextLong());
                }
            } else if (name.equals("COLUMN_TYPEEVENT")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$COLUMN_TYPEEVENT(null);
                } else {
                    objProxy.realmSet$COLUMN_TYPEEVENT((String) reader.nextString());
                }
            } else {
                // Names the model does not know are skipped, value and all, so extra JSON
                // properties are ignored rather than rejected.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked only after endObject, so the whole object has been read before a missing key is
        // reported.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'COLUMN_ID'.");
        }
        // The managed object returned is the realm copy; the local obj stays unmanaged and later
        // changes to it do not reach the row.
        return realm.copyToRealm(obj);
    }

    /**
     * Returns a managed NotesData for object. An object that already belongs to this realm file is
     * returned as is, and one in a realm on another thread is rejected. Otherwise the cache is
     * consulted, and with update true an existing row with the same key is updated in place; every
     * other case makes a new row through copy.
     */
    public static NotesData copyOrUpdate(Realm realm, NotesData object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // Only proxies that already have a realm are checked; an unmanaged NotesData skips
        // straight to the cache and copy logic.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm();
            // Realm instances are compared by thread id, so a managed object from a realm opened
            // on another thread fails at once, even for the same file.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // Same file means the object is already stored there, so it is returned unchanged and
            // nothing is copied.
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to the managed objects made for them in this operation, so
        // the same source met twice yields the same managed object.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (NotesData) cachedRealmObject;
        } else {
            NotesData realmObject = null;
            boolean canUpdate = update;
            // canUpdate starts as the update flag and becomes false when no row holds the key, so
            // the search result decides between update and copy.
            if (canUpdate) {
                Table table = realm.getTable(NotesData.class);
                long pkColumnIndex = table.getPrimaryKey();
                long rowIndex = Table.NO_MATCH;
                String value = ((NotesDataRealmProxyInterface) object).realmGet$COLUMN_ID();
                // A null key is looked up with findFirstNull, because a stored null key is a legal
                // value in this table.
                if (value == null) {
                    rowIndex = table.findFirstNull(pkColumnIndex);
                } else {
                    rowIndex = table.findFirstString(pkColumnIndex, value);
                }
                if (rowIndex == Table.NO_MATCH) {
                    canUpdate = false;
                } else {
                    try {
                        // Builds the proxy for the found row through the shared context, with
                        // default values refused so no construction write touches the existing
                        // data.
                        objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.schema.getColumnInfo(NotesData.class), false, Collections.<String> emptyList());
                        realmObject = new io.realm.NotesDataRealmProxy();
                        // Recorded in the cache before update copies the fields, so later
                        // references to the same source during this operation reuse this proxy.
                        cache.put(object, (RealmObjectProxy) realmObject);
                    } finally {
                        objectContext.clear();
                    }
                }
            }
            // For example, update true with an existing key "n1" rewrites that row through update,
            // while update true with an unknown key, or update false, ends in copy and creates a
            // new row.
            if (canUpdate) {
                return update(realm, realmObject, object, cache);
            } else {
                return copy(realm, object, update, cache);
            }
        }
    }

    /**
     * Creates a new row whose key is taken from the source, then copies every other property onto
     * it. A source already in the cache returns its earlier copy instead of making a second row.
     */
    public static NotesData copy(Realm realm, NotesData newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (NotesData) cachedRealmObject;
        } else {
            // The key is passed to createObjectInternal because the key setter refuses changes
            // once the object exists; false means default values are not accepted while building.
            NotesData realmObject = realm.createObjectInternal(NotesData.class, ((NotesDataRealmProxyInterface) newObject).realmGet$COLUMN_ID(), false, Collections.<String>emptyList());
            // The new object goes into the cache before the fields are copied, so the source maps
            // to this row from the moment the row exists.
            cache.put(newObject, (RealmObjectProxy) realmObject);
            NotesDataRealmProxyInterface realmObjectSource = (NotesDataRealmProxyInterface) newObject;
            NotesDataRealmProxyInterface realmObjectCopy = (NotesDataRealmProxyInterface) realmObject;
            // Fields are copied through the accessors, so null strings become nulls and the longs
            // copy as they are; COLUMN_ID is skipped because it is already set.
            realmObjectCopy.realmSet$COLUMN_NOTE_TITLE(realmObjectSource.realmGet$COLUMN_NOTE_TITLE());
            realmObjectCopy.realmSet$COLUMN_NOTE_DESCRIPTION(realmObjectSource.realmGet$COLUMN_NOTE_DESCRIPTION());
            realmObjectCopy.realmSet$COLUMN_NOTE_CREATED_DATE(realmObjectSource.realmGet$COLUMN_NOTE_CREATED_DATE());
            realmObjectCopy.realmSet$COLUMN_IS_TAG(realmObjectSource.realmGet$COLUMN_IS_TAG());
            realmObjectCopy.realmSet$COLUMN_IS_FAV(realmObjectSource.realmGet$COLUMN_IS_FAV());
            realmObjectCopy.realmSet$COLUMN_NOTE_COLOR(realmObjectSource.realmGet$COLUMN_NOTE_COLOR());
            realmObjectCopy.realmSet$COLUMN_NOTE_LOCATION(realmObjectSource.realmGet$COLUMN_NOTE_LOCATION());
            realmObjectCopy.realmSet$COLUMN_IS_DELETE(realmObjectSource.realmGet$COLUMN_IS_DELETE());
            realmObjectCopy.realmSet$COLUMN_REM_DATE(realmObjectSource.realmGet$COLUMN_REM_DATE());
            realmObjectCopy.realmSet$COLUMN_REM_TIME(realmObjectSource.realmGet$COLUMN_REM_TIME());
            realmObjectCopy.realmSet$COLUMN_IS_LOCK(realmObjectSource.realmGet$COLUMN_IS_LOCK());
            realmObjectCopy.realmSet$COLUMN_MILISEC(realmObjectSource.realmGet$COLUMN_MILISEC());
            realmObjectCopy.realmSet$COLUMN_MILISECS(realmObjectSource.realmGet$COLUMN_MILISECS());
            realmObjectCopy.realmSet$COLUMN_TYPEEVENT(realmObjectSource.realmGet$COLUMN_TYPEEVENT());
            return realmObject;
        }
    }

    /**
     * Writes object into a new row directly through native table calls, without making a managed
     * proxy, and returns the row index. An object already in this realm file returns its own row
     * index. A key that already exists in the table goes to throwDuplicatePrimaryKeyException.
     */
    public static long insert(Realm realm, NotesData object, Map<RealmModel, Long> cache) {
        // Realm files are compared by path, so an object belonging to another instance of the same
        // file counts as already stored.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(NotesData.class);
        // The native table pointer is fetched once and reused for every lookup and write below.
        long tableNativePtr = table.getNativeTablePointer();
        NotesDataColumnInfo columnInfo = (NotesDataColumnInfo) realm.schema.getColumnInfo(NotesData.class);
        long pkColumnIndex = table.getPrimaryKey();
        NotesDataRealmProxyInterface  sourceObj = (NotesDataRealmProxyInterface) object;
        String primaryKeyValue = sourceObj.realmGet$COLUMN_ID();
        long rowIndex = Table.NO_MATCH;
        // A null key is searched with nativeFindFirstNull, a non-null one with
        // nativeFindFirstString, both on the primary key column.
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            // The new row is created with its key already in place, so no later step writes
            // COLUMN_ID.
            rowIndex = table.addEmptyRowWithPrimaryKey(primaryKeyValue, false);
        } else {
            // An existing row is not reused here; it is passed to
            // throwDuplicatePrimaryKeyException, which is what separates insert from
            // insertOrUpdate.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Records the object's row index so callers can resolve references to this object without
        // searching again.
        cache.put(object, rowIndex);
        String realmGet$COLUMN_NOTE_TITLE = ((NotesDataRealmProxyInterface)object).realmGet$COLUMN_NOTE_TITLE();
        // Null values are skipped, and the column keeps whatever the new row was created with;
        // insertOrUpdate writes explicit nulls instead.
        if (realmGet$COLUMN_NOTE_TITLE != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.COLUMN_NOTE_TITLEIndex, rowIndex, realmGet$COLUMN_NOTE_TITLE, false);
        }
        String realmGet$COLUMN_NOTE_DESCRIPTION = ((NotesDataRealmProxyInterface)object).realmGet$COLUMN_NOTE_DESCRIPTION();
        if (realmGet$COLUMN_NOTE_DESCRIPTION != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.COLUMN_NOTE_DESCRIPTIONIndex, rowIndex, realmGet$COLUMN_NOTE_DESCRIPTION, false);
        }
        String realmGet$COLUMN_NOTE_CREATED_DATE = ((NotesDataRealmProxyInterface)object).realmGet$COLUMN_NOTE_CREATED_DATE();
        if (realmGet$COLUMN_NOTE_CREATED_DATE != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.COLUMN_NOTE_CREATED_DATEIndex, rowIndex, realmGet$COLUMN_NOTE_CREATED_DATE, false);
        }
        String realmGet$COLUMN_IS_TAG = ((NotesDataRealmProxyInterface)object).realmGet$COLUMN_IS_TAG();
        if (realmGet$COLUMN_IS_TAG != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.COLUMN_IS_TAGIndex, rowIndex, realmGet$COLUMN_IS_TAG, false);
        }
        String realmGet$COLUMN_IS_FAV = ((NotesDataRealmProxyInterface)object).realmGet$COLUMN_IS_FAV();
        if (realmGet$COLUMN_IS_FAV != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.COLUMN_IS_FAVIndex, rowIndex, realmGet$COLUMN_IS_FAV, false);
        }
        String realmGet$COLUMN_NOTE_COLOR = ((NotesDataRealmProxyInterface)object).realmGet$COLUMN_NOTE_COLOR();
        if (realmGet$COLUMN_NOTE_COLOR != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.COLUMN_NOTE_COLORIndex, rowIndex, realmGet$COLUMN_NOTE_COLOR, false);
        }
        String realmGet$COLUMN_NOTE_LOCATION = ((NotesDataRealmProxyInterface)object).realmGet$COLUMN_NOTE_LOCATION();
        if (realmGet$COLUMN_NOTE_LOCATION != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.COLUMN_NOTE_LOCATIONIndex, rowIndex, realmGet$COLUMN_NOTE_LOCATION, false);
        }
        String realmGet$COLUMN_IS_DELETE = ((NotesDataRealmProxyInterface)object).realmGet$COLUMN_IS_DELETE();
        if (realmGet$COLUMN_IS_DELETE != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.COLUMN_IS_DELETEIndex, rowIndex, realmGet$COLUMN_IS_DELETE, false);
        }
        String realmGet$COLUMN_REM_DATE = ((NotesDataRealmProxyInterface)object).realmGet$COLUMN_REM_DATE();
        if (realmGet$COLUMN_REM_DATE != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.COLUMN_REM_DATEIndex, rowIndex, realmGet$COLUMN_REM_DATE, false);
        }
        String realmGet$COLUMN_REM_TIME = ((NotesDataRealmProxyInterface)object).realmGet$COLUMN_REM_TIME();
        if (realmGet$COLUMN_REM_TIME != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.COLUMN_REM_TIMEIndex, rowIndex, realmGet$COLUMN_REM_TIME, false);
        }
        String realmGet$COLUMN_IS_LOCK = ((NotesDataRealmProxyInterface)object).realmGet$COLUMN_IS_LOCK();
        if (realmGet$COLUMN_IS_LOCK != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.COLUMN_IS_LOCKIndex, rowIndex, realmGet$COLUMN_IS_LOCK, false);
        }
        // Both long columns are always written, since a primitive has no null to skip; a value of
        // 0 is stored as 0.
        Table.nativeSetLong(tableNativePtr, columnInfo.COLUMN_MILISECIndex, rowIndex, ((NotesDataRealmProxyInterface)object).realmGet$COLUMN_MILISEC(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.COLUMN_MILISECSIndex, rowIndex, ((NotesDataRealmProxyInterface)object).realmGet$COLUMN_MILISECS(), false);
        String realmGet$COLUMN_TYPEEVENT = ((NotesDataRealmProxyInterface)object).realmGet$COLUMN_TYPEEVENT();
        if (realmGet$COLUMN_TYPEEVENT != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.COLUMN_TYPEEVENTIndex, rowIndex, realmGet$COLUMN_TYPEEVENT, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insert over an iterator. The table, pointer, column info and key index are
     * fetched once for the whole batch; each object not already in the cache is either recorded by
     * its existing row index or written into a new row with the same rules as the single-object
     * insert.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(NotesData.class);
        long tableNativePtr = table.getNativeTablePointer();
        NotesDataColumnInfo columnInfo = (NotesDataColumnInfo) realm.schema.getColumnInfo(NotesData.class);
        long pkColumnIndex = table.getPrimaryKey();
        NotesData object = null;
        while (objects.hasNext()) {
            object = (NotesData) objects.next();
            // An object met twice in the iterator, or already handled by an earlier call using the
            // same cache, is skipped, so it produces one row and no duplicate key error.
            if(!cache.containsKey(object)) {
                // Objects already in this realm file only have their row index recorded; none of
                // their fields are written.
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                } else {
                    NotesDataRealmProxyInterface  sourceObj = (NotesDataRealmProxyInterface) object;
                    String primaryKeyValue = sourceObj.realmGet$COLUMN_ID();
                    long rowIndex = Table.NO_MATCH;
                    if (primaryKeyValue == null) {
                        rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                    } else {
                        rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                    }
                    if (rowIndex == Table.NO_MATCH) {
                        rowIndex = table.addEmptyRowWithPrimaryKey(primaryKeyValue, false);
                    } else {
                        // A key clash with an existing row, including one inserted earlier in the
                        // same batch for a different object with an equal key, goes to
                        // throwDuplicatePrimaryKeyException.
                        Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                    }
                    // The cache entry is made before the fields are written, matching the
                    // single-object insert.
                    cache.put(object, rowIndex);
                    String realmGet$COLUMN_NOTE_TITLE = ((NotesDataRealmProxyInterface)object).realmGet$COLUMN_NOTE_TITLE();
                    if (realmGet$COLUMN_NOTE_TITLE != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.COLUMN_NOTE_TITLEIndex, rowIndex, realmGet$COLUMN_NOTE_TITLE, false);
                    }
                    String realmGet$COLUMN_NOTE_DESCRIPTION = ((NotesDataRealmProxyInterface)object).realmGet$COLUMN_NOTE_DESCRIPTION();
                    if (realmGet$COLUMN_NOTE_DESCRIPTION != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.COLUMN_NOTE_DESCRIPTIONIndex, rowIndex, realmGet$COLUMN_NOTE_DESCRIPTION, false);
                    }
                    String realmGet$COLUMN_NOTE_CREATED_DATE = ((NotesDataRealmProxyInterface)object).realmGet$COLUMN_NOTE_CREATED_DATE();
                    if (realmGet$COLUMN_NOTE_CREATED_DATE != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.COLUMN_NOTE_CREATED_DATEIndex, rowIndex, realmGet$COLUMN_NOTE_CREATED_DATE, false);
                    }
                    String realmGet$COLUMN_IS_TAG = ((NotesDataRealmProxyInterface)object).realmGet$COLUMN_IS_TAG();
                    if (realmGet$COLUMN_IS_TAG != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.COLUMN_IS_TAGIndex, rowIndex, realmGet$COLUMN_IS_TAG, false);
                    }
                    String realmGet$COLUMN_IS_FAV = ((NotesDataRealmProxyInterface)object).realmGet$COLUMN_IS_FAV();
                    if (realmGet$COLUMN_IS_FAV != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.COLUMN_IS_FAVIndex, rowIndex, realmGet$COLUMN_IS_FAV, false);
                    }
                    String realmGet$COLUMN_NOTE_COLOR = ((NotesDataRealmProxyInterface)object).realmGet$COLUMN_NOTE_COLOR();
                    if (realmGet$COLUMN_NOTE_COLOR != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.COLUMN_NOTE_COLORIndex, rowIndex, realmGet$COLUMN_NOTE_COLOR, false);
                    }
                    String realmGet$COLUMN_NOTE_LOCATION = ((NotesDataRealmProxyInterface)object).realmGet$COLUMN_NOTE_LOCATION();
                    if (realmGet$COLUMN_NOTE_LOCATION != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.COLUMN_NOTE_LOCATIONIndex, rowIndex, realmGet$COLUMN_NOTE_LOCATION, false);
                    }
                    String realmGet$COLUMN_IS_DELETE = ((NotesDataRealmProxyInterface)object).realmGet$COLUMN_IS_DELETE();
                    if (realmGet$COLUMN_IS_DELETE != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.COLUMN_IS_DELETEIndex, rowIndex, realmGet$COLUMN_IS_DELETE, false);
                    }
                    String realmGet$COLUMN_REM_DATE = ((NotesDataRealmProxyInterface)object).realmGet$COLUMN_REM_DATE();
                    if (realmGet$COLUMN_REM_DATE != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.COLUMN_REM_DATEIndex, rowIndex, realmGet$COLUMN_REM_DATE, false);
                    }
                    String realmGet$COLUMN_REM_TIME = ((NotesDataRealmProxyInterface)object).realmGet$COLUMN_REM_TIME();
                    if (realmGet$COLUMN_REM_TIME != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.COLUMN_REM_TIMEIndex, rowIndex, realmGet$COLUMN_REM_TIME, false);
                    }
                    String realmGet$COLUMN_IS_LOCK = ((NotesDataRealmProxyInterface)object).realmGet$COLUMN_IS_LOCK();
                    if (realmGet$COLUMN_IS_LOCK != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.COLUMN_IS_LOCKIndex, rowIndex, realmGet$COLUMN_IS_LOCK, false);
                    }
                    Table.nativeSetLong(tableNativePtr, columnInfo.COLUMN_MILISECIndex, rowIndex, ((NotesDataRealmProxyInterface)object).realmGet$COLUMN_MILISEC(), false);
                    Table.nativeSetLong(tableNativePtr, columnInfo.COLUMN_MILISECSIndex, rowIndex, ((NotesDataRealmProxyInterface)object).realmGet$COLUMN_MILISECS(), false);
                    String realmGet$COLUMN_TYPEEVENT = ((NotesDataRealmProxyInterface)object).realmGet$COLUMN_TYPEEVENT();
                    if (realmGet$COLUMN_TYPEEVENT != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.COLUMN_TYPEEVENTIndex, rowIndex, realmGet$COLUMN_TYPEEVENT, false);
                    }
                }
            }
        }
    }

    /**
     * Like insert, but a row with the same key is reused instead of rejected, and every property
     * of that row is overwritten, nulls included. The return value is the index of the row
     * written, or the object's own row index when it already belongs to this realm file.
     */
    public static long insertOrUpdate(Realm realm, NotesData object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(NotesData.class);
        long tableNativePtr = table.getNativeTablePointer();
        NotesDataColumnInfo columnInfo = (NotesDataColumnInfo) realm.schema.getColumnInfo(NotesData.class);
        long pkColumnIndex = table.getPrimaryKey();
        NotesDataRealmProxyInterface  sourceObj = (NotesDataRealmProxyInterface) object;
        String primaryKeyValue = sourceObj.realmGet$COLUMN_ID();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // Without a match a new row is added; with a match rowIndex keeps the found index and no
        // error is raised.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = table.addEmptyRowWithPrimaryKey(primaryKeyValue, false);
        }
        cache.put(object, rowIndex);
        String realmGet$COLUMN_NOTE_TITLE = ((NotesDataRealmProxyInterface)object).realmGet$COLUMN_NOTE_TITLE();
        if (realmGet$COLUMN_NOTE_TITLE != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.COLUMN_NOTE_TITLEIndex, rowIndex, realmGet$COLUMN_NOTE_TITLE, false);
        } else {
            // Writing null explicitly clears any old value; for example, a stored title "a" with a
            // source title of null leaves the row's title as null, whereas insert would have
            // skipped it.
            Table.nativeSetNull(tableNativePtr, columnInfo.COLUMN_NOTE_TITLEIndex, rowIndex, false);
        }
        String realmGet$COLUMN_NOTE_DESCRIPTION = ((NotesDataRealmProxyInterface)object).realmGet$COLUMN_NOTE_DESCRIPTION();
        if (realmGet$COLUMN_NOTE_DESCRIPTION != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.COLUMN_NOTE_DESCRIPTIONIndex, rowIndex, realmGet$COLUMN_NOTE_DESCRIPTION, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.COLUMN_NOTE_DESCRIPTIONIndex, rowIndex, false);
        }
        String realmGet$COLUMN_NOTE_CREATED_DATE = ((NotesDataRealmProxyInterface)object).realmGet$COLUMN_NOTE_CREATED_DATE();
        if (realmGet$COLUMN_NOTE_CREATED_DATE != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.COLUMN_NOTE_CREATED_DATEIndex, rowIndex, realmGet$COLUMN_NOTE_CREATED_DATE, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.COLUMN_NOTE_CREATED_DATEIndex, rowIndex, false);
        }
        String realmGet$COLUMN_IS_TAG = ((NotesDataRealmProxyInterface)object).realmGet$COLUMN_IS_TAG();
        if (realmGet$COLUMN_IS_TAG != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.COLUMN_IS_TAGIndex, rowIndex, realmGet$COLUMN_IS_TAG, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.COLUMN_IS_TAGIndex, rowIndex, false);
        }
        String realmGet$COLUMN_IS_FAV = ((NotesDataRealmProxyInterface)object).realmGet$COLUMN_IS_FAV();
        if (realmGet$COLUMN_IS_FAV != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.COLUMN_IS_FAVIndex, rowIndex, realmGet$COLUMN_IS_FAV, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.COLUMN_IS_FAVIndex, rowIndex, false);
        }
        String realmGet$COLUMN_NOTE_COLOR = ((NotesDataRealmProxyInterface)object).realmGet$COLUMN_NOTE_COLOR();
        if (realmGet$COLUMN_NOTE_COLOR != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.COLUMN_NOTE_COLORIndex, rowIndex, realmGet$COLUMN_NOTE_COLOR, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.COLUMN_NOTE_COLORIndex, rowIndex, false);
        }
        String realmGet$COLUMN_NOTE_LOCATION = ((NotesDataRealmProxyInterface)object).realmGet$COLUMN_NOTE_LOCATION();
        if (realmGet$COLUMN_NOTE_LOCATION != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.COLUMN_NOTE_LOCATIONIndex, rowIndex, realmGet$COLUMN_NOTE_LOCATION, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.COLUMN_NOTE_LOCATIONIndex, rowIndex, false);
        }
        String realmGet$COLUMN_IS_DELETE = ((NotesDataRealmProxyInterface)object).realmGet$COLUMN_IS_DELETE();
        if (realmGet$COLUMN_IS_DELETE != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.COLUMN_IS_DELETEIndex, rowIndex, realmGet$COLUMN_IS_DELETE, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.COLUMN_IS_DELETEIndex, rowIndex, false);
        }
        String realmGet$COLUMN_REM_DATE = ((NotesDataRealmProxyInterface)object).realmGet$COLUMN_REM_DATE();
        if (realmGet$COLUMN_REM_DATE != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.COLUMN_REM_DATEIndex, rowIndex, realmGet$COLUMN_REM_DATE, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.COLUMN_REM_DATEIndex, rowIndex, false);
        }
        String realmGet$COLUMN_REM_TIME = ((NotesDataRealmProxyInterface)object).realmGet$COLUMN_REM_TIME();
        if (realmGet$COLUMN_REM_TIME != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.COLUMN_REM_TIMEIndex, rowIndex, realmGet$COLUMN_REM_TIME, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.COLUMN_REM_TIMEIndex, rowIndex, false);
        }
        String realmGet$COLUMN_IS_LOCK = ((NotesDataRealmProxyInterface)object).realmGet$COLUMN_IS_LOCK();
        if (realmGet$COLUMN_IS_LOCK != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.COLUMN_IS_LOCKIndex, rowIndex, realmGet$COLUMN_IS_LOCK, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.COLUMN_IS_LOCKIndex, rowIndex, false);
        }
        // The long columns are overwritten on every call, so an existing row always takes the
        // source's values, including 0.
        Table.nativeSetLong(tableNativePtr, columnInfo.COLUMN_MILISECIndex, rowIndex, ((NotesDataRealmProxyInterface)object).realmGet$COLUMN_MILISEC(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.COLUMN_MILISECSIndex, rowIndex, ((NotesDataRealmProxyInterface)object).realmGet$COLUMN_MILISECS(), false);
        String realmGet$COLUMN_TYPEEVENT = ((NotesDataRealmProxyInterface)object).realmGet$COLUMN_TYPEEVENT();
        if (realmGet$COLUMN_TYPEEVENT != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.COLUMN_TYPEEVENTIndex, rowIndex, realmGet$COLUMN_TYPEEVENT, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.COLUMN_TYPEEVENTIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate: the shared lookups are done once, objects already in the cache
     * are skipped, and every other object either records its own row index or is written over the
     * row holding its key, or a new one.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(NotesData.class);
        long tableNativePtr = table.getNativeTablePointer();
        NotesDataColumnInfo columnInfo = (NotesDataColumnInfo) realm.schema.getColumnInfo(NotesData.class);
        long pkColumnIndex = table.getPrimaryKey();
        NotesData object = null;
        while (objects.hasNext()) {
            object = (NotesData) objects.next();
            // With two different objects carrying the same key, both pass this check, so the
            // second overwrites the row the first wrote.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                } else {
                    NotesDataRealmProxyInterface  sourceObj = (NotesDataRealmProxyInterface) object;
                    String primaryKeyValue = sourceObj.realmGet$COLUMN_ID();
                    long rowIndex = Table.NO_MATCH;
                    if (primaryKeyValue == null) {
                        rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                    } else {
                        rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                    }
                    // An existing row is silently reused; nothing here reports a duplicate key.
                    if (rowIndex == Table.NO_MATCH) {
                        rowIndex = table.addEmptyRowWithPrimaryKey(primaryKeyValue, false);
                    }
                    cache.put(object, rowIndex);
                    String realmGet$COLUMN_NOTE_TITLE = ((NotesDataRealmProxyInterface)object).realmGet$COLUMN_NOTE_TITLE();
                    if (realmGet$COLUMN_NOTE_TITLE != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.COLUMN_NOTE_TITLEIndex, rowIndex, realmGet$COLUMN_NOTE_TITLE, false);
                    } else {
                        // Null strings are written as nulls, the same as in the single-object
                        // insertOrUpdate, so old values do not survive.
                        Table.nativeSetNull(tableNativePtr, columnInfo.COLUMN_NOTE_TITLEIndex, rowIndex, false);
                    }
                    String realmGet$COLUMN_NOTE_DESCRIPTION = ((NotesDataRealmProxyInterface)object).realmGet$COLUMN_NOTE_DESCRIPTION();
                    if (realmGet$COLUMN_NOTE_DESCRIPTION != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.COLUMN_NOTE_DESCRIPTIONIndex, rowIndex, realmGet$COLUMN_NOTE_DESCRIPTION, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.COLUMN_NOTE_DESCRIPTIONIndex, rowIndex, false);
                    }
                    String realmGet$COLUMN_NOTE_CREATED_DATE = ((NotesDataRealmProxyInterface)object).realmGet$COLUMN_NOTE_CREATED_DATE();
                    if (realmGet$COLUMN_NOTE_CREATED_DATE != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.COLUMN_NOTE_CREATED_DATEIndex, rowIndex, realmGet$COLUMN_NOTE_CREATED_DATE, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.COLUMN_NOTE_CREATED_DATEIndex, rowIndex, false);
                    }
                    String realmGet$COLUMN_IS_TAG = ((NotesDataRealmProxyInterface)object).realmGet$COLUMN_IS_TAG();
                    if (realmGet$COLUMN_IS_TAG != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.COLUMN_IS_TAGIndex, rowIndex, realmGet$COLUMN_IS_TAG, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.COLUMN_IS_TAGIndex, rowIndex, false);
                    }
                    String realmGet$COLUMN_IS_FAV = ((NotesDataRealmProxyInterface)object).realmGet$COLUMN_IS_FAV();
                    if (realmGet$COLUMN_IS_FAV != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.COLUMN_IS_FAVIndex, rowIndex, realmGet$COLUMN_IS_FAV, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.COLUMN_IS_FAVIndex, rowIndex, false);
                    }
                    String realmGet$COLUMN_NOTE_COLOR = ((NotesDataRealmProxyInterface)object).realmGet$COLUMN_NOTE_COLOR();
                    if (realmGet$COLUMN_NOTE_COLOR != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.COLUMN_NOTE_COLORIndex, rowIndex, realmGet$COLUMN_NOTE_COLOR, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.COLUMN_NOTE_COLORIndex, rowIndex, false);
                    }
                    String realmGet$COLUMN_NOTE_LOCATION = ((NotesDataRealmProxyInterface)object).realmGet$COLUMN_NOTE_LOCATION();
                    if (realmGet$COLUMN_NOTE_LOCATION != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.COLUMN_NOTE_LOCATIONIndex, rowIndex, realmGet$COLUMN_NOTE_LOCATION, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.COLUMN_NOTE_LOCATIONIndex, rowIndex, false);
                    }
                    String realmGet$COLUMN_IS_DELETE = ((NotesDataRealmProxyInterface)object).realmGet$COLUMN_IS_DELETE();
                    if (realmGet$COLUMN_IS_DELETE != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.COLUMN_IS_DELETEIndex, rowIndex, realmGet$COLUMN_IS_DELETE, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.COLUMN_IS_DELETEIndex, rowIndex, false);
                    }
                    String realmGet$COLUMN_REM_DATE = ((NotesDataRealmProxyInterface)object).realmGet$COLUMN_REM_DATE();
                    if (realmGet$COLUMN_REM_DATE != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.COLUMN_REM_DATEIndex, rowIndex, realmGet$COLUMN_REM_DATE, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.COLUMN_REM_DATEIndex, rowIndex, false);
                    }
                    String realmGet$COLUMN_REM_TIME = ((NotesDataRealmProxyInterface)object).realmGet$COLUMN_REM_TIME();
                    if (realmGet$COLUMN_REM_TIME != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.COLUMN_REM_TIMEIndex, rowIndex, realmGet$COLUMN_REM_TIME, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.COLUMN_REM_TIMEIndex, rowIndex, false);
                    }
                    String realmGet$COLUMN_IS_LOCK = ((NotesDataRealmProxyInterface)object).realmGet$COLUMN_IS_LOCK();
                    if (realmGet$COLUMN_IS_LOCK != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.COLUMN_IS_LOCKIndex, rowIndex, realmGet$COLUMN_IS_LOCK, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.COLUMN_IS_LOCKIndex, rowIndex, false);
                    }
                    Table.nativeSetLong(tableNativePtr, columnInfo.COLUMN_MILISECIndex, rowIndex, ((NotesDataRealmProxyInterface)object).realmGet$COLUMN_MILISEC(), false);
                    Table.nativeSetLong(tableNativePtr, columnInfo.COLUMN_MILISECSIndex, rowIndex, ((NotesDataRealmProxyInterface)object).realmGet$COLUMN_MILISECS(), false);
                    String realmGet$COLUMN_TYPEEVENT = ((NotesDataRealmProxyInterface)object).realmGet$COLUMN_TYPEEVENT();
                    if (realmGet$COLUMN_TYPEEVENT != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.COLUMN_TYPEEVENTIndex, rowIndex, realmGet$COLUMN_TYPEEVENT, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.COLUMN_TYPEEVENTIndex, rowIndex, false);
                    }
                }
            }
        }
    }

    /**
     * Makes an unmanaged NotesData holding the current values of realmObject, up to maxDepth.
     * Returns null when the depth is exceeded or the source is null. The cache maps each source to
     * its copy and the smallest depth at which it was copied, so one source gives one copy even
     * when reached through several paths.
     */
    public static NotesData createDetachedCopy(NotesData realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // For example, currentDepth 1 with maxDepth 0 returns null, while currentDepth 0 with
        // maxDepth 0 still copies the object.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        NotesData unmanagedObject;
        CacheData<RealmModel> cachedObject = (CacheData) cache.get(realmObject);
        if (cachedObject != null) {
            // A copy made at the same or a smaller depth is reused unchanged; for example, a copy
            // cached at depth 1 is returned as is when reached again at depth 2.
            if (currentDepth >= cachedObject.minDepth) {
                return (NotesData) cachedObject.object;
            } else {
                // Reached at a smaller depth than before, for example depth 0 after depth 2, the
                // same copy is refilled below and minDepth drops to 0, so a later visit at depth 1
                // reuses it.
                unmanagedObject = (NotesData) cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
        } else {
            unmanagedObject = new NotesData();
            // The entry records the depth of this first visit, which the checks above compare
            // against on later visits.
            cache.put(realmObject, new CacheData(currentDepth, unmanagedObject));
        }
        NotesDataRealmProxyInterface unmanagedCopy = (NotesDataRealmProxyInterface) unmanagedObject;
        NotesDataRealmProxyInterface realmSource = (NotesDataRealmProxyInterface) realmObject;
        // The key is copied here, unlike in copy and update, because the target is a plain
        // NotesData whose key has not been set yet.
        unmanagedCopy.realmSet$COLUMN_ID(realmSource.realmGet$COLUMN_ID());
        unmanagedCopy.realmSet$COLUMN_NOTE_TITLE(realmSource.realmGet$COLUMN_NOTE_TITLE());
        unmanagedCopy.realmSet$COLUMN_NOTE_DESCRIPTION(realmSource.realmGet$COLUMN_NOTE_DESCRIPTION());
        unmanagedCopy.realmSet$COLUMN_NOTE_CREATED_DATE(realmSource.realmGet$COLUMN_NOTE_CREATED_DATE());
        unmanagedCopy.realmSet$COLUMN_IS_TAG(realmSource.realmGet$COLUMN_IS_TAG());
        unmanagedCopy.realmSet$COLUMN_IS_FAV(realmSource.realmGet$COLUMN_IS_FAV());
        unmanagedCopy.realmSet$COLUMN_NOTE_COLOR(realmSource.realmGet$COLUMN_NOTE_COLOR());
        unmanagedCopy.realmSet$COLUMN_NOTE_LOCATION(realmSource.realmGet$COLUMN_NOTE_LOCATION());
        unmanagedCopy.realmSet$COLUMN_IS_DELETE(realmSource.realmGet$COLUMN_IS_DELETE());
        unmanagedCopy.realmSet$COLUMN_REM_DATE(realmSource.realmGet$COLUMN_REM_DATE());
        unmanagedCopy.realmSet$COLUMN_REM_TIME(realmSource.realmGet$COLUMN_REM_TIME());
        unmanagedCopy.realmSet$COLUMN_IS_LOCK(realmSource.realmGet$COLUMN_IS_LOCK());
        unmanagedCopy.realmSet$COLUMN_MILISEC(realmSource.realmGet$COLUMN_MILISEC());
        unmanagedCopy.realmSet$COLUMN_MILISECS(realmSource.realmGet$COLUMN_MILISECS());
        unmanagedCopy.realmSet$COLUMN_TYPEEVENT(realmSource.realmGet$COLUMN_TYPEEVENT());
        return unmanagedObject;
    }

    /**
     * Copies every property except the key from newObject onto the managed realmObject and returns
     * realmObject. The key is left alone because the target row was found by that key and the key
     * setter throws once construction is over.
     */
    static NotesData update(Realm realm, NotesData realmObject, NotesData newObject, Map<RealmModel, RealmObjectProxy> cache) {
        NotesDataRealmProxyInterface realmObjectTarget = (NotesDataRealmProxyInterface) realmObject;
        NotesDataRealmProxyInterface realmObjectSource = (NotesDataRealmProxyInterface) newObject;
        // Each write goes through the managed setter, so nulls clear string columns and each call
        // runs the realm validity check.
        realmObjectTarget.realmSet$COLUMN_NOTE_TITLE(realmObjectSource.realmGet$COLUMN_NOTE_TITLE());
        realmObjectTarget.realmSet$COLUMN_NOTE_DESCRIPTION(realmObjectSource.realmGet$COLUMN_NOTE_DESCRIPTION());
        realmObjectTarget.realmSet$COLUMN_NOTE_CREATED_DATE(realmObjectSource.realmGet$COLUMN_NOTE_CREATED_DATE());
        realmObjectTarget.realmSet$COLUMN_IS_TAG(realmObjectSource.realmGet$COLUMN_IS_TAG());
        realmObjectTarget.realmSet$COLUMN_IS_FAV(realmObjectSource.realmGet$COLUMN_IS_FAV());
        realmObjectTarget.realmSet$COLUMN_NOTE_COLOR(realmObjectSource.realmGet$COLUMN_NOTE_COLOR());
        realmObjectTarget.realmSet$COLUMN_NOTE_LOCATION(realmObjectSource.realmGet$COLUMN_NOTE_LOCATION());
        realmObjectTarget.realmSet$COLUMN_IS_DELETE(realmObjectSource.realmGet$COLUMN_IS_DELETE());
        realmObjectTarget.realmSet$COLUMN_REM_DATE(realmObjectSource.realmGet$COLUMN_REM_DATE());
        realmObjectTarget.realmSet$COLUMN_REM_TIME(realmObjectSource.realmGet$COLUMN_REM_TIME());
        realmObjectTarget.realmSet$COLUMN_IS_LOCK(realmObjectSource.realmGet$COLUMN_IS_LOCK());
        realmObjectTarget.realmSet$COLUMN_MILISEC(realmObjectSource.realmGet$COLUMN_MILISEC());
        realmObjectTarget.realmSet$COLUMN_MILISECS(realmObjectSource.realmGet$COLUMN_MILISECS());
        realmObjectTarget.realmSet$COLUMN_TYPEEVENT(realmObjectSource.realmGet$COLUMN_TYPEEVENT());
        return realmObject;
    }

    /**
     * Renders the object as "NotesData = [{COLUMN_ID:n1},{COLUMN_NOTE_TITLE:null},...]" in the
     * column order of FIELD_NAMES. An object whose row is no longer valid prints as "Invalid
     * object" without touching the row.
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // Checking validity first keeps the getters, which check the realm before reading, from
        // being reached for an object that is not valid.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("NotesData = [");
        stringBuilder.append("{COLUMN_ID:");
        // Each getter is called twice, once for the null test and once for the value, so the row
        // is read twice per string field.
        stringBuilder.append(realmGet$COLUMN_ID() != null ? realmGet$COLUMN_ID() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{COLUMN_NOTE_TITLE:");
        stringBuilder.append(realmGet$COLUMN_NOTE_TITLE() != null ? realmGet$COLUMN_NOTE_TITLE() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{COLUMN_NOTE_DESCRIPTION:");
        stringBuilder.append(realmGet$COLUMN_NOTE_DESCRIPTION() != null ? realmGet$COLUMN_NOTE_DESCRIPTION() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{COLUMN_NOTE_CREATED_DATE:");
        stringBuilder.append(realmGet$COLUMN_NOTE_CREATED_DATE() != null ? realmGet$COLUMN_NOTE_CREATED_DATE() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{COLUMN_IS_TAG:");
        stringBuilder.append(realmGet$COLUMN_IS_TAG() != null ? realmGet$COLUMN_IS_TAG() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{COLUMN_IS_FAV:");
        stringBuilder.append(realmGet$COLUMN_IS_FAV() != null ? realmGet$COLUMN_IS_FAV() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{COLUMN_NOTE_COLOR:");
        stringBuilder.append(realmGet$COLUMN_NOTE_COLOR() != null ? realmGet$COLUMN_NOTE_COLOR() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{COLUMN_NOTE_LOCATION:");
        stringBuilder.append(realmGet$COLUMN_NOTE_LOCATION() != null ? realmGet$COLUMN_NOTE_LOCATION() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{COLUMN_IS_DELETE:");
        stringBuilder.append(realmGet$COLUMN_IS_DELETE() != null ? realmGet$COLUMN_IS_DELETE() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{COLUMN_REM_DATE:");
        stringBuilder.append(realmGet$COLUMN_REM_DATE() != null ? realmGet$COLUMN_REM_DATE() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{COLUMN_REM_TIME:");
        stringBuilder.append(realmGet$COLUMN_REM_TIME() != null ? realmGet$COLUMN_REM_TIME() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{COLUMN_IS_LOCK:");
        stringBuilder.append(realmGet$COLUMN_IS_LOCK() != null ? realmGet$COLUMN_IS_LOCK() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{COLUMN_MILISEC:");
        // The long values are appended directly, since a primitive cannot be null.
        stringBuilder.append(realmGet$COLUMN_MILISEC());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{COLUMN_MILISECS:");
        stringBuilder.append(realmGet$COLUMN_MILISECS());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{COLUMN_TYPEEVENT:");
        stringBuilder.append(realmGet$COLUMN_TYPEEVENT() != null ? realmGet$COLUMN_TYPEEVENT() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes the row and realm state to the static helpers, which use it to tell whether an
     * object already belongs to a realm and at which row index.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes the same three things equals compares: realm path, table name and row index. Two
     * proxies on one row therefore share a hash code, while the property values play no part.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        // Starts at 17 and multiplies by 31 before adding each part; a null path or table name
        // contributes 0.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the long row index into an int by XORing its two halves; row 5 contributes 5,
        // while row 4294967297 (high half 1, low half 1) contributes 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they point at the same row index of the same table in the same
     * realm file; for example, two separate proxies for row 3 of one file are equal even if they
     * are distinct Java objects.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The exact class is compared rather than instanceof, so a proxy never equals a plain
        // unmanaged NotesData, even one with the same values.
        if (o == null || getClass() != o.getClass()) return false;

        NotesDataRealmProxy aNotesData = (NotesDataRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aNotesData.proxyState.getRealm$realm().getPath();
        // Paths are compared with null handling: two null paths count as equal, while a null and a
        // non-null path do not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aNotesData.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Row indices are compared last, after the file and table checks have passed.
        if (proxyState.getRow$realm().getIndex() != aNotesData.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

}
