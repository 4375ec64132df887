/*
 * Stores episodes in the default Realm and requests pages of new-episode JSON over Volley. Writes
 * run as asynchronous Realm transactions, and reads return detached copies. A successful fetch
 * goes to an UpdateContainerCallback along with the podcast and subscription the caller passed in;
 * a failure is only logged to Crashlytics.
 */
package de.jalriro.audionow.data.realm.repository;

import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import de.jalriro.audionow.data.datasources.db.model.EpisodeObjectRealm;
import de.jalriro.audionow.data.datasources.db.model.MediaObjectRealm;
import de.jalriro.audionow.data.repository.JsonRepository;
import de.jalriro.audionow.data.update.UpdateContainerCallback;
import de.jalriro.audionow.ui.model.object.EpisodeObject;
import de.jalriro.audionow.ui.model.object.MediaSubscriptionObject;
import de.jalriro.audionow.ui.model.object.PodcastObject;

import io.realm.Realm;

import java.util.ArrayList;

import org.json.JSONObject;

@Deprecated
public class EpisodeObjectRepository extends JsonRepository {

    /**
     * Created lazily by getInstance on first use and then reused.
     */
    private static EpisodeObjectRepository instance;

    public static EpisodeObjectRepository getInstance(){
        if (instance == null){
            instance = new EpisodeObjectRepository();
        }
        return instance;
    }

    /**
     * The episode is converted inside the background transaction, and copyToRealmOrUpdate replaces
     * a row with the same primary key instead of failing.
     */
    public void writeEpisodeToDB(EpisodeObject episodeObject){
        try (Realm realm = Realm.getDefaultInstance()) {
            realm.executeTransactionAsync(r -> {
                EpisodeObjectRealm episodeObjectRealm = new EpisodeObjectRealm(episodeObject);

                r.copyToRealmOrUpdate(episodeObjectRealm);
            });
        }
    }

    public void writeEpisodesToDB(ArrayList<EpisodeObject> episodeObjects){
        // The early return on null or empty input also keeps get(0) below from failing.
        if (episodeObjects == null || episodeObjects.isEmpty()) return;

        try (Realm realm = Realm.getDefaultInstance()) {
            realm.executeTransactionAsync(r -> {
                // One media object is built from the first episode's podcast and linked to every
                // episode, so the list is expected to hold episodes of a single podcast.
                MediaObjectRealm mediaObjectRealm = new MediaObjectRealm(episodeObjects.get(0).getPodcastObject());

                for (EpisodeObject episodeObject : episodeObjects) {
                    EpisodeObjectRealm episodeObjectRealm = new EpisodeObjectRealm(episodeObject, mediaObjectRealm);

                    r.copyToRealmOrUpdate(episodeObjectRealm);
                }
            });
        }
    }

    public EpisodeObjectRealm getEpisodeFromDB(String id){
        try (Realm realm = Realm.getDefaultInstance()) {
            EpisodeObjectRealm episodeObjectRealm = realm.where(EpisodeObjectRealm.class).equalTo("id", id).findFirst();
            // copyFromRealm detaches the row so it stays usable after the Realm closes at the end
            // of the try block; null means no row has this id.
            return episodeObjectRealm == null ? null : realm.copyFromRealm(episodeObjectRealm);
        }
    }

    public void fetchEpisodePageJson(RequestQueue requestQueue, String url, PodcastObject podcastObject, MediaSubscriptionObject mediaSubscriptionObject, UpdateContainerCallback updateContainerCallback){

        // The url doubles as the request tag. On error the callback is never called, so the caller
        // gets no result for that request.
        enqueueJsonCall(requestQueue, url, new JsonResponseListener() {
            @Override
            public void onSuccess(JSONObject response) {
               updateContainerCallback.result(response, podcastObject, mediaSubscriptionObject);
            }

            @Override
            public void onError(VolleyError error) {
                FirebaseCrashlytics.getInstance().log(url);
                FirebaseCrashlytics.getInstance().recordException(error);
            }
        }, url);
    }
}
