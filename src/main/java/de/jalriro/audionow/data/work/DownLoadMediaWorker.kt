/*
 * Runs one episode download as a WorkManager job. It reads the episode id from the input data,
 * loads the stored download record, follows redirects on the media URL, streams the body to the
 * recorded file path and publishes whole-percent progress. The download state moves to
 * IN_PROGRESS, then to SAVED on success, IDLE on cancellation, or FAILURE once retries are used
 * up. The data sources and tracker are injected in init, before doWork can run.
 */
package de.jalriro.audionow.data.work

import android.content.Context
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkerParameters
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.perf.network.FirebasePerfUrlConnection
import de.jalriro.audionow.data.datasources.db.DownloadDataSource
import de.jalriro.audionow.data.datasources.db.EpisodeDataSource
import de.jalriro.audionow.domain.model.DownloadState
import de.jalriro.audionow.ui.features.application.PodcastApplication
import de.jalriro.audionow.ui.util.Tracker
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLConnection
import java.util.concurrent.CancellationException
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DownLoadMediaWorker(context: Context, params: WorkerParameters) :
        CoroutineWorker(context, params) {

    companion object {
        private const val EPISODE_ID_ARG = "id_episode"
        val TAG: String = DownLoadMediaWorker::class.java.name
        const val WORK_PROGRESS = "progress"
        /**
         * Builds a request that runs only with a connected network and backs off linearly from 10
         * seconds after each retry. The episode id is both the input data and a tag, so the work
         * for one episode can be found by that id.
         */
        fun newInstance(episodeId: String): OneTimeWorkRequest {
            val inputData = Data.Builder()
                    .put(EPISODE_ID_ARG, episodeId)
                    .build()
            return OneTimeWorkRequest.Builder(DownLoadMediaWorker::class.java)
                    .setInputData(inputData)
                    .addTag(episodeId)
                    .setConstraints(
                            Constraints.Builder()
                                    .setRequiredNetworkType(NetworkType.CONNECTED)
                                    .build())
                    .setBackoffCriteria(BackoffPolicy.LINEAR, 10_000L, TimeUnit.MILLISECONDS)
                    .build()
        }
    }

    override suspend fun doWork(): Result = withContext(Dispatchers.Main) {
        // These non-null assertions sit outside the try, so a missing id or download record makes
        // doWork throw without any state update or Crashlytics log from the handler below.
        val episodeId = inputData.getString(EPISODE_ID_ARG)!!
        val download = downloadDataSource.get(episodeId)!!
        return@withContext try {
            downloadDataSource.updateState(episodeId, DownloadState.IN_PROGRESS)
            saveToFile(download.mediaUrl, download.downloadedFilePath)
            downloadDataSource.updateState(episodeId, DownloadState.SAVED)
            trackDownloaded(episodeId)
            Result.success()
        } catch (e: Exception) {
            // Cancellation resets the state to IDLE and returns success instead of retry. For
            // other errors runAttemptCount starts at 0, so failures on counts 0, 1 and 2 retry,
            // and a failure on count 3 marks FAILURE.
            when (e) {
                is CancellationException -> {
                    downloadDataSource.updateState(episodeId, DownloadState.IDLE)
                    FirebaseCrashlytics.getInstance().log(download.mediaUrl)
                    FirebaseCrashlytics.getInstance().recordException(e)
                    Result.success()
                }
                else -> {
                    FirebaseCrashlytics.getInstance().log(download.mediaUrl)
                    FirebaseCrashlytics.getInstance().recordException(e)
                    if (runAttemptCount < 3) Result.retry()
                    else {
                        downloadDataSource.updateState(episodeId, DownloadState.FAILURE)
                        Result.failure()
                    }
                }
            }
        }
    }


    @Inject
    lateinit var downloadDataSource: DownloadDataSource

    @Inject
    lateinit var episodeDataSource: EpisodeDataSource

    @Inject
    lateinit var tracker: Tracker


    /**
     * Copies the body in 1024-byte chunks until read returns 0 or less. The percentage is
     * totalBytes * 100 / contentLength, so 524288 bytes of 2097152 gives 25. Progress is published
     * only when that number grows, giving at most one update per percent.
     */
    private suspend fun saveToFile(url: String, filePath: String): URLConnection =
            withContext(Dispatchers.IO) {
                val connection = FirebasePerfUrlConnection.instrument(URL(getFinalURL(url))
                        .openConnection()) as URLConnection
                connection.connect()
                val bufferSize = 1024
                val buffer = ByteArray(bufferSize)
                var bytesReaded = 0
                var totalBytes: Long = 0
                var oldPercent: Int = -1
                // use closes both the input stream and the file stream, even when the copy throws
                // or the coroutine is cancelled mid-write.
                connection.getInputStream().use { inputStream ->
                    FileOutputStream(File(filePath)).use { outStream ->
                        do {
                            bytesReaded = inputStream.read(buffer)
                            if (bytesReaded > 0) {
                                totalBytes += bytesReaded.toLong()
                                outStream.write(buffer, 0, bytesReaded)
                                val percentBytesReaded =
                                        (totalBytes * 100 / connection.contentLength).toInt()
                                // Publish progress only when the percentage has grown
                                if (percentBytesReaded > oldPercent) {
                                    val progressData = Data.Builder()
                                            .put(WORK_PROGRESS, percentBytesReaded)
                                            .build()
                                    setProgress(progressData)
                                    oldPercent = percentBytesReaded
                                }
                            }
                        } while (bytesReaded > 0)
                    }
                }
                return@withContext connection
            }

    // Follows 301/302 redirects manually and returns the final URL
    @Throws(IOException::class)
    private fun getFinalURL(url: String): String {
        var con: HttpURLConnection =
                FirebasePerfUrlConnection.instrument(URL(url).openConnection()) as HttpURLConnection
        con.setInstanceFollowRedirects(false)
        con.connect()
        // Reading the input stream makes the request complete before the response code is checked.
        con.inputStream
        // Only 301 and 302 are followed. Any other status returns the current URL unchanged. Each
        // hop opens a new connection and recurses with the Location header value.
        if (con.getResponseCode() == HttpURLConnection.HTTP_MOVED_PERM ||
                con.getResponseCode() == HttpURLConnection.HTTP_MOVED_TEMP
        ) {
            val location = con.getHeaderField("Location")
            return getFinalURL(location)
        }
        return url
    }

    /**
     * Looks up the episode only to report the download to the tracker. A missing episode is
     * recorded to Crashlytics instead of being thrown, so the download still counts as SAVED and
     * successful.
     */
    private suspend fun trackDownloaded(episodeId: String) {
        val episode = episodeDataSource.getEpisode(episodeId)
        if (episode == null) {
            FirebaseCrashlytics.getInstance().recordException(
                    Exception("Episode with id:$episodeId not found in database")
            )
        } else {
            tracker.trackDownload(episode.podcastId, episode.id, episode.title)
        }

    }

    /**
     * Injection depends on the application context being a PodcastApplication whose userComponent
     * is ready. Otherwise the cast or the injection fails when the worker is built.
     */
    init {
        (context.applicationContext as PodcastApplication)
                .userComponent.inject(this)
    }
}
