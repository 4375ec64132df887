/*
 * Adapts the mini player's playback button pause event to a binding by calling
 * _internalCallbackOnPause1 with the source id fixed at construction.
 */
package de.jalriro.audionow.generated.callback;

import androidx.annotation.Nullable;

public final class OnPauseListener1 implements de.jalriro.audionow.ui.features.miniplayer.MiniPlayerPlaybackButton.OnPauseListener {
    final Listener mListener;
    final int mSourceId;
    public OnPauseListener1(@Nullable Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }
    @Override
    public void onPause() {
        // The source id lets one listener tell apart several views that share it.
        mListener._internalCallbackOnPause1(mSourceId );
    }
    public interface Listener {
        void _internalCallbackOnPause1(int sourceId);
    }
}
