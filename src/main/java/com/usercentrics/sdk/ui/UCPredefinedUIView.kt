/*
 * Shows consent layers as child views and animates between them. navigateForward creates a new
 * UCLayer, binds it, pushes the current layer onto backLayerStack and slides the new one in.
 * navigateBack pops a stored layer, rebinds it with the given model and slides it back in. An
 * outgoing layer is removed only after its exit animation ends, and back presses go to the lambda
 * set by bindBackButton.
 */
package com.usercentrics.sdk.ui

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import com.usercentrics.sdk.UCPredefinedUI
import com.usercentrics.sdk.ui.extensions.popOrNull
import java.util.LinkedList

class UCPredefinedUIView : UCPredefinedUI {

    /**
     * Does nothing and returns false until bindBackButton replaces it; onBackButtonPress discards
     * the returned value.
     */
    private var onBackButton: () -> Boolean = { false }

    /**
     * Layers hidden by forward navigation, kept so navigateBack can reattach them instead of
     * building new ones.
     */
    private val backLayerStack: LinkedList<UCLayer> = LinkedList()
    /**
     * The layer on screen; the constructors set the first one and showLayer replaces it.
     */
    private var currentLayer: UCLayer

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        // The first layer is attached at once, so bindLayer has a target before any navigation.
        val layer = UCLayer(context)
        addView(layer)
        currentLayer = layer
        initLayout()
    }

    constructor(
        context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int
    ) : super(context, attrs, defStyleAttr, defStyleRes) {
        val layer = UCLayer(context)
        addView(layer)
        currentLayer = layer
    }

    private fun initLayout() {
        setBackgroundColor(Color.WHITE)
    }

    fun bindBackButton(onBackButton: () -> Boolean) {
        this.onBackButton = onBackButton
    }

    /**
     * Rebinds the visible layer in place, with no animation and no change to the stack.
     */
    fun bindLayer(model: UCLayerPM) {
        currentLayer.bind(model)
    }

    /**
     * Starting on layer A, navigateForward(m) binds a new layer B to m, stacks A, animates A out
     * and B in, and leaves B current.
     */
    fun navigateForward(model: UCLayerPM) {
        val nextLayer = UCLayer(context)
        nextLayer.bind(model)

        val previousLayer = currentLayer
        // The layer object is kept even though exitLayer detaches it, so navigateBack can add it
        // again.
        backLayerStack.push(previousLayer)
        showLayer(previousLayer, nextLayer, LayerAnimation.ENTER)
    }

    /**
     * Returns false with nothing changed when the stack is empty; otherwise the layer leaving the
     * screen is not stacked and is dropped after its exit animation.
     */
    fun navigateBack(model: UCLayerPM): Boolean {
        val previousLayer = backLayerStack.popOrNull()
        if (previousLayer != null) {
            previousLayer.bind(model)
            showLayer(currentLayer, previousLayer, LayerAnimation.BACK)
            return true
        }
        return false
    }

    /**
     * The old layer starts exiting first, the new one is added and animated, and currentLayer
     * changes last.
     */
    private fun showLayer(layerToExit: UCLayer?, layerToEnter: UCLayer, animation: LayerAnimation) {
        layerToExit?.let { exitLayer(it, animation) }
        enterLayer(layerToEnter, animation)
        currentLayer = layerToEnter
    }

    private fun exitLayer(view: UCLayer, animation: LayerAnimation) {
        when (animation) {
            LayerAnimation.ENTER -> {
                val animationOut = AnimationUtils.loadAnimation(context, R.anim.uc_layer_enter_out)
                // Removal waits for the animation end, so the outgoing layer stays visible while
                // it slides out.
                animationOut.setAnimationListener(AnimationEndCallback(view) { afterExitLayer -> removeView(afterExitLayer) })
                view.startAnimation(animationOut)
            }
            LayerAnimation.BACK -> {
                val animationOut = AnimationUtils.loadAnimation(context, R.anim.uc_layer_exit_out)
                animationOut.setAnimationListener(AnimationEndCallback(view) { afterExitLayer -> removeView(afterExitLayer) })
                view.startAnimation(animationOut)
            }
            else -> {
            }
        }
    }

    private fun enterLayer(view: UCLayer, animation: LayerAnimation) {
        // Added while the exiting layer is still attached, so both are on screen during the
        // transition.
        addView(view)
        when (animation) {
            LayerAnimation.ENTER -> {
                val animationIn = AnimationUtils.loadAnimation(context, R.anim.uc_layer_enter_in)
                view.startAnimation(animationIn)
            }
            LayerAnimation.BACK -> {
                val animationIn = AnimationUtils.loadAnimation(context, R.anim.uc_layer_exit_in)
                view.startAnimation(animationIn)
            }
            else -> {
            }
        }
    }

    // UCPredefinedUI
    override fun onBackButtonPress() {
        onBackButton()
    }

    /**
     * Listener that acts only when an animation ends.
     */
    inner class AnimationEndCallback(
        private val layer: UCLayer,
        private val afterExitLayer: (UCLayer) -> Unit
    ) : Animation.AnimationListener {
        override fun onAnimationStart(p0: Animation?) {}
        override fun onAnimationRepeat(p0: Animation?) {}

        override fun onAnimationEnd(p0: Animation?) {
            // post defers the callback until the current animation callback has returned.
            post { afterExitLayer(layer) }
        }
    }
}
