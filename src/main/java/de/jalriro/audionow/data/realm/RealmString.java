package de.jalriro.audionow.data.realm;

import io.realm.RealmObject;

/**
 * Wraps a single string so that it can be kept in a RealmList of objects (episode guests, the
 * podcast ids of a category, the media item ids of a slider). The stored field is "value", which
 * the schema migration reads; toString gives the value, which callers use as the id.
 */
@Deprecated
public class RealmString extends RealmObject {

    /**
     * May be null: the no-argument constructor leaves it unset, and toString then returns null.
     */
    private String value;

    @SuppressWarnings("unused")
    public RealmString() {
        // realm mandatory empty constructor
    }

    /**
     * No check is made; a null value is stored as given.
     */
    public RealmString(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    @Override
    public String toString() {
        return value;
    }
}
