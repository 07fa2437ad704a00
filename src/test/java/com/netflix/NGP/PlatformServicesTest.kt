/*
 * Covers two start-up paths beside sign-in. One sets the backend's SDK config and synthetic
 * allocations before the game starts. It then checks that disabled SSO sends the player to the
 * password form and that the allocations appear as a TestAllocations context. The other registers
 * the tampering observer with ShieldCallbacks and fires two rooting callbacks to count the
 * AppTamperingDetected events logged.
 */
package com.netflix.NGP

import com.netflix.cl.Logger
import com.netflix.cl.model.context.TestAllocations
import com.netflix.cl.model.event.discrete.game.mobile.AppTamperingDetected
import com.netflix.mediaclient.ui.auth.SdkAuthActivity
import com.netflix.nfgsdk.internal.ExtendedObserverImplementation
import no.promon.shield.callbacks.RootingData
import no.promon.shield.callbacks.ShieldCallbacks
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.backend.GameBackend

/** What the platform does at start beside the sign-in, and the app-protection callbacks. */
@RunWith(RobolectricTestRunner::class)
class PlatformServicesTest : SignedInGame() {

    @Test
    fun sdkConfigAndSyntheticAllocationsAreFetchedAndAppliedAtStart() {
        // Both settings are made before startGame so they are in place when the SDK starts and
        // fetches them.
        backend.sdkConfig = GameBackend.SdkConfig(isSsoDisabled = true)
        backend.syntheticAllocations = listOf(7 to 2, 9 to 1)
        val sdk = startGame()

        sdk.Thunk_checkUserAuth()
        runMainLooper(10_000) { shadowOf(game).peekNextStartedActivity() != null }
        // The shared token is not used: SSO is off, so the password sign-in is shown.
        assertEquals(SdkAuthActivity::class.java.name, shadowOf(game).nextStartedActivity.component!!.className)

        // Allocations arrive separately from the sign-in screen, so a second wait polls Logger's
        // contexts for them.
        runMainLooper(10_000) { Logger.contexts.any { it is TestAllocations } }
        val allocations = Logger.contexts.filterIsInstance<TestAllocations>().single().toJSONObject()
        // The pairs 7 to 2 and 9 to 1 are expected back as a JSON object keyed by the first number
        // of each pair.
        assertEquals("{\"7\":2,\"9\":1}", allocations.getJSONObject("allocations").toString())
    }

    @Test
    fun aTamperingCallbackIsLoggedOncePerChange() {
        // The protection SDK hands its callbacks to the class marked @CallbackHandler.
        ShieldCallbacks.register(ExtendedObserverImplementation())

        // The two callbacks differ only in probability, 80 then 90. The test expects exactly one
        // event, carrying the first probability.
        ShieldCallbacks.fire(RootingData(false, 80))
        ShieldCallbacks.fire(RootingData(false, 90))
        val logged = Logger.events.filterIsInstance<AppTamperingDetected>().map { it.toJSONObject() }
        assertEquals(1, logged.size)
        assertEquals("rooting", logged[0].getString("appTamperingType"))
        assertEquals("{\"status\":\"detected\",\"additionalDetails\":\"Rooting Probability: 80\"}",
            logged[0].getString("appTamperingDetails"))
    }
}
