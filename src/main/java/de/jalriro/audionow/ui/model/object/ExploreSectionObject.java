/*
 * Holds the explore page's list of sections and the time the page was last visited, and tags
 * itself with the type string explorePage.
 */
package de.jalriro.audionow.ui.model.object;

import java.util.ArrayList;
import java.util.Date;

@Deprecated
public class ExploreSectionObject extends BaseSectionObject {


    private ArrayList<SectionObject> content;

    public ArrayList<SectionObject> getContent() {
        return content;
    }

    public ExploreSectionObject(ArrayList<SectionObject> content, Date lastVisited) {
        type = "explorePage";
        this.content = content;
        this.lastVisited = lastVisited;
    }
}
