// Stand-in for Realm Java's Sort: Realm's native engine does not load on a JVM (README, "Stand-ins").
package io.realm;

/**
 * Only ASCENDING here; Realm's Sort also has DESCENDING.
 */
public enum Sort {
    ASCENDING
}
