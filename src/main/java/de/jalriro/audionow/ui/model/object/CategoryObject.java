/*
 * Category with its title, image, the ids of its media objects and, optionally, the media objects
 * themselves.
 */
package de.jalriro.audionow.ui.model.object;

import java.util.ArrayList;

@Deprecated
public class CategoryObject extends BaseObject {

    private String title;
    private ImageInfoObject imageInfo;
    private ArrayList<String> mediaObjectIds;
    private ArrayList<MediaObject> mediaObjects;
    /**
     * Passed in separately and never computed from mediaObjectIds or mediaObjects, so it can
     * differ from their sizes.
     */
    private Integer numberOfPodcasts;

    /**
     * Stores both the id list and the object list exactly as given, and either one may be null.
     */
    public CategoryObject(String id, String title, ImageInfoObject imageInfo, ArrayList<String> mediaObjectIds, Integer numberOfPodcasts, ArrayList<MediaObject> mediaObjects) {
        this.id = id;
        this.title = title;
        this.imageInfo = imageInfo;
        this.mediaObjectIds = mediaObjectIds;
        this.numberOfPodcasts = numberOfPodcasts;
        this.mediaObjects = mediaObjects;
    }


    public String getTitle() {
        return this.title;
    }

    public ImageInfoObject getImageInfo() {
        return imageInfo;
    }

    public ArrayList<String> getMediaObjectIds() {
        return mediaObjectIds;
    }

    public Integer getNumberOfPodcasts() {
        return numberOfPodcasts;
    }

    public ArrayList<MediaObject> getMediaObjects() {
        return mediaObjects;
    }
}
