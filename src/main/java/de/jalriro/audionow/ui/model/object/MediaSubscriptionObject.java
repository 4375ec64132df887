/*
 * Represents a stored subscription to a media item: the item's id, when the user subscribed, when
 * it was last fetched, and a type string. load reads the row for a media id through the
 * subscription repository and returns null when there is none. Otherwise init copies the row's
 * four fields into a new object.
 */
package de.jalriro.audionow.ui.model.object;

import de.jalriro.audionow.data.datasources.db.model.MediaSubscriptionObjectRealm;
import de.jalriro.audionow.data.realm.repository.MediaSubscriptionRepository;

import java.util.Date;

@Deprecated
public class MediaSubscriptionObject extends BaseObject {

    private String mediaObjectId;
    private Date subscriptionDate;
    /**
     * Unlike subscriptionDate, this can be changed later through setLastFetched. The change stays
     * in memory, because nothing here writes it back.
     */
    private Date LastFetched;

    public MediaSubscriptionObject(String mediaObjectId,
                                   Date subscriptionDate,
                                   Date LastFetched,
                                   String type) {
        this.mediaObjectId = mediaObjectId;
        this.subscriptionDate = subscriptionDate;
        this.LastFetched = LastFetched;
        this.type = type;
    }

    public String getMediaObjectId() {
        return mediaObjectId;
    }

    public Date getSubscriptionDate() {
        return subscriptionDate;
    }

    public Date getLastFetched() {
        return LastFetched;
    }

    public void setLastFetched(Date LastFetched){
        this.LastFetched = LastFetched;
    }

    public static MediaSubscriptionObject load(String mediaId){
        MediaSubscriptionObjectRealm mediaSubscriptionObjectRealm = MediaSubscriptionRepository.getInstance().getSubscriptionFromDB(mediaId);
        if(mediaSubscriptionObjectRealm == null){
            return null;
        }
        return init(mediaSubscriptionObjectRealm);
    }

    /**
     * Expects a non-null row; load does the null check before it calls this.
     */
    public static MediaSubscriptionObject init(MediaSubscriptionObjectRealm mediaSubscriptionObjectRealm) {

        String mediaObjectId = mediaSubscriptionObjectRealm.getMediaId();
        Date subdcriptionDate = mediaSubscriptionObjectRealm.getSubscriptionDate();
        Date lastFetched = mediaSubscriptionObjectRealm.getLastFetched();
        String type = mediaSubscriptionObjectRealm.getType();

        return new MediaSubscriptionObject(mediaObjectId, subdcriptionDate, lastFetched, type);

    }
}
