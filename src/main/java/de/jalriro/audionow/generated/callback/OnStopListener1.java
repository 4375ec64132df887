/*
 * Adapts the mini player's playback button stop event to a binding by calling
 * _internalCallbackOnStop1 with the source id fixed at construction.
 */
package de.jalriro.audionow.generated.callback;

import androidx.annotation.Nullable;

public final class OnStopListener1 implements de.jalriro.audionow.ui.features.miniplayer.MiniPlayerPlaybackButton.OnStopListener {
    final Listener mListener;
    final int mSourceId;
    public OnStopListener1(@Nullable Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }
    @Override
    public void onStop() {
        // The source id lets one listener tell apart several views that share it.
        mListener._internalCallbackOnStop1(mSourceId );
    }
    public interface Listener {
        void _internalCallbackOnStop1(int sourceId);
    }
}
