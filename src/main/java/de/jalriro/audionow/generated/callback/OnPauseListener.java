/*
 * Adapts the full player's playback button pause event to a binding by calling
 * _internalCallbackOnPause with the source id fixed at construction.
 */
package de.jalriro.audionow.generated.callback;

import androidx.annotation.Nullable;

public final class OnPauseListener implements de.jalriro.audionow.ui.features.player.PlayerPlaybackButton.OnPauseListener {
    final Listener mListener;
    final int mSourceId;
    public OnPauseListener(@Nullable Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }
    @Override
    public void onPause() {
        // The source id lets one listener tell apart several views that share it.
        mListener._internalCallbackOnPause(mSourceId );
    }
    public interface Listener {
        void _internalCallbackOnPause(int sourceId);
    }
}
