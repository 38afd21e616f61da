/*
 * Stand-in for Realm's Java API (io.realm.RealmObject). Realm for Android needs its native library,
 * which does not load on the JVM; here it is the base class of the models that the small file-backed
 * store in Realm.java holds, which reads their fields by reflection.
 */
package io.realm;

public abstract class RealmObject {
}
