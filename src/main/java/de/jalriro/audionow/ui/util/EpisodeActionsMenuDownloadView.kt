/*
 * A compound view that inflates the download menu layout and turns a tap on its root into a
 * Download, Cancel or Delete event. The choice rests on downloadState, which the downloadState
 * binding adapter writes and the tap handler only reads. Events go out through clicks, a
 * single-shot live event.
 */
package de.jalriro.audionow.ui.util

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import de.jalriro.audionow.R
import de.jalriro.audionow.domain.model.DownloadState

class EpisodeActionsMenuDownloadView @JvmOverloads constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {

    internal var downloadState : DownloadState = DownloadState.IDLE

    sealed class ClickEvent {
        object Download : ClickEvent()
        object Cancel : ClickEvent()
        object Delete : ClickEvent()
    }

    val clicks = SingleLiveEvent<ClickEvent>()

    init {
        View.inflate(context, R.layout.view_download_menu, this)
        findViewById<ConstraintLayout>(R.id.root).setOnClickListener {
            // The action follows the label: states shown as "download" start one, active states
            // cancel, and a saved episode is deleted. For example, a tap while QUEUED posts
            // Cancel.
            when (downloadState) {
                DownloadState.IDLE,
                DownloadState.CANCELLED,
                DownloadState.FAILURE -> {
                    // postValue hands the event to the main thread rather than setting it at once.
                    clicks.postValue(ClickEvent.Download)
                }
            DownloadState.IN_PROGRESS,
            DownloadState.QUEUED -> {
                clicks.postValue(ClickEvent.Cancel)
            }
            DownloadState.SAVED -> {
                clicks.postValue(ClickEvent.Delete)
            }
        }
    }
}

}
