/*
 * Abstract base for catalog items that turns rows from the local database into concrete audio
 * stream or podcast objects. Both load overloads fetch a row by id through the repository, and
 * initMediaObject takes a row the caller already has. All three pass the row to
 * determineStreamingObject, which picks the subclass from the row's type string, and a missing row
 * yields null. Subclasses supply the title, images, categories and subscription date.
 */
package de.jalriro.audionow.ui.model.object;

import de.jalriro.audionow.data.datasources.db.model.MediaObjectRealm;
import de.jalriro.audionow.data.realm.repository.MediaObjectRepository;

import java.util.ArrayList;
import java.util.Date;

@Deprecated
public abstract class MediaObject extends BaseObject {


    public abstract ImageInfoObject getImageInfo();

    public abstract String getTitle();

    public abstract String getSubtitle();

    public abstract String getDescription();


    public static MediaObject load(String mediaObjectId) {
        return load(mediaObjectId, false);
    }

    /**
     * The episode flag is passed only to the podcast factory; audio streams are built without it.
     */
    public static MediaObject load(String mediaObjectId, boolean loadWithEpisodes) {
        MediaObjectRealm mediaObjectRealm = MediaObjectRepository.getInstance().getMediaFromDB(mediaObjectId);
        return determineStreamingObject(mediaObjectRealm, loadWithEpisodes);
    }

    public static MediaObject initMediaObject(MediaObjectRealm mediaObjectRealm,
                                              boolean loadWithEpisodes) {

        return determineStreamingObject(mediaObjectRealm, loadWithEpisodes);
    }

    private static MediaObject determineStreamingObject(MediaObjectRealm mediaObjectRealm,
                                                        boolean loadWithEpisodes) {

        if (mediaObjectRealm == null) {
            return null;
        }
        // anything that is not an audio stream is treated as a podcast
        switch (mediaObjectRealm.getType()) {
            case "de.dmhhub.audionow.AUDIOSTREAM":
                return AudioStreamObject.initAudioStreamObject(mediaObjectRealm);
            case "de.dmhhub.audionow.PODCAST":
            default:
                return PodcastObject.initPodcastObject(mediaObjectRealm, loadWithEpisodes);
        }

    }

    public abstract String getPermaLink();

    public abstract ArrayList<String> getSecondaryCategories();

    public abstract String getPrimaryCategory();

    public abstract Date getSubscriptionDate();

    public abstract void setSubscriptionDate(Date date);

    /**
     * Hands the whole list to the repository in one call rather than saving each item separately.
     */
    public static void saveSeveralMediaObjects(ArrayList<MediaObject> mediaObjects){
        MediaObjectRepository.getInstance().writeMediasToDB(mediaObjects);
    }


}
