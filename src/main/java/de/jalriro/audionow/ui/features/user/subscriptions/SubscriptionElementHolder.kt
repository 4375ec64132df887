/*
 * Binds one subscription row in a RecyclerView. setSubscription loads a media object by id from
 * MediaObjectRepository in a coroutine on the main dispatcher and passes the result to init, which
 * fills the cover, title, new-episode badge and play overlay, and sets the row's click action. The
 * holder owns a job-backed scope. cancelSubscription cancels that scope, and the next
 * setSubscription builds a fresh job and scope once the old one is inactive, so a recycled holder
 * can be bound again after cancellation.
 */
package de.jalriro.audionow.ui.features.user.subscriptions

import android.content.Context
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso
import de.jalriro.audionow.R
import de.jalriro.audionow.data.realm.repository.MediaObjectRepository
import de.jalriro.audionow.ui.features.menu.MenuActivity
import de.jalriro.audionow.ui.model.`object`.AudioStreamObject
import de.jalriro.audionow.ui.model.`object`.MediaObject
import de.jalriro.audionow.ui.model.`object`.PodcastObject
import de.jalriro.player.model.PlayableItem
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class SubscriptionElementHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    /**
     * Parent job of uiScope; cancelling it stops every load launched through the scope. It is
     * replaced rather than reused, because a cancelled Job cannot be restarted.
     */
    private var job : CompletableJob = Job()
    private var uiScope : CoroutineScope = CoroutineScope(Dispatchers.Main + job)

    internal fun init(context: Context, mediaObject: MediaObject?) {
        // The play overlay is shown only for audio streams; podcasts and a null object hide both
        // of its views.
        val isPlayableButtonVisible = mediaObject is AudioStreamObject
        itemView.findViewById<AppCompatImageView>(R.id.play_bg).visibility =
            if (isPlayableButtonVisible) View.VISIBLE else View.GONE
        itemView.findViewById<AppCompatImageView>(R.id.play_image).visibility =
            if (isPlayableButtonVisible) View.VISIBLE else View.GONE

        // A null object resets the cover and title explicitly, so a recycled row never keeps the
        // image or text of its previous binding.
        if (null != mediaObject) {
            // The 256-size image URL is loaded, with the fallback drawable shown both while
            // loading and when loading fails.
            Picasso.get()
                .load(mediaObject.imageInfo.size256)
                .placeholder(R.drawable.ic_home_fallback)
                .error(R.drawable.ic_home_fallback)
                .into(itemView.findViewById<AppCompatImageView>(R.id.cover),
                    object : Callback {
                        override fun onSuccess() {
                        }

                        // The URL is logged before the exception is recorded, so the Crashlytics
                        // report carries the address that failed.
                        override fun onError(e: Exception) {
                            FirebaseCrashlytics.getInstance().log(mediaObject.imageInfo.size256)
                            FirebaseCrashlytics.getInstance().recordException(e)
                        }
                    }
                )
            itemView.findViewById<AppCompatTextView>(R.id.title).text = mediaObject.title
        }
        else {
            itemView.findViewById<AppCompatImageView>(R.id.cover).setImageResource(R.drawable.ic_home_fallback)
            itemView.findViewById<AppCompatTextView>(R.id.title).text = ""
        }

        // Episodes published after subscribing that have not been played yet
        var numberOfUnplayedEpisodes = 0
        // Only episodes published strictly after the subscription date and without a watch
        // progress object are counted. For example, with a subscription time of 1000 ms and
        // unplayed episodes at 500 and 2000, the count is 1.
        if (mediaObject is PodcastObject) {
            mediaObject.episodes.forEach {
                if (mediaObject.subscriptionDate.time < it.date_published.time && it.watchProgressObject == null) {
                    numberOfUnplayedEpisodes++
                }
            }
        }

        // A zero count, which includes every non-podcast object, hides the badge instead of
        // showing "0".
        if (numberOfUnplayedEpisodes > 0) {
            itemView.findViewById<AppCompatTextView>(R.id.number_of_new_episodes).visibility = View.VISIBLE
            itemView.findViewById<AppCompatTextView>(R.id.number_of_new_episodes).text =
                numberOfUnplayedEpisodes.toString()
        }
        else {
            itemView.findViewById<AppCompatTextView>(R.id.number_of_new_episodes).visibility = View.GONE
        }

        // The context must be a MenuActivity, or the cast throws on click. A null object matches
        // neither branch, so clicking it does nothing.
        itemView.setOnClickListener {
            when (mediaObject) {
                is PodcastObject -> (context as MenuActivity).navigateToPodcast(mediaObject.id)
                is AudioStreamObject -> (context as MenuActivity).playAudioStream(
                    PlayableItem(
                        id = mediaObject.id,
                        title = mediaObject.title,
                        subtitle = mediaObject.subtitle,
                        duration = 0L,
                        mediaURI = mediaObject.streamingData,
                        artURL = mediaObject.imageUrl,
                        type = PlayableItem.MediaType.TYPE_AUDIO_STREAM,
                        primaryCategory = mediaObject.primaryCategory
                    )
                )
            }
        }
    }

    fun setSubscription(podcastSubscriptionId : String) {
        // After cancelSubscription the scope reports inactive, so a new job and scope are built
        // here to let this bind run.
        if (!uiScope.isActive) {
            job = Job()
            uiScope = CoroutineScope(Dispatchers.Main + job)
        }

        // The repository lookup runs inside the coroutine, and init then binds with
        // itemView.context as the context used by the click listener's cast.
        uiScope.launch {
            val podcastRepository = MediaObjectRepository()
            init(itemView.context, podcastRepository.getMediaObject(podcastSubscriptionId))
        }
    }

    fun cancelSubscription() {
        // This cancels the scope's job, which stops a load that has not yet reached init. The
        // scope stays unusable until the next setSubscription replaces it.
        uiScope.coroutineContext.cancel()
    }
}
