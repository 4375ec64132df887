/*
 * Drives an episode download through the use cases the episode screens use, against the stub
 * backend and a work manager the test steps by hand. Before each test, the podcast's details and
 * first episode page are stored. The tests then watch the menu's LiveData for state and progress,
 * look at the files under podcastmedia, and check the work info tagged with the episode id.
 */
package de.jalriro.audionow.data.work

import androidx.work.WorkInfo
import de.jalriro.audionow.BackendRule
import de.jalriro.audionow.SynchronousWorkManager
import de.jalriro.audionow.awaitMain
import de.jalriro.audionow.data.datasources.db.model.EpisodeObjectRealm
import de.jalriro.audionow.domain.model.DownloadState
import de.jalriro.audionow.idleUntil
import de.jalriro.audionow.ui.di.modules.AllEpisodesModule
import de.jalriro.audionow.ui.di.modules.AllPodcastsModule
import de.jalriro.audionow.ui.di.modules.AppModule
import de.jalriro.audionow.ui.di.modules.PodcastModule
import io.realm.RealmList
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File
import java.time.Duration
import java.util.Date

/**
 * An episode's download as its screens start it (DownloadEpisodeUseCase) and read it (the episode
 * menu's state and progress): the worker fetches the audio from the backend into
 * filesDir/podcastmedia. Cancelling, and an address that answers 404.
 */
@RunWith(RobolectricTestRunner::class)
class DownLoadMediaWorkerTest {

    @get:Rule
    val backend = BackendRule()

    @get:Rule
    val work = SynchronousWorkManager()

    private val app = RuntimeEnvironment.getApplication()
    private val media = File(app.filesDir, "podcastmedia")

    /** The use cases as the episode screens' graph builds them. */
    private val episodes = AllEpisodesModule()
    /**
     * The download and episode repositories share one download data source and one episode data
     * source, so the menu sees the states the download writes.
     */
    private val downloadData = AppModule(app).providesDownloadDataSource()
    private val episodeData = episodes.providesEpisodeDataSource()
    private val podcastData = AllPodcastsModule().providesPodcastDataSource()
    private val remote = episodes.providesDownloadRemoteDataSource(app)
    private val downloads = episodes.providesDownloadRepository(downloadData, episodeData, podcastData, remote)
    private val download = episodes.provideDownloadEpisodeUseCase(downloads)
    private val cancel = episodes.provideCancelDownloadingEpisodeUseCase(downloads)
    private val menu = episodes.provideGetEpisodeForActionMenuUseCase(
        episodes.providesEpisodeRepository(downloadData, podcastData, episodeData, remote))

    /** The podcast's page was open: its details and first episodes are stored. */
    @Before
    fun podcastPageSeen() {
        AllPodcastsModule().run {
            val podcasts = providesPodcastRepository(providesPodcastRemoteDataSource(AppModule(app).provideVolleyQueue()),
                podcastData, providesSettingsDataSource(), downloadData)
            awaitMain { providesGetPodcastDetailsUseCase(podcasts).execute("p-kuechenfunk") }
            // The tests rely on this page storing e-kf-27 and e-kf-28.
            awaitMain { PodcastModule("p-kuechenfunk").providesGetEpisodesUseCase(podcasts).execute("p-kuechenfunk", 0) }
        }
    }

    /**
     * Every regular file below podcastmedia, at any depth.
     */
    private fun files() = media.walk().filter { it.isFile }.toList()

    @Test
    fun theEpisodeIsQueuedDownloadedWithItsProgressAndSaved() {
        // Fails here if the episode page did not store e-kf-28.
        val details = awaitMain { menu.execute("e-kf-28") }!!
        val states = mutableListOf<DownloadState>()
        // Observed before the download starts, so the first state, IDLE, is recorded too.
        details.downloadState.observeForever { states += it }
        val progress = mutableListOf<Int>()
        // Null progress values are skipped.
        details.downloadProgress.observeForever { it?.let(progress::add) }

        awaitMain { download.execute("e-kf-28") }
        idleUntil("the download saved") { states.last() == DownloadState.SAVED }

        // distinct collapses repeats, such as many IN_PROGRESS emissions while the bytes arrive,
        // leaving each state once and in order.
        assertEquals(listOf(DownloadState.IDLE, DownloadState.QUEUED, DownloadState.IN_PROGRESS, DownloadState.SAVED), states.distinct())
        assertEquals(100, progress.last())
        // Progress never goes down: the list equals its own sorted copy.
        assertEquals(progress.sorted(), progress)
        val saved = files().single()
        assertEquals(awaitMain { downloadData.getMediaFileUrl("e-kf-28") }, saved.path)
        // The stub file is read by a path relative to the test's working directory.
        assertArrayEquals(File("stubs/backend/data/media/audio/folge-a.mp3").readBytes(), saved.readBytes())
    }

    @Test
    fun aCancelledDownloadIsCancelledWithoutAFile() {
        // Both calls run in one block before work.settle below runs the queued work, so the cancel
        // is issued first.
        awaitMain {
            download.execute("e-kf-27")
            cancel.execute("e-kf-27")
        }
        work.settle()

        assertEquals(DownloadState.CANCELLED, awaitMain { downloadData.get("e-kf-27") }?.state)
        // Exactly one work carries the episode's tag, and it ended cancelled.
        assertEquals(listOf(WorkInfo.State.CANCELLED), work.workManager.getWorkInfosByTag("e-kf-27").get().map { it.state })
        assertEquals(emptyList<File>(), files())
    }

    /** The worker tries four times, 10, 20 and 30 s apart, then the download has failed. */
    @Test
    fun anAddressAnswering404IsRetriedThenTheDownloadFails() {
        val missing = "${backend.server.baseUrl()}/media/audio/fehlt.mp3"
        awaitMain {
            // Saved directly because the stub episodes do not point at this address.
            episodeData.saveEpisode(EpisodeObjectRealm("e-fehlt", "p-kuechenfunk", "Fehlt", Date(), Date(), "Text", missing,
                null, null, "Folge", null, 60, 1000, false, RealmList()))
        }
        // The empty observer keeps the LiveData active, so its value follows the state for the
        // check at the end.
        val state = downloadData.getDownloadState("e-fehlt").apply { observeForever { } }
        val attempt = { work.workManager.getWorkInfosByTag("e-fehlt").get().single() }

        awaitMain { download.execute("e-fehlt") }
        // Attempt 1 fails and the work waits as ENQUEUED with count 1. Advancing 10 s lets attempt
        // 2 run, then 20 s lets attempt 3 run, then 30 s lets attempt 4 run; its failure ends the
        // work.
        for (tried in 1..3) {
            idleUntil("attempt $tried to end") { attempt().state == WorkInfo.State.ENQUEUED && attempt().runAttemptCount == tried }
            work.timePasses(Duration.ofSeconds(10L * tried))
        }
        idleUntil("the download failed") { attempt().state == WorkInfo.State.FAILED }

        assertEquals(DownloadState.FAILURE, state.value)
        // One request per attempt, so four in all.
        assertEquals(4, backend.server.requests().count { it == "/media/audio/fehlt.mp3" })
    }
}
