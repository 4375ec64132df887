/*
 * A Lottie animation view that acts as the player's play, pause or stop button. The data-binding
 * adapter setInit stores the bound playback state and media type, then picks and starts the
 * animation for that pair. Clicks are routed from the same stored pair: idle-like states call the
 * play listener; playing or buffering calls pause for podcast episodes and stop for audio streams.
 * The visual state and the click action therefore change only when the binding pushes a new state.
 */
package de.jalriro.audionow.ui.features.player

import android.content.Context
import android.support.v4.media.session.PlaybackStateCompat
import android.support.v4.media.session.PlaybackStateCompat.STATE_BUFFERING
import android.support.v4.media.session.PlaybackStateCompat.STATE_FAST_FORWARDING
import android.support.v4.media.session.PlaybackStateCompat.STATE_NONE
import android.support.v4.media.session.PlaybackStateCompat.STATE_PAUSED
import android.support.v4.media.session.PlaybackStateCompat.STATE_PLAYING
import android.support.v4.media.session.PlaybackStateCompat.STATE_STOPPED
import android.util.AttributeSet
import android.view.View
import androidx.databinding.BindingAdapter
import com.airbnb.lottie.LottieAnimationView
import de.jalriro.audionow.R
import de.jalriro.player.model.PlayableItem.MediaType
import de.jalriro.player.model.PlayableItem.MediaType.TYPE_AUDIO_STREAM
import de.jalriro.player.model.PlayableItem.MediaType.TYPE_PODCAST_EPISODE

class PlayerPlaybackButton(context: Context, attrs: AttributeSet?) :
    LottieAnimationView(context, attrs), View.OnClickListener {

    companion object {

        @BindingAdapter(value = ["type", "playbackState"], requireAll = true)
        @JvmStatic
        fun setInit(button: PlayerPlaybackButton, type: MediaType?, playbackState: PlaybackStateCompat?) {
            // A null type leaves the stored state, type and animation untouched.
            if (type == null) return

            // A missing playback state counts as STATE_NONE, so the button shows the "out"
            // animation and a click requests play.
            button.playbackState = playbackState?.state ?: STATE_NONE

            button.type = type
            // -1 makes the buffering animation loop until the next binding; every other state
            // plays its animation once.
            button.repeatCount = if (button.playbackState == STATE_BUFFERING) -1 else 0
            // Media types other than the two below, and states not listed, such as an error state,
            // keep whatever animation was set before.
            when(type) {
                TYPE_PODCAST_EPISODE -> when(button.playbackState) {
                    STATE_BUFFERING -> button.setAnimation(R.raw.ani_play_pause_04_loop)
                    STATE_PLAYING -> button.setAnimation(R.raw.ani_play_pause_01_in)
                    STATE_NONE,
                    STATE_STOPPED,
                    STATE_PAUSED,
                    STATE_FAST_FORWARDING -> button.setAnimation(R.raw.ani_play_pause_02_out)
                }
                TYPE_AUDIO_STREAM -> when(button.playbackState) {
                    STATE_BUFFERING -> button.setAnimation(R.raw.ani_play_stop_04_loop)
                    STATE_PLAYING -> button.setAnimation(R.raw.ani_play_stop_01_in)
                    STATE_NONE,
                    STATE_STOPPED,
                    STATE_PAUSED,
                    STATE_FAST_FORWARDING -> button.setAnimation(R.raw.ani_play_stop_02_out)
                }
                else -> {}
            }


            // Runs on every binding, so an unchanged state replays its animation.
            button.playAnimation()
        }
    }


    private var onPlayListener: OnPlayListener? = null
    private var onPauseListener: OnPauseListener? = null
    private var onStopListener: OnStopListener? = null

    /**
     * STATE_NONE until the first binding, so a click before it routes to the play listener.
     */
    private var playbackState: Int = STATE_NONE
    /**
     * Default before the first binding, so an early click on a playing state would be treated as a
     * podcast pause.
     */
    private var type: MediaType = TYPE_PODCAST_EPISODE

    init {
        // The view is its own click listener; a later outside call to setOnClickListener would
        // replace this routing.
        super.setOnClickListener(this)
    }


    interface OnPlayListener {
        fun onPlay()
    }

    interface OnPauseListener {
        fun onPause()
    }

    interface OnStopListener {
        fun onStop()
    }

    fun setOnPlay(onPlayListener: OnPlayListener?) {
        this.onPlayListener = onPlayListener
    }

    fun setOnPause(onPauseListener: OnPauseListener?) {
        this.onPauseListener = onPauseListener
    }

    fun setOnStop(onStopListener: OnStopListener?) {
        this.onStopListener = onStopListener
    }

    /**
     * Example: an audio stream bound as STATE_BUFFERING calls onStop. States outside both groups,
     * and listeners that were never set, do nothing.
     */
    override fun onClick(v: View?) {
        when (playbackState) {
            STATE_NONE,
            STATE_STOPPED,
            STATE_PAUSED,
            STATE_FAST_FORWARDING -> {
                onPlayListener?.onPlay()
            }
            STATE_PLAYING,
            STATE_BUFFERING -> {
                when (type) {
                    TYPE_PODCAST_EPISODE -> onPauseListener?.onPause()
                    TYPE_AUDIO_STREAM -> onStopListener?.onStop()
                    else -> {}
                }
            }
        }

    }
}
