/*
 * The game starts with no shared token, so the auth check finds no player before the access button
 * is requested.
 */
package com.netflix.NGP

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** With no player signed in, the access button shows no menu. */
@RunWith(RobolectricTestRunner::class)
class AccessButtonSignedOutTest : MenuGame() {
    @Test
    fun signedOutTheMenuIsNotShown() {
        val sdk = startGame(sharedToken = false)
        sdk.Thunk_checkUserAuth()
        // Waits up to 10 seconds for the auth check to start an activity, so the button is
        // requested only after auth has run.
        runMainLooper(10_000) { shadowOf(game).peekNextStartedActivity() != null }

        sdk.Thunk_showNetflixAccessButton()
        idle()

        assertNull(shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow)
        assertEquals(emptyList<Int>(), visibility())
    }
}
