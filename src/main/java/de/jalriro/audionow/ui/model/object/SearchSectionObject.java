/*
 * Holds the search page's category lists and the time the page was last visited, and tags itself
 * with the type string searchPage.
 */
package de.jalriro.audionow.ui.model.object;

import java.util.ArrayList;
import java.util.Date;

@Deprecated
public class SearchSectionObject extends BaseSectionObject {

    private ArrayList<CategoryListObject> categoryListObjects;

    public SearchSectionObject(ArrayList<CategoryListObject> categoryListObjects, Date lastVisited) {
        type = "searchPage";
        this.categoryListObjects = categoryListObjects;
        this.lastVisited = lastVisited;
    }

    public ArrayList<CategoryListObject> getCategoryListObjects() {
        return categoryListObjects;
    }


}
