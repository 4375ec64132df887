package de.jalriro.audionow.generated.callback;

import androidx.annotation.Nullable;

/**
 * Sends a view's click to the listener, tagged with the source id given at construction.
 */
public final class OnClickListener implements android.view.View.OnClickListener {
    /**
     * Fixed at construction and never reassigned.
     */
    final Listener mListener;
    /**
     * Passed back with every click, so one listener can tell its sources apart.
     */
    final int mSourceId;
    public OnClickListener(@Nullable Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }
    @Override
    public void onClick(android.view.View callbackArg_0) {
        // Throws NullPointerException if the listener passed in was null.
        mListener._internalCallbackOnClick(mSourceId , callbackArg_0);
    }
    public interface Listener {
        void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0);
    }
}
