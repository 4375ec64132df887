package de.jalriro.audionow.data.realm;

import de.jalriro.audionow.data.datasources.remote.model.AppRemote;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * This class represents an DAO aka "Data Access Object" for internal persistence which can be a local Realm database
 * or an in-memory database.
 *
 * Category section objects are child objects of the search page section.
 */
@Deprecated
public class CategorySectionObjectRealm extends RealmObject {

    // section title
    private String title;
    // the index of the section inside the page context
    @PrimaryKey
    private Integer index;
    // the type of the section
    private String type;
    // a list of categories which comprises the content of this section
    private RealmList<CategoryObjectRealm> categories;

    /**
     * One titled group of categories on the search page.
     */
    @SuppressWarnings(value = "unused")
    public CategorySectionObjectRealm() {
        // realm mandatory empty constructor
        categories = new RealmList<>();
    }

    /**
     * Index is the group's position given by the caller and is also the primary key, so groups
     * from different loads that share a position refer to the same row.
     */
    public CategorySectionObjectRealm(Integer index, AppRemote.CategoryGroupRemote categoryGroupRemote) {
        categories = new RealmList<>();
        this.title = categoryGroupRemote.getTitle();
        this.index = index;
        for (AppRemote.CategoryRemote categoryModelRemote : categoryGroupRemote.getCategories()) {
            categories.add(new CategoryObjectRealm(categoryModelRemote));
        }
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public RealmList<CategoryObjectRealm> getCategories() {
        return categories;
    }

    public void setCategories(RealmList<CategoryObjectRealm> categories) {
        this.categories = categories;
    }

    /**
     * Never set in the shown constructors, so this stays null unless Realm fills it.
     */
    public String getType() {
        return type;
    }

    public Integer getIndex() {
        return index;
    }
}
