// Part of the Realm stand-in (README, "Stand-ins"): Realm's native engine does not load on a JVM.
// The device's databases, held in memory for the life of the process, one per file.
// A record is a row of named values; typed RealmObject classes (mapped by their simple name and
// their fields) and DynamicRealmObject are two views of the same rows.
package io.realm;

import io.realm.annotations.PrimaryKey;
import io.realm.annotations.Required;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;

final class RealmStore {

    /** Guards every store; transactions hold it from start to commit. */
    static final Object LOCK = new Object();

    private static final Map<String, RealmStore> STORES = new HashMap<>();
    private static final Map<Class<?>, List<Field>> FIELDS = new ConcurrentHashMap<>();

    /** -1 until a typed Realm or a migration sets it, as Realm reads a new file. */
    long version = -1;
    Map<String, Table> tables = new LinkedHashMap<>();
    final List<RealmResults<?>> observed = new ArrayList<>();

    static RealmStore open(String path) {
        synchronized (LOCK) {
            return STORES.computeIfAbsent(path, n -> new RealmStore());
        }
    }

    static RealmStore existing(String path) {
        synchronized (LOCK) {
            return STORES.get(path);
        }
    }

    static void delete(String path) {
        synchronized (LOCK) {
            STORES.remove(path);
        }
    }

    static final class Column {
        Class<?> type;
        String link;
        boolean list;
        boolean required;

        Column(Class<?> type, String link, boolean list, boolean required) {
            this.type = type;
            this.link = link;
            this.list = list;
            this.required = required;
        }
    }

    static final class Table {
        final RealmStore store;
        String name;
        String primaryKey;
        final Map<String, Column> columns = new LinkedHashMap<>();
        final List<Row> rows = new ArrayList<>();

        Table(RealmStore store, String name) {
            this.store = store;
            this.name = name;
        }

        Row find(String field, Object value) {
            for (Row row : rows) {
                if (Objects.equals(row.values.get(field), value)) return row;
            }
            return null;
        }

        Row newRow() {
            Row row = new Row(this);
            for (Map.Entry<String, Column> c : columns.entrySet()) {
                row.values.put(c.getKey(), initialValue(c.getValue()));
            }
            rows.add(row);
            return row;
        }
    }

    static final class Row {
        final Table table;
        final Map<String, Object> values = new LinkedHashMap<>();

        Row(Table table) {
            this.table = table;
        }
    }

    static Object initialValue(Column column) {
        if (column.list) return new RealmList<>();
        return column.required ? defaultValue(column.type) : null;
    }

    static Object defaultValue(Class<?> type) {
        if (type == String.class) return "";
        if (type == int.class || type == Integer.class) return 0;
        if (type == long.class || type == Long.class) return 0L;
        if (type == boolean.class || type == Boolean.class) return false;
        if (type == Date.class) return new Date(0);
        return null;
    }

    // ---- typed view ----

    static List<Field> fields(Class<?> cls) {
        return FIELDS.computeIfAbsent(cls, c -> {
            List<Field> result = new ArrayList<>();
            for (Class<?> k = c; k != null && k != RealmObject.class && k != Object.class; k = k.getSuperclass()) {
                for (Field f : k.getDeclaredFields()) {
                    int m = f.getModifiers();
                    if (Modifier.isStatic(m) || Modifier.isTransient(m) || f.isSynthetic()) continue;
                    f.setAccessible(true);
                    result.add(f);
                }
            }
            return result;
        });
    }

    private static Class<?> elementType(Field f) {
        Type t = f.getGenericType();
        if (t instanceof ParameterizedType) {
            Type arg = ((ParameterizedType) t).getActualTypeArguments()[0];
            if (arg instanceof Class) return (Class<?>) arg;
        }
        return Object.class;
    }

    Table typedTable(Class<?> cls) {
        String name = cls.getSimpleName();
        Table table = tables.get(name);
        if (table == null) {
            table = new Table(this, name);
            tables.put(name, table);
        }
        for (Field f : fields(cls)) {
            // Fields the stored class lacks become new columns here with no schema version change,
            // unlike Realm, which needs a migration before a changed model can be opened.
            if (table.columns.containsKey(f.getName())) continue;
            Class<?> type = f.getType();
            boolean list = RealmList.class.isAssignableFrom(type);
            Class<?> value = list ? elementType(f) : type;
            String link = RealmModel.class.isAssignableFrom(value) ? value.getSimpleName() : null;
            Column column = new Column(value, link, list, type.isPrimitive() || f.isAnnotationPresent(Required.class));
            table.columns.put(f.getName(), column);
            for (Row row : table.rows) row.values.put(f.getName(), initialValue(column));
            if (f.isAnnotationPresent(PrimaryKey.class)) table.primaryKey = f.getName();
        }
        return table;
    }

    /** Writes the object and the objects it holds, each replacing the record with its primary key. */
    Row upsert(Object object, IdentityHashMap<Object, Row> written) {
        // No transaction is required here, unlike Realm, which throws IllegalStateException for a
        // write made outside a write transaction.
        Row done = written.get(object);
        if (done != null) return done;
        Table table = typedTable(object.getClass());
        try {
            Row row = null;
            if (table.primaryKey != null) {
                for (Field f : fields(object.getClass())) {
                    if (f.getName().equals(table.primaryKey)) row = table.find(table.primaryKey, f.get(object));
                }
            }
            // A class without a primary key just gets a new record on each write here, unlike
            // Realm's copyToRealmOrUpdate, which throws IllegalArgumentException for such a class.
            if (row == null) row = table.newRow();
            written.put(object, row);
            for (Field f : fields(object.getClass())) {
                Object value = f.get(object);
                if (value == null && table.columns.get(f.getName()).list) value = new RealmList<>();
                row.values.put(f.getName(), toStored(value, written));
            }
            return row;
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private Object toStored(Object value, IdentityHashMap<Object, Row> written) {
        if (value instanceof RealmModel) return upsert(value, written);
        if (value instanceof RealmList) {
            RealmList<Object> list = new RealmList<>();
            for (Object item : (RealmList<?>) value) list.add(toStored(item, written));
            return list;
        }
        if (value instanceof Date) return new Date(((Date) value).getTime());
        return value;
    }

    /** Reads a record as an object of the class; managed objects can be deleted through it. */
    @SuppressWarnings("unchecked")
    <E> E materialize(Row row, Class<E> cls, boolean managed, IdentityHashMap<Row, Object> read) {
        Object done = read.get(row);
        if (done != null) return (E) done;
        try {
            Constructor<E> constructor = cls.getDeclaredConstructor();
            constructor.setAccessible(true);
            E object = constructor.newInstance();
            read.put(row, object);
            for (Field f : fields(cls)) {
                if (!row.values.containsKey(f.getName())) continue;
                Object value = fromStored(row.values.get(f.getName()), f.getType(), elementType(f), managed, read);
                if (value != null || !f.getType().isPrimitive()) f.set(object, value);
            }
            // A managed object holds the values read at this moment plus its record for
            // deleteFromRealm; unlike Realm's live objects, it doesn't see later changes, and
            // setting its fields writes nothing to the store.
            if (managed) ((RealmObject) object).row = row;
            return object;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Can't read " + cls.getName(), e);
        }
    }

    private Object fromStored(Object value, Class<?> type, Class<?> element, boolean managed, IdentityHashMap<Row, Object> read) {
        if (value instanceof Row) return materialize((Row) value, type, managed, read);
        if (value instanceof RealmList) {
            RealmList<Object> list = new RealmList<>();
            for (Object item : (RealmList<?>) value) list.add(fromStored(item, element, Object.class, managed, read));
            return list;
        }
        if (value instanceof Date) return new Date(((Date) value).getTime());
        if (value instanceof Number) {
            if (type == int.class || type == Integer.class) return ((Number) value).intValue();
            if (type == long.class || type == Long.class) return ((Number) value).longValue();
        }
        return value;
    }

    // ---- records ----

    void delete(Row row) {
        row.table.rows.remove(row);
        for (Table table : tables.values()) {
            for (Row other : table.rows) {
                for (Map.Entry<String, Object> e : other.values.entrySet()) {
                    if (e.getValue() == row) e.setValue(null);
                    else if (e.getValue() instanceof RealmList) ((RealmList<?>) e.getValue()).removeIf(item -> item == row);
                }
            }
        }
    }

    /** A copy of every table and record, for undoing a failed transaction. */
    Object[] snapshot() {
        RealmStore copy = new RealmStore();
        Map<Row, Row> rows = new IdentityHashMap<>();
        for (Table table : tables.values()) {
            Table t = new Table(this, table.name);
            t.primaryKey = table.primaryKey;
            for (Map.Entry<String, Column> c : table.columns.entrySet()) {
                Column v = c.getValue();
                t.columns.put(c.getKey(), new Column(v.type, v.link, v.list, v.required));
            }
            for (Row row : table.rows) {
                Row r = new Row(t);
                r.values.putAll(row.values);
                t.rows.add(r);
                rows.put(row, r);
            }
            copy.tables.put(t.name, t);
        }
        for (Table t : copy.tables.values()) {
            for (Row r : t.rows) {
                for (Map.Entry<String, Object> e : r.values.entrySet()) {
                    Object v = e.getValue();
                    if (v instanceof Row) e.setValue(rows.get(v));
                    else if (v instanceof RealmList) {
                        RealmList<Object> list = new RealmList<>();
                        for (Object item : (RealmList<?>) v) list.add(item instanceof Row ? rows.get(item) : item);
                        e.setValue(list);
                    }
                }
            }
        }
        return new Object[]{version, copy.tables};
    }

    @SuppressWarnings("unchecked")
    void restore(Object[] snapshot) {
        version = (Long) snapshot[0];
        tables = (Map<String, Table>) snapshot[1];
    }

    /** Tells the observed results of a committed change. */
    void changed() {
        List<RealmResults<?>> results;
        synchronized (LOCK) {
            results = new ArrayList<>(observed);
        }
        for (RealmResults<?> r : results) r.refreshLater();
    }
}
