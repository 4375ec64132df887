/*
 * Boots the app process: on creation it records the install date, creates notification channels,
 * builds the root Dagger AppComponent and opens the Realm database, picking a configuration by
 * comparing the stored schema version with GeneralConst.SCHEMA_VERSION. Feature screens then
 * obtain subcomponents through the getters and get methods, each built on appComponent with its
 * own set of modules; only the podcast graph is cached, keyed by podcastId. Process-wide
 * foreground and background changes and memory-trim levels go to Crashlytics as keys and log
 * lines. Static access to the application context goes through appContext, which needs onCreate to
 * have run first.
 */
package de.jalriro.audionow.ui.features.application

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build

import androidx.appcompat.app.AppCompatDelegate
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.multidex.MultiDexApplication

import com.google.firebase.crashlytics.FirebaseCrashlytics

import de.jalriro.audionow.R
import de.jalriro.audionow.ui.di.components.AppComponent
import de.jalriro.audionow.ui.di.components.AudioStreamComponent
import de.jalriro.audionow.ui.di.components.CategoriesComponent
import de.jalriro.audionow.ui.di.components.CategoryComponent
import de.jalriro.audionow.ui.di.components.DaggerAppComponent
import de.jalriro.audionow.ui.di.components.EpisodeComponent
import de.jalriro.audionow.ui.di.components.ExploreComponent
import de.jalriro.audionow.ui.di.components.InitializationComponent
import de.jalriro.audionow.ui.di.components.MenuComponent
import de.jalriro.audionow.ui.di.components.MigrationComponent
import de.jalriro.audionow.ui.di.components.PlayerComponent
import de.jalriro.audionow.ui.di.components.PodcastComponent
import de.jalriro.audionow.ui.di.components.SearchComponent
import de.jalriro.audionow.ui.di.components.SplashComponent
import de.jalriro.audionow.ui.di.components.UserComponent
import de.jalriro.audionow.ui.di.components.UsercentricComponent
import de.jalriro.audionow.ui.di.modules.AllAudioStreamModule
import de.jalriro.audionow.ui.di.modules.AllEpisodesModule
import de.jalriro.audionow.ui.di.modules.AllPodcastsModule
import de.jalriro.audionow.ui.di.modules.AppModule
import de.jalriro.audionow.ui.di.modules.AudioStreamModule
import de.jalriro.audionow.ui.di.modules.CategoriesModule
import de.jalriro.audionow.ui.di.modules.CategoryModule
import de.jalriro.audionow.ui.di.modules.CategoryOverviewModule
import de.jalriro.audionow.ui.di.modules.EpisodeModule
import de.jalriro.audionow.ui.di.modules.ExploreModule
import de.jalriro.audionow.ui.di.modules.InitializationModule
import de.jalriro.audionow.ui.di.modules.MenuModule
import de.jalriro.audionow.ui.di.modules.MigrationModule
import de.jalriro.audionow.ui.di.modules.PermissionsModule
import de.jalriro.audionow.ui.di.modules.PlayerModule
import de.jalriro.audionow.ui.di.modules.PodcastModule
import de.jalriro.audionow.ui.di.modules.SearchModule
import de.jalriro.audionow.ui.di.modules.SplashModule
import de.jalriro.audionow.ui.di.modules.SubscriptionModule
import de.jalriro.audionow.ui.di.modules.UserCentricModule
import de.jalriro.audionow.ui.di.modules.UserSettingsModule
import de.jalriro.audionow.ui.features.search.overview.categories.CategoriesViewModel
import de.jalriro.audionow.ui.model.PodcastSharedPreferencesModel
import de.jalriro.audionow.ui.util.GeneralConst
import de.jalriro.player.di.modules.ExoPlayerModule
import de.jalriro.player.di.modules.PlaybackModule

import io.realm.DynamicRealm
import io.realm.Realm
import io.realm.RealmConfiguration

import java.util.Date

/**
 * Purpose of the class is to initialize the DI components
 */
class PodcastApplication : MultiDexApplication(), LifecycleObserver {

    /**
     * Holds the application context outside the companion so appContext can read it; it stays
     * uninitialized until onCreate assigns it, and reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private object Holder {
        lateinit var context: Context
    }

    companion object {
        /**
         * Crashlytics custom key that onAppForegrounded and onAppBackgrounded overwrite with
         * "Foreground" or "Background".
         */
        const val KEY_APP_LIFECYCLE = "AppLifecycle"

        val appContext get() = Holder.context
    }

    /**
     * Root Dagger graph built by createAppComponent during onCreate; every component getter below
     * calls plus on it, so none of them may be used before onCreate.
     */
    lateinit var appComponent: AppComponent
    /**
     * Cached so that repeated getPodcastComponent calls for one podcast share one graph until
     * releasePodcastComponent clears it.
     */
    private var podcastComponent: PodcastComponent? = null
    /**
     * The podcastId that podcastComponent was built for; releasePodcastComponent leaves it set,
     * but with the component null the cache check in getPodcastComponent fails regardless.
     */
    private var podcastComponentId: String? = null


    /**
     * Runs at construction, before onCreate; on API levels below 21 it lets AppCompat inflate
     * vector drawables from resources.
     */
    init {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
        }
    }

    override fun onCreate() {
        FirebaseCrashlytics.getInstance().log("Application | onCreate()")
        // Assigned before super.onCreate so anything reading appContext during the superclass
        // setup already finds a context.
        Holder.context = applicationContext
        super.onCreate()
        // Registers this object for the process-wide ON_START and ON_STOP events that drive
        // onAppForegrounded and onAppBackgrounded.
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)

        // A stored install date of 0 is treated as unset, so the current time in milliseconds is
        // written only on the first launch that finds none.
        if (PodcastSharedPreferencesModel.getInstance()
                .getInstallDate(this) == 0L
        ) PodcastSharedPreferencesModel.getInstance()
            .setInstallDate(this, Date().time)
        createNotificationChannel()
        // Resets the connection-lost flag on every process start, so a value left by an earlier
        // run does not carry over.
        PodcastSharedPreferencesModel.getInstance()
            .setConnectionHasBeenLost(applicationContext, false)
        createAppComponent()
        // Realm.init has to precede every RealmConfiguration.Builder, including the ones inside
        // isFirstInstall and isMigrationNotNeeded that the next condition calls.
        Realm.init(Holder.context)
        // Short-circuits: when isFirstInstall is true, isMigrationNotNeeded is not evaluated, so
        // the file is opened once for the check instead of twice.
        if (isFirstInstall() || isMigrationNotNeeded()) {
            FirebaseCrashlytics.getInstance().log("Application | no migration needed")
            // Only this branch pins the schema version and registers the configuration as Realm's
            // default configuration.
            val realmConfiguration = RealmConfiguration.Builder()
                .name("default.realm")
                .schemaVersion(GeneralConst.SCHEMA_VERSION)
                .build()
            Realm.setDefaultConfiguration(realmConfiguration)

            // Opens a typed Realm with the pinned version only to read its version for the crash
            // report; use closes the instance again.
            FirebaseCrashlytics.getInstance()
                .setCustomKey(
                    "RealmVersion",
                    Realm.getInstance(realmConfiguration).use { it.version }
                )

        } else {
            FirebaseCrashlytics.getInstance().log("Application | migration needed")
            // Without schemaVersion and read through DynamicRealm, the stored version is reported
            // without being checked against the model classes; no default configuration is set in
            // this branch.
            val realmConfiguration = RealmConfiguration.Builder()
                .name("default.realm")
                .build()
            FirebaseCrashlytics.getInstance()
                .setCustomKey(
                    "RealmVersion",
                    DynamicRealm.getInstance(realmConfiguration).use { it.version }
                )
        }
    }

    override fun onTrimMemory(level: Int) {
        super.onTrimMemory(level)
        // Typed Any because unknown levels fall through as the raw Int, which the log line prints
        // as a number instead of a constant name.
        val string: Any = when (level) {
            TRIM_MEMORY_BACKGROUND -> "TRIM_MEMORY_BACKGROUND"
            TRIM_MEMORY_COMPLETE -> "TRIM_MEMORY_COMPLETE"
            TRIM_MEMORY_MODERATE -> "TRIM_MEMORY_MODERATE"
            TRIM_MEMORY_RUNNING_CRITICAL -> "TRIM_MEMORY_RUNNING_CRITICAL"
            TRIM_MEMORY_RUNNING_LOW -> "TRIM_MEMORY_RUNNING_LOW"
            TRIM_MEMORY_RUNNING_MODERATE -> "TRIM_MEMORY_RUNNING_MODERATE"
            TRIM_MEMORY_UI_HIDDEN -> "TRIM_MEMORY_UI_HIDDEN"
            else -> level
        }
        FirebaseCrashlytics.getInstance()
            .log("Application | trimMemory: $string")
    }

    /**
     * With ProcessLifecycleOwner, ON_STOP arrives once the last activity of the process stops, not
     * for each individual activity.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onAppBackgrounded() {
        FirebaseCrashlytics.getInstance().setCustomKey(KEY_APP_LIFECYCLE, "Background")
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onAppForegrounded() {
        FirebaseCrashlytics.getInstance().setCustomKey(KEY_APP_LIFECYCLE, "Foreground")
    }

    /**
     * Opens the database file dynamically, with no schema version or model classes, only to read
     * the version stored on disk; use closes it before returning.
     */
    private fun isFirstInstall(): Boolean {
        val realmConfiguration = RealmConfiguration.Builder()
            .name("default.realm")
            .build()

        val realmVersion = DynamicRealm.getInstance(realmConfiguration).use { it.version }
        // True only when NO_SCHEMA_VERSION is non-null and equals the stored version, so a null
        // constant makes this check always fail.
        return GeneralConst.NO_SCHEMA_VERSION != null && realmVersion == GeneralConst.NO_SCHEMA_VERSION
    }

    private fun isMigrationNotNeeded(): Boolean {
        val realmConfiguration = RealmConfiguration.Builder()
            .name("default.realm")
            .build()

        val realmVersion = DynamicRealm.getInstance(realmConfiguration).use { it.version }
        // Same pattern against SCHEMA_VERSION: for example stored version 5 and constant 5 give
        // true and the pinned configuration in onCreate, while stored 4 gives false and the other
        // branch.
        return GeneralConst.SCHEMA_VERSION != null && realmVersion == GeneralConst.SCHEMA_VERSION
    }

    /**
     * Each call builds a new subcomponent for the given stream id; nothing is cached, so callers
     * that need one shared graph must keep the returned instance.
     */
    fun getAudioStreamComponent(audioStreamId: String): AudioStreamComponent {
        return appComponent.plus(
            AudioStreamModule(audioStreamId),
            AllAudioStreamModule(),
            SubscriptionModule()
        )
    }

    /**
     * A getter with a body, so every read of userComponent creates a fresh graph; the same holds
     * for the other component properties below.
     */
    val userComponent: UserComponent get() {
        return appComponent.plus(AllPodcastsModule(), AllEpisodesModule(), UserSettingsModule())
    }

    val playerComponent: PlayerComponent get() {
        return appComponent.plus(
            AllPodcastsModule(),
            AllEpisodesModule(),
            PlayerModule(),
            SubscriptionModule()
        )
    }

    val migrationComponent: MigrationComponent get() {
        return appComponent.plus(MigrationModule())
    }

    val initializationComponent: InitializationComponent get() {
        return appComponent.plus(InitializationModule())
    }

    fun getEpisodeComponent(episodeId: String): EpisodeComponent {
        return appComponent.plus(
            EpisodeModule(episodeId),
            AllEpisodesModule(),
            AllPodcastsModule(),
            SubscriptionModule()
        )
    }

    fun getMenuComponent(): MenuComponent {
        return appComponent.plus(MenuModule())
    }

    /**
     * Once cached, later calls for the same podcastId return that component until
     * releasePodcastComponent is called; another podcastId gets a graph of its own.
     */
    fun getPodcastComponent(podcastId: String): PodcastComponent {
        // Trace: a call with "a" builds and caches; a second call with "a" returns that instance;
        // a call with "b" builds a new graph and replaces the cache, so a later "a" builds yet
        // another one.
        return podcastComponent?.takeIf { podcastComponentId == podcastId }
            ?: appComponent.plus(
                PodcastModule(podcastId),
                AllPodcastsModule(),
                SubscriptionModule(),
                AllEpisodesModule()
            )
                .also { podcastComponent = it; podcastComponentId = podcastId }
    }

    val usercentricComponent: UsercentricComponent get() {
        return appComponent.plus(UserCentricModule(), UserSettingsModule())
    }

    val splashComponent: SplashComponent get() {
        return appComponent.plus(SplashModule())
    }

    fun getCategoryComponent(categoryId: String): CategoryComponent {
        return appComponent.plus(CategoryModule(categoryId))
    }

    /**
     * Dropping the reference makes the next getPodcastComponent call build a new graph even for
     * the same podcastId.
     */
    fun releasePodcastComponent() {
        podcastComponent = null
    }

    val searchComponent: SearchComponent get() {
        return appComponent.plus(
            SearchModule(),
            AllPodcastsModule(),
            AllAudioStreamModule(),
            CategoryOverviewModule()
        )
    }

    val exploreComponent: ExploreComponent get() {
        return appComponent.plus(
            ExploreModule()
        )
    }

    /**
     * The list type goes into CategoriesModule, so every call builds a new graph bound to the
     * requested category list type.
     */
    fun getCategoriesComponent(categoriesType: CategoriesViewModel.CategoryListType): CategoriesComponent {
        return appComponent.plus(
            CategoriesModule(categoriesType),
            CategoryOverviewModule()
        )
    }


    /**
     * All four modules receive this application instance; because they take constructor arguments,
     * the Dagger builder needs each of them set before build.
     */
    private fun createAppComponent() {
        appComponent = DaggerAppComponent.builder()
            .appModule(AppModule(this))
            .permissionsModule(PermissionsModule(this))
            .playbackModule(PlaybackModule(this))
            .exoPlayerModule(ExoPlayerModule(this))
            .build()
    }

    /**
     * Create the notification channels for playback, downloads, updates and news.
     *
     */
    private fun createNotificationChannel() {
        // Notification channels exist only from API 26; on older versions nothing is created here
        // and notifications need no channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationManager =
                getSystemService(NOTIFICATION_SERVICE) as NotificationManager
            val name: CharSequence =
                getString(R.string.app_name)
            val description = getString(R.string.podcast_channel_description)
            val importance =
                NotificationManager.IMPORTANCE_DEFAULT
            // Creating a channel whose ID already exists keeps the user's settings such as
            // importance, so running this on every launch leaves those choices in place.
            val mChannel = NotificationChannel(
                "de.dmhhub.player.CHANNEL_ID",
                name,
                importance
            )
            // All four channels start without sound and vibration.
            mChannel.setSound(null, null)
            mChannel.enableVibration(false)
            mChannel.description = description
            notificationManager.createNotificationChannel(mChannel)

            //download notification channel
            val downloadChannel = NotificationChannel(
                "de.dmhhub.audionow.DOWNLOAD_CHANNEL_ID",
                getString(R.string.download_channel_name),
                NotificationManager.IMPORTANCE_DEFAULT

            )
            downloadChannel.setSound(null, null)
            downloadChannel.enableVibration(false)
            downloadChannel.description = getString(R.string.download_channel_description)
            notificationManager.createNotificationChannel(downloadChannel)

            //update notification channel
            val updateChannel = NotificationChannel(
                "de.dmhhub.audionow.UPDATE_CHANNEL_ID",
                getString(R.string.update_channel_name),
                NotificationManager.IMPORTANCE_DEFAULT
            )
            updateChannel.setSound(null, null)
            updateChannel.enableVibration(false)
            updateChannel.description = getString(R.string.update_channel_description)
            notificationManager.createNotificationChannel(updateChannel)

            //news notification channel
            val newsChannel = NotificationChannel(
                "news_channel",
                name,
                importance
            )
            newsChannel.setSound(null, null)
            newsChannel.enableVibration(false)
            newsChannel.description = getString(R.string.audio_now_news)
            notificationManager.createNotificationChannel(newsChannel)
        }
    }
}
