/*
 * Adapts the mini player's playback button play event to a binding by calling
 * _internalCallbackOnPlay1 with the source id fixed at construction.
 */
package de.jalriro.audionow.generated.callback;

import androidx.annotation.Nullable;

public final class OnPlayListener1 implements de.jalriro.audionow.ui.features.miniplayer.MiniPlayerPlaybackButton.OnPlayListener {
    final Listener mListener;
    final int mSourceId;
    public OnPlayListener1(@Nullable Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }
    @Override
    public void onPlay() {
        // The source id lets one listener tell apart several views that share it.
        mListener._internalCallbackOnPlay1(mSourceId );
    }
    public interface Listener {
        void _internalCallbackOnPlay1(int sourceId);
    }
}
