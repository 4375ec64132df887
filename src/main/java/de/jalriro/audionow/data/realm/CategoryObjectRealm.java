/*
 * Stores one search page category in Realm, built either from the remote category model or from
 * the UI CategoryObject. Both constructors flatten the image info into three URL strings, a
 * lightness value and a comma-joined color string, and getColorString splits that string back into
 * a list. The podcast count is kept as its own field next to the list of podcast ids.
 */
package de.jalriro.audionow.data.realm;

import android.text.TextUtils;

import de.jalriro.audionow.data.datasources.remote.model.AppRemote;
import de.jalriro.audionow.ui.model.object.CategoryObject;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * This class represents an DAO aka "Data Access Object" for internal persistence which can be a local Realm database
 * or an in-memory database.
 *
 * Category objects the only element of an category list, which is a child object of the
 * manifest section.
 *
 * Related JSON:
 *
 * {
 *       "uid": "5dj5tvb5y5",
 *       "title": "Kinder",
 *       "imageInfo": {
 *          "lightness": 1,
 *          "color": "#7b61ce",
 *          "url": {
 *          "256": "",
 *          "512": "",
 *          "768": ""
 *       }
 *    },
 */
@Deprecated
public class CategoryObjectRealm extends RealmObject {

    /**
     * Holds the remote uid or the UI object's id, so a Realm keeps at most one row per category
     * id.
     */
    @PrimaryKey
    private String id;
    private String title;
    private String size256;
    private String size512;
    private String size768;
    /**
     * A list of colors joined with commas, e.g. the list [#7b61ce, #3b9799] is stored as
     * "#7b61ce,#3b9799".
     */
    private String colorString;
    private Integer lightness;
    /**
     * In the CategoryObject constructor this is copied from getNumberOfPodcasts, not counted from
     * podcastIds, so it can differ from the list size.
     */
    private Integer podcastCount;
    private RealmList<RealmString> podcastIds;

    /**
     * Equals the name of the id field, for use as a field name in Realm queries.
     */
    public static final String ID = "id";

    @SuppressWarnings(value = "unused")
    public CategoryObjectRealm() {
        // realm mandatory empty constructor
        podcastIds = new RealmList<>();
    }

    public CategoryObjectRealm(AppRemote.CategoryRemote categoryModelRemote) {
        this.podcastIds = new RealmList<>();
        id = categoryModelRemote.getUid();
        title = categoryModelRemote.getTitle();
        // Reads through getImageInfo().getUrl(), so both must be non-null or construction throws
        // NullPointerException.
        size256 = categoryModelRemote.getImageInfo().getUrl().getSize256();
        size512  = categoryModelRemote.getImageInfo().getUrl().getSize512();
        size768 = categoryModelRemote.getImageInfo().getUrl().getSize768();
        colorString = TextUtils.join(",", categoryModelRemote.getImageInfo().getColor());
        lightness = categoryModelRemote.getImageInfo().getLightness();
        // The count is 0 when the remote id list is null; the next line then sets podcastIds to
        // that same null, replacing the empty list made above.
        podcastCount = categoryModelRemote.getPodcastIds() != null ? categoryModelRemote.getPodcastIds().size() : 0;
        podcastIds = categoryModelRemote.getPodcastIds();
    }

    public CategoryObjectRealm(CategoryObject category) {
        podcastIds = new RealmList<>();
        id = category.getId();
        title = category.getTitle();
        colorString = TextUtils.join(",", category.getImageInfo().getColorList());
        size256 = category.getImageInfo().getSize256();
        size512 = category.getImageInfo().getSize512();
        size768 = category.getImageInfo().getSize768();
        lightness = category.getImageInfo().getLightness();
        podcastCount = category.getNumberOfPodcasts();
        // Each media id is wrapped in its own RealmString, in the order given.
        for (String podcast : category.getMediaObjectIds()) {
            podcastIds.add(new RealmString(podcast));
        }
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Splits on commas and drops spaces around them, so "#7b61ce, #3b9799" gives [#7b61ce,
     * #3b9799]; a null field yields the single fallback #222222. Both results are fixed-size
     * lists, so callers cannot add to them.
     */
    public List<String> getColorString() {
        if (colorString != null) {
            return Arrays.asList(colorString.split("\\s*,\\s*"));
        }
        else {
            return Collections.singletonList("#222222");
        }
    }

    public void setColorString(String color) {
        this.colorString = color;
    }

    public RealmList<RealmString> getPodcastIds() {
        return podcastIds;
    }

    public void setPodcastIds(RealmList<RealmString> podcastIds) {
        this.podcastIds = podcastIds;
    }

    public String getSize256() {
        return size256;
    }

    public String getSize512() {
        return size512;
    }

    public String getSize768() {
        return size768;
    }

    public Integer getLightness() {
        return lightness;
    }

    public Integer getPodcastCount() {
        return podcastCount;
    }

    @Override
    public String toString() {
        return "CategoryObjectRealm{" +
                "id='" + id + '\'' +
                ", title='" + title + '\'' +
                ", size256='" + size256 + '\'' +
                ", size512='" + size512 + '\'' +
                ", size768='" + size768 + '\'' +
                ", colorString='" + colorString + '\'' +
                ", lightness=" + lightness +
                ", podcastCount=" + podcastCount +
                ", podcastIds=" + podcastIds +
                '}';
    }
}
