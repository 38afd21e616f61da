/*
 * Stand-in for Realm's Java API (io.realm.Sort). Realm for Android needs its native library, which
 * does not load on the JVM; this orders the results of the small file-backed store in Realm.java.
 */
package io.realm;

public enum Sort {
    ASCENDING,
    DESCENDING
}
