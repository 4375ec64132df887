/*
 * Adapts the full player's playback button play event to a binding by calling
 * _internalCallbackOnPlay with the source id fixed at construction.
 */
package de.jalriro.audionow.generated.callback;

import androidx.annotation.Nullable;

public final class OnPlayListener implements de.jalriro.audionow.ui.features.player.PlayerPlaybackButton.OnPlayListener {
    final Listener mListener;
    final int mSourceId;
    public OnPlayListener(@Nullable Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }
    @Override
    public void onPlay() {
        // The source id lets one listener tell apart several views that share it.
        mListener._internalCallbackOnPlay(mSourceId );
    }
    public interface Listener {
        void _internalCallbackOnPlay(int sourceId);
    }
}
