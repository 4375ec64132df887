package de.jalriro.audionow.ui.util

import com.google.android.material.appbar.AppBarLayout

/**
 * Reports whether an [AppBarLayout] switches between expanded and collapsed.
 */

abstract class AppBarStateChangeListener : AppBarLayout.OnOffsetChangedListener {

    enum class State {
        EXPANDED,
        COLLAPSED
    }

    /**
     * Starts as EXPANDED, so an initial offset of zero does not trigger a callback.
     */
    private var mCurrentState = State.EXPANDED

    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {

        // Any offset short of the full scroll range counts as expanded, so only a fully collapsed
        // bar reports COLLAPSED.
        mCurrentState = if (Math.abs(verticalOffset) < appBarLayout.totalScrollRange) {
            // The callback fires only on a transition, not on every offset change.
            if (mCurrentState != State.EXPANDED) {
                onStateChanged(appBarLayout, State.EXPANDED)
            }
            State.EXPANDED
        } else {
            if (mCurrentState != State.COLLAPSED) {
                onStateChanged(appBarLayout, State.COLLAPSED)
            }
            State.COLLAPSED
        }
    }

    /**
     * Notifies listener to perform the corresponding action to the state change.
     */
    abstract fun onStateChanged(appBarLayout: AppBarLayout, state: State)

}
