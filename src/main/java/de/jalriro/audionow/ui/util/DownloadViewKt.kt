/*
 * A data binding adapter that maps a DownloadState onto the DownloadView's progress bar and icon.
 * It also stores the state, so the view's click handler can choose the matching event. Only
 * IN_PROGRESS shows the progress bar, and every other state hides it. Each branch sets an icon and
 * a tint: iconColor is the usual tint, and iconAccentColor is used only for a SAVED download that
 * cannot be deleted.
 */
@file:JvmName("DownloadViewKt")

package de.jalriro.audionow.ui.util

import android.view.View
import android.widget.ProgressBar

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.widget.ImageViewCompat
import androidx.databinding.BindingAdapter

import de.jalriro.audionow.R
import de.jalriro.audionow.domain.model.DownloadState
import de.jalriro.audionow.domain.model.DownloadState.*

@BindingAdapter("downloadState")
fun DownloadView.downloadState(state: DownloadState?) {
    // A null binding value becomes IDLE, so the icon shows a download and a click then posts
    // DownloadIcon.
    downloadState = state ?: IDLE
    when (downloadState){
        IDLE -> {
            findViewById<ProgressBar>(R.id.download_progress).visibility = View.GONE
            findViewById<AppCompatImageView>(R.id.download_image).setImageResource(R.drawable.ic_download)
            ImageViewCompat.setImageTintList(findViewById<AppCompatImageView>(R.id.download_image), iconColor)
        }
        IN_PROGRESS -> {
            findViewById<ProgressBar>(R.id.download_progress).visibility = View.VISIBLE
            findViewById<AppCompatImageView>(R.id.download_image).setImageResource(R.drawable.ic_downloadcancel)
            ImageViewCompat.setImageTintList(findViewById<AppCompatImageView>(R.id.download_image), iconColor)
        }
        QUEUED -> {
            findViewById<ProgressBar>(R.id.download_progress).visibility = View.GONE
            findViewById<AppCompatImageView>(R.id.download_image).setImageResource(R.drawable.ic_downloadqueuedcancelable)
            ImageViewCompat.setImageTintList(findViewById<AppCompatImageView>(R.id.download_image), iconColor)
        }
        SAVED -> {
            findViewById<ProgressBar>(R.id.download_progress).visibility = View.GONE
            // The deletable branch sets no tint here, so the icon keeps its previous tint; for
            // example, after an IDLE binding that is iconColor.
            if(deletableDownloads) {
                findViewById<AppCompatImageView>(R.id.download_image).setImageResource(R.drawable.ic_downloaddelete)
            } else {
                findViewById<AppCompatImageView>(R.id.download_image).setImageResource(R.drawable.ic_downloadcomplete)
                ImageViewCompat.setImageTintList(findViewById<AppCompatImageView>(R.id.download_image), iconAccentColor)
            }
        }
        // Both outcomes show the retry icon, and a click in either state posts DownloadIcon.
        CANCELLED, FAILURE -> {
            findViewById<ProgressBar>(R.id.download_progress).visibility = View.GONE
            findViewById<AppCompatImageView>(R.id.download_image).setImageResource(R.drawable.ic_downloadretry)
            ImageViewCompat.setImageTintList(findViewById<AppCompatImageView>(R.id.download_image), iconColor)
        }
    }
}
