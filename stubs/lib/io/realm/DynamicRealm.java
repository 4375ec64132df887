// Stand-in for Realm Java's DynamicRealm: Realm's native engine does not load on a JVM (README,
// "Stand-ins"). Opens a store without checking its schema version, so the version can be read: -1
// for a store that nothing has written yet, as Realm reads a new file.
package io.realm;

import java.io.Closeable;

public class DynamicRealm implements Closeable {
    final RealmStore store;

    DynamicRealm(RealmStore store) {
        this.store = store;
    }

    public static DynamicRealm getInstance(RealmConfiguration configuration) {
        return new DynamicRealm(RealmStore.open(configuration.path));
    }

    public long getVersion() {
        synchronized (RealmStore.LOCK) {
            return store.version;
        }
    }

    public RealmSchema getSchema() {
        return new RealmSchema(store);
    }

    public RealmQuery<DynamicRealmObject> where(String className) {
        return new RealmQuery<>(store, null, className, null);
    }

    /**
     * Does nothing here; Realm frees the instance, and later use of a closed instance throws
     * IllegalStateException.
     */
    @Override
    public void close() {
    }
}
