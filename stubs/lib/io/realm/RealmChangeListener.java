// Stand-in for Realm Java's RealmChangeListener: Realm's native engine does not load on a JVM
// (README, "Stand-ins").
package io.realm;

public interface RealmChangeListener<T> {
    void onChange(T t);
}
