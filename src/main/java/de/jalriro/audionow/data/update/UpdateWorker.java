/*
 * Background job that starts an episode check for every stored subscription whose podcast is also
 * stored. The RequestQueue is injected in the constructor from the application component, so it is
 * set before doWork runs. doWork resets the shared updated-podcast count and pairs each
 * subscription with its podcast in an UpdateContainer, whose constructor sends the request.
 * Results are handled later in Volley callbacks, and doWork returns success without waiting for
 * them.
 */
package de.jalriro.audionow.data.update;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.ListenableWorker;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.android.volley.RequestQueue;

import de.jalriro.audionow.data.datasources.db.model.MediaObjectRealm;
import de.jalriro.audionow.data.datasources.db.model.MediaSubscriptionObjectRealm;
import de.jalriro.audionow.data.realm.repository.MediaObjectRepository;
import de.jalriro.audionow.data.realm.repository.MediaSubscriptionRepository;
import de.jalriro.audionow.ui.features.application.PodcastApplication;
import de.jalriro.audionow.ui.model.TemporarySavedValuesModel;
import de.jalriro.audionow.ui.model.object.MediaSubscriptionObject;
import de.jalriro.audionow.ui.model.object.PodcastObject;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

@Deprecated
public class UpdateWorker extends Worker {

    @Inject
    public RequestQueue requestQueue;
    private ArrayList<UpdateContainer> updateContainers = new ArrayList<>();

    public UpdateWorker(Context context, WorkerParameters workerParams) {
        super(context, workerParams);

        // The cast requires that the context given to the worker is the PodcastApplication.
        injectDependencies(context);
    }

    private void injectDependencies(Context context) {
        ((PodcastApplication) context).appComponent.inject(this);
    }

    @NonNull
    @Override
    public ListenableWorker.Result doWork() {
        if (!isStopped()) {
            TemporarySavedValuesModel.getInstance().setCurrentNumberOfUpdatedPodcasts(0);
            List<MediaSubscriptionObjectRealm> savedSubscriptions = MediaSubscriptionRepository.getInstance().getMediaSubscriptionEntries();

            if (savedSubscriptions.size() > 0) {
                List<MediaObjectRealm> podcastsCollection = MediaObjectRepository.getInstance().getAllPodcastsFromDB();

                for (int i = 0; i < savedSubscriptions.size(); i++) {
                    MediaSubscriptionObject mediaSubscriptionObject = MediaSubscriptionObject.init(savedSubscriptions.get(i));

                    // Matches by media object id and takes the first match. A subscription without
                    // a stored podcast gets no container.
                    for (MediaObjectRealm obj : podcastsCollection) {
                        if (obj.getId().equals(mediaSubscriptionObject.getMediaObjectId())) {
                            updateContainers.add(new UpdateContainer(requestQueue, getApplicationContext(), PodcastObject.initPodcastObject(obj, true), mediaSubscriptionObject));
                            break;
                        }
                    }
                    // Each subscription adds at most one container, so the sizes match only on the
                    // last pass when every subscription found its podcast. Clearing the list does
                    // not stop the requests, because each request's listener holds its own
                    // container reference.
                    if (updateContainers.size() == savedSubscriptions.size()){
                        updateContainers = new ArrayList<>();
                        break;
                    }
                }
            }
        }

        return ListenableWorker.Result.success();
    }
}
