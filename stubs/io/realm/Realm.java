/*
 * Stand-in for Realm's Java API (io.realm.Realm). Realm for Android needs its native library, which
 * does not load on the JVM, so this is a small file-backed object store: the stored objects are kept
 * in memory, their fields are read and written by reflection, and the whole store is written as JSON
 * to a file in the app's files folder on each commit and read back at init. Only the members the app
 * calls are here.
 */
package io.realm;

import android.content.Context;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

public class Realm {

    /** The models' primary key field, as the generated proxy of NotesData names it. */
    static final String PRIMARY_KEY = "COLUMN_ID";
    private static final String FILE_NAME = "default.realm.json";
    /** Key in a stored row naming the row's class; no Java field can be called this. */
    private static final String CLASS_KEY = "@class";

    private static Realm defaultRealm;

    private final File file;
    final List<RealmObject> objects = new ArrayList<>();
    private List<RealmObject> objectsAtBegin;
    private Map<RealmObject, Object[]> valuesAtBegin;

    private Realm(File file) {
        this.file = file;
    }

    /** Opens the store of this app's files folder; a store already open there is kept. */
    public static synchronized void init(Context context) {
        File file = new File(context.getFilesDir(), FILE_NAME);
        if (defaultRealm == null || !defaultRealm.file.equals(file)) {
            defaultRealm = new Realm(file);
            defaultRealm.load();
        }
    }

    public static synchronized Realm getDefaultInstance() {
        if (defaultRealm == null) {
            throw new IllegalStateException("Call Realm.init(Context) before getDefaultInstance()");
        }
        return defaultRealm;
    }

    /** Every instance is the one shared store, as Realm shares one per thread: nothing to release. */
    public void close() {
    }

    public <E extends RealmObject> RealmQuery<E> where(Class<E> clazz) {
        return new RealmQuery<>(this, clazz);
    }

    public <E extends RealmObject> E createObject(Class<E> clazz, Object primaryKeyValue) {
        E object = newInstance(clazz);
        set(object, field(clazz, PRIMARY_KEY), primaryKeyValue);
        objects.add(object);
        return object;
    }

    /** Remembers the stored objects and their field values, for cancelTransaction. */
    public void beginTransaction() {
        objectsAtBegin = new ArrayList<>(objects);
        valuesAtBegin = new IdentityHashMap<>();
        for (RealmObject object : objects) {
            List<Field> fields = fields(object.getClass());
            Object[] values = new Object[fields.size()];
            for (int i = 0; i < values.length; i++) {
                values[i] = get(object, fields.get(i));
            }
            valuesAtBegin.put(object, values);
        }
    }

    public void commitTransaction() {
        objectsAtBegin = null;
        valuesAtBegin = null;
        save();
    }

    /** Puts back the objects and the field values that beginTransaction saw, in the same instances. */
    public void cancelTransaction() {
        if (objectsAtBegin == null) {
            return;
        }
        objects.clear();
        objects.addAll(objectsAtBegin);
        for (Map.Entry<RealmObject, Object[]> entry : valuesAtBegin.entrySet()) {
            List<Field> fields = fields(entry.getKey().getClass());
            for (int i = 0; i < fields.size(); i++) {
                set(entry.getKey(), fields.get(i), entry.getValue()[i]);
            }
        }
        objectsAtBegin = null;
        valuesAtBegin = null;
    }

    void delete(RealmObject object) {
        objects.removeIf(stored -> stored == object);
    }

    private void save() {
        try {
            JSONArray rows = new JSONArray();
            for (RealmObject object : objects) {
                JSONObject row = new JSONObject();
                row.put(CLASS_KEY, object.getClass().getName());
                for (Field field : fields(object.getClass())) {
                    Object value = get(object, field);
                    row.put(field.getName(), value == null ? JSONObject.NULL : value);
                }
                rows.put(row);
            }
            Files.write(file.toPath(), rows.toString().getBytes(StandardCharsets.UTF_8));
        } catch (JSONException | IOException e) {
            throw new IllegalStateException("Cannot write " + file, e);
        }
    }

    private void load() {
        if (!file.exists()) {
            return;
        }
        try {
            JSONArray rows = new JSONArray(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
            for (int r = 0; r < rows.length(); r++) {
                JSONObject row = rows.getJSONObject(r);
                RealmObject object = newInstance(Class.forName(row.getString(CLASS_KEY)).asSubclass(RealmObject.class));
                for (Field field : fields(object.getClass())) {
                    if (row.has(field.getName())) {
                        set(object, field, fromJson(field.getType(), row.get(field.getName())));
                    }
                }
                objects.add(object);
            }
        } catch (JSONException | IOException | ClassNotFoundException e) {
            throw new IllegalStateException("Cannot read " + file, e);
        }
    }

    /** JSON gives back whole numbers as the smallest type that holds them; this widens them to a long field's. */
    private static Object fromJson(Class<?> type, Object value) {
        if (value == JSONObject.NULL) {
            return null;
        }
        if (type == long.class || type == Long.class) {
            return ((Number) value).longValue();
        }
        return value;
    }

    private static <E> E newInstance(Class<E> clazz) {
        try {
            return clazz.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException(clazz.getName() + " needs a no-argument constructor", e);
        }
    }

    /** The stored fields of a model: its own and its superclasses' instance fields, below RealmObject. */
    static List<Field> fields(Class<?> clazz) {
        List<Field> fields = new ArrayList<>();
        for (Class<?> c = clazz; c != RealmObject.class && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if (!Modifier.isStatic(field.getModifiers()) && !field.isSynthetic()) {
                    field.setAccessible(true);
                    fields.add(field);
                }
            }
        }
        return fields;
    }

    static Field field(Class<?> clazz, String name) {
        for (Field field : fields(clazz)) {
            if (field.getName().equals(name)) {
                return field;
            }
        }
        throw new IllegalArgumentException("Field '" + name + "' does not exist in " + clazz.getSimpleName());
    }

    static Object get(Object object, Field field) {
        try {
            return field.get(object);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void set(Object object, Field field, Object value) {
        try {
            field.set(object, value);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
