/*
 * Stand-in for Realm's Java API (io.realm.RealmResults). Realm for Android needs its native library,
 * which does not load on the JVM; these results list the stored objects themselves, as the query of
 * the small file-backed store in Realm.java found them, so a field set on a result changes the store.
 * Only the members the app calls are here.
 */
package io.realm;

import java.lang.reflect.Field;
import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class RealmResults<E extends RealmObject> extends AbstractList<E> implements OrderedRealmCollection<E> {

    private final Realm realm;
    private final Class<E> clazz;
    private final List<E> objects;

    RealmResults(Realm realm, Class<E> clazz, List<E> objects) {
        this.realm = realm;
        this.clazz = clazz;
        this.objects = objects;
    }

    @Override
    public E get(int location) {
        return objects.get(location);
    }

    @Override
    public int size() {
        return objects.size();
    }

    public RealmResults<E> sort(String fieldName) {
        return sort(fieldName, Sort.ASCENDING);
    }

    /** A new, stably sorted result; a null value sorts before every other. */
    public RealmResults<E> sort(String fieldName, Sort sortOrder) {
        Field field = Realm.field(clazz, fieldName);
        Comparator<E> order = (a, b) -> compare(Realm.get(a, field), Realm.get(b, field));
        List<E> sorted = new ArrayList<>(objects);
        sorted.sort(sortOrder == Sort.DESCENDING ? order.reversed() : order);
        return new RealmResults<>(realm, clazz, sorted);
    }

    /** Deletes every listed object from the store; the results are empty afterwards. */
    public boolean deleteAllFromRealm() {
        if (objects.isEmpty()) {
            return false;
        }
        for (E object : objects) {
            realm.delete(object);
        }
        objects.clear();
        return true;
    }

    public boolean deleteFirstFromRealm() {
        if (objects.isEmpty()) {
            return false;
        }
        realm.delete(objects.remove(0));
        return true;
    }

    @SuppressWarnings("unchecked")
    private static int compare(Object a, Object b) {
        if (a == null || b == null) {
            return a == b ? 0 : (a == null ? -1 : 1);
        }
        return ((Comparable<Object>) a).compareTo(b);
    }
}
