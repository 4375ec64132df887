/*
 * Holds an episode for the UI, built either from a Realm database record or from one API JSON
 * item, together with its podcast and its watch progress. initTemporaryEpisodeObjects and the
 * public initEpisodeObject read a stored record; the first uses a podcast the caller passes in,
 * the second builds the podcast from the record. buildEpisodes parses a JSON "data" array through
 * the private JSON initEpisodeObject, then writes all parsed episodes to the database in one
 * batch. Entries that lack required values produce null and are left out. As a PlayableItem, it
 * gives the episode id as its streaming data and the podcast's 512 image as its picture.
 */
package de.jalriro.audionow.ui.model.object;

import android.util.Log;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import de.jalriro.audionow.data.datasources.db.model.EpisodeObjectRealm;
import de.jalriro.audionow.data.realm.RealmString;
import de.jalriro.audionow.data.realm.repository.EpisodeObjectRepository;
import de.jalriro.audionow.domain.model.WatchProgressState;
import de.jalriro.audionow.ui.util.Utils;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@Deprecated
public class EpisodeObject extends BaseObject implements PlayableItem {

    /**
     * Log tag used by setWatchProgressState.
     */
    private static final String TAG = "EpisodeObject";

    /**
     * This class's own id field hides BaseObject.id. The constructor assigns only this field, and
     * getId and getStreamingData read it.
     */
    private String id;
    private PodcastObject podcastObject;
    private String title;
    private String subtitle;
    private String description;
    private String authorId;
    private String mediaURL;
    /**
     * Null when the JSON item has no readable "duration".
     */
    private Integer duration;
    /**
     * On the JSON path this holds whole megabytes. On the Realm path it holds whatever value was
     * stored.
     */
    private Integer fileSize;
    private Date date_published;
    private Date date_modified;
    private String permalink;
    private Boolean isExplicit;
    private ArrayList<String> guests;
    /**
     * Loaded by episode id when the object is built and may be null. When it is null,
     * setWatchProgressState does nothing.
     */
    private WatchProgressObject watchProgressObject;


    /**
     * Creates a temporary EpisodeObject for the given podcast without loading the podcast from the database.
     * @param episodeObjectRealm the database EpisodeObjectRealm
     * @param podcastObject the podcast the episode belongs to
     * @return the new temporary EpisodeObject object, or null if required values are missing
     */
    static EpisodeObject initTemporaryEpisodeObjects(EpisodeObjectRealm episodeObjectRealm, PodcastObject podcastObject) {
        String id = episodeObjectRealm.getId();
        String permalink = episodeObjectRealm.getPermalink();
        String title = episodeObjectRealm.getTitle();
        String desc = episodeObjectRealm.getDesc();
        String mediaURL = episodeObjectRealm.getMediaURL();
        Date published = episodeObjectRealm.getPublished();
        Date modified = episodeObjectRealm.getModified();

        // episodes with missing required values are skipped
        if (id == null || title == null || desc == null || mediaURL == null || published == null || podcastObject == null || modified == null) {
            return null;
        } else {
            // guests stays null when the record has no guest list, whereas the JSON path always
            // gives an empty list.
            ArrayList<String> guests = null;
            if (episodeObjectRealm.getGuests() != null) {
                guests = new ArrayList<>();
                for (RealmString guest : episodeObjectRealm.getGuests()) {
                    guests.add(guest.getValue());
                }
            }

            // Reads any saved progress for this episode id, so the resume state comes with the
            // object.
            WatchProgressObject watchProgressObject = WatchProgressObject.load(id);

            return new EpisodeObject(id, permalink, title, desc, mediaURL, published, modified, podcastObject, episodeObjectRealm.getSubtitle(), episodeObjectRealm.getAuthorId(), episodeObjectRealm.getDuration(), episodeObjectRealm.getFileSize(), episodeObjectRealm.isExplicit(), watchProgressObject, guests);
        }

    }


    /**
     * Performs no checks. The builders reject missing required values before they call it, and
     * type is always set to the episode constant.
     */
    public EpisodeObject(String id, String permalink, String title, String desc, String mediaURL, Date published, Date modified, PodcastObject podcastObject, String subtitle, String author, Integer duration, Integer fileSize, Boolean isExplicit, WatchProgressObject watchProgressObject, ArrayList<String> guests) {
        this.id = id;
        this.permalink = permalink;
        this.title = title;
        this.description = desc;
        this.mediaURL = mediaURL;
        this.date_published = published;
        this.date_modified = modified;
        this.podcastObject = podcastObject;
        this.subtitle = subtitle;
        this.authorId = author;
        this.duration = duration;
        this.fileSize = fileSize;
        this.isExplicit = isExplicit;
        this.type = "de.dmhhub.audionow.EPISODE";
        this.watchProgressObject = watchProgressObject;
        this.guests = guests;
    }

    /**
     * Returns null when pod is null, when either date cannot be parsed, or when a required key is
     * missing, because the outer catch turns a JSONException into null. Optional fields are read
     * inside their own try blocks and stay null when absent.
     */
    private static EpisodeObject initEpisodeObject(JSONObject jSubscriptionEpisode, PodcastObject pod, boolean saveEpisodes) {
        if (pod == null) {
            return null;
        }

        try {

            // API items carry either "id" or "uid", and "id" is used when both are present.
            String id = jSubscriptionEpisode.has("id") ? jSubscriptionEpisode.getString("id") : jSubscriptionEpisode.getString("uid");
            String permalink = jSubscriptionEpisode.getString("permalink");
            String title = jSubscriptionEpisode.getString("title");
            String desc = jSubscriptionEpisode.getString("description");
            String publDate = jSubscriptionEpisode.getString("publicationDate");
            String modDate = jSubscriptionEpisode.getString("dateModified");
            String mediaURL = jSubscriptionEpisode.getString("mediaURL");
            Date modified;
            // Both dates must parse as ISO 8601, or the episode is dropped.
            try {
                modified = Utils.parseIso8601Date(modDate);
            } catch (ParseException e) {
                e.printStackTrace();
                return null;
            }
            Date published;
            try {
                published = Utils.parseIso8601Date(publDate);
            } catch (ParseException e) {
                e.printStackTrace();
                return null;
            }
            // subtitle and author are optional. Reading a missing one is reported to Crashlytics
            // and the field stays null.
            String subtitle = null, author = null;
            try {
                subtitle = jSubscriptionEpisode.getString("subtitle");
            } catch (JSONException e) {
                FirebaseCrashlytics.getInstance().recordException(e);
                e.printStackTrace();
            }
            try {
                author = jSubscriptionEpisode.getString("author");
            } catch (JSONException e) {
                FirebaseCrashlytics.getInstance().recordException(e);
                e.printStackTrace();
            }

            // Defaults to false when the key is absent.
            Boolean isExplicit = jSubscriptionEpisode.has("isExplicit") ? jSubscriptionEpisode.getBoolean("isExplicit") : false;

            Integer duration = null;
            try {
                duration = jSubscriptionEpisode.getInt("duration");
            } catch (JSONException e) {
                FirebaseCrashlytics.getInstance().recordException(e);
                e.printStackTrace();
            }
            Integer fileSize = null;
            try {
                // The size arrives as a string in bytes and is cut to whole megabytes. For
                // example, "5242880" becomes 5, and anything under 1048576 becomes 0.
                fileSize = Integer.parseInt(jSubscriptionEpisode.getString("fileSize")) / 1024 / 1024;
            } catch (JSONException e) {
                FirebaseCrashlytics.getInstance().recordException(e);
                e.printStackTrace();
            }

            WatchProgressObject watchProgressObject = WatchProgressObject.load(id);

            // The JSON path never reads guests, so this list is always empty.
            ArrayList<String> guests = new ArrayList<>();

            EpisodeObject episode = new EpisodeObject(id, permalink, title, desc, mediaURL, published, modified, pod, subtitle, author, duration, fileSize, isExplicit, watchProgressObject, guests);
            // buildEpisodes passes false here and saves the whole list at once afterwards.
            if (saveEpisodes) {
                episode.save();
            }
            return episode;
        } catch (JSONException e) {
            // the episode is missing required data
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();

        }
        return null;

    }

    /**
     * Returns null if any required value is missing or if the podcast cannot be built. The
     * initPodcastWithEpisodes flag is passed on unchanged to the podcast builder.
     */
    public static EpisodeObject initEpisodeObject(EpisodeObjectRealm episodeObjectRealm, boolean initPodcastWithEpisodes) {
        String permalink = episodeObjectRealm.getPermalink();
        String id = episodeObjectRealm.getId();
        String title = episodeObjectRealm.getTitle();
        String desc = episodeObjectRealm.getDesc();
        String mediaURL = episodeObjectRealm.getMediaURL();
        Date published = episodeObjectRealm.getPublished();
        Date modified = episodeObjectRealm.getModified();
        // The podcast is built before the null checks, so this work is done even when the episode
        // is then rejected.
        PodcastObject pod = PodcastObject.initPodcastObjectForEpisode(episodeObjectRealm.getMediaObjectRealm(), initPodcastWithEpisodes);
        if (id == null || title == null || desc == null || mediaURL == null || published == null || pod == null || modified == null) {
            return null;
        }

        ArrayList<String> guests = null;
        if (episodeObjectRealm.getGuests() != null) {
            guests = new ArrayList<>();

            for (RealmString guest : episodeObjectRealm.getGuests()) {
                guests.add(guest.getValue());
            }
        }

        WatchProgressObject watchProgressObject = WatchProgressObject.load(id);


        return new EpisodeObject(id, permalink, title, desc, mediaURL, published, modified, pod, episodeObjectRealm.getSubtitle(), episodeObjectRealm.getAuthorId(), episodeObjectRealm.getDuration(), episodeObjectRealm.getFileSize(), episodeObjectRealm.isExplicit(), watchProgressObject, guests);
    }

    /**
     * Writes this episode to the database.
     */
    public void save() {

        EpisodeObjectRepository.getInstance().writeEpisodeToDB(this);

    }

    /**
     * Returns null when the database has no record for this id. Otherwise it converts the record
     * through initEpisodeObject.
     */
    public static EpisodeObject load(String id, boolean initPodcastWithEpisodes) {
        EpisodeObjectRealm episodeObjectRealm = EpisodeObjectRepository.getInstance().getEpisodeFromDB(id);
        if (episodeObjectRealm == null) {
            return null;
        }
        return EpisodeObject.initEpisodeObject(episodeObjectRealm, initPodcastWithEpisodes);
    }

    /**
     * Returns the raw database record without converting it, for callers in this package.
     */
    static EpisodeObjectRealm loadRealmObject(String id) {
        return EpisodeObjectRepository.getInstance().getEpisodeFromDB(id);
    }

    /**
     * Builds an ArrayList of all episodes for the podcast from the api response and saves them to the database
     * @param jSubscription the JSONObject response from the api
     * @param pod the podcast of the episodes; if pod is null, the episodes are ignored
     * @return the ArrayList of all episodes, or null if the response has no episode list
     */
    public static ArrayList<EpisodeObject> buildEpisodes(JSONObject jSubscription, PodcastObject pod) {
        // Returns null only when the response has no "data" array. Bad items are skipped one by
        // one, so for example three items where one lacks "mediaURL" produce a saved list of two.
        try {
            // create episode list
            ArrayList<EpisodeObject> subscribedEpisodes;
            JSONArray jEpisodeList = jSubscription.getJSONArray("data");
            subscribedEpisodes = new ArrayList<>();
            int i = 0;
            while (i < jEpisodeList.length()) {
                JSONObject jSubscriptionEpisode = (JSONObject) jEpisodeList.get(i);
                // Saving is turned off for each item so that all episodes are written in one call
                // after the loop.
                EpisodeObject episodeObject = EpisodeObject.initEpisodeObject(jSubscriptionEpisode, pod, false);
                if (episodeObject != null) {
                    subscribedEpisodes.add(episodeObject);
                }
                i++;
            }

            // save EpisodeObjects to database
            if (subscribedEpisodes.size() > 0) {
                EpisodeObject.saveSeveralEpisodes(subscribedEpisodes);
            }

            return subscribedEpisodes;
        } catch (JSONException e) {
            FirebaseCrashlytics.getInstance().log("build subscription Episodes for podcast:" + pod.getTitle());
            FirebaseCrashlytics.getInstance().recordException(e);
        }
        return null;
    }


    @Override
    public void setWatchProgressState(WatchProgressState value) {
        Log.e(TAG, "STATE: " + value.name());
        // Episodes that have no loaded progress object cannot record a state.
        if (this.watchProgressObject == null) {
            return;
        }
        // Writes to storage only when the state actually changes, so repeated calls with the same
        // state cost nothing.
        if (value != watchProgressObject.getState()) {
            watchProgressObject.updateWatchProgressState(value);
            watchProgressObject.saveWatchProgressObject();
        }

    }

    public String getId() {
        return id;
    }

    public String getPermalink() {
        return permalink;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getMediaURL() {
        return mediaURL;
    }

    public Date getDate_published() {
        return date_published;
    }


    public Date getDate_modified() {
        return date_modified;
    }


    public PodcastObject getPodcastObject() {
        return podcastObject;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getAuthorId() {
        return authorId;
    }


    public Integer getDuration() {
        return duration;
    }

    public Integer getFileSize() {
        return fileSize;
    }

    public Boolean getExplicit() {
        return isExplicit;
    }

    public ArrayList<String> getGuests() {
        return guests;
    }

    /**
     * Writes all episodes to the database in a single repository call.
     */
    private static void saveSeveralEpisodes(ArrayList<EpisodeObject> subscribedEpisodes) {
        EpisodeObjectRepository.getInstance().writeEpisodesToDB(subscribedEpisodes);
    }

    @Override
    public String getStreamingData() {
        // the episode id identifies the stream
        return id;
    }

    @Override
    public String getImageUrl() {
        // Episodes have no image of their own, so the podcast's 512 size image is used.
        return podcastObject.getImageInfo().getSize512();
    }

    @Override
    public WatchProgressObject getWatchProgressObject() {
        return watchProgressObject;
    }

    @Override
    public String getType() {
        return type;
    }
}
