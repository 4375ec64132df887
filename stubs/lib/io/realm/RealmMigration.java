// Stand-in for Realm Java's RealmMigration: Realm's native engine does not load on a JVM (README,
// "Stand-ins"). Realm.migrateRealm runs it from the stored schema version to the configuration's.
package io.realm;

public interface RealmMigration {
    void migrate(DynamicRealm realm, long oldVersion, long newVersion);
}
