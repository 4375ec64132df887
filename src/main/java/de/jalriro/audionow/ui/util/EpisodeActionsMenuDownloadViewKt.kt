/*
 * Data binding adapters that keep the download menu's label and icon in step with the download
 * state and progress. The state adapter stores the state on the view and redraws with progress 0.
 * The progress adapter redraws with whatever state is already stored, so a percentage appears only
 * while that state is IN_PROGRESS. Both go through one private helper that maps each state to a
 * string and a leading icon.
 */
@file:JvmName("EpisodeActionsMenuDownloadViewKt")

package de.jalriro.audionow.ui.util

import android.content.Context
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.BindingAdapter
import de.jalriro.audionow.domain.model.DownloadState

@BindingAdapter("downloadProgress")
fun EpisodeActionsMenuDownloadView.downloadProgress(progress: Int) {
    val downloadTxt = findViewById<AppCompatTextView>(de.jalriro.audionow.R.id.download_txt)
    // The progress is ignored here unless the stored state is IN_PROGRESS.
    setText(context, downloadState,progress,downloadTxt)
}

@BindingAdapter("downloadState")
fun EpisodeActionsMenuDownloadView.downloadState(state: DownloadState?) {
    // A null binding value falls back to IDLE, so the label and the tap handler agree.
    downloadState = state ?: DownloadState.IDLE
    val downloadTxt = findViewById<AppCompatTextView>(de.jalriro.audionow.R.id.download_txt)
    // Progress restarts at 0 on each state change until the next progress binding arrives.
    setText(context, downloadState,0,downloadTxt)
}

private fun setText(context:Context, state: DownloadState, progress:Int, downloadTxt:AppCompatTextView) {
    when (state) {
        DownloadState.IDLE -> {
            downloadTxt.text = context.getString(de.jalriro.audionow.R.string.download_idle)
            // The icon goes on the start side; the zeros clear any other compound drawables.
            downloadTxt.setCompoundDrawablesWithIntrinsicBounds(de.jalriro.audionow.R.drawable.ic_download, 0, 0, 0)
        }
        DownloadState.IN_PROGRESS -> {
            // The progress is the format argument, so 42 fills the string's placeholder with 42.
            downloadTxt.text = context.applicationContext.getString(de.jalriro.audionow.R.string.download_inprogress, progress)
            downloadTxt.setCompoundDrawablesWithIntrinsicBounds(de.jalriro.audionow.R.drawable.ic_loading, 0, 0, 0)
        }
        DownloadState.QUEUED -> {
            downloadTxt.text = context.getString(de.jalriro.audionow.R.string.download_queued)
            downloadTxt.setCompoundDrawablesWithIntrinsicBounds(de.jalriro.audionow.R.drawable.ic_loading, 0, 0, 0)
        }
        DownloadState.SAVED -> {
            downloadTxt.text = context.getString(de.jalriro.audionow.R.string.download_saved)
            downloadTxt.setCompoundDrawablesWithIntrinsicBounds(de.jalriro.audionow.R.drawable.ic_downloadcomplete, 0, 0, 0)
        }
        // These states look the same as IDLE, matching the tap handler, which starts a new
        // download for them.
        DownloadState.CANCELLED,
        DownloadState.FAILURE -> {
            downloadTxt.text = context.getString(de.jalriro.audionow.R.string.download_idle)
            downloadTxt.setCompoundDrawablesWithIntrinsicBounds(de.jalriro.audionow.R.drawable.ic_download, 0, 0, 0)
        }
    }
}
