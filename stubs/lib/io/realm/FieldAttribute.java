// Stand-in for Realm Java's FieldAttribute: Realm's native engine does not load on a JVM (README,
// "Stand-ins"). The attributes a schema change can give a new field.
package io.realm;

/**
 * Realm also has INDEXED.
 */
public enum FieldAttribute {
    REQUIRED,
    PRIMARY_KEY
}
