/*
 * Supplies the app-wide Dagger bindings: the context, one Volley request queue shared with the
 * Tracker, the Realm configuration and the download data source, each held once per AppScope
 * component, plus a player built fresh for each injection.
 */
package de.jalriro.audionow.ui.di.modules

import android.content.Context

import com.android.volley.RequestQueue
import com.android.volley.toolbox.HurlStack
import com.android.volley.toolbox.Volley

import dagger.Module
import dagger.Provides

import de.jalriro.audionow.data.datasources.db.DownloadDataSource
import de.jalriro.audionow.data.datasources.db.DownloadDataSourceImpl
import de.jalriro.audionow.ui.di.scopes.AppScope
import de.jalriro.audionow.ui.util.GeneralConst
import de.jalriro.audionow.ui.util.Tracker
import de.jalriro.player.DmhPlayer
import de.jalriro.player.DmhPlayerImpl

import io.realm.RealmConfiguration

@Module
class AppModule(private val context: Context) {
    @Provides
    @AppScope
    internal fun provideContext() = context

    @Provides
    @AppScope
    internal fun provideTracker(requestQueue: RequestQueue) = Tracker(requestQueue)

    @Provides
    @AppScope
    internal fun provideVolleyQueue(): RequestQueue {
        // The system property audionow.backend (a base URL) points the API and the measurement at
        // another server; unset, the queue is Volley's default.
        val base = System.getProperty("audionow.backend") ?: return Volley.newRequestQueue(context)
        return Volley.newRequestQueue(context, HurlStack { url ->
            url.replaceFirst(Regex("^https://[^/]+/api/v4/"), "$base/api/v4/")
                .replaceFirst(Regex("^https://measurement\\.example"), "$base/measurement")
        })
    }

    @Provides
    @AppScope
    internal fun provideRealmConfiguration(): RealmConfiguration = RealmConfiguration.Builder()
        .name("default.realm")
        .schemaVersion(GeneralConst.SCHEMA_VERSION)
        .build()

    @Provides
    @AppScope
    internal fun providesDownloadDataSource(): DownloadDataSource = DownloadDataSourceImpl()

    /**
     * Unscoped, unlike the rest of this module, so each injection site gets its own DmhPlayerImpl.
     */
    @Provides
    internal fun providesDmhPlayer() : DmhPlayer = DmhPlayerImpl(context)
}
