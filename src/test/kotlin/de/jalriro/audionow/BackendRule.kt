package de.jalriro.audionow

import de.jalriro.backend.BackendServer
import org.junit.rules.ExternalResource

/**
 * The backend stand-in for one test: started on a free local port, with the app's backend setting
 * (the system property `audionow.backend`, read when the app's request queue is built) pointing at
 * it. [stop] takes the server down within a test, for the error paths.
 */
class BackendRule : ExternalResource() {

    lateinit var server: BackendServer

    override fun before() {
        // Port 0 lets the system choose a free port. baseUrl carries the one chosen.
        server = BackendServer.start(0)
        System.setProperty("audionow.backend", server.baseUrl())
    }

    override fun after() {
        // A test may already have stopped the server with stop. The property is cleared in any
        // case.
        runCatching { server.stop() }
        System.clearProperty("audionow.backend")
    }

    fun stop() = server.stop()
}
