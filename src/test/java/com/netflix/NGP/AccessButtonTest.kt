package com.netflix.NGP

import com.netflix.mediaclient.ui.game.GamesMenuView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Showing the access button: the menu popup over the game, and the game is told the UI is visible. */
@RunWith(RobolectricTestRunner::class)
class AccessButtonTest : MenuGame() {
    @Test
    fun showingTheAccessButtonShowsTheMenuAndTheGameIsToldTheUiIsVisible() {
        val sdk = signIn()
        closeGate()

        sdk.Thunk_showNetflixAccessButton()
        idle()

        val popup = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow
        assertTrue(popup.isShowing)
        assertTrue(popup.contentView is GamesMenuView)
        assertEquals(listOf(1), visibility())
    }
}
