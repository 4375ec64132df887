/*
 * Turns download, cancel and delete requests for an episode into WorkManager jobs, and exposes
 * download progress as LiveData. Nothing runs inline: each call only enqueues work or cancels work
 * tied to the episode id.
 */
package de.jalriro.audionow.data.datasources.remote

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import androidx.work.WorkInfo
import androidx.work.WorkManager
import de.jalriro.audionow.data.work.DownLoadMediaWorker
import de.jalriro.audionow.data.work.RemoveDownloadedMediaWorker

class DownloadRemoteDataSourceImpl(private val context: Context) : DownloadRemoteDataSource {
    override suspend fun download(episodeId: String) {
        val workRequest = DownLoadMediaWorker.newInstance(episodeId)
        WorkManager.getInstance(context).enqueue(workRequest)
    }

    override suspend fun cancel(episodeId: String) {
        // Cancels every job tagged with the episode id, whichever worker type enqueued it.
        WorkManager.getInstance(context).cancelAllWorkByTag(episodeId)
    }

    override suspend fun delete(episodeId: String) {
        val workRequest = RemoveDownloadedMediaWorker.newInstance(episodeId)
        WorkManager.getInstance(context).enqueue(workRequest)
    }

    override fun getProgress(episodeId: String): LiveData<Int> {
        val workInfos = WorkManager.getInstance(context).getWorkInfosByTagLiveData(episodeId)
        // Takes the first RUNNING job under the tag and reads its WORK_PROGRESS value, defaulting
        // to 0. With no running job the mapped value is null, for example once the job has
        // finished.
        return Transformations.map(workInfos) { list ->
            list.find { workInfo -> workInfo.state == WorkInfo.State.RUNNING }
                ?.progress
                ?.getInt(DownLoadMediaWorker.WORK_PROGRESS, 0)
        }
    }
}
