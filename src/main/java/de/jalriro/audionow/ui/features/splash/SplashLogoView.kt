/*
 * A Lottie view that exposes whether its animation has finished through a LiveData flag, so a
 * caller's action runs once playback ends, whether it is registered before or after. playAnimation
 * attaches a one-shot listener that sets the flag when playback ends or drops the pending observer
 * when it is cancelled. onAnimationEnd runs the action at once if the flag is already true, or
 * else registers an observer that removes itself on the first true.
 */
package de.jalriro.audionow.ui.features.splash

import android.animation.Animator
import android.content.Context
import android.util.AttributeSet
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.airbnb.lottie.LottieAnimationView

class SplashLogoView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LottieAnimationView(context, attrs, defStyleAttr) {

    /**
     * Starts false and is only ever set to true, never reset, so after the first finish every
     * later onAnimationEnd call runs immediately.
     */
    var isAnimationEnded = MutableLiveData(false)

    override fun playAnimation() {
        super.playAnimation()
        // The listener removes itself on end or cancel, so repeated plays do not stack listeners.
        addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator?) {}

            override fun onAnimationEnd(animation: Animator?) {
                removeAnimatorListener(this)
                isAnimationEnded.value = true
            }

            override fun onAnimationCancel(animation: Animator?) {
                removeAnimatorListener(this)
                // Removes only the most recently stored observer, and its action then never runs.
                animationObserver?.let { obs -> isAnimationEnded.removeObserver(obs) }
            }

            override fun onAnimationRepeat(animation: Animator?) {}
        })
    }

    /**
     * Holds only the last observer registered, so a second pending call overwrites the first.
     */
    private var animationObserver: Observer<Boolean>? = null

    fun onAnimationEnd(doOnEnd: () -> Unit) {
        if (isAnimationEnded.value!!) {
            doOnEnd()
        } else {
            val observer = object : Observer<Boolean> {
                override fun onChanged(isEnded: Boolean) {
                    if (isEnded) {
                        isAnimationEnded.removeObserver(this)
                        doOnEnd()
                    }
                }
            }
            animationObserver = observer
            // observeForever ignores lifecycles, so the observer is removed only when it sees true
            // or when the animation is cancelled.
            isAnimationEnded.observeForever(observer)
        }
    }
}
