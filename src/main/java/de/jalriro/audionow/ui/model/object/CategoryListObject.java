/*
 * Titled group of categories that also records its position in a list.
 */
package de.jalriro.audionow.ui.model.object;

import java.util.ArrayList;

@Deprecated
public class CategoryListObject extends BaseObject {

    private final String title;
    private ArrayList<CategoryObject> categories;

    /**
     * Keeps the passed list itself rather than a copy, so later changes to that list show through
     * getCategories.
     */
    public CategoryListObject(String title, ArrayList<CategoryObject> categories, Integer index) {
        this.index = index;
        this.title = title;
        this.categories = categories;
    }

    public ArrayList<CategoryObject> getCategories() {
        return categories;
    }

    public String getTitle() {
        return this.title;
    }
}
