/*
 * Fetches two pages of the k-unterhaltung category against the stub backend, through the use case
 * the category screen builds. It checks the ids on each page, how the first page names the next,
 * and that the listed podcasts are stored locally.
 */
package de.jalriro.audionow.domain.usecases.category

import de.jalriro.audionow.BackendRule
import de.jalriro.audionow.awaitMain
import de.jalriro.audionow.ui.di.modules.AllAudioStreamModule
import de.jalriro.audionow.ui.di.modules.AllPodcastsModule
import de.jalriro.audionow.ui.di.modules.AppModule
import de.jalriro.audionow.ui.di.modules.CategoryModule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** A category's media list, page by page, as the category screen's pager asks for it. */
@RunWith(RobolectricTestRunner::class)
class GetCategoryPageUseCaseTest {

    @get:Rule
    val backend = BackendRule()

    private val app = RuntimeEnvironment.getApplication()
    private val podcasts = AllPodcastsModule().providesPodcastDataSource()

    /** As the category screen's graph builds it, once the backend runs. */
    private val categoryPage by lazy {
        // Built lazily, so the Volley queue is made inside the test, after the rule has started
        // the backend.
        CategoryModule("k-unterhaltung").run {
            providesGetCategoryPageUseCase(providesCategoryRepository(providesCategoryDataSource(),
                providesCategoryRemoteDataSource(AppModule(app).provideVolleyQueue()), podcasts,
                AllAudioStreamModule().providesAudioStreamDataSource()))
        }
    }

    @Test
    fun theFirstPageNamesTheSecondWhichEndsTheListAndTheMediaAreStored() {
        // Pages are numbered from 1 here.
        val first = awaitMain { categoryPage.execute("k-unterhaltung", 1) }
        assertEquals(listOf("p-kuechenfunk", "p-lachplatte", "p-bahnsteig", "s-welle-nordlicht"), first.results.map { it.uid })
        assertEquals(2, first.nextPage)

        // nextPage is nullable; the first page's value, 2, is used as given.
        val second = awaitMain { categoryPage.execute("k-unterhaltung", first.nextPage!!) }
        assertEquals(listOf("s-jazzkeller"), second.results.map { it.uid })
        // A null nextPage marks the last page.
        assertNull(second.nextPage)
        // Reading a podcast from the local data source shows that the page stored it.
        assertEquals("Bahnsteig 9", awaitMain { podcasts.getPodcast("p-bahnsteig") }?.title)
    }
}
