// Stand-in for Realm Java's RealmObjectSchema: Realm's native engine does not load on a JVM (README,
// "Stand-ins"). The schema changes a migration makes to one class, applied to its stored records:
// a new field starts at its type's default when required (else null, or an empty list), and making
// a field required turns its nulls into that default, as Realm does.
package io.realm;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;

public class RealmObjectSchema {
    private final RealmStore.Table table;

    RealmObjectSchema(RealmStore.Table table) {
        this.table = table;
    }

    public interface Function {
        void apply(DynamicRealmObject obj);
    }

    /**
     * Any class is accepted as a field type here, unlike Realm, which throws
     * IllegalArgumentException for a field type it can't store.
     */
    public RealmObjectSchema addField(String fieldName, Class<?> fieldType, FieldAttribute... attributes) {
        List<FieldAttribute> given = Arrays.asList(attributes);
        add(fieldName, new RealmStore.Column(fieldType, null, false, fieldType.isPrimitive() || given.contains(FieldAttribute.REQUIRED)));
        if (given.contains(FieldAttribute.PRIMARY_KEY)) addPrimaryKey(fieldName);
        return this;
    }

    public RealmObjectSchema addRealmListField(String fieldName, Class<?> fieldType) {
        return add(fieldName, new RealmStore.Column(fieldType, null, true, false));
    }

    public RealmObjectSchema addRealmListField(String fieldName, RealmObjectSchema objectSchema) {
        return add(fieldName, new RealmStore.Column(null, objectSchema.table.name, true, false));
    }

    public RealmObjectSchema addRealmObjectField(String fieldName, RealmObjectSchema objectSchema) {
        return add(fieldName, new RealmStore.Column(null, objectSchema.table.name, false, false));
    }

    private RealmObjectSchema add(String fieldName, RealmStore.Column column) {
        if (hasField(fieldName)) throw new IllegalArgumentException("Field already exists in '" + table.name + "': " + fieldName);
        table.columns.put(fieldName, column);
        for (RealmStore.Row row : table.rows) row.values.put(fieldName, RealmStore.initialValue(column));
        return this;
    }

    public RealmObjectSchema removeField(String fieldName) {
        column(fieldName);
        table.columns.remove(fieldName);
        if (fieldName.equals(table.primaryKey)) table.primaryKey = null;
        for (RealmStore.Row row : table.rows) row.values.remove(fieldName);
        return this;
    }

    public RealmObjectSchema renameField(String currentFieldName, String newFieldName) {
        RealmStore.Column column = column(currentFieldName);
        if (hasField(newFieldName)) throw new IllegalArgumentException("Field already exists in '" + table.name + "': " + newFieldName);
        table.columns.remove(currentFieldName);
        table.columns.put(newFieldName, column);
        if (currentFieldName.equals(table.primaryKey)) table.primaryKey = newFieldName;
        for (RealmStore.Row row : table.rows) row.values.put(newFieldName, row.values.remove(currentFieldName));
        return this;
    }

    public boolean hasField(String fieldName) {
        return table.columns.containsKey(fieldName);
    }

    public boolean isRequired(String fieldName) {
        return column(fieldName).required;
    }

    public RealmObjectSchema setRequired(String fieldName, boolean required) {
        RealmStore.Column column = column(fieldName);
        column.required = required;
        if (required && !column.list) {
            for (RealmStore.Row row : table.rows) {
                if (row.values.get(fieldName) == null) row.values.put(fieldName, RealmStore.defaultValue(column.type));
            }
        }
        return this;
    }

    public RealmObjectSchema setNullable(String fieldName, boolean nullable) {
        return setRequired(fieldName, !nullable);
    }

    /**
     * Unlike Realm, this stub doesn't check that the field's type may be a primary key, and adds
     * no search index for the field.
     */
    public RealmObjectSchema addPrimaryKey(String fieldName) {
        column(fieldName);
        if (table.primaryKey != null) throw new IllegalStateException("'" + table.name + "' already has a primary key: " + table.primaryKey);
        Set<Object> keys = new HashSet<>();
        for (RealmStore.Row row : table.rows) {
            if (!keys.add(row.values.get(fieldName))) {
                throw new IllegalStateException("Duplicate primary key in '" + table.name + "': " + Objects.toString(row.values.get(fieldName)));
            }
        }
        table.primaryKey = fieldName;
        return this;
    }

    public RealmObjectSchema removePrimaryKey() {
        if (table.primaryKey == null) throw new IllegalStateException("'" + table.name + "' has no primary key");
        table.primaryKey = null;
        return this;
    }

    public RealmObjectSchema transform(Function function) {
        for (RealmStore.Row row : table.rows.toArray(new RealmStore.Row[0])) {
            if (table.rows.contains(row)) function.apply(new DynamicRealmObject(row));
        }
        return this;
    }

    private RealmStore.Column column(String fieldName) {
        RealmStore.Column column = table.columns.get(fieldName);
        if (column == null) throw new IllegalArgumentException("Field does not exist in '" + table.name + "': " + fieldName);
        return column;
    }
}
