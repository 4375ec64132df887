/*
 * Keeps a few user settings in SharedPreferences through one lazily created shared instance:
 * favourite grouping, a lost-connection flag, the install date, the download sort direction and
 * the current hero id. Each setting lives in its own private preferences file, and that file's
 * name is also the key inside it. Every setter writes with apply, so the disk write runs in the
 * background and a get called right after still sees the new value in memory. Every method takes a
 * Context because no Context is stored.
 */
package de.jalriro.audionow.ui.model;

import android.content.Context;
import android.content.SharedPreferences;

import de.jalriro.audionow.ui.features.user.subscriptions.SubscriptionListAdapter;

@Deprecated
public class PodcastSharedPreferencesModel {


    private static PodcastSharedPreferencesModel mInstance = null;

    /**
     * Builds the instance on the first call and returns that same object on later calls.
     */
    public static PodcastSharedPreferencesModel getInstance() {

        if(mInstance == null) {
            mInstance = new PodcastSharedPreferencesModel();
        }
        return mInstance;
    }

    /**
     * Stores the grouping as a plain string. Readers expect the name of a
     * SubscriptionListAdapter.Grouping constant.
     */
    public void saveGroupingOfFavoriteMedia(Context context, String grouping) {
        SharedPreferences pref = context.getSharedPreferences("de.dmhhub.audionow.FAVORITE_GROUPING", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        editor.putString("de.dmhhub.audionow.FAVORITE_GROUPING", grouping);
        editor.apply();
    }

    /**
     * Returns the CHANGING_DATE grouping name when nothing has been saved yet, so callers always
     * get a grouping name they can parse.
     */
    public String getGroupingOfFavoriteMedia(Context context) {
        SharedPreferences pref = context.getSharedPreferences("de.dmhhub.audionow.FAVORITE_GROUPING", Context.MODE_PRIVATE);
        return pref.getString("de.dmhhub.audionow.FAVORITE_GROUPING", SubscriptionListAdapter.Grouping.CHANGING_DATE.name());
    }

    public void setConnectionHasBeenLost(Context context, boolean value) {
        SharedPreferences pref = context.getSharedPreferences("de.dmhhub.audionow.CONNECTION_LOST", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        editor.putBoolean("de.dmhhub.audionow.CONNECTION_LOST", value);
        editor.apply();
    }

    public void setInstallDate(Context context, long value) {
        SharedPreferences pref = context.getSharedPreferences("de.dmhhub.audionow.INSTALL_DATE", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        editor.putLong("de.dmhhub.audionow.INSTALL_DATE", value);
        editor.apply();
    }

    /**
     * Returns 0 when no install date was ever stored, so callers must treat 0 as unset.
     */
    public long getInstallDate(Context context) {
        SharedPreferences pref = context.getSharedPreferences("de.dmhhub.audionow.INSTALL_DATE", Context.MODE_PRIVATE);
        return pref.getLong("de.dmhhub.audionow.INSTALL_DATE", 0);
    }

    public void setIsDownloadSortDirectionAscending(Context context, boolean isAscending) {
        SharedPreferences pref = context.getSharedPreferences("de.dmhhub.audionow.DOWNLOAD_SORT_DIRACTION", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        editor.putBoolean("de.dmhhub.audionow.DOWNLOAD_SORT_DIRACTION", isAscending);
        editor.apply();
    }

    public void saveCurrentHeroId(Context context, String id) {
        SharedPreferences pref = context.getSharedPreferences("de.dmhhub.audionow.HERO_ID", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        editor.putString("de.dmhhub.audionow.HERO_ID", id);
        editor.apply();
    }

    
}
