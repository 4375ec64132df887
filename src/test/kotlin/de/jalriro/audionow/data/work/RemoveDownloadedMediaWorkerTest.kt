/*
 * Checks removing a download through the delete use case as the app wires it. The use case
 * enqueues a RemoveDownloadedMediaWorker, and once the work settles, the tests read that work's
 * state, the media file and the download record.
 */
package de.jalriro.audionow.data.work

import androidx.work.WorkInfo
import de.jalriro.audionow.BackendRule
import de.jalriro.audionow.SynchronousWorkManager
import de.jalriro.audionow.awaitMain
import de.jalriro.audionow.domain.model.DownloadState
import de.jalriro.audionow.ui.di.modules.AllEpisodesModule
import de.jalriro.audionow.ui.di.modules.AllPodcastsModule
import de.jalriro.audionow.ui.di.modules.AppModule
import de.jalriro.audionow.ui.di.modules.PodcastModule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File

/** A downloaded episode removed as the downloads list and the episode screens remove it (DeleteDownloadedEpisodeUseCase). */
@RunWith(RobolectricTestRunner::class)
class RemoveDownloadedMediaWorkerTest {

    @get:Rule
    val backend = BackendRule()

    @get:Rule
    val work = SynchronousWorkManager()

    private val app = RuntimeEnvironment.getApplication()

    /** The use cases as the episode screens' graph builds them. */
    private val episodes = AllEpisodesModule()
    private val downloadData = AppModule(app).providesDownloadDataSource()
    private val downloads = episodes.providesDownloadRepository(downloadData, episodes.providesEpisodeDataSource(),
        AllPodcastsModule().providesPodcastDataSource(), episodes.providesDownloadRemoteDataSource(app))
    private val delete = episodes.provideDeleteDownloadedEpisodeUseCase(downloads)

    /** The podcast's first episodes are stored, as its page stores them. */
    @Before
    fun episodesSeen() {
        AllPodcastsModule().run {
            val podcasts = providesPodcastRepository(providesPodcastRemoteDataSource(AppModule(app).provideVolleyQueue()),
                providesPodcastDataSource(), providesSettingsDataSource(), downloadData)
            // Stores e-kf-27 and e-kf-28, which the tests use.
            awaitMain { PodcastModule("p-kuechenfunk").providesGetEpisodesUseCase(podcasts).execute("p-kuechenfunk", 0) }
        }
    }

    /**
     * The removal work is tagged with the worker's class name; single fails if more than one was
     * enqueued.
     */
    private fun removal() = work.workManager.getWorkInfosByTag(RemoveDownloadedMediaWorker::class.java.name).get().single()

    @Test
    fun theFileAndTheRecordAreRemoved() {
        // A real download comes first, so there is a file to remove.
        awaitMain { episodes.provideDownloadEpisodeUseCase(downloads).execute("e-kf-28") }
        work.settle()
        // The record's path; null would mean no download was saved.
        val file = File(awaitMain { downloadData.getMediaFileUrl("e-kf-28") }!!)
        assertTrue(file.isFile)

        awaitMain { delete.execute("e-kf-28") }
        // Settling runs the removal before the checks.
        work.settle()

        assertEquals(WorkInfo.State.SUCCEEDED, removal().state)
        assertTrue(!file.exists())
        assertNull(awaitMain { downloadData.get("e-kf-28") })
    }

    /** A record whose file is gone (the app's files cleared) goes all the same; the removal reports the failure. */
    @Test
    fun withoutItsFileTheRecordGoesAndTheRemovalFails() {
        // Marked SAVED without any download, so no file exists for this record.
        awaitMain { downloadData.updateState("e-kf-27", DownloadState.SAVED) }

        awaitMain { delete.execute("e-kf-27") }
        work.settle()

        // The work fails, yet the record is gone: here the record goes even though deleting the
        // file failed.
        assertEquals(WorkInfo.State.FAILED, removal().state)
        assertNull(awaitMain { downloadData.get("e-kf-27") })
    }
}
