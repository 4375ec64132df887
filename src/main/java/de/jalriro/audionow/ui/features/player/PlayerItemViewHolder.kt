/*
 * A list row for one player item. It binds the item and that item's position and progress state
 * from the player into the layout, with the holder as lifecycle owner. On every change to the
 * player's current metadata it reloads the item image with Picasso. When the row's item is the one
 * playing, the image becomes a blurred background on the cover; otherwise it goes straight into
 * the cover view. Load failures go to Crashlytics, and each bind removes the previous bind's
 * observer before registering a new one.
 */
package de.jalriro.audionow.ui.features.player

import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.Observer
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso
import com.squareup.picasso.Target
import de.jalriro.audionow.R
import de.jalriro.audionow.databinding.ViewPlayerMediaItemBinding
import de.jalriro.audionow.domain.model.PlayerItem
import de.jalriro.audionow.ui.util.BaseLifeCycleViewHolder
import de.jalriro.audionow.ui.util.dpToPx
import de.jalriro.audionow.ui.util.Utils
import de.jalriro.player.DmhPlayer
import de.jalriro.player.model.PlayableItem

class PlayerItemViewHolder(
    private val player: DmhPlayer,
    private val viewModel: PlayerViewModel,
    private val binding: ViewPlayerMediaItemBinding
) : BaseLifeCycleViewHolder<PlayerItem>(binding.root) {

    companion object {
        private val MEDIUM_SIZE_SCREEN = 400.dpToPx()
        /**
         * Computed once, when the companion object is first used, from the system display width
         * rather than this row's width, so later configuration changes do not update it.
         */
        private val IS_SMALL_SCREEN = Resources.getSystem().displayMetrics.widthPixels < MEDIUM_SIZE_SCREEN
    }

    /**
     * Returned by getLifecycleRegistry, so the binding and the metadata observer below follow this
     * holder's lifecycle.
     */
    private val lifecycleRegistry = LifecycleRegistry(this)

    init {
        // Without a lifecycle owner the binding would not observe the LiveData values assigned to
        // it.
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        binding.player = player
        binding.isSmallScreen = IS_SMALL_SCREEN
    }


    override fun getLifecycleRegistry() = lifecycleRegistry

    /**
     * Kept in a field because Picasso holds a Target only weakly; a local object could be
     * collected before the bitmap arrives.
     */
    private val playingCover = object : Target {
        @Suppress("OVERRIDE_DEPRECATION")
        override fun onBitmapLoaded(bitmap: Bitmap, from: Picasso.LoadedFrom) {
            val context  = binding.root.context.applicationContext
            val newBG = BitmapDrawable(context.resources, Utils.blur(context, bitmap, 25f, true))
            // Clears the foreground image so the blurred bitmap, set as background, is what the
            // cover shows.
            binding.cover.setImageResource(0)
            binding.cover.background = newBG

        }
        @Suppress("OVERRIDE_DEPRECATION")
        override fun onBitmapFailed(e: Exception, errorDrawable: Drawable?) = FirebaseCrashlytics.getInstance().recordException(e)

        @Suppress("OVERRIDE_DEPRECATION")
        override fun onPrepareLoad(placeHolderDrawable: Drawable) {}
    }

    /** The cover's observer of the current bind. */
    private var coverObserver: Observer<PlayableItem>? = null

    override fun bindType(item: PlayerItem) {

        binding.apply {
            // Set bindings
            position = adapterPosition
            playerItem = item
            // Both values are looked up by the item's uid, so each row tracks its own item rather
            // than whatever is currently playing.
            progress = player.getPosition(item.uid)
            state = player.getProgressStateLive(item.uid)
        }


        // Re-evaluated on every metadata change, so a row switches between blurred and plain cover
        // as playback moves to or away from its item. Each bind replaces the previous observer.
        coverObserver?.let { player.mediaMetadata.removeObserver(it) }
        // Tied to this holder's lifecycle, so the observer is also dropped when that lifecycle
        // ends, besides the explicit removal on rebind.
        player.mediaMetadata.observe(this, Observer<PlayableItem> {
            val creater = Picasso.get().load(item.imageUrl)
                .placeholder(R.drawable.ic_home_fallback)
                .error(R.drawable.ic_home_fallback)

            // Null metadata means nothing is playing, so every row then takes the plain-cover
            // branch.
            if (it != null && it.id == item.uid) { // is playing
                creater.into(playingCover)
            } else {
                creater.into(binding.cover, object : Callback {
                    override fun onSuccess() {
                    }

                    override fun onError(e: Exception) {
                        FirebaseCrashlytics.getInstance().log(item.imageUrl)
                        FirebaseCrashlytics.getInstance().recordException(e)
                    }

                })
            }

        }.also { coverObserver = it })
    }

}
