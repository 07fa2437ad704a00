package com.netflix.NGP

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Hiding the access button: the menu popup goes, and the game is told the UI is hidden; a game
 * that takes no UI visibility events (id -1) is told nothing.
 */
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

        sdk.Thunk_registerEventCallbackID(7, -1)
        sdk.Thunk_showNetflixAccessButton()
        idle()
        sdk.Thunk_hideNetflixAccessButton()
        idle()
        assertEquals(emptyList<Int>(), ShadowNetflixSDK.calls.filter { it.id == -1 }.map { it.code })
    }
}
