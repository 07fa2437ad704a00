/*
 * Opens the profile gate for an account whose only profile has PIN 1234, taps that profile, then
 * types a wrong PIN and the right one. The wrong PIN must show the error icon and send nothing on
 * callback id 7. The right PIN must send a state with code 0 naming P1.
 */
package com.netflix.NGP

import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import com.netflix.android.api.netflixsdk.NetflixSdkState
import com.netflix.nfgsdk.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.backend.GameBackend

/** A PIN-locked profile asks for its PIN in the profile gate; the right PIN selects it. */
@RunWith(RobolectricTestRunner::class)
class ProfilePinTest : SignedInGame() {
    @Test
    fun pinLockedProfileIsSelectedWithTheRightPin() {
        val sdk = startGame(GameBackend.Account("player@example.com", "secret", listOf(GameBackend.Profile("P1", "Player One", pin = "1234"))))
        val gate = openProfileGate(sdk)
        // Cleared after the gate opens, so any id-7 call found later comes from the PIN step.
        ShadowNetflixSDK.calls.clear()

        gate.requireViewById<LinearLayout>(R.id.profiles_list).getChildAt(0).performClick()
        val pin = gate.requireViewById<EditText>(R.id.pin_input)
        pin.setText("1111")
        // Setting the text alone is expected to submit the PIN, with no button press; the loop
        // waits up to ten seconds for the error icon.
        runMainLooper(10_000) { gate.requireViewById<View>(R.id.pin_ic_input_error).visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, gate.requireViewById<View>(R.id.pin_ic_input_error).visibility)
        assertTrue(ShadowNetflixSDK.calls.none { it.id == 7 })

        pin.setText("1234")
        runMainLooper(10_000) { ShadowNetflixSDK.calls.any { it.id == 7 } }
        val call = ShadowNetflixSDK.calls.first { it.id == 7 }
        assertEquals(0, call.code)
        assertEquals("P1", (call.result as NetflixSdkState).currentProfile!!.gamerProfileId)
    }
}
