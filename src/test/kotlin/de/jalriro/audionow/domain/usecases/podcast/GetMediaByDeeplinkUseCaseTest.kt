package de.jalriro.audionow.domain.usecases.podcast

import com.android.volley.ClientError
import com.android.volley.NoConnectionError
import de.jalriro.audionow.BackendRule
import de.jalriro.audionow.awaitMain
import de.jalriro.audionow.domain.model.MediaDetail
import de.jalriro.audionow.ui.di.modules.AppModule
import de.jalriro.audionow.ui.di.modules.MenuModule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Share links (https://audionow.de/share/<id>) as the main screen resolves them: the id of the link
 * to a podcast or a stream. The screen tells "no connection" (the server down) from "not found"
 * (an unknown id, 404) by the error.
 */
@RunWith(RobolectricTestRunner::class)
class GetMediaByDeeplinkUseCaseTest {

    @get:Rule
    val backend = BackendRule()

    private val app = RuntimeEnvironment.getApplication()

    /** As the main screen's graph builds it, once the backend runs. */
    private val deeplink by lazy {
        // Lazy, so the queue is built after the backend rule has started.
        MenuModule().run { providesGetDeeplinkUseCase(providesDeeplinkRepository(providesShareRemoteDataSource(AppModule(app).provideVolleyQueue()))) }
    }

    @Test
    fun aLinkToAPodcastAndOneToAStream() {
        // The cast fails if the id resolves to the other media kind.
        val podcast = awaitMain { deeplink.execute("kf7q2") } as MediaDetail.Podcast
        assertEquals("p-kuechenfunk" to 28, podcast.uid to podcast.numberOfPodcasts)

        val stream = awaitMain { deeplink.execute("wn8d3") } as MediaDetail.Stream
        assertEquals("Welle Nordlicht", stream.title)
        // The stream's URL points at the test server.
        assertEquals("${backend.server.baseUrl()}/media/audio/welle-nordlicht.mp3", stream.mediaURI)
    }

    @Test
    fun anUnknownLinkAnswers404AndWithTheServerDownThereIsNoConnection() {
        // Volley reports a 4xx as ClientError, with the status on its network response.
        val notFound = assertThrows(ClientError::class.java) { awaitMain { deeplink.execute("xx000") } }
        assertEquals(404, notFound.networkResponse.statusCode)

        // The same use case, now with the server refusing connections.
        backend.stop()
        assertThrows(NoConnectionError::class.java) { awaitMain { deeplink.execute("kf7q2") } }
    }
}
