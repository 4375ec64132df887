// Stand-in for Realm Java's RealmModel: Realm's native engine does not load on a JVM (README,
// "Stand-ins"). The marker of the classes that Realm stores.
package io.realm;

public interface RealmModel {
}
