/*
 * Stand-in for Realm's Java API (io.realm.Case). Realm for Android needs its native library, which
 * does not load on the JVM; this tells RealmQuery.contains of the small file-backed store in
 * Realm.java whether letter case counts.
 */
package io.realm;

public enum Case {
    SENSITIVE,
    INSENSITIVE
}
