/*
 * Signs in, opens the menu and clicks logout, then checks that the state sent under call id 7 has
 * no current profile.
 */
package com.netflix.NGP

import com.netflix.android.api.netflixsdk.NetflixSdkState
import com.netflix.nfgsdk.R
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Signing out from the menu: the signed-out state reaches the game. */
@RunWith(RobolectricTestRunner::class)
class MenuLogoutTest : MenuGame() {
    @Test
    fun signingOutFromTheMenuSendsTheSignedOutState() {
        val menu = openMenu(signIn())
        // Clearing drops the sign-in's own id 7 call, so result(7) reflects the logout.
        ShadowNetflixSDK.calls.clear()

        menu.requireViewById<android.view.View>(R.id.menuLogout).performClick()

        assertNull((result(7) as NetflixSdkState).currentProfile)
    }
}
