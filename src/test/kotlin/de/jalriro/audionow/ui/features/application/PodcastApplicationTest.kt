/*
 * Checks what the application sets up once the Robolectric runtime has created it: the Realm store
 * at the schema version, the notification channels and the install date. It also checks that a
 * store older than version 12 is left as it is, and that every component fills each @Inject field
 * of the targets it is handed. Finally, it checks that podcast screens get graphs of their own.
 * BackendRule serves the data the screens load, and the tests run the main looper themselves until
 * loading is done.
 */
package de.jalriro.audionow.ui.features.application

import android.app.NotificationManager
import android.os.Looper
import android.widget.TextView
import androidx.work.Data
import androidx.work.WorkerParameters
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import de.jalriro.audionow.BackendRule
import de.jalriro.audionow.R
import de.jalriro.audionow.data.update.UpdateWorker
import de.jalriro.audionow.data.work.DownLoadMediaWorker
import de.jalriro.audionow.data.work.RemoveDownloadedMediaWorker
import de.jalriro.audionow.ui.features.audiostream.actionsmenu.AudioStreamActionMenuActivity
import de.jalriro.audionow.ui.features.category.CategoryActivity
import de.jalriro.audionow.ui.features.episode.menu.EpisodeActionsMenuActivity
import de.jalriro.audionow.ui.features.episode.show.EpisodeDetailsActivity
import de.jalriro.audionow.ui.features.explore.ExploreFragment
import de.jalriro.audionow.ui.features.menu.MenuActivity
import de.jalriro.audionow.ui.features.miniplayer.MiniPlayerFragment
import de.jalriro.audionow.ui.features.player.PlayerActivity
import de.jalriro.audionow.ui.features.podcast.actionsmenu.PodcastPlayerActionMenuActivity
import de.jalriro.audionow.ui.features.podcast.info.PodcastDetailsActivity
import de.jalriro.audionow.ui.features.podcast.menu.PodcastActionMenuActivity
import de.jalriro.audionow.ui.features.podcast.show.PodcastActivity
import de.jalriro.audionow.ui.features.podcast.show.episodes.PodcastEpisodeListFragment
import de.jalriro.audionow.ui.features.podcast.sortfilter.SortFilterEpisodesActivity
import de.jalriro.audionow.ui.features.search.overview.SearchOverviewFragment
import de.jalriro.audionow.ui.features.search.overview.categories.CategoriesFragment
import de.jalriro.audionow.ui.features.search.overview.categories.CategoriesViewModel.CategoryListType
import de.jalriro.audionow.ui.features.search.search.SearchFragment
import de.jalriro.audionow.ui.features.splash.SplashActivity
import de.jalriro.audionow.ui.features.splash.initialization.InitializationFragment
import de.jalriro.audionow.ui.features.splash.migration.MigrationFragment
import de.jalriro.audionow.ui.features.user.UserFragment
import de.jalriro.audionow.ui.features.user.downloads.DownloadsFragment
import de.jalriro.audionow.ui.features.user.settings.SettingsFragment
import de.jalriro.audionow.ui.features.usercentrics.UsercentricsFragment
import de.jalriro.audionow.ui.model.PodcastSharedPreferencesModel
import de.jalriro.audionow.ui.util.GeneralConst
import io.realm.DynamicRealm
import io.realm.Realm
import io.realm.RealmConfiguration
import java.util.UUID
import java.util.concurrent.Executor
import javax.inject.Inject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The application's start on the device, and the graphs it hands to the screens and workers. */
@RunWith(RobolectricTestRunner::class)
class PodcastApplicationTest {

    @get:Rule
    val backend = BackendRule()

    /**
     * Robolectric creates the manifest's application and runs its onCreate before each test, so
     * the cast holds and the start's effects are already in place.
     */
    private val app = RuntimeEnvironment.getApplication() as PodcastApplication

    /**
     * With no version, the builder keeps its default. That config is used only to delete the store
     * and to open it dynamically, where the stored version is read back. config(11) writes a store
     * at version 11.
     */
    private fun config(version: Long? = null) = RealmConfiguration.Builder().name("default.realm")
        .apply { if (version != null) schemaVersion(version) }.build()

    @Test
    fun onANewInstallTheDatabaseOpensAtTheSchemaVersionAndTheChannelsExist() {
        // The instance is closed by use once its version has been read.
        assertEquals(GeneralConst.SCHEMA_VERSION, Realm.getDefaultInstance().use { it.version })
        val channels = (app.getSystemService(NotificationManager::class.java)).notificationChannels.map { it.id }
        // Compared as sets, so the order the manager lists the channels in doesn't matter, but
        // exactly these four must exist, with none extra.
        assertEquals(setOf("de.dmhhub.player.CHANNEL_ID", "de.dmhhub.audionow.DOWNLOAD_CHANNEL_ID",
            "de.dmhhub.audionow.UPDATE_CHANNEL_ID", "news_channel"), channels.toSet())
        // A zero date would mean the start never stored the install date.
        assertNotEquals(0L, PodcastSharedPreferencesModel.getInstance().getInstallDate(app))
    }

    /** A store from before version 12 is left for the splash's migration: no typed Realm opens it. */
    @Test
    fun aStoreBelowVersion12LeavesTheDefaultConfigurationUnset() {
        // Removes the store that the application's own start already created, so the next line
        // writes a fresh one.
        Realm.deleteRealm(config())
        // Opening and closing at version 11 leaves an empty store with that schema version on
        // disk.
        Realm.getInstance(config(11)).close()

        // The start runs again, this time finding the old store.
        app.onCreate()

        // The version read back is still 11, so the start neither migrated the store nor
        // re-created it.
        assertEquals(11L, DynamicRealm.getInstance(config()).use { it.version })
    }

    /**
     * Worker parameters whose executors run any task inline on the calling thread. The workers are
     * only constructed here, with no inject call, so they must fill their fields themselves.
     */
    private fun params() = WorkerParameters(UUID.randomUUID(), Data.EMPTY, emptyList(), WorkerParameters.RuntimeExtras(),
        0, Executor { it.run() }, WorkManagerTaskExecutor(Executor { it.run() }), null, null, null)

    @Test
    fun eachComponentFillsTheInjectedFieldsOfItsTargets() {
        // Wrapped in lambdas, so the component is fetched anew for each target that uses it.
        val episode = { app.getEpisodeComponent("e-kf-01") }
        val podcast = { app.getPodcastComponent("p-kuechenfunk") }
        // Each screen is paired with the component the app hands its kind of screen; UpdateWorker
        // and the two media workers take none.
        val targets = listOf(
            UserFragment().also { app.appComponent.inject(it) },
            PodcastEpisodeListFragment().also { app.appComponent.inject(it) },
            UpdateWorker(app, params()),
            AudioStreamActionMenuActivity().also { app.getAudioStreamComponent("s-welle-nordlicht").inject(it) },
            CategoriesFragment().also { app.getCategoriesComponent(CategoryListType.TOP).inject(it) },
            CategoryActivity().also { app.getCategoryComponent("k-essen").inject(it) },
            EpisodeActionsMenuActivity().also { episode().inject(it) },
            EpisodeDetailsActivity().also { episode().inject(it) },
            PodcastPlayerActionMenuActivity().also { episode().inject(it) },
            ExploreFragment().also { app.exploreComponent.inject(it) },
            InitializationFragment().also { app.initializationComponent.inject(it) },
            MenuActivity().also { app.getMenuComponent().inject(it) },
            MigrationFragment().also { app.migrationComponent.inject(it) },
            MiniPlayerFragment().also { app.playerComponent.inject(it) },
            PlayerActivity().also { app.playerComponent.inject(it) },
            PodcastDetailsActivity().also { podcast().inject(it) },
            PodcastActionMenuActivity().also { podcast().inject(it) },
            PodcastActivity().also { podcast().inject(it) },
            PodcastEpisodeListFragment().also { podcast().inject(it) },
            SortFilterEpisodesActivity().also { podcast().inject(it) },
            SearchOverviewFragment().also { app.searchComponent.inject(it) },
            SearchFragment().also { app.searchComponent.inject(it) },
            SplashActivity().also { app.splashComponent.inject(it) },
            SettingsFragment().also { app.userComponent.inject(it) },
            DownloadsFragment().also { app.userComponent.inject(it) },
            DownLoadMediaWorker(app, params()),
            RemoveDownloadedMediaWorker(app, params()),
            UsercentricsFragment().also { app.usercentricComponent.inject(it) },
        )
        for (target in targets) {
            // Walks the class and each superclass up to Object, where superclass returns null and
            // the sequence ends, so @Inject fields declared in a base class are checked too.
            val fields = generateSequence<Class<*>>(target.javaClass) { it.superclass }
                .flatMap { it.declaredFields.asSequence() }.filter { it.isAnnotationPresent(Inject::class.java) }.toList()
            // A target with no @Inject field at all fails, so a class can't pass by having nothing
            // to check.
            assertTrue(target.javaClass.simpleName, fields.isNotEmpty())
            // Private fields are opened by reflection. The failure message names the class and the
            // field that stayed null.
            fields.forEach { assertNotNull("${target.javaClass.simpleName}.${it.name}", it.apply { isAccessible = true }.get(target)) }
        }
    }

    /**
     * Unlike runUntil in the screens' tests, this runs only the tasks already due on the main
     * looper without moving its clock, and gives up after five seconds of real time.
     */
    private fun waitUntil(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 5_000
        while (!condition()) {
            assertTrue("timed out waiting for: $what", System.currentTimeMillis() < end)
            shadowOf(Looper.getMainLooper()).idle()
            // The sleep gives other threads time to post their results to the looper.
            Thread.sleep(10)
        }
    }

    private fun detailsTitle(podcastId: String): String {
        // Built from the screen's own newInstance intent, as the app opens it.
        val details = Robolectric.buildActivity(PodcastDetailsActivity::class.java,
            PodcastDetailsActivity.newInstance(app, podcastId)).setup().get()
        val title = details.findViewById<TextView>(R.id.title)
        // The title starts empty and only gets text once the podcast's details have loaded.
        waitUntil("details of $podcastId") { title.text.isNotEmpty() }
        return title.text.toString()
    }

    /**
     * A podcast page's graph lives as long as the page: the next page gets a new one. The player's
     * details screen, opened over a page of another podcast, shows the podcast it was opened for.
     */
    @Test
    fun eachPodcastScreenGetsTheGraphOfItsOwnPodcast() {
        // Only create() is run: the injected factory is all that is compared, so the page isn't
        // started or shown.
        val page = { Robolectric.buildActivity(PodcastActivity::class.java, PodcastActivity.newInstance(app, "p-kuechenfunk")).create() }
        val first = page()
        // The first page is finished and destroyed before the next one exists, as when leaving a
        // page and opening another.
        first.get().finish()
        first.destroy()
        val next = page()
        // assertNotSame compares identity, so two distinct factory objects show the graph wasn't
        // reused.
        assertNotSame(first.get().factory, next.get().factory)

        // p-zeitreise differs from p-kuechenfunk of the pages before, so its title shows the
        // details screen used its own podcast's graph.
        assertEquals("Zeitreise Nord", detailsTitle("p-zeitreise"))
    }
}
