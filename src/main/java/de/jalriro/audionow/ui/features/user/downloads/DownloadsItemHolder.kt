/*
 * Shows one downloaded media item in a list row. It wires the layout's data binding to the view
 * model, the player and this holder's own lifecycle. Each bind casts the item to Downloaded.Media
 * and gives the binding the player's position and progress state for that uid. It also observes
 * the player's metadata: when the metadata id matches this item, the cover is blurred and drawn as
 * the background; otherwise it loads normally. Image-load failures go to Crashlytics.
 */
package de.jalriro.audionow.ui.features.user.downloads

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.Observer

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso
import com.squareup.picasso.Target

import de.jalriro.audionow.R
import de.jalriro.audionow.databinding.ViewDownloadedMediaBinding
import de.jalriro.audionow.domain.model.Downloaded
import de.jalriro.audionow.ui.util.BaseLifeCycleViewHolder
import de.jalriro.audionow.ui.util.Utils
import de.jalriro.player.DmhPlayer
import de.jalriro.player.model.PlayableItem

class DownloadsItemHolder(
    private val viewModel: DownloadsViewModel,
    private val player: DmhPlayer,
    private val binding: ViewDownloadedMediaBinding
) : BaseLifeCycleViewHolder<Downloaded>(binding.root) {
    /**
     * Lets this holder act as LifecycleOwner, so the binding and the metadata observer follow the
     * row's own lifecycle rather than a fragment's.
     */
    private val lifecycleRegistry = LifecycleRegistry(this)

    /**
     * Kept in a field because Picasso holds Target instances only weakly; a target created inline
     * could be collected before the image arrives.
     */
    private val playingCover = object : Target {
        override fun onBitmapLoaded(bitmap: Bitmap, from: Picasso.LoadedFrom) {
            //blur bitmap
            val blurred = Utils.blur(
                binding.root.context.applicationContext,
                bitmap,
                25f,
                true
            )
            val blurredDrawable = BitmapDrawable(
                binding.root.context.applicationContext.resources,
                blurred
            )

            // Clears the foreground image so the blurred background is not hidden behind the
            // placeholder.
            binding.cover.setImageResource(0)
            binding.cover.background = blurredDrawable
        }

        override fun onBitmapFailed(e: Exception, errorDrawable: Drawable?) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }

        override fun onPrepareLoad(placeHolderDrawable: Drawable) {

        }
    }

    /** Initializes the binding for the [viewModel], [player] and this as [LifecycleOwner]. */
    init {
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        binding.player = player
    }

    /** Returns the current [lifecycleRegistry]. */
    override fun getLifecycleRegistry() = lifecycleRegistry

    /** The cover's observer of the current bind. */
    private var coverObserver: Observer<PlayableItem>? = null

    /**
     * Sets the current [binding] and registers all necessary observers.
     */
    override fun bindType(item: Downloaded) {
        // Throws ClassCastException for any Downloaded subtype other than Media.
        val media = item as Downloaded.Media
        binding.downloadMedia = media
        binding.progress = player.getPosition(media.uid)
        binding.state = player.getProgressStateLive(media.uid)

        // Each bind replaces the previous observer, owned by this holder's lifecycle, and it fires
        // again on every metadata change, reloading the cover for the current item.
        coverObserver?.let { player.mediaMetadata.removeObserver(it) }
        // The observer is tied to this holder's lifecycle, so it only receives updates while that
        // lifecycle is active.
        player.mediaMetadata.observe(this, Observer<PlayableItem> { mediaMetadata ->
            val load = Picasso.get()
                .load(media.imageUrl)
                .placeholder(R.drawable.ic_home_fallback)
                .error(R.drawable.ic_home_fallback)

            // Null metadata or a different id means another item, or nothing, is playing, so the
            // plain cover is shown instead of the blur.
            if(mediaMetadata != null && mediaMetadata.id == media.uid){
                load.into(playingCover)
            } else {
                load.into(binding.cover, object :Callback{
                    override fun onSuccess() {

                    }

                    override fun onError(e: Exception) {
                        // Logs the URL before recording the exception, so the crash report shows
                        // which image failed.
                        FirebaseCrashlytics.getInstance().log(media.imageUrl)
                        FirebaseCrashlytics.getInstance().recordException(e)
                    }

                })
            }

        }.also { coverObserver = it })
    }
}
