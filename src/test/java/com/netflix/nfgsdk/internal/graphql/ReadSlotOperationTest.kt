/*
 * Sends the read-slot operation through a client built on an HttpNetworkTransport aimed at the
 * backend, bypassing the SDK's network agent. It checks the parsed slot's type name, slot id,
 * data, and a snapshot id that must match the one putSlot returned. A second test puts the backend
 * in UNAVAILABLE mode and expects the response's b() to be true.
 */
package com.netflix.nfgsdk.internal.graphql

import com.apollographql.apollo3.network.http.HttpNetworkTransport
import com.netflix.nfgsdk.internal.graphql.data.addContext
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.backend.GameBackend

/** NgpProgressReadSlot through the project's own operation and adapters on the served Apollo runtime. */
@RunWith(RobolectricTestRunner::class)
class ReadSlotOperationTest {
    private val backend = GameBackend()

    @After
    fun stop() = backend.stop()

    /**
     * Each test builds its client for the URL of the backend it has just started.
     */
    private fun client(url: String) = w0.b_2.a_2().m(HttpNetworkTransport.Builder().serverUrl(url).build()).d()

    @Test
    fun readSlotAnswerIsParsedIntoTheSlotAndItsSnapshot() = runBlocking {
        val url = backend.start()
        val snapshotId = backend.putSlot("P1", "slot1", "AQID")

        // The profile goes in the X-Netflix-Internal-Profile-Guid header and matches the P1 the
        // slot was put under.
        val response = client(url).i(addContext("slot1")).a("X-Netflix-Internal-Profile-Guid", "P1").b()

        val slot = response.a().ParseError()!!
        assertEquals("NGPProgress_Slot", slot.NetworkError())
        assertNull(slot.NoConnectionError())
        assertEquals("slot1", slot.JSONException()!!.NetworkError())
        val snapshot = slot.JSONException()!!.AuthFailureError().NoConnectionError()
        assertEquals(snapshotId, snapshot.NetworkError())
        assertEquals("AQID", snapshot.ParseError()!!.base64Data)
    }

    @Test
    fun graphQlErrorReachesTheResponseWithoutData() = runBlocking {
        val url = backend.start()
        backend.mode = GameBackend.Mode.UNAVAILABLE

        // This call sends no profile header; the test relies only on the backend's UNAVAILABLE
        // mode.
        val response = client(url).i(addContext("slot1")).b()

        assertTrue(response.b())
    }
}
