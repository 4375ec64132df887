// Stand-in for Realm Java's RealmObject: Realm's native engine does not load on a JVM (README,
// "Stand-ins"). The base of the stored classes; an object read from a Realm knows its record.
package io.realm;

public abstract class RealmObject implements RealmModel {

    /** The record this object was read from; null for an object not read from a Realm. */
    transient RealmStore.Row row;

    public final void deleteFromRealm() {
        if (row == null) throw new IllegalStateException("The object is not managed by a Realm");
        // No transaction is needed here, unlike Realm.
        synchronized (RealmStore.LOCK) {
            row.table.store.delete(row);
        }
    }
}
