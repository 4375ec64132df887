/*
 * Carries the three sized image URLs of a media item together with its color and lightness. The
 * static factory builds an object only when all three sizes are present, so callers get null
 * instead of a partial object.
 */
package de.jalriro.audionow.ui.model.object;

import java.util.Collections;
import java.util.List;

@Deprecated
public class ImageInfoObject {
    private String size256 = "";
    private String size512 = "";
    private String size768 = "";
    private String imageColor = "";
    private int lightness = 0;

    /**
     * Set only by the five-argument constructor, as a one-element list that wraps the same string
     * stored in imageColor. The no-argument constructor leaves it null.
     */
    private List<String> color;

    public ImageInfoObject() {
    }

    public ImageInfoObject(String size256,
                           String size512,
                           String size768,
                           String color,
                           int lightness) {

        this.size256 = size256;
        this.size512 = size512;
        this.size768 = size768;
        this.color = Collections.singletonList(color);
        this.imageColor = color;
        this.lightness= lightness;
    }

    public static ImageInfoObject initImageInfoObject(String size256,
                                                      String size512,
                                                      String size768,
                                                      String color,
                                                      Integer lightness) {
        // Only the three sizes are checked. A null color is kept: it gives an imageColor of null
        // and a list that holds one null.
        if (size256 == null || size512 == null || size768 == null) {
            return null;
        }
        return new ImageInfoObject(size256, size512, size768, color, lightness);
    }


    public String getSize512() {
        return size512;
    }

    public String getSize768() {
        return size768;
    }

    public String getSize256() {
        return size256;
    }

    public int getLightness() { return lightness; }

    public List<String> getColorList() {
        return color;
    }
    public String getImageColor(){
        return imageColor;
    }


}
