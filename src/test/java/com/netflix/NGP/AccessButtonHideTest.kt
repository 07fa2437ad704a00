package com.netflix.NGP

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Hiding the access button: the menu popup goes, and the game is told the UI is hidden. */
@RunWith(RobolectricTestRunner::class)
class AccessButtonHideTest : MenuGame() {
    @Test
    fun hidingTheAccessButtonTellsTheGameTheUiIsHidden() {
        val sdk = signIn()
        closeGate()
        sdk.Thunk_showNetflixAccessButton()
        idle()

        sdk.Thunk_hideNetflixAccessButton()
        idle()

        assertFalse(shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.isShowing)
        assertEquals(listOf(1, 0), visibility())
    }
}
