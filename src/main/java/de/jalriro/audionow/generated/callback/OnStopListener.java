/*
 * Adapts the full player's playback button stop event to a binding by calling
 * _internalCallbackOnStop with the source id fixed at construction.
 */
package de.jalriro.audionow.generated.callback;

import androidx.annotation.Nullable;

public final class OnStopListener implements de.jalriro.audionow.ui.features.player.PlayerPlaybackButton.OnStopListener {
    final Listener mListener;
    final int mSourceId;
    public OnStopListener(@Nullable Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }
    @Override
    public void onStop() {
        // The source id lets one listener tell apart several views that share it.
        mListener._internalCallbackOnStop(mSourceId );
    }
    public interface Listener {
        void _internalCallbackOnStop(int sourceId);
    }
}
