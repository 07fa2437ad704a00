/*
 * Walks the full sign-in path with no shared token. checkUserAuth opens SdkAuthActivity, and the
 * form is filled and submitted. The profile gate then opens, and picking the first profile sends
 * the game its state under call id 7. Each step waits on the main looper because the next activity
 * or result arrives asynchronously.
 */
package com.netflix.NGP

import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import com.netflix.android.api.netflixsdk.NetflixSdkState
import com.netflix.mediaclient.ui.auth.SdkAuthActivity
import com.netflix.mediaclient.ui.profiles_gate.ProfilesGateActivity
import com.netflix.nfgsdk.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** With no token in the shared store, checkUserAuth opens the login screen and the form signs in. */
@RunWith(RobolectricTestRunner::class)
class LoginFormTest : SignedInGame() {
    @Test
    fun submittedFormSignsInAndTheStateReachesTheGame() {
        val sdk = startGame(sharedToken = false)

        sdk.Thunk_checkUserAuth()
        runMainLooper(10_000) { shadowOf(game).peekNextStartedActivity() != null }
        val login = Robolectric.buildActivity(SdkAuthActivity::class.java, shadowOf(game).nextStartedActivity).setup().get()
        val loginId = login.requireViewById<EditText>(R.id.login_id)
        // Waits until the hint names the United States; after the flag click it must name Canada,
        // +1.
        runMainLooper(10_000) { loginId.hint.contains("United States") }
        login.requireViewById<View>(R.id.flagImage).performClick()
        assertEquals("Email or phone number (Canada, +1)", loginId.hint.toString())
        loginId.setText("player@example.com")
        login.requireViewById<EditText>(R.id.login_password).setText("secret")
        login.requireViewById<View>(R.id.login_button).performClick()
        runMainLooper(10_000) { shadowOf(login).peekNextStartedActivity() != null }
        val gate = Robolectric.buildActivity(ProfilesGateActivity::class.java, shadowOf(login).nextStartedActivity).setup().get()
        // Child 0 is P1, the profile the sent state must carry.
        gate.requireViewById<LinearLayout>(R.id.profiles_list).getChildAt(0).performClick()
        runMainLooper(10_000) { ShadowNetflixSDK.calls.any { it.id == 7 } }

        // Code 0 marks success; the result is the NetflixSdkState whose current profile is
        // checked.
        val call = ShadowNetflixSDK.calls.first { it.id == 7 }
        assertEquals(0, call.code)
        assertEquals("P1", (call.result as NetflixSdkState).currentProfile!!.gamerProfileId)
    }
}
