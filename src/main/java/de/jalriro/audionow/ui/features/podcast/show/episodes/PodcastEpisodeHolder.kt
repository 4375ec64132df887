/*
 * Binds one episode row and gives it its own lifecycle, so LiveData in the layout and the cover
 * observer follow the row. Each bind sets the item, progress and state on the binding. It then
 * watches the view model's podcast, switched to the player's media metadata. Every metadata
 * emission reloads the podcast image: it is blurred into the cover's background when the playing
 * media id equals this episode's uid, and loaded straight into the cover otherwise.
 */
package de.jalriro.audionow.ui.features.podcast.show.episodes

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.content.res.Resources
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso
import com.squareup.picasso.Target
import de.jalriro.audionow.R
import de.jalriro.audionow.databinding.ViewPodcastDetailItemBinding
import de.jalriro.audionow.domain.model.EpisodeListItem
import de.jalriro.audionow.ui.features.podcast.show.PodcastViewModel
import de.jalriro.audionow.ui.util.BaseLifeCycleViewHolder
import de.jalriro.audionow.ui.util.dpToPx
import de.jalriro.audionow.ui.util.Utils
import de.jalriro.player.DmhPlayer

class PodcastEpisodeHolder internal constructor(
    val player: DmhPlayer,
    val viewModel: PodcastViewModel,
    private val binding: ViewPodcastDetailItemBinding
) :  BaseLifeCycleViewHolder<EpisodeListItem>(binding.root), LifecycleOwner {
    lateinit var imageUrl: String
    /**
     * Last switchMap result, kept so the next bind can remove its observer before adding a new
     * one; otherwise a reused holder would keep reacting with the closures of earlier items.
     */
    private var coverLiveData: LiveData<*>? = null
    private val lifecycleRegistry = LifecycleRegistry(this)

    override fun getLifecycleRegistry(): LifecycleRegistry = lifecycleRegistry

    companion object {
        private val MEDIUM_SIZE_SCREEN = 400.dpToPx()

        /**
         * Evaluated once when the class loads, from the system display width; for example, a 360
         * dp wide screen is below the 400 dp threshold and counts as small.
         */
        private val IS_SMALL_SCREEN = Resources.getSystem().displayMetrics.widthPixels < MEDIUM_SIZE_SCREEN
    }

    init {
        // With the holder as lifecycle owner, LiveData bound in the layout is observed only while
        // this holder's lifecycle is active.
        binding.lifecycleOwner = this
        binding.isSmallScreen = IS_SMALL_SCREEN
        binding.viewModel = viewModel
        binding.player = player
    }

    override fun bindType(item: EpisodeListItem) {
        binding.episodeListItem = item
        binding.progress = player.getPosition(item.uid)
        binding.state = player.getProgressStateLive(item.uid)
        // imageUrl is set inside the switchMap, so it is assigned before the observer below reads
        // it. Each bind replaces the previous observer on this holder's lifecycle.
        coverLiveData?.removeObservers(this)
        Transformations.switchMap(viewModel.podcast) {
            imageUrl = it.imageUrl
            player.mediaMetadata
        }.also { coverLiveData = it }.observe(this@PodcastEpisodeHolder, {
            val requestCreator = Picasso.get()
                .load(imageUrl)
                .placeholder(R.drawable.ic_home_fallback)
                .error(R.drawable.ic_home_fallback)

            if (it != null && it.id == item.uid) {
                requestCreator.into(playingCover)
            } else {
                // On failure the URL is logged before the exception is recorded, so each crash
                // report shows which image failed.
                requestCreator.into(binding.cover, object : Callback {
                    override fun onSuccess() {}

                    override fun onError(e: Exception) {
                        FirebaseCrashlytics.getInstance().log(imageUrl)
                        FirebaseCrashlytics.getInstance().recordException(e)
                    }
                })
            }
        })}

    // Shows a blurred cover for the episode that is currently playing
    private val playingCover = object : Target {
        // Kept in a field because Picasso holds targets only weakly; it blurs the loaded bitmap
        // and shows the result as the cover's background.
        override fun onBitmapLoaded(bitmap: Bitmap, from: Picasso.LoadedFrom) {
            val context = binding.root.context.applicationContext
            val logo = BitmapDrawable(context.resources, Utils.blur(context, bitmap, 25.0f, true))
            // Clears the image so the previous cover does not hide the blurred background.
            binding.cover.setImageResource(0)
            binding.cover.background = logo
        }

        override fun onBitmapFailed(e: Exception, errorDrawable: Drawable?) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }

        override fun onPrepareLoad(placeHolderDrawable: Drawable) {}
    }

}
