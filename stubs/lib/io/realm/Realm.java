// Stand-in for Realm Java's Realm (README, "Stand-ins"): Realm's native engine does not load on a
// JVM. The database is the device's, held in memory for the life of the process (io.realm.RealmStore),
// one per file (the configuration's name in the files folder of the app that called init);
// deleteRealm removes it. A transaction runs at once on the calling
// thread, then its success or error callback; a failed transaction or migration leaves the store as
// it was.
package io.realm;

import android.content.Context;

import java.io.Closeable;
import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;

public class Realm implements Closeable {

    private static RealmConfiguration defaultConfiguration;

    /** The files folder of the app that called init, where configurations place their files. */
    static File directory;

    private final RealmStore store;

    private Realm(RealmStore store) {
        this.store = store;
    }

    public interface Transaction {
        void execute(Realm realm);

        interface OnSuccess {
            void onSuccess();
        }

        interface OnError {
            void onError(Throwable error);
        }
    }

    public static void init(Context context) {
        synchronized (RealmStore.LOCK) {
            // Another files folder is another app process (a new device, or the app reinstalled).
            if (defaultConfiguration == null || !context.getFilesDir().equals(directory)) {
                directory = context.getFilesDir();
                defaultConfiguration = new RealmConfiguration.Builder().build();
            }
        }
    }

    public static void setDefaultConfiguration(RealmConfiguration configuration) {
        synchronized (RealmStore.LOCK) {
            defaultConfiguration = configuration;
        }
    }

    public static Realm getDefaultInstance() {
        RealmConfiguration configuration;
        synchronized (RealmStore.LOCK) {
            configuration = defaultConfiguration;
        }
        if (configuration == null) throw new IllegalStateException("Call `Realm.init(Context)` before calling this method.");
        return getInstance(configuration);
    }

    /** A new store takes the configuration's schema version; a store at another version needs a migration first. */
    public static Realm getInstance(RealmConfiguration configuration) {
        synchronized (RealmStore.LOCK) {
            RealmStore store = RealmStore.open(configuration.path);
            if (store.version == -1) store.version = configuration.schemaVersion;
            if (store.version != configuration.schemaVersion) {
                // Realm throws RealmMigrationNeededException here, not IllegalStateException.
                throw new IllegalStateException("Migration is required: " + configuration.name + " is at schema version "
                        + store.version + ", the configuration at " + configuration.schemaVersion);
            }
            return new Realm(store);
        }
    }

    /** Runs the migration from the stored schema version to the configuration's, in one transaction. */
    public static void migrateRealm(RealmConfiguration configuration, RealmMigration migration) throws FileNotFoundException {
        RealmStore store = RealmStore.existing(configuration.path);
        if (store == null) throw new FileNotFoundException(configuration.name);
        synchronized (RealmStore.LOCK) {
            if (store.version >= configuration.schemaVersion) return;
            Object[] before = store.snapshot();
            try {
                migration.migrate(new DynamicRealm(store), store.version, configuration.schemaVersion);
                store.version = configuration.schemaVersion;
            } catch (RuntimeException | Error e) {
                store.restore(before);
                throw e;
            }
        }
        store.changed();
    }

    public static boolean deleteRealm(RealmConfiguration configuration) {
        // Open instances are not checked here; Realm throws IllegalStateException while any is
        // open.
        RealmStore.delete(configuration.path);
        return true;
    }

    public long getVersion() {
        synchronized (RealmStore.LOCK) {
            return store.version;
        }
    }

    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        return new RealmQuery<>(store, this, clazz.getSimpleName(), clazz);
    }

    @SuppressWarnings("unchecked")
    public <E extends RealmModel> E copyToRealmOrUpdate(E object) {
        // No write transaction is needed here; Realm throws IllegalStateException outside one.
        synchronized (RealmStore.LOCK) {
            RealmStore.Row row = store.upsert(object, new IdentityHashMap<>());
            return (E) store.materialize(row, object.getClass(), true, new IdentityHashMap<>());
        }
    }

    public <E extends RealmModel> List<E> copyToRealmOrUpdate(Iterable<E> objects) {
        List<E> managed = new ArrayList<>();
        for (E object : objects) managed.add(copyToRealmOrUpdate(object));
        return managed;
    }

    public void insertOrUpdate(RealmModel object) {
        synchronized (RealmStore.LOCK) {
            store.upsert(object, new IdentityHashMap<>());
        }
    }

    /** A detached copy of an object read from a Realm, with everything it holds. */
    @SuppressWarnings("unchecked")
    public <E extends RealmModel> E copyFromRealm(E realmObject) {
        RealmStore.Row row = realmObject instanceof RealmObject ? ((RealmObject) realmObject).row : null;
        if (row == null) throw new IllegalArgumentException("Only objects read from a Realm can be copied from it");
        synchronized (RealmStore.LOCK) {
            return (E) store.materialize(row, realmObject.getClass(), false, new IdentityHashMap<>());
        }
    }

    public <E extends RealmModel> List<E> copyFromRealm(Iterable<E> realmObjects) {
        List<E> copies = new ArrayList<>();
        for (E object : realmObjects) copies.add(copyFromRealm(object));
        return copies;
    }

    public void executeTransactionAsync(Transaction transaction) {
        executeTransactionAsync(transaction, null, null);
    }

    public void executeTransactionAsync(Transaction transaction, Transaction.OnError onError) {
        executeTransactionAsync(transaction, null, onError);
    }

    /** Without an error callback a failure is thrown, as Realm throws it on the caller's thread. */
    public void executeTransactionAsync(Transaction transaction, Transaction.OnSuccess onSuccess, Transaction.OnError onError) {
        Throwable failure = null;
        synchronized (RealmStore.LOCK) {
            Object[] before = store.snapshot();
            try {
                transaction.execute(this);
            } catch (Throwable t) {
                store.restore(before);
                failure = t;
            }
        }
        if (failure == null) {
            store.changed();
            if (onSuccess != null) onSuccess.onSuccess();
        } else if (onError != null) {
            onError.onError(failure);
        } else {
            throw new IllegalStateException("Async transaction failed", failure);
        }
    }

    /**
     * Does nothing here; Realm frees the instance, and later use of it throws.
     */
    @Override
    public void close() {
    }
}
