/*
 * Runs the fetch-data use case, wired as the splash's initialization wires it, against the stub
 * backend. It then reads the stored data back through Explore's content use case. A second test
 * stops the backend and expects Volley's no-connection error.
 */
package de.jalriro.audionow.domain.usecases.app

import com.android.volley.NoConnectionError
import de.jalriro.audionow.BackendRule
import de.jalriro.audionow.awaitMain
import de.jalriro.audionow.domain.model.ExploreDetails
import de.jalriro.audionow.domain.model.MediaDetail
import de.jalriro.audionow.ui.di.modules.AppModule
import de.jalriro.audionow.ui.di.modules.ExploreModule
import de.jalriro.audionow.ui.di.modules.HistoryModule
import de.jalriro.audionow.ui.di.modules.InitializationModule
import de.jalriro.player.datasources.playlist.PlaylistDataSourceImpl
import de.jalriro.player.di.modules.PlaybackModule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The app data (app.json) fetched into the database, as the splash's initialization does, and read back by Explore. */
@RunWith(RobolectricTestRunner::class)
class FetchDataUseCaseTest {

    @get:Rule
    val backend = BackendRule()

    private val app = RuntimeEnvironment.getApplication()

    /** The use cases as the initialization's and Explore's graphs build them, once the backend runs. */
    private val appModule = AppModule(app)
    /**
     * lazy defers building to the first use inside a test, after the rules have started the
     * backend; plain field initialisers run earlier, when the test object is created.
     */
    private val queue by lazy { appModule.provideVolleyQueue() }
    private val config = appModule.provideRealmConfiguration()
    private val fetchData by lazy { InitializationModule().run {
        // The playback DAO comes from a Room database built for the test.
        val playback = PlaybackModule(app).run { providesDao(provideRoomDatabase()) }
        providesFetchDataUseCase(providesSplashRepository(providesAppRemoteDataSource(queue), providesAppDataSource(app, config),
            providesGooglePlayServicesDataSource(app), providesMigrationRemoteDataSource(queue),
            HistoryModule().providesHistoryDataSource(app), playback, PlaylistDataSourceImpl(app), config))
    } }
    private val exploreContent = ExploreModule().run {
        providesGetExploreContentUseCase(providesExploreRepository(providesExploreDataSource(), providesMediaDataSource(),
            HistoryModule().providesHistoryDataSource(app)))
    }

    @Test
    fun theAppDataIsStoredAndExploreReadsItsSectionsBack() {
        awaitMain { fetchData.execute() }

        // Null sections are dropped, so the indices below count only the present ones.
        val explore = awaitMain { exploreContent.execute() }.filterNotNull()
        // This order fixes the indices used next: 0 is hero, 1 slider, 4 sliderBlock and 5
        // categoryTeaser.
        assertEquals(listOf("hero", "slider", "lastPlayed", "sectionEnd", "sliderBlock", "categoryTeaser", "hero"), explore.map { it.type })
        assertEquals("Küchenfunk", (explore[0] as ExploreDetails.Hero).mediaDetail?.title)
        assertEquals(listOf("p-zeitreise", "p-sternstunde", "p-lachplatte", "p-bahnsteig"),
            (explore[1] as ExploreDetails.Slider).mediaDetails.map { it.uid })
        val streams = (explore[4] as ExploreDetails.SliderBlock).mediaDetails
        assertEquals(listOf("Welle Nordlicht", "Radio Kiesel", "Jazzkeller 24"), streams.map { it.title })
        // Stream addresses start with the stub server's base URL: everything before /media/ must
        // equal it.
        assertEquals(backend.server.baseUrl(), (streams[0] as MediaDetail.Stream).mediaURI.substringBefore("/media/"))
        assertEquals("Wissen", (explore[5] as ExploreDetails.CategoryTeaser).categoryDetails.title)
    }

    @Test
    fun withTheServerDownTheFetchFailsWithNoConnection() {
        backend.stop()

        // fetchData is first built here, with the server already stopped.
        assertThrows(NoConnectionError::class.java) { awaitMain { fetchData.execute() } }
    }
}
