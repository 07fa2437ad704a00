/*
 * Checks that a signed-in player gets status OK and a non-null authorization code. SignedInGame
 * supplies signIn and runMainLooper. The callback stores the result, and the looper runs until the
 * result is set or 10 seconds pass.
 */
package com.netflix.NGP

import com.netflix.android.api.netflixsdk.NetflixSdkProvider
import com.netflix.android.api.netflixsdk.PlayerAuthorizationCodeCallback
import com.netflix.android.api.netflixsdk.PlayerAuthorizationCodeResult
import com.netflix.android.api.netflixsdk.PlayerAuthorizationCodeStatus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** getPlayerAuthorizationCode vends a code for the signed-in player. */
@RunWith(RobolectricTestRunner::class)
class AuthorizationCodeTest : SignedInGame() {
    @Test
    fun signedInPlayerGetsACode() {
        // signIn must come first: without a selected profile the SDK answers
        // ERROR_USER_PROFILE_NOT_SELECTED, as the signed-out test shows.
        signIn()
        var result: PlayerAuthorizationCodeResult? = null
        NetflixSdkProvider.createNetflixSdkComponentProvider(RuntimeEnvironment.getApplication()).getNetflixSdk()
            .getPlayerAuthorizationCode(object : PlayerAuthorizationCodeCallback {
                override fun onResult(r: PlayerAuthorizationCodeResult) { result = r }
            })
        runMainLooper(10_000) { result != null }

        assertEquals(PlayerAuthorizationCodeStatus.OK, result!!.status)
        assertNotNull(result!!.authorizationCode)
    }
}
