/*
 * Exposes the stored subscriptions as LiveData, converting each repository entry into a
 * MediaSubscriptionObject with its id, dates and type. Two sources feed one MediatorLiveData. A
 * new set of subscription entries replaces the list and, when it is non-empty, starts a scan for
 * episodes published since the last visit to the user page. A watch-progress change re-emits the
 * current list unchanged.
 */
package de.jalriro.audionow.ui.features.user.subscriptions;

import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.ViewModel;

import de.jalriro.audionow.data.datasources.db.model.MediaSubscriptionObjectRealm;
import de.jalriro.audionow.data.realm.BaseObjectRealm;
import de.jalriro.audionow.data.realm.repository.BaseSectionDataRepository;
import de.jalriro.audionow.data.realm.repository.MediaSubscriptionRepository;
import de.jalriro.audionow.data.realm.repository.WatchProgressRepository;
import de.jalriro.audionow.ui.model.object.EpisodeObject;
import de.jalriro.audionow.ui.model.object.MediaObject;
import de.jalriro.audionow.ui.model.object.MediaSubscriptionObject;
import de.jalriro.audionow.ui.model.object.PodcastObject;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

@Deprecated
public class SubscriptionsViewModel extends ViewModel {
    private static final String TAG = "SubscriptionsViewModel";
    private MediatorLiveData<List<MediaSubscriptionObject>> subscriptions = new MediatorLiveData<>();

    public SubscriptionsViewModel() {
        super();
        subscriptions.addSource(MediaSubscriptionRepository.getInstance().getObservableMediaSubscriptionEntries(), r -> {
            List<MediaSubscriptionObject> objects = new ArrayList<>(r.size());
            for (MediaSubscriptionObjectRealm mediaSubscriptionObjectRealm: r ){
                objects.add(new MediaSubscriptionObject(mediaSubscriptionObjectRealm.getMediaId(), mediaSubscriptionObjectRealm.getSubscriptionDate(),mediaSubscriptionObjectRealm.getLastFetched(),mediaSubscriptionObjectRealm.getType()));
            }
            // Published before the new-content scan, so active observers receive the list first.
            subscriptions.setValue(objects);
            if(!objects.isEmpty()){
                BaseSectionDataRepository baseSectionDataRepository = BaseSectionDataRepository.getInstance();
                // This reads the stored "userPage" section; if none exists, there is no last visit.
                BaseObjectRealm userPage = baseSectionDataRepository.getBaseSectionFromDB("userPage");
                checkForNewContent(objects,userPage == null ? null : userPage.getLastVisited());
            }

        });

        subscriptions.addSource(WatchProgressRepository.getInstance().getWatchedProgressObjectsAsync(), ext -> {
            // Setting the current value again makes observers run with the same list; if progress
            // arrives before the first subscription list, observers receive null.
            subscriptions.setValue(subscriptions.getValue());
        });


    }

    public LiveData<List<MediaSubscriptionObject>> getSubscriptions(){
        return subscriptions;
    }


    /**
     * Loads each subscribed media object and looks only at podcasts, stopping at the first episode
     * that counts as new.
     */
    private void checkForNewContent(List<MediaSubscriptionObject> extResult, Date lastVisited){
        Log.e(TAG, "checkForNewContent");
        boolean found = false;
        for(MediaSubscriptionObject obj : extResult){
            Date subscriptionDate = obj.getSubscriptionDate();
            MediaObject medi = MediaObject.load(obj.getMediaObjectId(),true);
            if(medi instanceof PodcastObject){
                for(EpisodeObject episodeObject : ((PodcastObject) medi).getEpisodes()){
                    Log.e(TAG, "episodeObject.getTitle(): "+episodeObject.getTitle() );
                    Log.e(TAG, "date published: "+episodeObject.getDate_published().getTime() );
                    Log.e(TAG, "subscriptionDate.getTime(): "+subscriptionDate.getTime() );
                    // An episode counts as new when it has no watch progress, was published after
                    // the last visit (any date qualifies when there was none) and was published
                    // after the subscription date. Subscribed on day 1 with a last visit on day 5:
                    // an unplayed episode from day 6 counts, one from day 4 does not.
                    if(episodeObject.getWatchProgressObject()==null && (lastVisited==null || lastVisited.getTime()< episodeObject.getDate_published().getTime())
                            && episodeObject.getDate_published().getTime()>subscriptionDate.getTime()){
                        found = true;
                        break;
                    }

                }
                // Leaves the outer loop as well once an episode is found.
                if(found) break;
            }
        }
    }
}
