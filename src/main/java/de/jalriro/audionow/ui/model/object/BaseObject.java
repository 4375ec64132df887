/*
 * Shared base fields for the UI model objects: id, type and list position. Subclass constructors
 * set these fields.
 */
package de.jalriro.audionow.ui.model.object;

@Deprecated
public class BaseObject {

    protected String id;
    protected String type;
    /**
     * List position. It stays null unless a subclass constructor assigns it.
     */
    protected Integer index;

    public BaseObject() { }

    public Integer getIndex() {
        return this.index;
    }

    public String getType() {
        return this.type;
    }

    public String getId() {
        return this.id;
    }
}
