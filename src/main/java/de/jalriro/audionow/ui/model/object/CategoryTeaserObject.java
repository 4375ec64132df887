/*
 * Teaser that points to one category, with a title, a type and a list position. Its colour is set
 * after construction.
 */
package de.jalriro.audionow.ui.model.object;

@Deprecated
public class CategoryTeaserObject extends BaseObject {

    private final String title;
    /**
     * Null until setColor is called, because the constructor does not set it.
     */
    private String color;
    private final CategoryObject categoryObject;

    /**
     * The int index is boxed into the inherited Integer field, so a teaser's index is never null.
     */
    public CategoryTeaserObject(String type, String title, CategoryObject categoryObject, int index) {
        this.type = type;
        this.title = title;
        this.categoryObject = categoryObject;
        this.index = index;
    }

    public String getTitle() {
        return title;
    }

    public CategoryObject getCategoryObject() {
        return categoryObject;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public String getColor() {
        return color;
    }
}
