package de.jalriro.audionow.data.realm;

import androidx.lifecycle.MutableLiveData;

import de.jalriro.audionow.data.datasources.remote.model.AppRemote;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * This class represents an DAO aka "Data Access Object" for internal persistence which can be a local Realm database
 * or an in-memory database.
 *
 * Category teaser section objects are child objects of an explore page section
 *
 * typical structure:
 *
 * {
 *     "type": "categoryTeaser",
 *     "categoryTeaser": {
 *       "title": "Motoren & Mobilität",
 *       "categoryChild": {
 *       * child category object see @see{CategoryObjectRealm}
 *       }
 *     }
 * }
 */
@Deprecated
public class CategoryTeaserSectionObjectRealm extends RealmObject {

    /**
     * Explore page entry holding a single child category.
     */
    private String title;
    @PrimaryKey
    private Integer index;
    private String type;
    private CategoryObjectRealm categoryObjectRealm;

    @SuppressWarnings(value = "unused")
    public CategoryTeaserSectionObjectRealm() {
        // realm mandatory empty constructor
    }

    /**
     * Adds one to the shared counter before reading it, so the stored index is the counter value
     * plus one, e.g. 3 becomes 4. The caller sees the new value.
     */
    public CategoryTeaserSectionObjectRealm(MutableLiveData<Integer> index, AppRemote.SubSectionRemote subSectionRemote) {
        index.setValue(index.getValue() + 1);
        this.title = subSectionRemote.getTitle();
        this.index = index.getValue();
        this.type = subSectionRemote.getType();
        // Throws if the teaser category or its image info is missing.
        this.categoryObjectRealm = new CategoryObjectRealm(subSectionRemote.getCategoryTeaser());
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getType() {
        return type;
    }

    public Integer getIndex() {
        return index;
    }

    public CategoryObjectRealm getCategoryObjectRealm() {
        return categoryObjectRealm;
    }
}
