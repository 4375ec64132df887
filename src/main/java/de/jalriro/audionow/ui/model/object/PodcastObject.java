/*
 * Builds in-memory podcast models from database rows and writes them back through the media
 * repository. Both factories first call initConviniencePodcastObject. It rejects rows that lack an
 * id, title, subtitle or any image size, looks up the subscription date, and creates the podcast
 * with no episodes. Each factory can then fill the episode list, and the two differ in how each
 * episode is built. save and updateEpisodes persist the current state, while the setters change
 * only the in-memory copy.
 */
package de.jalriro.audionow.ui.model.object;

import de.jalriro.audionow.data.datasources.db.model.EpisodeObjectRealm;
import de.jalriro.audionow.data.datasources.db.model.MediaObjectRealm;
import de.jalriro.audionow.data.realm.repository.MediaObjectRepository;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

@Deprecated
public class PodcastObject extends MediaObject {

    private final static String TAG = "PodcastObject";

    private String title;
    private String subtitle;
    private String permaLink;
    private String description;

    private ImageInfoObject imageInfo;
    /**
     * Null until a factory loads episodes or setEpisodes or updateEpisodes is called.
     * numberOfEpisodes comes from the row and is not derived from this list.
     */
    private ArrayList<EpisodeObject> episodes;
    private Integer numberOfEpisodes;
    private Date subscriptionDate;

    private ArrayList<String> categoryIds;
    /**
     * Holds the single primary category id, which getPrimaryCategory returns.
     */
    private String mainCategoryIds;

    public PodcastObject(String id,
                         String permaLink,
                         String title,
                         String subtitle,
                         ImageInfoObject imageInfo,
                         String description,
                         Integer numberOfEpisodes,
                         ArrayList<String> categoryIds,
                         String mainCategoryId,
                         Date subscriptionDate,
                         ArrayList<EpisodeObject> episodes
    ) {
        this.id = id;
        this.permaLink = permaLink;
        this.title = title;
        this.subtitle = subtitle;
        this.description = description;
        this.numberOfEpisodes = numberOfEpisodes;
        this.subscriptionDate = subscriptionDate;
        this.imageInfo = imageInfo;

        this.categoryIds = categoryIds;
        this.mainCategoryIds = mainCategoryId;

        this.episodes = episodes;

        // The type is fixed here whatever the row's own type string says. Any row of an
        // unrecognized type that reaches this class is therefore labeled a podcast.
        this.type = "de.dmhhub.audionow.PODCAST";
    }

    public static PodcastObject initPodcastObject(MediaObjectRealm mediaObjectRealm,
                                                  boolean loadWithEpisodes) {

        // Null when the row is null or incomplete, and the episode step is then skipped.
        PodcastObject podcastObject = initConviniencePodcastObject(mediaObjectRealm);
        if (loadWithEpisodes && podcastObject != null) {
            ArrayList<EpisodeObject> episodeObjects = new ArrayList<>();
            List<String> podcastEpisodeIds = mediaObjectRealm.getPodcastEpisodeIds();
            // Episodes are loaded one by one in the order of the row's id list. Any id for which
            // EpisodeObject.load returns null is dropped silently, so the result can be shorter:
            // three ids with one missing give two episodes.
            for (String episodeId : podcastEpisodeIds) {
                EpisodeObject episodeObject = EpisodeObject.load(episodeId, false);
                if (episodeObject != null) {
                    episodeObjects.add(episodeObject);
                }
            }
            podcastObject.setEpisodes(episodeObjects);
        }
        return podcastObject;
    }

    /**
     * Unlike initPodcastObject, each episode is built from its raw row by
     * initTemporaryEpisodeObjects and handed this same podcast instance, instead of going through
     * EpisodeObject.load.
     */
    static PodcastObject initPodcastObjectForEpisode(MediaObjectRealm mediaObjectRealm,
                                                     boolean loadPodcastWithEpisodes) {

        PodcastObject podcastObject = initConviniencePodcastObject(mediaObjectRealm);
        if (loadPodcastWithEpisodes && podcastObject != null) {
            ArrayList<EpisodeObject> episodeObjects = new ArrayList<>();
            List<String> podcastEpisodeIds = mediaObjectRealm.getPodcastEpisodeIds();
            for (String episodeId : podcastEpisodeIds) {
                EpisodeObjectRealm episodeObjectRealm = EpisodeObject.loadRealmObject(episodeId);
                if (episodeObjectRealm != null) {
                    EpisodeObject episode = EpisodeObject.initTemporaryEpisodeObjects(
                            episodeObjectRealm,
                            podcastObject);
                    episodeObjects.add(episode);
                }
            }
            podcastObject.setEpisodes(episodeObjects);
        }
        return podcastObject;
    }

    private static PodcastObject initConviniencePodcastObject(MediaObjectRealm mediaObjectRealm){
        if(mediaObjectRealm == null){
            return null;
        }
        String mediaId = mediaObjectRealm.getId();
        String permalink = mediaObjectRealm.getPermalink();
        String title = mediaObjectRealm.getTitle();
        String subtitle = mediaObjectRealm.getSubtitle();

        ImageInfoObject imageInfoObject = ImageInfoObject.initImageInfoObject(
                mediaObjectRealm.getSize256(),
                mediaObjectRealm.getSize512(),
                mediaObjectRealm.getSize768(),
                mediaObjectRealm.getColorString(),
                mediaObjectRealm.getLightness());

        // Permalink, description and categories may be missing. Only these four are required, and
        // the image info stands for all three sizes.
        if (mediaId == null || title == null || subtitle == null || imageInfoObject == null) {
            return null;
        }

        // Copies the row's secondary categories into a new list, so the podcast does not hold the
        // row's own collection.
        ArrayList<String> categoryIds = new ArrayList<>(mediaObjectRealm.getSecondaryCategory());
        String mainCategoryId = mediaObjectRealm.getPrimaryCategory();

        Date subscriptionDate = null;
        // The subscription is stored separately and looked up by the same media id. Without a
        // subscription row the date stays null.
        MediaSubscriptionObject mediaSubscriptionObject = MediaSubscriptionObject.load(mediaId);
        if (mediaSubscriptionObject != null) {
            subscriptionDate = mediaSubscriptionObject.getSubscriptionDate();
        }

        return new PodcastObject(
                mediaId,
                permalink,
                title,
                subtitle,
                imageInfoObject,
                mediaObjectRealm.getDesc(),
                mediaObjectRealm.getEpisodeCount(),
                categoryIds,
                mainCategoryId,
                subscriptionDate,
                null);
    }

    /**
     * Writes this podcast, including whatever episode list it holds at that moment.
     */
    public void save() {
        MediaObjectRepository.getInstance().writePodcastToDB(this);
    }

    @Override
    public void setSubscriptionDate(Date date) {
        subscriptionDate = date;
    }

    /**
     * Replaces the episode list and writes the whole podcast at once, whereas setEpisodes only
     * changes memory.
     */
    public void updateEpisodes(ArrayList<EpisodeObject> episodeObjects) {
        episodes = episodeObjects;
        save();
    }

    @Override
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

    public Integer getNumberOfEpisodes() {
        return numberOfEpisodes;
    }

    public Date getSubscriptionDate() {
        return subscriptionDate;
    }

    @Override
    public String getDescription() {
        return description;
    }

    @Override
    public ArrayList<String> getSecondaryCategories() {
        return categoryIds;
    }

    @Override
    public String getPrimaryCategory() {
        return mainCategoryIds;
    }

    public ArrayList<EpisodeObject> getEpisodes() {
        return episodes;
    }

    public void setEpisodes(ArrayList<EpisodeObject> episodes) {
        this.episodes = episodes;
    }
}
