/*
 * Checks one subscribed podcast for episodes published since its last fetch. The constructor
 * builds the request URL and starts the fetch at once. The JSON comes back through result, which
 * parses the episodes and merges new ones into the podcast. It then stamps and stores the
 * subscription, raises the shared count of updated podcasts and posts a notification with that
 * count. The context is held weakly so a pending request does not keep it alive.
 */
package de.jalriro.audionow.data.update;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.android.volley.RequestQueue;

import de.jalriro.audionow.R;
import de.jalriro.audionow.data.realm.repository.EpisodeObjectRepository;
import de.jalriro.audionow.data.realm.repository.MediaSubscriptionRepository;
import de.jalriro.audionow.ui.features.menu.MenuActivity;
import de.jalriro.audionow.ui.model.TemporarySavedValuesModel;
import de.jalriro.audionow.ui.model.object.EpisodeObject;
import de.jalriro.audionow.ui.model.object.MediaSubscriptionObject;
import de.jalriro.audionow.ui.model.object.PodcastObject;
import de.jalriro.audionow.ui.util.Utils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Date;

import org.json.JSONObject;

@Deprecated
public class UpdateContainer implements UpdateContainerCallback {
    private final RequestQueue mRequestQueue;
    private final WeakReference<Context> weakContext;
    /**
     * Filled only by createAndSaveEpisodes; its size decides whether the response held anything.
     */
    private ArrayList<EpisodeObject> fetchedEpisodeList = new ArrayList<>();

    public UpdateContainer(RequestQueue requestQueue, Context applicationContext, PodcastObject podcastObject, MediaSubscriptionObject mediaSubscriptionObject){
        weakContext = new WeakReference<>(applicationContext);
        mRequestQueue = requestQueue;

        Date lastUpdate = mediaSubscriptionObject.getLastFetched();
        // The start date is the subscription's last fetch time, formatted with a pattern taken
        // from string resources.
        String url = "https://api-v4.audionow.de/api/v4/podcast/" + podcastObject.getId() + "/newepisodes.json?startDate=" + Utils.formatDate(lastUpdate, applicationContext.getString(R.string.episode_update_date_format));
        fetchEpisodes(podcastObject, mediaSubscriptionObject, url);
    }

    @Override
    public void result(JSONObject response, PodcastObject podcastObject, MediaSubscriptionObject mediaSubscriptionObject){
        createAndSaveEpisodes(response, podcastObject);

        // With no parsed episodes nothing is stored and lastFetched is not changed, so the next
        // run asks again from the same date.
        if (fetchedEpisodeList.size() > 0) {
            saveSubscriptionAndPodcast(mediaSubscriptionObject, podcastObject);

            // The count lives in a shared singleton that UpdateWorker resets to zero at the start
            // of each run, so it tracks podcasts that gained episodes in that run.
            TemporarySavedValuesModel.getInstance().setCurrentNumberOfUpdatedPodcasts(TemporarySavedValuesModel.getInstance().getNumberOfUpdatedPodcasts() + 1);
            showNotification();
        }
    }

    private void fetchEpisodes(PodcastObject podcastObject, MediaSubscriptionObject mediaSubscriptionObject, String url){
        EpisodeObjectRepository.getInstance().fetchEpisodePageJson(mRequestQueue, url, podcastObject, mediaSubscriptionObject, this);
    }

    private void saveSubscriptionAndPodcast(MediaSubscriptionObject mediaSubscriptionObject, PodcastObject podcastObject){
        podcastObject.updateEpisodes(checkForExistingEpisodes(podcastObject));
        mediaSubscriptionObject.setLastFetched(new Date());

        MediaSubscriptionRepository.getInstance().storeSubscription(mediaSubscriptionObject);
    }

    /**
     * Fetched episodes whose id the podcast lacks come first, then every existing episode. For
     * existing [A, B] and fetched [C, A] the result is [C, A, B], with A taken from the stored
     * list.
     */
    private ArrayList<EpisodeObject> checkForExistingEpisodes(PodcastObject podcastObject){
        ArrayList<EpisodeObject> mergedEpisodes = new ArrayList<>();

        for (EpisodeObject e : fetchedEpisodeList) {
            EpisodeObject found = findId(e.getId(), podcastObject);
            if (found == null) {
                mergedEpisodes.add(e);
            }
        }
        mergedEpisodes.addAll(podcastObject.getEpisodes());

        return mergedEpisodes;
    }

    /**
     * Linear scan by id, so the merge costs fetched times existing comparisons; returns null when
     * no episode has the id.
     */
    private EpisodeObject findId(String id, PodcastObject podcastObject){
        for (EpisodeObject e : podcastObject.getEpisodes()) {
            if (e.getId().equals(id)) {
                return e;
            }
        }

        return null;
    }

    private void createAndSaveEpisodes(JSONObject response, PodcastObject podcastObject){
        ArrayList<EpisodeObject> episodeObjects = EpisodeObject.buildEpisodes(response, podcastObject);
        if (episodeObjects != null) {
            fetchedEpisodeList.addAll(episodeObjects);
        }
    }

    private void showNotification(){
        Intent resultIntent = new Intent(weakContext.get(), MenuActivity.class);
        resultIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);

        PendingIntent resultPendingIntent = PendingIntent.getActivity(weakContext.get(), 0, resultIntent, 0);
        // The count both picks the plural form and fills its format argument; for 3 the text for
        // several podcasts is chosen, with 3 inserted.
        String text = weakContext.get().getResources().getQuantityString(R.plurals.episode_update_text, TemporarySavedValuesModel.getInstance().getNumberOfUpdatedPodcasts(), TemporarySavedValuesModel.getInstance().getNumberOfUpdatedPodcasts());


        NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(weakContext.get(), "de.dmhhub.audionow.UPDATE_CHANNEL_ID")
                .setSmallIcon(R.drawable.ic_notification)
                .setContentTitle(weakContext.get().getString(R.string.episode_update_title))
                .setContentText(text)
                .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                .setAutoCancel(true)
                .setContentIntent(resultPendingIntent);
        // The fixed id makes each new notification replace the previous one, so only the latest
        // running count is shown.
        int notificationId = 516;
        NotificationManagerCompat notificationManager = NotificationManagerCompat.from(weakContext.get());
        notificationManager.notify(notificationId, mBuilder.build());
    }
}
