/*
 * Builds the predefined UI view from a factory holder. It checks that the held context is a
 * non-null FragmentActivity with a supportFragmentManager. It then hands the dependency manager to
 * the shared AndroidDependencyManager. Finally it creates a bridge over the activity and binds a
 * themed UCPredefinedUIView to it, which is returned.
 */
package com.usercentrics.sdk.ui.bridge

import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.usercentrics.sdk.UCPredefinedUI
import com.usercentrics.sdk.ui.UCPredefinedUIView
import com.usercentrics.sdk.ui.UCUIFactoryHolder
import com.usercentrics.sdk.ui.UCUIHolder
import com.usercentrics.sdk.ui.extensions.themed

internal class UsercentricsUIFactory {

    fun buildView(factoryViewHolder: UCUIFactoryHolder): UCPredefinedUI {
        // A null holder or a null get() result throws IllegalStateException before the context is
        // checked.
        val uiHolder: UCUIHolder =
            factoryViewHolder.uiHolder?.get() ?: throw IllegalStateException()
        val viewContext: Context? = uiHolder.context
        require(viewContext != null) { NULL_VIEW_CONTEXT_ANDROID_ERROR }
        // require throws IllegalArgumentException with the message below. With the as? cast, any
        // context that is not a FragmentActivity fails this check too.
        require((viewContext as? FragmentActivity)?.supportFragmentManager != null) {
            FRAGMENT_CONTEXT_ANDROID_ERROR
        }

        val uiDependencyManager =
            factoryViewHolder.uiDependencyManager?.get() ?: throw IllegalStateException()
        // This replaces any manager stored by an earlier build on the shared instance.
        AndroidDependencyManager.get().apply {
            set(uiDependencyManager)
        }

        val predefinedUIBridge = UCPredefinedUIBridge(
            viewContext as FragmentActivity,
            uiHolder
        )
        val ucPredefinedUI =
            UCPredefinedUIView(context = viewContext.themed())
        predefinedUIBridge.bindView(ucPredefinedUI)
        return ucPredefinedUI
    }

    companion object {
        private const val NULL_VIEW_CONTEXT_ANDROID_ERROR =
            "The provided view context *must* not be null and valid to inflate the view"
        private const val FRAGMENT_CONTEXT_ANDROID_ERROR =
            "The provided view context *must* have an instance of supportFragmentManager (e.g FragmentActivity, AppCompatActivity)"
    }
}
