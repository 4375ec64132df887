/*
 * The header row of the player screen. It shows the current track from the player rather than from
 * the bound item. In init, progress is switched to the position LiveData of whatever item the
 * metadata names, and the current art is loaded, blurred, into the diagonal view's background. The
 * seek bar listener is attached only while the holder is attached, and only user drags are
 * forwarded to the view model's seekTo. onCastStateChanged switches between the media route button
 * and the inactive indicator.
 */
package de.jalriro.audionow.ui.features.player

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.SeekBar
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.Transformations
import com.google.android.gms.cast.framework.CastButtonFactory
import com.google.android.gms.cast.framework.CastContext
import com.google.android.gms.cast.framework.CastState
import com.google.android.gms.cast.framework.CastStateListener
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.squareup.picasso.Picasso
import com.squareup.picasso.Target
import de.jalriro.audionow.R
import de.jalriro.audionow.databinding.ViewPlayerItemBinding
import de.jalriro.audionow.domain.model.PlayerItem
import de.jalriro.audionow.ui.util.BaseLifeCycleViewHolder
import de.jalriro.audionow.ui.util.Utils
import de.jalriro.player.DmhPlayer

class PlayerViewHolder(
    player: DmhPlayer,
    viewModel: PlayerViewModel,
    private val binding: ViewPlayerItemBinding,
) : BaseLifeCycleViewHolder<PlayerItem>(binding.root),
    SeekBar.OnSeekBarChangeListener,
    CastStateListener {

    private var castContext: CastContext? = null

    /**
     * Held in a field because Picasso references a Target only weakly.
     */
    private val playingCover = object : Target {
        @Suppress("OVERRIDE_DEPRECATION")
        override fun onBitmapLoaded(bitmap: Bitmap, from: Picasso.LoadedFrom) {
            val context  = binding.root.context.applicationContext
            val newBG = BitmapDrawable(context.resources, Utils.blur(context, bitmap, 25f, true))
            binding.diagonalView.background = newBG
        }
        @Suppress("OVERRIDE_DEPRECATION")
        override fun onBitmapFailed(e: Exception, errorDrawable: Drawable?) = FirebaseCrashlytics.getInstance().recordException(e)

        @Suppress("OVERRIDE_DEPRECATION")
        override fun onPrepareLoad(placeHolderDrawable: Drawable) {}
    }

    private val lifecycleRegistry = LifecycleRegistry(this)

    init {
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        binding.player = player
        // A TextView's marquee scrolling only runs while the view is selected.
        binding.currentTitle.isSelected = true

        // When playback moves to another item, progress follows that item's position. Null
        // metadata yields no source, so progress keeps its last value.
        binding.progress = Transformations.switchMap(player.mediaMetadata) {
            if (it == null) null
            else player.getPosition(it.id)
        }
        player.mediaMetadata.observe(this) {
            // Null metadata is ignored, so the last loaded background stays visible.
            if (it==null) return@observe
            Picasso.get().load(it.artURL)
                .placeholder(R.drawable.ic_home_fallback)
                .error(R.drawable.ic_home_fallback)
                .into(playingCover)
        }
    }


    override fun getLifecycleRegistry() = lifecycleRegistry

    /**
     * The listener exists only between attach and detach, so a detached holder cannot forward
     * seeks.
     */
    override fun markAttached() {
        super.markAttached()
        binding.seekBar.setOnSeekBarChangeListener(this)
    }

    override fun markDetached() {
        // Cleared before super.markDetached, so no callback arrives while the base class tears
        // down its state.
        binding.seekBar.setOnSeekBarChangeListener(null)
        super.markDetached()
    }

    /**
     * Empty because every value shown comes from the player LiveData wired in init, not from the
     * item.
     */
    override fun bindType(item: PlayerItem) {}

    override fun onStartTrackingTouch(seekBar: SeekBar?) {}

    override fun onStopTrackingTouch(seekBar: SeekBar?) {}

    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
        // Progress updates pushed by the binding arrive with fromUser false. Seeking on them would
        // feed each position update back into the player.
        if (fromUser) binding.viewModel?.seekTo(progress)
    }

    private fun initChromecast() {
        val context = itemView.context.applicationContext
        if (GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context)
            != ConnectionResult.SUCCESS
        ) {
            GoogleApiAvailability.getInstance()
                .makeGooglePlayServicesAvailable(context as PlayerActivity)
        }

        CastButtonFactory.setUpMediaRouteButton(
            context,
            binding.mediaRouteButton
        )

        castContext = CastContext.getSharedInstance(context)

        if (castContext!!.castState != CastState.NO_DEVICES_AVAILABLE) {
            binding.mediaRouteButton.visibility = View.VISIBLE
            binding.chromecastInactive.visibility = View.GONE
        }

        castContext!!.addCastStateListener(this)
    }

    private fun endChromecast() {
        castContext!!.removeCastStateListener(this)
        castContext = null
    }

    override fun onCastStateChanged(state: Int) {
        // Any state other than NO_DEVICES_AVAILABLE, connected or not, shows the route button.
        if (state == CastState.NO_DEVICES_AVAILABLE) {
            binding.mediaRouteButton.visibility = View.GONE
            binding.chromecastInactive.visibility = View.VISIBLE
        } else {
            binding.mediaRouteButton.visibility = View.VISIBLE
            binding.chromecastInactive.visibility = View.GONE
        }
    }

}
