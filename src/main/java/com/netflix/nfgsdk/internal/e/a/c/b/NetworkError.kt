package com.netflix.nfgsdk.internal.e.a.c.b

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.TimeInterpolator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewPropertyAnimator
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.FrameLayout

/**
 * Base of the notification views: a frame that slides in from [ParseError]'s offset.
 */
internal open class NetworkError @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Shows the view and slides it from [fromY] to its place over [duration] ms, then calls [onEnd].
     */
    fun ParseError(duration: Long, interpolator: TimeInterpolator?, fromY: Int, onEnd: () -> Unit) {
        animate().cancel()
        translationY = fromY.toFloat()
        visibility = View.VISIBLE
        val animator = animate()
        animator.translationY(0f)
        animator.interpolator = interpolator ?: AccelerateDecelerateInterpolator()
        animator.duration = duration
        animator.setListener(NetworkError(this, animator, onEnd))
        animator.start()
    }

    companion object {
        /**
         * A listener that calls [onEnd] once the animation ends and then detaches from [animator].
         */
        fun NetworkError(view: View, animator: ViewPropertyAnimator, onEnd: () -> Unit): Animator.AnimatorListener =
            object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    animator.setListener(null)
                    onEnd()
                }
            }
    }
}
