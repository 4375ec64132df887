/*
 * BaseObject with a last-visited date. The date stays null until setLastVisited is called.
 */
package de.jalriro.audionow.ui.model.object;

import java.util.Date;

@Deprecated
public class BaseSectionObject extends BaseObject {

    Date lastVisited = null;

    public BaseSectionObject() { }

    public Date getLastVisited() {
        return lastVisited;
    }

    public void setLastVisited(Date lastVisited) {
        this.lastVisited = lastVisited;
    }
}
