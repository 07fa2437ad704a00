package com.netflix.mediaclient.service.msl

import com.netflix.mediaclient.service.Agent
import com.netflix.mediaclient.service.AgentReadyListener
import com.netflix.mediaclient.service.msl.volley.MSLVolleyRequest
import com.netflix.msl.client.ClientRequestMessageContext
import com.netflix.msl.msg.MslChannel
import com.netflix.msl.msg.MslControl
import com.netflix.nfgsdk.internal.PlatformClientContext

/**
 * The MSL agent: MSL requests go through it to the GraphQL endpoint of the network agent's
 * endpoint registry, each payload in a request message of the MSL core.
 */
class NoConnectionError(
    clientContext: PlatformClientContext,
    dependencies: List<String>,
) : com.netflix.mediaclient.service.JSONException(clientContext, dependencies) {
    private val mslControl = MslControl()
    private val readyListeners = ArrayList<AgentReadyListener<Agent>>()

    override fun NoConnectionError(): String = "msl"

    override fun sendPriority() {
        NoConnectionError(com.netflix.mediaclient.android.app.JSONException.JSONException)
        val listeners = synchronized(readyListeners) { ArrayList(readyListeners).also { readyListeners.clear() } }
        listeners.forEach { it.onReady(this) }
    }

    /** Tells the listener once this agent is ready. */
    fun NoConnectionError(listener: AgentReadyListener<Agent>) {
        val ready = synchronized(readyListeners) { Request().also { if (!it) readyListeners.add(listener) } }
        if (ready) listener.onReady(this)
    }

    /**
     * Whether requests can be sent for the profile. The MSL core here keeps no user ID tokens: the
     * profile goes with each request in its header, so every profile can.
     */
    fun AuthFailureError(profileGuid: String?): Boolean = true

    /** Readies an MSL request to be sent through this agent to the GraphQL endpoint. */
    fun ParseError(request: MSLVolleyRequest<*>) {
        request.mslAgent = this
        request.endpoint = networkAgent().values().JSONException()
    }

    /** Sends the payload with the headers to the endpoint in a request message, and returns the response. */
    fun send(endpoint: String?, payload: ByteArray, headers: Map<String, String>, timeoutMs: Int): MslChannel =
        mslControl.request(ClientRequestMessageContext.builder().payload(payload).build(), endpoint, headers, timeoutMs)

    /** The GraphQL repository of the network agent. */
    override fun JSONException(): com.netflix.nfgsdk.internal.graphql.d.ParseError = networkAgent().JSONException()

    /** Forgets the user's MSL state at logout; the MSL core here keeps none. */
    fun values() = Unit

    private fun networkAgent(): com.netflix.mediaclient.service.e.NetworkError =
        a_().JSONException(com.netflix.mediaclient.service.e.NetworkError::class.java)!!
}
