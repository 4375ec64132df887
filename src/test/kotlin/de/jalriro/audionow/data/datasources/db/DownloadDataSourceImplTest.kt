/*
 * Walks one episode's download through its states against a fresh Realm database. The test saves
 * an episode, queues its download, marks it saved and deletes it. It checks the stored path and
 * URL, the live list of saved downloads and every state the episode's state LiveData reported.
 */
package de.jalriro.audionow.data.datasources.db

import android.os.Looper
import de.jalriro.audionow.data.datasources.db.model.EpisodeObjectRealm
import de.jalriro.audionow.domain.model.DownloadState
import de.jalriro.audionow.ui.util.GeneralConst
import io.realm.Realm
import io.realm.RealmConfiguration
import io.realm.RealmList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.util.Date

/** A download's state as the download worker stores it and the episode screens read it. */
@RunWith(RobolectricTestRunner::class)
class DownloadDataSourceImplTest {

    /**
     * Before each test, the default Realm file is deleted and set again, so each test starts from
     * an empty default database with the app's schema version.
     */
    @Before
    fun newDatabase() {
        Realm.init(RuntimeEnvironment.getApplication())
        val config = RealmConfiguration.Builder().name("default.realm").schemaVersion(GeneralConst.SCHEMA_VERSION).build()
        Realm.deleteRealm(config)
        Realm.setDefaultConfiguration(config)
    }

    @Test
    fun stateIsStoredReadBackAndRemoved() {
        runBlocking {
            // The episode must exist first: the queued download's media URL and its folder
            // podcastmedia/p1 are taken from it, as the asserts below check.
            EpisodeDataSourceImpl().saveEpisode(EpisodeObjectRealm("e1", "p1", "Folge 1", Date(1000), Date(2000), "Text",
                "https://cdn.example/p1/e1.mp3", null, null, "Untertitel", null, 60, 1, false, RealmList()))
        }
        val downloads = DownloadDataSourceImpl()
        val states = mutableListOf<DownloadState>()
        // Collects every state emitted, starting with the one reported before anything is queued.
        downloads.getDownloadState("e1").observeForever { states += it }
        val saved = downloads.getAllLive()
        // The empty observer keeps the list active, so saved.value follows the database.
        saved.observeForever { }

        runBlocking { downloads.updateState("e1", DownloadState.QUEUED) }
        // Idling the main looper lets the change reach the LiveData observers before the asserts.
        shadowOf(Looper.getMainLooper()).idle()
        val queued = runBlocking { downloads.get("e1") }!!
        val podcastMedia = File(RuntimeEnvironment.getApplication().filesDir, "podcastmedia/p1")
        // Only the parent folder is checked: filesDir/podcastmedia/<podcast id>, whatever the file
        // name.
        assertEquals(podcastMedia.path, File(queued.downloadedFilePath).parent)
        assertEquals("https://cdn.example/p1/e1.mp3", queued.mediaUrl)
        runBlocking { downloads.updateState("e1", DownloadState.SAVED) }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("e1"), saved.value!!.map { it.id })
        assertEquals(queued.downloadedFilePath, runBlocking { downloads.getMediaFileUrl("e1") })

        runBlocking { downloads.delete("e1") }
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(runBlocking { downloads.get("e1") })
        assertTrue(saved.value!!.isEmpty())
        // Traced: IDLE before queueing, then QUEUED, then SAVED, and IDLE again after delete, so a
        // removed download reads back as IDLE.
        assertEquals(listOf(DownloadState.IDLE, DownloadState.QUEUED, DownloadState.SAVED, DownloadState.IDLE), states)
    }
}
