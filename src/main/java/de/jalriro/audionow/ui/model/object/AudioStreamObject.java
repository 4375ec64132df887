/*
 * Holds an audio stream for the UI, built from a Realm media record and played as a PlayableItem.
 * initAudioStreamObject copies the record's fields and reports each missing quality URL to
 * Crashlytics without rejecting the stream. It also looks up the matching subscription record by
 * id to fill in the subscription date. For playback, getStreamingData picks one URL by quality
 * preference, and save writes the object back through the media repository. Audio streams keep no
 * watch progress.
 */
package de.jalriro.audionow.ui.model.object;

import android.content.res.Resources;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import de.jalriro.audionow.data.datasources.db.model.MediaObjectRealm;
import de.jalriro.audionow.data.realm.repository.MediaObjectRepository;
import de.jalriro.audionow.domain.model.WatchProgressState;

import java.util.ArrayList;
import java.util.Date;

@Deprecated
public class AudioStreamObject extends MediaObject implements PlayableItem {


    private static final String TAG = "AudioStreamObject";

    private String permaLink;
    private String title;
    private String subtitle;
    private ImageInfoObject imageInfo;
    private String description;
    private ArrayList<String> categoryIds;
    private String mainCategoryIds = null;
    private String mediaURLLow;
    private String mediaURLMedium;
    private String mediaURLHigh;
    private Date dateModified;
    /**
     * Null when the stream is not subscribed. It is set from the subscription record at build time
     * or later through setSubscriptionDate.
     */
    private Date subscriptionDate;


    /**
     * Converts a stored media record into an AudioStreamObject. Missing stream URLs are reported
     * but never cause a null return.
     */
    static AudioStreamObject initAudioStreamObject(MediaObjectRealm mediaObjectRealm) {
        String id = mediaObjectRealm.getId();
        String permalink = mediaObjectRealm.getPermalink();
        String title = mediaObjectRealm.getTitle();
        String subtitle = mediaObjectRealm.getSubtitle();
        // Builds the image info from the three stored sizes plus the colour and lightness values.
        ImageInfoObject info =  ImageInfoObject.initImageInfoObject(mediaObjectRealm.getSize256(), mediaObjectRealm.getSize512(), mediaObjectRealm.getSize768(), mediaObjectRealm.getColorString(), mediaObjectRealm.getLightness());
        String mediaURLLow = mediaObjectRealm.getMediaURLLow();
        // A missing URL is only reported to Crashlytics. The null is kept, and getStreamingData
        // skips null URLs when it picks a stream.
        if (mediaURLLow == null) {
            Resources.NotFoundException e = new Resources.NotFoundException("lowQuality stream of audiostream with title: " + title + " not found");
            FirebaseCrashlytics.getInstance().recordException(e);
        }
        String mediaURLMedium = mediaObjectRealm.getMediaURLMedium();
        if (mediaURLMedium == null) {
            Resources.NotFoundException e = new Resources.NotFoundException("mediumQuality stream of audiostream with title: " + title + " not found");
            FirebaseCrashlytics.getInstance().recordException(e);
        }
        String mediaURLHigh = mediaObjectRealm.getMediaURLHigh();
        if (mediaURLHigh == null) {
            Resources.NotFoundException e = new Resources.NotFoundException("highQuality stream of audiostream with title: " + title + " not found");
            FirebaseCrashlytics.getInstance().recordException(e);
        }
        String desc = mediaObjectRealm.getDesc();
        // Copies the secondary categories one by one into a new ArrayList instead of keeping the
        // Realm collection.
        ArrayList<String> categories = new ArrayList<>();
        for (String s : mediaObjectRealm.getSecondaryCategory()) {
            categories.add(s);
        }
        Date dateModified = mediaObjectRealm.getDateModified();
        // Uses the stream id to find a subscription. If no subscription record exists, the
        // subscription date stays null.
        MediaSubscriptionObject audioStreamAsPodcastTemp = MediaSubscriptionObject.load(id);
        Date isSubscribed = audioStreamAsPodcastTemp != null ? audioStreamAsPodcastTemp.getSubscriptionDate() : null;
        return new AudioStreamObject(id, permalink, title, subtitle, info, desc, categories, isSubscribed, mediaURLLow, mediaURLMedium, mediaURLHigh, dateModified);
    }


    /**
     * Sets the inherited id and type fields as well as this class's own fields. type is always the
     * audio stream constant.
     */
    public AudioStreamObject(String id, String permaLink, String title, String subtitle, ImageInfoObject info, String desc, ArrayList<String> categories, Date subscriptionDate, String mediaURLLow, String mediaURLMedium, String mediaURLHigh, Date dateModified) {
        this.id = id;
        this.permaLink = permaLink;
        this.title = title;
        this.subtitle = subtitle;
        this.description = desc;
        this.imageInfo = info;
        this.categoryIds = categories;
        this.dateModified = dateModified;
        this.mediaURLLow = mediaURLLow;
        this.mediaURLMedium = mediaURLMedium;
        this.mediaURLHigh = mediaURLHigh;
        this.subscriptionDate = subscriptionDate;
        this.type = "de.dmhhub.audionow.AUDIOSTREAM";
    }

    /**
     * Writes through the same repository method that podcasts use.
     */
    public void save(){
        MediaObjectRepository.getInstance().writePodcastToDB(this);
    }


    @Override
    public void setWatchProgressState(WatchProgressState value) {
        // audio streams keep no watch progress
    }

    @Override
    public WatchProgressObject getWatchProgressObject() {
        return null;
    }

    public String getId() {
        return id;
    }

    public String getPermaLink() {
        return permaLink;
    }

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public ImageInfoObject getImageInfo() {
        return imageInfo;
    }

    public String getDescription() {
        return description;
    }

    public ArrayList<String> getSecondaryCategories() { return categoryIds; }

    public String getPrimaryCategory() {
        return mainCategoryIds;
    }

    public String getMediaURLLow() {
        return mediaURLLow;
    }

    public String getMediaURLMedium() {
        return mediaURLMedium;
    }

    public String getMediaURLHigh() {
        return mediaURLHigh;
    }

    public Date getDateModified() {
        return dateModified;
    }

    @Override
    public String getStreamingData() {
        // Prefers medium quality, then low, then high. For example, if only the high URL is set,
        // the high URL is returned. If none is set, an empty string is returned instead of null.
        if (getMediaURLMedium() != null) {
            return getMediaURLMedium();
        } else if (getMediaURLLow() != null) {
            return getMediaURLLow();
        } else if (getMediaURLHigh() != null) {
            return getMediaURLHigh();
        }
        return "";
    }

    @Override
    public String getImageUrl() {

         // Uses the 768 image size. getImageInfo must not be null at this point.
         return getImageInfo().getSize768();

    }

    @Override
    public Date getSubscriptionDate() {
        return subscriptionDate;
    }

    @Override
    public void setSubscriptionDate(Date value) {
        this.subscriptionDate = value;
    }

    @Override
    public String getType() {
        // Returns the same constant the constructor stores in type.
        return "de.dmhhub.audionow.AUDIOSTREAM";
    }
}
