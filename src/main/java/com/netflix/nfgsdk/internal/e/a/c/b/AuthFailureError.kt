/*
 * Shows an achievement notification inside a container view and suspends until it has finished.
 * showAchievements creates a JSONException view and sets its text from the number of achievements.
 * It then adds a click handler, adds the view to the container and reports it shown. The view
 * slides in, stays for 2400 ms and slides back out to the offset that slideIn returned. The view
 * stays in the container after that, until clear() removes it.
 */
package com.netflix.nfgsdk.internal.e.a.c.b

import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import com.netflix.games.achievements.uiInfra.api.models.Achievement
import com.netflix.nfgsdk.R
import kotlinx.coroutines.delay
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

class AuthFailureError(val containerView: ViewGroup) {

    /**
     * Removes every child, including views left by earlier showAchievements calls.
     */
    fun clear() {
        containerView.removeAllViews()
    }

    suspend fun showAchievements(
        achievements: List<Achievement>,
        onShowAchievementsClicked: (List<Achievement>) -> Unit,
        onAchievementShown: (List<Achievement>) -> Unit
    ) {
        // An empty list returns before any view is created or any callback runs.
        if (achievements.isEmpty()) {
            return
        }

        val achievementsView = JSONException(containerView.context)
        // One achievement shows its own text as the body under the single title. More than one
        // shows only the batched string as the title.
        when (achievements.size) {
            1 -> {
                achievementsView.setBody(achievements[0].JSONException())
                achievementsView.setTitle(
                    containerView.resources.getString(
                        R.string.achievement_notification_single_title
                    )
                )
            }
            else ->
                achievementsView.setTitle(
                    containerView.resources.getString(
                        R.string.achievement_notification_batched_title
                    )
                )
        }

        achievementsView.setOnClickListener {
            onShowAchievementsClicked(
                achievements
            )
        }

        containerView.addView(achievementsView)

        // The callback gets a copy of the list, and it runs before the slide-in starts.
        onAchievementShown(ArrayList(achievements))
        // The returned distance is negative. Sliding out to that translationY moves the view up
        // past the top edge.
        val pushOffScreenDistance = achievementsView.slideIn()
        delay(SHOW_MESSAGE_DURATION_IN_MS)
        achievementsView.slideOut(pushOffScreenDistance)
    }

    /**
     * Returns only the y value from getLocationOnScreen; locationInWindow does not affect the
     * result.
     */
    private fun screenY(): Int {
        val locationInWindow = IntArray(2)
        containerView.getLocationInWindow(locationInWindow)
        val locationOnScreen = IntArray(2)
        containerView.getLocationOnScreen(locationOnScreen)
        return locationOnScreen[1]
    }

    private suspend fun NetworkError.slideIn() = suspendCancellableCoroutine<Int> {
        // Cancelling the coroutine stops any running animation on this view.
        it.invokeOnCancellation {
            animate().cancel()
        }

        // If the view is already laid out with no layout pending, the distance is computed now.
        // For example, a container at screen y 100 and 200 tall gives -300. If not, the distance
        // is computed once the next layout has happened.
        val pushOffScreenDistance = if (!isLayoutRequested && isLaidOut) {
            val distanceFromTop = screenY() + containerView.height
            -distanceFromTop
        } else {
            val layoutListener = object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
                ) {
                    // The listener removes itself so that it handles only the first layout change.
                    v.removeOnLayoutChangeListener(this)
                    val distanceFromTop = screenY() + containerView.height
                    // Both paths pass the same 300 ms duration and the distance to ParseError. The
                    // coroutine resumes from its callback.
                    ParseError(SHOW_ANIMATION_DURATION_IN_MS, null, -distanceFromTop) {
                        it.resume(-distanceFromTop)
                    }
                }
            }
            addOnLayoutChangeListener(layoutListener)
            // Returns without resuming; the layout listener resumes the coroutine later.
            return@suspendCancellableCoroutine
        }

        ParseError(SHOW_ANIMATION_DURATION_IN_MS, null, pushOffScreenDistance) {
            it.resume(pushOffScreenDistance)
        }
    }

    private suspend fun NetworkError.slideOut(pushOffScreenDistance: Int) = suspendCancellableCoroutine<Unit> {
        it.invokeOnCancellation {
            animate().cancel()
        }
        // Any running animation is cancelled first so that the slide-out starts from the view's
        // current position.
        animate().cancel()
        val downAnimator = animate()
        downAnimator.translationY(pushOffScreenDistance.toFloat())
        downAnimator.interpolator = AccelerateDecelerateInterpolator()
        downAnimator.duration = SHOW_ANIMATION_DURATION_IN_MS
        // The coroutine resumes through the callback passed to NetworkError.NetworkError.
        downAnimator.setListener(NetworkError.NetworkError(this, downAnimator) {
            it.resume(Unit)
        })
        downAnimator.start()
    }

    companion object {
        /**
         * The message stays visible for 2400 ms between two 300 ms animations, so one notification
         * takes about 3000 ms.
         */
        private const val SHOW_MESSAGE_DURATION_IN_MS = 2400L
        private const val SHOW_ANIMATION_DURATION_IN_MS = 300L
    }
}
