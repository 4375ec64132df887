/*
 * Builds the search use case the way the search screen's module wiring does, from a Volley queue
 * plus the podcast and audio-stream data sources, and runs it against the server that BackendRule
 * serves. One term that matches a title and one that matches nothing are searched. The server's
 * request log then shows how the term is wrapped and which page was asked for.
 */
package de.jalriro.audionow.domain.usecases.search

import de.jalriro.audionow.BackendRule
import de.jalriro.audionow.awaitMain
import de.jalriro.audionow.ui.di.modules.AllAudioStreamModule
import de.jalriro.audionow.ui.di.modules.AllPodcastsModule
import de.jalriro.audionow.ui.di.modules.AppModule
import de.jalriro.audionow.ui.di.modules.SearchModule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The text search as the search screen's pager runs it: the term matched against the titles. */
@RunWith(RobolectricTestRunner::class)
class SearchMediaUseCaseTest {

    @get:Rule
    val backend = BackendRule()

    private val app = RuntimeEnvironment.getApplication()

    /** As the search screen's graph builds it, once the backend runs. */
    private val search by lazy {
        // Each AppModule(app) here is a fresh module used only for its Volley queue; the use case
        // is built once per test, on first access.
        SearchModule().run {
            providesGetPodcastsBySearchTerm(providesSearchRepository(providesSearchDataSource(AppModule(app).provideVolleyQueue()),
                AllPodcastsModule().providesPodcastDataSource(), AllAudioStreamModule().providesAudioStreamDataSource()))
        }
    }

    @Test
    fun aTermFindsTheMediaWithItInTheirTitleAndAnUnknownTermNothing() {
        // Page 1 is asked for explicitly, as the pager's first load would.
        val found = awaitMain { search.execute("funk", 1) }
        // Only Küchenfunk has the term in its title, and the match is inside the word, so the term
        // isn't matched as a whole word.
        assertEquals(listOf("Küchenfunk"), found.results.map { it.title })
        // A single short result list has no further page.
        assertNull(found.nextPage)

        // A term with no match yields an empty result list rather than an error.
        assertEquals(emptyList<Any>(), awaitMain { search.execute("zzz", 1) }.results)
        // The term is sent wrapped in asterisks, so "funk" becomes q=*funk*, with the page as
        // given. Exactly these two search requests reach the server, in this order.
        assertEquals(listOf("/api/v4/search.json?q=*funk*&page=1", "/api/v4/search.json?q=*zzz*&page=1"),
            backend.server.requests().filter { it.startsWith("/api/v4/search") })
    }
}
