/*
 * Lottie view that picks and plays an animation matching the media session playback state and the
 * item's media type, and turns clicks into play, pause or stop callbacks. setPlaybackState stores
 * the state that onClick later reads, so the click action always matches the last state shown.
 * Episodes toggle between play and pause, while audio streams toggle between play and stop.
 * setType must be called before setPlaybackState or any click, because type is lateinit and
 * reading it earlier throws.
 */
package de.jalriro.audionow.ui.features.miniplayer

import android.animation.ValueAnimator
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
import com.airbnb.lottie.LottieAnimationView
import de.jalriro.audionow.R
import de.jalriro.player.model.PlayableItem

/**
 * A view animating the states {STATE_NONE, STATE_STOPPED, STATE_PAUSED, STATE_PLAYING,
 * STATE_FAST_FORWARDING, STATE_BUFFERING}
 */
class MiniPlayerPlaybackButton(context: Context, attrs: AttributeSet?) :
    LottieAnimationView(context, attrs), View.OnClickListener {

    /**
     * Starting as stopped means a click before any state update calls the play listener.
     */
    private var playbackState: Int = STATE_STOPPED
    private lateinit var type: PlayableItem.MediaType

    private var onPlayListener: OnPlayListener? = null
    private var onPauseListener: OnPauseListener? = null
    private var onStopListener: OnStopListener? = null

    init {
        // The view acts as its own click listener; another setOnClickListener call would replace
        // this routing.
        super.setOnClickListener(this)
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

    fun setType(type: PlayableItem.MediaType?) {
        // A null type falls back to episode, giving play/pause behaviour.
        this.type = type ?: PlayableItem.MediaType.TYPE_PODCAST_EPISODE
    }

    fun setPlaybackState(state: PlaybackStateCompat?) {
        // A null state is treated as stopped.
        playbackState = state?.state ?: STATE_STOPPED

        // Buffering loops its animation endlessly; every other state plays once.
        repeatCount = if (playbackState == STATE_BUFFERING) ValueAnimator.INFINITE else 0

        // For other media types no animation is chosen, so playAnimation replays whatever
        // composition the view already holds.
        when (type) {
            PlayableItem.MediaType.TYPE_PODCAST_EPISODE -> {
                when (playbackState) {
                    // Fast-forwarding is grouped with the idle states and shows the play icon;
                    // states not listed here, such as error, leave the animation unchanged.
                    STATE_STOPPED, STATE_NONE, STATE_PAUSED, STATE_FAST_FORWARDING ->
                        setAnimation(R.raw.ani_mini_play_pause_02_out)
                    STATE_PLAYING ->
                        setAnimation(R.raw.ani_mini_play_pause_01_in)
                    STATE_BUFFERING ->
                        setAnimation(R.raw.ani_mini_play_pause_04_loop)
                }
            }
            PlayableItem.MediaType.TYPE_AUDIO_STREAM -> {
                when (playbackState) {
                    STATE_STOPPED, STATE_NONE, STATE_PAUSED, STATE_FAST_FORWARDING ->
                        setAnimation(R.raw.ani_mini_play_stop_02_out)
                    STATE_PLAYING ->
                        setAnimation(R.raw.ani_mini_play_stop_01_in)
                    STATE_BUFFERING ->
                        setAnimation(R.raw.ani_mini_play_stop_04_loop)
                }
            }
            else -> {
            }
        }
        playAnimation()
    }

    override fun onClick(v: View?) {
        when (playbackState) {
            // Buffering counts as active playback, so a click while buffering pauses or stops
            // instead of restarting.
            STATE_PLAYING, STATE_BUFFERING -> {
                when (type) {
                    PlayableItem.MediaType.TYPE_PODCAST_EPISODE -> onPauseListener?.onPause()
                    PlayableItem.MediaType.TYPE_AUDIO_STREAM -> onStopListener?.onStop()
                    else -> {
                    }
                }
            }
            // States matching neither branch, such as error, make a click do nothing.
            STATE_STOPPED, STATE_NONE, STATE_PAUSED, STATE_FAST_FORWARDING ->
                onPlayListener?.onPlay()
        }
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
}
