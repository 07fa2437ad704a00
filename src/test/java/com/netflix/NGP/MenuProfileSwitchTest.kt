/*
 * Signs in an account whose second profile has PIN 1234, opens the menu and picks that profile.
 * The PIN container must then hold one view. Entering the PIN makes P2 the current profile in the
 * state sent to the game.
 */
package com.netflix.NGP

import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import com.netflix.android.api.netflixsdk.NetflixSdkState
import com.netflix.nfgsdk.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.backend.GameBackend

/** Switching profile from the menu's list; a PIN-locked profile asks for its PIN. */
@RunWith(RobolectricTestRunner::class)
class MenuProfileSwitchTest : MenuGame() {

    @Test
    fun aPinProfileFromTheMenuAsksForThePinAndBecomesTheCurrentOne() {
        val menu = openMenu(signIn(GameBackend.Account("family@example.com", "secret",
            listOf(GameBackend.Profile("P1", "Player One"), GameBackend.Profile("P2", "Player Two", pin = "1234")))))
        ShadowNetflixSDK.calls.clear()

        // Child 1 is P2, the PIN-locked profile.
        menu.requireViewById<LinearLayout>(R.id.menuProfiles).getChildAt(1).performClick()
        val pinDialog = menu.requireViewById<ViewGroup>(R.id.menuPinContainer)
        assertEquals(1, pinDialog.childCount)
        // Only the text is set, with no confirm click; the four digits alone lead to the switch.
        pinDialog.requireViewById<EditText>(R.id.pin_input).setText("1234")

        assertEquals("P2", (result(7) as NetflixSdkState).currentProfile!!.gamerProfileId)
    }
}
