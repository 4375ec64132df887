package de.jalriro.audionow.data.realm;

import androidx.lifecycle.MutableLiveData;

import de.jalriro.audionow.data.datasources.remote.model.AppRemote;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * This class represents an DAO aka "Data Access Object" for internal persistence which can be a local Realm database
 * or an in-memory database.
 *
 * Hero section objects are only objects of an explore page section.
 *
 * typical json:
 *
 * {
 *     "type": "hero",
 *     "hero": {
 *          "podcast": {
 *            * some @see {PodcastObject} data
 *          },
 *          "audioStream": {
 *            * some @see {AudioStreamObject} data
 *          }
 *     }
 * }
 *
 */
@Deprecated
public class HeroSectionObjectRealm extends RealmObject {

    /**
     * Explore page hero pointing to one media item.
     */
    @PrimaryKey
    private Integer index;
    private String type;
    private String mediaItemId;

    @SuppressWarnings(value = "unused")
    public HeroSectionObjectRealm() {
        // realm mandatory empty constructor
    }

    /**
     * Moves the shared counter forward before storing it, the same way as the other explore
     * children.
     */
    public HeroSectionObjectRealm(MutableLiveData<Integer> index, AppRemote.SubSectionRemote subSectionRemote) {
        index.setValue(index.getValue() + 1);
        this.index = index.getValue();
        this.type = subSectionRemote.getType();
        // The podcast uid wins when a podcast is present; otherwise the audio stream's uid is
        // used, and it throws if both are null.
        this.mediaItemId = subSectionRemote.getHero().getPodcast() != null ? subSectionRemote.getHero().getPodcast().getUid() : subSectionRemote.getHero().getAudioStream().getUid();
    }

    public String getMediaItemId() {
        return mediaItemId;
    }

    public Integer getIndex() {
        return index;
    }

    public String getType() {
        return type;
    }
}
