// Stand-in for Realm Java's RealmConfiguration: Realm's native engine does not load on a JVM (README,
// "Stand-ins"). The name, in the files folder of the app that called Realm.init, picks the in-memory
// store (io.realm.RealmStore); the schema version is the
// one Realm.getInstance expects and Realm.migrateRealm migrates to.
package io.realm;

import java.io.File;

public class RealmConfiguration {
    final String name;
    final String path;
    final long schemaVersion;

    private RealmConfiguration(String name, long schemaVersion) {
        this.name = name;
        // Without Realm.init the path stays relative here; Realm's Builder throws instead.
        this.path = new File(Realm.directory, name).getPath();
        this.schemaVersion = schemaVersion;
    }

    public long getSchemaVersion() {
        return schemaVersion;
    }

    public static class Builder {
        private String name = "default.realm";
        private long schemaVersion = 0;

        public Builder name(String filename) {
            name = filename;
            return this;
        }

        public Builder schemaVersion(long schemaVersion) {
            this.schemaVersion = schemaVersion;
            return this;
        }

        public RealmConfiguration build() {
            return new RealmConfiguration(name, schemaVersion);
        }
    }
}
