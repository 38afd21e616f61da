/*
 * Stand-in for Realm's Java API (io.realm.OrderedRealmCollection). Realm for Android needs its native
 * library, which does not load on the JVM; here it is the list type that RealmResults of the small
 * file-backed store in Realm.java implements.
 */
package io.realm;

import java.util.List;

public interface OrderedRealmCollection<E> extends List<E> {
}
