/*
 * Holds the user page's subsections keyed by a string and the time the page was last visited, and
 * tags itself with the type string userPage.
 */
package de.jalriro.audionow.ui.model.object;

import java.util.Date;
import java.util.Map;

@Deprecated
public class UserSectionObject extends BaseSectionObject{

    private Map<String, UserSectionSubsection> userSectionSubsections;

    public UserSectionObject(Map<String, UserSectionSubsection> userSectionSubsections, Date lastVisited) {
        type = "userPage";
        this.userSectionSubsections = userSectionSubsections;
        this.lastVisited = lastVisited;
    }

    public Map<String, UserSectionSubsection> getUserSectionSubsections() {
        return userSectionSubsections;
    }
}
