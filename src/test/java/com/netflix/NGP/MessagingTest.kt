/*
 * Checks how the messaging component handles a push token after sign-in. A token handed in must
 * reach the backend's consent list, paired with the app's version name, and be stored in
 * preferences. Once notifications are turned off, handing in the same token again must remove its
 * consent.
 */
package com.netflix.NGP

import android.app.NotificationManager
import android.content.Context
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The game's push token, handed in through the messaging component. */
@RunWith(RobolectricTestRunner::class)
class MessagingTest : SignedInGame() {

    @Test
    fun pushTokenIsRegisteredAndKeptThenRevokedWhileNotificationsAreOff() {
        val app = RuntimeEnvironment.getApplication()
        // The version name is set before sign-in because the consent recorded for the token is
        // expected to carry it, 1.2.3.
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).versionName = "1.2.3"
        val messaging = signIn().components().getNetflixMessaging()

        messaging.onPushToken("device-token-1")
        // Polls the main looper for up to ten seconds until the backend lists the token, so the
        // assertions below run only after the asynchronous registration.
        runMainLooper(10_000) { "device-token-1" in backend.pushConsents() }
        assertEquals(mapOf("device-token-1" to "1.2.3"), backend.pushConsents())
        assertEquals("device-token-1", app.getSharedPreferences("nfxpref", 0).getString("nf_push_token", null))

        shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).setNotificationsEnabled(false)
        // This is the same token as before, so the only change is the disabled notifications, and
        // the expected result is removal of the consent rather than a second registration.
        messaging.onPushToken("device-token-1")
        runMainLooper(10_000) { "device-token-1" !in backend.pushConsents() }
        assertFalse("device-token-1" in backend.pushConsents())
    }
}
