// Stand-in for Realm Java's DynamicRealmObject: Realm's native engine does not load on a JVM (README,
// "Stand-ins"). A record read and written by field name, as the schema migration does.
package io.realm;

public class DynamicRealmObject extends RealmObject {

    DynamicRealmObject(RealmStore.Row row) {
        this.row = row;
    }

    /**
     * An unknown field gives null here; Realm throws IllegalArgumentException.
     */
    public String getString(String fieldName) {
        return (String) row.values.get(fieldName);
    }

    /**
     * Neither field name nor type is checked here, unlike Realm, which throws.
     */
    public void setString(String fieldName, String value) {
        row.values.put(fieldName, value);
    }

    public void setInt(String fieldName, int value) {
        row.values.put(fieldName, value);
    }

    public DynamicRealmObject getObject(String fieldName) {
        Object value = row.values.get(fieldName);
        return value == null ? null : new DynamicRealmObject((RealmStore.Row) value);
    }

    public void setObject(String fieldName, DynamicRealmObject value) {
        row.values.put(fieldName, value == null ? null : value.row);
    }

    @SuppressWarnings("unchecked")
    public <E> E get(String fieldName) {
        Object value = row.values.get(fieldName);
        return (E) (value instanceof RealmStore.Row ? new DynamicRealmObject((RealmStore.Row) value) : value);
    }

    public void set(String fieldName, Object value) {
        row.values.put(fieldName, value instanceof DynamicRealmObject ? ((DynamicRealmObject) value).row : value);
    }

    public RealmList<DynamicRealmObject> getList(String fieldName) {
        RealmList<DynamicRealmObject> list = new RealmList<>();
        for (Object item : getList(fieldName, Object.class)) list.add(new DynamicRealmObject((RealmStore.Row) item));
        return list;
    }

    /** The stored list itself, so adding to it changes the record. */
    @SuppressWarnings("unchecked")
    public <E> RealmList<E> getList(String fieldName, Class<E> primitiveType) {
        Object list = row.values.get(fieldName);
        if (list == null) {
            list = new RealmList<E>();
            row.values.put(fieldName, list);
        }
        return (RealmList<E>) list;
    }
}
