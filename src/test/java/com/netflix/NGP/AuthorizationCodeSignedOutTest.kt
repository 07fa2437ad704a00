/*
 * Checks that asking the SDK for a player authorization code with nobody signed in yields
 * ERROR_USER_PROFILE_NOT_SELECTED and no code. A local GameBackend serves the requests, and its
 * endpoint goes into the SDK's preferences before the SDK is built. The callback stores the
 * result, and the test pumps the main looper until the result arrives.
 */
package com.netflix.NGP

import com.netflix.android.api.netflixsdk.NetflixSdkProvider
import com.netflix.android.api.netflixsdk.PlayerAuthorizationCodeCallback
import com.netflix.android.api.netflixsdk.PlayerAuthorizationCodeResult
import com.netflix.android.api.netflixsdk.PlayerAuthorizationCodeStatus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import android.os.Looper
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.backend.GameBackend

/** With no player signed in, getPlayerAuthorizationCode gives no code and the error status. */
@RunWith(RobolectricTestRunner::class)
class AuthorizationCodeSignedOutTest {
    private val backend = GameBackend()

    /**
     * Stops the backend after each test so it does not outlive the test that started it.
     */
    @After
    fun stop() = backend.stop()

    @Test
    fun noSignedInPlayerGetsTheErrorStatus() {
        val app = RuntimeEnvironment.getApplication()
        // backend.start() returns the endpoint string stored under api_endpoint_preference in
        // nfxpref. commit() writes it synchronously, so the SDK created next reads it.
        app.getSharedPreferences("nfxpref", 0).edit().putString("api_endpoint_preference", backend.start()).commit()
        var result: PlayerAuthorizationCodeResult? = null
        NetflixSdkProvider.createNetflixSdkComponentProvider(app).getNetflixSdk()
            .getPlayerAuthorizationCode(object : PlayerAuthorizationCodeCallback {
                override fun onResult(r: PlayerAuthorizationCodeResult) { result = r }
            })
        // Polls for up to 10 seconds. Each pass runs queued main-looper work, where the callback
        // can be delivered, then sleeps 20 ms so background work can progress. If the deadline
        // passes, result stays null and the !! below throws.
        val end = System.currentTimeMillis() + 10_000
        while (result == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }

        assertEquals(PlayerAuthorizationCodeStatus.ERROR_USER_PROFILE_NOT_SELECTED, result!!.status)
        assertNull(result!!.authorizationCode)
    }
}
