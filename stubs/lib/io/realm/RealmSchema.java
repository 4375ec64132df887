// Stand-in for Realm Java's RealmSchema: Realm's native engine does not load on a JVM (README,
// "Stand-ins"). The classes of a store, as a migration gets, creates and renames them.
package io.realm;

public class RealmSchema {
    private final RealmStore store;

    RealmSchema(RealmStore store) {
        this.store = store;
    }

    public RealmObjectSchema get(String className) {
        RealmStore.Table table = store.tables.get(className);
        return table == null ? null : new RealmObjectSchema(table);
    }

    public RealmObjectSchema create(String className) {
        if (store.tables.containsKey(className)) throw new IllegalArgumentException("Class already exists: " + className);
        RealmStore.Table table = new RealmStore.Table(store, className);
        store.tables.put(className, table);
        return new RealmObjectSchema(table);
    }

    public RealmObjectSchema rename(String oldClassName, String newClassName) {
        RealmStore.Table table = store.tables.get(oldClassName);
        if (table == null) throw new IllegalArgumentException("Class does not exist: " + oldClassName);
        if (store.tables.containsKey(newClassName)) throw new IllegalArgumentException("Class already exists: " + newClassName);
        store.tables.remove(oldClassName);
        table.name = newClassName;
        store.tables.put(newClassName, table);
        for (RealmStore.Table t : store.tables.values()) {
            for (RealmStore.Column c : t.columns.values()) if (oldClassName.equals(c.link)) c.link = newClassName;
        }
        return new RealmObjectSchema(table);
    }
}
