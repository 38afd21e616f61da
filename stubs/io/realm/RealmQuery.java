/*
 * Stand-in for Realm's Java API (io.realm.RealmQuery). Realm for Android needs its native library,
 * which does not load on the JVM; this query filters the objects of the small file-backed store in
 * Realm.java by their field values. Only the members the app calls are here.
 */
package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.function.Predicate;

public class RealmQuery<E extends RealmObject> {

    private final Realm realm;
    private final Class<E> clazz;
    private final List<Predicate<Object>> conditions = new ArrayList<>();

    RealmQuery(Realm realm, Class<E> clazz) {
        this.realm = realm;
        this.clazz = clazz;
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        Field field = Realm.field(clazz, fieldName);
        conditions.add(object -> Objects.equals(Realm.get(object, field), value));
        return this;
    }

    public RealmQuery<E> contains(String fieldName, String value) {
        return contains(fieldName, value, Case.SENSITIVE);
    }

    public RealmQuery<E> contains(String fieldName, String value, Case casing) {
        Field field = Realm.field(clazz, fieldName);
        conditions.add(object -> {
            Object stored = Realm.get(object, field);
            if (stored == null) {
                return false;
            }
            if (casing == Case.INSENSITIVE) {
                return stored.toString().toLowerCase(Locale.ROOT).contains(value.toLowerCase(Locale.ROOT));
            }
            return stored.toString().contains(value);
        });
        return this;
    }

    public RealmResults<E> findAll() {
        List<E> found = new ArrayList<>();
        for (RealmObject object : realm.objects) {
            if (object.getClass() == clazz && conditions.stream().allMatch(condition -> condition.test(object))) {
                found.add(clazz.cast(object));
            }
        }
        return new RealmResults<>(realm, clazz, found);
    }

    public RealmResults<E> findAllSorted(String fieldName, Sort sortOrder) {
        return findAll().sort(fieldName, sortOrder);
    }
}
