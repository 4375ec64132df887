/*
 * Holds a titled row of already loaded media items, with its own type string, a position index and
 * a color that is assigned after construction.
 */
package de.jalriro.audionow.ui.model.object;

import java.util.ArrayList;

@Deprecated
public class SliderBlockObject extends BaseObject {
    private String color;
    /**
     * This class declares its own type field and getType returns it, so callers see the value
     * passed to the constructor.
     */
    String type;
    String title;
    private ArrayList<MediaObject> mediaItems;

    public SliderBlockObject(String type,
                             String title,
                             ArrayList<MediaObject> mediaItems,
                             int index){
        this.type = type;
        this.title = title;
        this.index = index;
        this.mediaItems = mediaItems;
    }

    @Override
    public String getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public ArrayList<MediaObject> getMediaItems() {
        return mediaItems;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public String getColor() {
        return color;
    }
}
