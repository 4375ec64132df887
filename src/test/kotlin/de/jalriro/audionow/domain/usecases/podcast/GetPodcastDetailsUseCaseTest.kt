package de.jalriro.audionow.domain.usecases.podcast

import android.os.Looper
import de.jalriro.audionow.BackendRule
import de.jalriro.audionow.awaitMain
import de.jalriro.audionow.data.datasources.db.EpisodeDataSourceImpl
import de.jalriro.audionow.domain.repositories.PodcastRepository
import de.jalriro.audionow.ui.di.modules.AllPodcastsModule
import de.jalriro.audionow.ui.di.modules.AppModule
import de.jalriro.audionow.ui.di.modules.PodcastModule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import kotlinx.coroutines.runBlocking

/** A podcast's page: its details and its episodes page by page, and the details when the server fails. */
@RunWith(RobolectricTestRunner::class)
class GetPodcastDetailsUseCaseTest {

    @get:Rule
    val backend = BackendRule()

    private val app = RuntimeEnvironment.getApplication()

    /** As the podcast page's graph builds them, once the backend runs. */
    private val repository by lazy {
        AllPodcastsModule().run {
            providesPodcastRepository(providesPodcastRemoteDataSource(AppModule(app).provideVolleyQueue()),
                providesPodcastDataSource(), providesSettingsDataSource(), AppModule(app).providesDownloadDataSource())
        }
    }
    private val details by lazy { AllPodcastsModule().providesGetPodcastDetailsUseCase(repository) }
    private val episodes by lazy { PodcastModule("p-kuechenfunk").providesGetEpisodesUseCase(repository) }

    @Test
    fun thePodcastsDetailsAndItsEpisodesOnTwoPages() {
        val podcast = awaitMain { details.execute("p-kuechenfunk") }
        assertEquals("Küchenfunk", podcast.title)
        assertEquals("Jede Woche ein Thema aus der Küche: Grundlagen, Rezepte und Kniffe für jeden Tag.", podcast.description?.trim())

        val first = awaitMain { episodes.execute("p-kuechenfunk", 0) }
        assertEquals(20, first.episodes.size)
        assertEquals(2, first.nextPage)
        val second = awaitMain { episodes.execute("p-kuechenfunk", first.nextPage!!) }
        assertEquals((8 downTo 1).map { "e-kf-%02d".format(it) }, second.episodes.map { it.uid })
        assertNull(second.nextPage)
        // stored in megabytes, as a single episode is: the audio files here are under one
        assertEquals(0, runBlocking { EpisodeDataSourceImpl().getEpisode("e-kf-01") }!!.fileSize)
    }

    /** A 404 for a podcast never stored is "not found"; once the server is down, the stored copy is shown. */
    @Test
    fun anUnknownPodcastIsNotFoundAndWithTheServerDownTheStoredCopyIsShown() {
        assertThrows(PodcastRepository.PodcastNotInDatabaseException::class.java) { awaitMain { details.execute("p-unbekannt") } }
        val online = awaitMain { details.execute("p-zeitreise") }

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(11))
        backend.stop()

        assertEquals(online.copy(description = online.description?.trim()),
            awaitMain { details.execute("p-zeitreise") }.run { copy(description = description?.trim()) })
        assertEquals(1, backend.server.requests().count { it == "/api/v4/media/p-zeitreise.json" })
    }
}
