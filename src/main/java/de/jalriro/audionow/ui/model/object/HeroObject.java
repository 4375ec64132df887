/*
 * Wraps a single media item with a display type and a position index, plus a color that is set
 * after construction. The item is held as a mutable resource rather than as a loaded object.
 */
package de.jalriro.audionow.ui.model.object;

import de.jalriro.audionow.data.resource.MutableResource;

@Deprecated
public class HeroObject extends BaseObject {

    /**
     * Null until setColor is called, because the constructor never sets it.
     */
    private String color;
    MutableResource<MediaObject> mediaItemResource;


    public HeroObject(String type,
                      MutableResource<MediaObject> mediaItemResource,
                      int index) {
        this.type = type;
        this.mediaItemResource = mediaItemResource;
        this.index = index;

    }

    public MutableResource<MediaObject> getMediaItemResource() {
        return mediaItemResource;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public String getColor() {
        return color;
    }
}
