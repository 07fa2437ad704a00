/*
 * Sends a slot read through the SDK's own network stack. repository builds the platform over the
 * application context, runs its start-up and takes the repository from the network agent. read
 * then calls it on an IO coroutine while the test thread idles the main looper. One test checks
 * the parsed slot id and data. The other switches the backend to server errors and accepts either
 * a failure or a response whose b() is true.
 */
package com.netflix.mediaclient.service

import android.os.Looper
import com.netflix.nfgsdk.internal.GameAppContext
import com.netflix.nfgsdk.internal.graphql.data.addContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.backend.GameBackend

/**
 * An operation leaves through the project's repository, Apollo transport, network agent, Volley
 * queue and message-security path, reaches the stand-in backend over loopback and comes back
 * parsed by the project's adapters.
 */
@RunWith(RobolectricTestRunner::class)
class NetworkPathTest {
    private val backend = GameBackend()

    @After
    fun stop() = backend.stop()

    private fun repository(): com.netflix.nfgsdk.internal.graphql.d.ParseError {
        val context = RuntimeEnvironment.getApplication()
        // The endpoint must be in preferences before the platform is created, so its requests go
        // to the backend just started.
        context.getSharedPreferences("nfxpref", 0).edit().putString("api_endpoint_preference", backend.start()).commit()
        val platform = NetflixPlatformProvider.createNetflixPlatform(GameAppContext.JSONException(context))
        platform.ParseError()
        // Idling runs whatever the start-up call left on the main looper before the agent is
        // looked up.
        shadowOf(Looper.getMainLooper()).idle()
        val agent = platform.AuthFailureError().JSONException(com.netflix.mediaclient.service.e.NetworkError::class.java)
        return (agent as com.netflix.mediaclient.service.e.NetworkError).JSONException()
    }

    /** Runs the read off the main thread while the main looper delivers Volley's answers. */
    private fun read(repository: com.netflix.nfgsdk.internal.graphql.d.ParseError): Result<x0.d_2<addContext.AuthFailureError>> {
        // runCatching turns a thrown error into a failed Result, which serverErrorReachesTheCaller
        // accepts as an outcome.
        val call = CoroutineScope(Dispatchers.IO).async { runCatching { repository.NetworkError(addContext("slot1"), "P1") } }
        val end = System.currentTimeMillis() + 20_000
        // Polls for up to 20 seconds, idling the main looper between checks of the coroutine.
        while (!call.isCompleted && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return runBlocking { call.await() }
    }

    @Test
    fun readSlotTravelsThePathAndIsParsed() {
        val repository = repository()
        backend.putSlot("P1", "slot1", "AQID")

        val slot = read(repository).getOrThrow().a().ParseError()!!

        assertEquals("slot1", slot.JSONException()!!.NetworkError())
        assertEquals("AQID", slot.JSONException()!!.AuthFailureError().NoConnectionError().ParseError()!!.base64Data)
    }

    @Test
    fun serverErrorReachesTheCaller() {
        val repository = repository()
        backend.mode = GameBackend.Mode.SERVER_ERROR

        val result = read(repository)

        // Either outcome counts: the error may surface as a thrown failure or inside the response.
        assertTrue(result.isFailure || result.getOrThrow().b())
    }
}
