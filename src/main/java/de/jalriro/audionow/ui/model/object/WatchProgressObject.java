/*
 * Keeps one item's playback progress: the first and last watch dates, a position value and a
 * progress state. load reads the stored row by id and converts it with initWatchProgressObject.
 * The update methods change only the in-memory fields, so saveWatchProgressObject must be called
 * afterwards to persist them.
 */
package de.jalriro.audionow.ui.model.object;

import android.util.Log;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import de.jalriro.audionow.data.datasources.db.model.WatchProgressObjectRealm;
import de.jalriro.audionow.data.realm.repository.WatchProgressRepository;
import de.jalriro.audionow.domain.model.WatchProgressState;

import java.util.Date;

@Deprecated
public class WatchProgressObject extends BaseObject {

    /**
     * Neither update method changes it, so it keeps the value from construction or from the stored
     * row.
     */
    private Date firstWatched;
    private Date lastWatched;
    private Long watchProgress;
    private WatchProgressState state;

    public WatchProgressObject(String id,
                               Date firstWatched,
                               Date lastWatched,
                               Long watchProgress,
                               WatchProgressState state) {
        this.id = id;
        this.firstWatched = firstWatched;
        this.lastWatched = lastWatched;
        this.watchProgress = watchProgress;
        this.state = state;
    }



    /**
     * Returns null both when no row exists and when the row's progress state cannot be read.
     */
    public static WatchProgressObject load(String id){
        WatchProgressObjectRealm watchProgressObjectRealm = WatchProgressRepository.getInstance().getWatchProgressObjectFromDB(id);
        return initWatchProgressObject(watchProgressObjectRealm);
    }

    /**
     * Writes the current in-memory values through the repository.
     */
    public void saveWatchProgressObject(){
        WatchProgressRepository.getInstance().saveWatchProgressObjectToDB(this);
    }

    public Date getFirstWatched() {
        return firstWatched;
    }

    public Date getLastWatched() {
        return lastWatched;
    }

    public Long getWatchProgress() {
        return watchProgress;
    }

    public WatchProgressState getState() {
        return state;
    }

    public static WatchProgressObject initWatchProgressObject(WatchProgressObjectRealm watchProgressObjectRealm) {
        if (watchProgressObjectRealm == null) {
            return null;
        }
        String id = watchProgressObjectRealm.getId();
        Date firstWatched = watchProgressObjectRealm.getFirstWatched();
        Date lastWatched = watchProgressObjectRealm.getLastWatched();
        Long watchProgress = watchProgressObjectRealm.getWatchProgress();
        WatchProgressState state;
        // Reading the state is the only guarded step. On any exception the row is logged to
        // Crashlytics and the conversion returns null rather than an object without a state.
        try {
           state = watchProgressObjectRealm.getProgressState();
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().log("watchProgressObjectRealm:" + watchProgressObjectRealm.toString());
            FirebaseCrashlytics.getInstance().recordException(e);
            return null;

        }

        return new WatchProgressObject(id, firstWatched, lastWatched, watchProgress, state);
    }

    /**
     * Leaves firstWatched and state untouched. For example, an update to progress 5000 replaces
     * only lastWatched and watchProgress.
     */
    public void updateWatchProgressObject(Date lastWatched,
                                          Long watchProgress) {
        Log.e("WatchProgressObject", "watchProgress: " + watchProgress);
        this.lastWatched = lastWatched;
        this.watchProgress = watchProgress;

    }

    /**
     * Changes only the state and leaves the dates and progress as they are.
     */
    public void updateWatchProgressState(WatchProgressState watchProgressState) {
        Log.e("WatchProgressObject", "updateWatchProgressState: " + watchProgressState);
        this.state = watchProgressState;
    }
}
