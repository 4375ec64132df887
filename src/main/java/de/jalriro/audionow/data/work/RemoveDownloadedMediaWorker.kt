/*
 * Deletes the downloaded media file of one episode and removes that episode's download record, as
 * a background WorkManager job. A caller builds the request with newInstance, which puts the
 * episode id into the input data. doWork reads the id back, loads the episode, turns its media URL
 * into a local path and deletes that file. Both data sources are injected at construction, so they
 * are set before doWork runs. Every failure and cancellation is recorded to Crashlytics.
 */
package de.jalriro.audionow.data.work

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkerParameters
import com.google.firebase.crashlytics.FirebaseCrashlytics
import de.jalriro.audionow.data.datasources.db.DownloadDataSource
import de.jalriro.audionow.data.datasources.db.EpisodeDataSource
import de.jalriro.audionow.ui.features.application.PodcastApplication
import de.jalriro.audionow.ui.util.mediaUriToLocalPath
import java.io.File
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers.Main
import kotlinx.coroutines.withContext

class RemoveDownloadedMediaWorker (
    context: Context,
    params: WorkerParameters
) : CoroutineWorker(context, params) {

    @Inject lateinit var downloadDataSource: DownloadDataSource
    @Inject lateinit var episodeDataSource: EpisodeDataSource

    /**
     * Injection runs in the constructor, so both lateinit fields are filled before doWork; the
     * application context must be a PodcastApplication or the cast throws.
     */
    init {
        (context.applicationContext as PodcastApplication).userComponent.inject(this)
    }

    override suspend fun doWork(): Result {

        return withContext(Main) {
            try {
                val episodeId = inputData.getString(EPISODE_ID_ARG) ?: throw Exception("episodeId can be retrieved")
                val episode = episodeDataSource.getEpisode(episodeId) ?: throw Exception("episode with id:$episodeId doesn't exist in database")
                val localFilePath = episode.mediaURL.mediaUriToLocalPath()

                // delete returns false when the file is missing or can't be removed; the download
                // record is deleted in both branches and only the returned Result differs.
                val fileRemoved = File(localFilePath).absoluteFile.delete()

                if (fileRemoved) {
                    downloadDataSource.delete(episodeId)
                } else {
                    downloadDataSource.delete(episodeId)
                    FirebaseCrashlytics.getInstance().recordException(Exception("$localFilePath can't be removed"))
                    return@withContext Result.failure()
                }
                Result.success()
            }
            catch(e: Exception) {
                // On the JVM, coroutine cancellation throws
                // java.util.concurrent.CancellationException, so a cancelled run is logged and
                // reported as success.
                when(e) {
                    is CancellationException -> {
                        FirebaseCrashlytics.getInstance().recordException(e)
                        Result.success()
                    }
                    else -> {
                        FirebaseCrashlytics.getInstance().recordException(e)
                        Result.failure()
                    }
                }
            }
        }
    }

    companion object {
        val TAG = RemoveDownloadedMediaWorker::class.java.name
        /**
         * Shared key: newInstance writes it and doWork reads it.
         */
        private const val EPISODE_ID_ARG = "episode id"

        fun newInstance(episodeId: String): OneTimeWorkRequest {
            val inputData = Data.Builder()
                .putString(EPISODE_ID_ARG, episodeId)
                .build()
            return OneTimeWorkRequest.Builder(RemoveDownloadedMediaWorker::class.java)
                .setInputData(inputData)
                .build()
        }
    }
}
