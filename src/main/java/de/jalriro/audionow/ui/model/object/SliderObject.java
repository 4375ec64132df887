/*
 * A titled row like the slider block, except that each media item is held as a mutable resource
 * rather than a loaded object. It also keeps a type string, an index and a color set later.
 */
package de.jalriro.audionow.ui.model.object;

import de.jalriro.audionow.data.resource.MutableResource;

import java.util.ArrayList;

@Deprecated
public class SliderObject extends BaseObject {
    private String color;
    String type;
    String title;
    private ArrayList<MutableResource<MediaObject>> mediaItemResources;

    public SliderObject(String type,
                        String title,
                        ArrayList<MutableResource<MediaObject>> mediaItemResources,
                        Integer index){
        // The type is stored in the field declared in this class, which is the one getType reads.
        this.type = type;
        this.title = title;
        this.index = index;
        this.mediaItemResources = mediaItemResources;
    }

    @Override
    public String getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public ArrayList<MutableResource<MediaObject>> getMediaItemResources() {
        return mediaItemResources;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public String getColor() {
        return color;
    }
}
