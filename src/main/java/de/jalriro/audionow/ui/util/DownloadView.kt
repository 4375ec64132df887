/*
 * A download button. It reads tint colors and a deletable flag from XML attributes and inflates
 * its child views. It then turns clicks on the root into download, cancel or delete events on
 * clicks, based on the current downloadState. The downloadState binding adapter sets that state
 * together with the icon. That adapter must run before the first click, because reading the
 * lateinit state earlier throws.
 */
package de.jalriro.audionow.ui.util

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import de.jalriro.audionow.R
import de.jalriro.audionow.domain.model.DownloadState
import de.jalriro.audionow.domain.model.DownloadState.*

class DownloadView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet,
    defStyleAttr: Int =  0
) : ConstraintLayout(
    context,
    attrs,
    defStyleAttr
){
    // Receives the event chosen for each root click; a click in SAVED posts nothing when downloads
    // are not deletable.
    val clicks = SingleLiveEvent<ClickEvent>()

    internal val deletableDownloads : Boolean
    internal var iconColor : ColorStateList
    internal var iconAccentColor : ColorStateList

    // Written by the downloadState binding adapter and read by the click listener to pick the
    // event.
    internal lateinit var downloadState : DownloadState

    sealed class ClickEvent {
        object DownloadIcon : ClickEvent()
        object CancelIcon : ClickEvent()
        object DeleteIcon : ClickEvent()
    }

    init {
        // Missing attributes fall back to the bottom_navigation_text and switch_color color
        // resources, and downloads default to not deletable; the typed array is recycled once it
        // has been read.
        context.obtainStyledAttributes(attrs, R.styleable.DownloadView, defStyleAttr, 0).apply {
            iconColor = ContextCompat.getColorStateList(
                context.applicationContext,
                getResourceId(R.styleable.DownloadView_icon_tint, R.color.bottom_navigation_text)
            )!!
            iconAccentColor = ContextCompat.getColorStateList(
                context.applicationContext,
                getResourceId(R.styleable.DownloadView_icon_accent_tint, R.color.switch_color)
            )!!
            deletableDownloads = getBoolean(R.styleable.DownloadView_downloadsDeletable, false)
            recycle()
        }

        // The view must be inflated before the lookup, because the root view comes from
        // view_download.
        View.inflate(context, R.layout.view_download, this)
        findViewById<ConstraintLayout>(R.id.root).setOnClickListener {
            when(downloadState) {
                IDLE, CANCELLED, FAILURE -> {
                    clicks.postValue(ClickEvent.DownloadIcon)
                }
                // A click on a waiting or running download posts a cancel request rather than a
                // new download.
                QUEUED, IN_PROGRESS -> {
                    clicks.postValue(ClickEvent.CancelIcon)
                }
                SAVED -> {
                    if (deletableDownloads) {
                        clicks.postValue(ClickEvent.DeleteIcon)
                    }
                }
            }
        }
    }
}
