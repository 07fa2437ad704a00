package com.netflix.NGP

import android.app.Activity
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import com.netflix.android.api.netflixsdk.NetflixSdkState
import com.netflix.mediaclient.ui.profiles_gate.ProfilesGateActivity
import com.netflix.nfgsdk.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.backend.GameBackend
import standin.ngpstore.NgpStoreProvider

/** Switching profile from the menu's list; a PIN-locked profile asks for its PIN. */
@RunWith(RobolectricTestRunner::class)
class MenuProfileSwitchTest : MenuGame() {

    /** Signs in, through a shared token and the profile gate, to the first of two profiles. */
    private fun signInWithTwoProfiles(): NetflixSDK {
        val account = GameBackend.Account("family@example.com", "secret",
            listOf(GameBackend.Profile("P1", "Player One"), GameBackend.Profile("P2", "Player Two", pin = "1234")))
        val url = backend.start()
        backend.addAccount(account)
        backend.ssoTokens["T2"] = account
        Robolectric.setupContentProvider(NgpStoreProvider::class.java, "com.netflix.ngp.store").stores["ngpssostore"] = "{\"ssoToken\":\"T2\"}"
        val game = Robolectric.buildActivity(Activity::class.java).setup().get()
        game.getSharedPreferences("nfxpref", 0).edit().putString("api_endpoint_preference", url).commit()
        val sdk = NetflixSDK()
        sdk.onInit(game)
        sdk.Thunk_registerEventCallbackID(7, 8)
        sdk.Thunk_checkUserAuth()
        runMainLooper(10_000) { shadowOf(game).peekNextStartedActivity() != null }
        val gate = Robolectric.buildActivity(ProfilesGateActivity::class.java, shadowOf(game).nextStartedActivity).setup().get()
        gate.requireViewById<LinearLayout>(R.id.profiles_list).getChildAt(0).performClick()
        runMainLooper(10_000) { ShadowNetflixSDK.calls.any { it.id == 7 } }
        return sdk
    }

    @Test
    fun aPinProfileFromTheMenuAsksForThePinAndBecomesTheCurrentOne() {
        val menu = openMenu(signInWithTwoProfiles())
        ShadowNetflixSDK.calls.clear()

        menu.requireViewById<LinearLayout>(R.id.menuProfiles).getChildAt(1).performClick()
        val pinDialog = menu.requireViewById<ViewGroup>(R.id.menuPinContainer)
        assertEquals(1, pinDialog.childCount)
        pinDialog.requireViewById<EditText>(R.id.pin_input).setText("1234")

        assertEquals("P2", (result(7) as NetflixSdkState).currentProfile!!.gamerProfileId)
    }
}
