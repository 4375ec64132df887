package de.jalriro.audionow.data.realm;

import androidx.lifecycle.MutableLiveData;

import de.jalriro.audionow.data.datasources.remote.model.AppRemote;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * This class represents an DAO aka "Data Access Object" for internal persistence which can be a local Realm database
 * or an in-memory database.
 *
 * Last played section objects are sub objects of the explore page section. The container section with the type "continueListening"
 * has no child objects inside this section.
 *
 * typical JSON:
 *
 * {
 *          "type": "continueListening",
 *          "continueListening": {
 *              "title": "Weiterhören"
 *          }
 * }
 */
@Deprecated
public class LastPlayedSectionObjectRealm extends RealmObject {

    /**
     * Placeholder for the "continueListening" entry; it stores only a title, type and position.
     */
    private String title;
    @PrimaryKey
    private Integer index;
    private String type;

    @SuppressWarnings(value = "unused")
    public LastPlayedSectionObjectRealm() {
        // realm mandatory empty constructor
    }

    /**
     * Adds one to the shared counter first and then stores the new value, so the index is unique
     * among explore children built from the same counter.
     */
    public LastPlayedSectionObjectRealm(MutableLiveData<Integer> index, AppRemote.SubSectionRemote subSectionRemote) {
        index.setValue(index.getValue() + 1);
        this.index = index.getValue();
        this.title = subSectionRemote.getTitle();
        this.type = subSectionRemote.getType();
    }

    public Integer getIndex() {
        return index;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }
}
