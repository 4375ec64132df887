/*
 * Realm record for a slider-block sub-section. It takes the next value of the shared section
 * counter as its key and stores the sub-section's title, its type and one uid per slider-block
 * media item.
 */
package de.jalriro.audionow.data.realm;

import androidx.lifecycle.MutableLiveData;

import de.jalriro.audionow.data.datasources.remote.model.AppRemote;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import lombok.Getter;
import lombok.Setter;

@Deprecated
@Getter
public class SliderBlockSectionObjectRealm extends RealmObject {

    private static final String TAG = "SliderSectionRealm_new";

    @PrimaryKey
    private Integer index;

    @Setter
    private String title;
    private String type;
    private RealmList<RealmString> mediaItemIds;

    public SliderBlockSectionObjectRealm() {
        this.mediaItemIds = new RealmList<>();
    }

    public SliderBlockSectionObjectRealm(MutableLiveData<Integer> sliderSectionIndex, AppRemote.SubSectionRemote subSection) {
        this.mediaItemIds = new RealmList<>();
        // Advance the shared counter so every sub-section gets its own primary key
        sliderSectionIndex.setValue(sliderSectionIndex.getValue() + 1);
        this.title = subSection.getTitle();
        // The key is read after the increment, so entering with 5 gives this record key 6 and
        // leaves 6 in the counter for the caller.
        this.index = sliderSectionIndex.getValue();
        this.type = subSection.getType();

        for(AppRemote.MediaObjectRemote mediaObject: subSection.getSliderBlock()) {
            // Each item stores its podcast uid when a podcast is present, otherwise its audio
            // stream uid. List order follows the remote order.
            this.mediaItemIds.add(mediaObject.getPodcast() != null?new RealmString(mediaObject.getPodcast().getUid()): new RealmString(mediaObject.getAudioStream().getUid()));
        }
    }
}
