/*
 * Sends data requests to one shared request queue and handles each request by its type. MSL
 * requests wait in a synchronized list while the MSL service looked up by class is not ready. The
 * listener registered in sendPriority either resubmits each waiting request through
 * AuthFailureError(request) or discards them all. HTTPS requests get a 10000 ms timeout and
 * several agents attached before they are queued. sendPriority must run before any request is
 * submitted or JSONException() is called, because it creates requestQueue and graphQlRepo.
 */
package com.netflix.mediaclient.service.e

import com.netflix.android.volley.eventAdded
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.Agent
import com.netflix.mediaclient.service.AgentReadyListener
import com.netflix.mediaclient.service.deviceauth.DeviceAuthAgent
import com.netflix.mediaclient.service.msl.volley.MSLVolleyRequest
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.service.webclient.volley.HttpsVolleyRequest
import com.netflix.mediaclient.servicemgr.NetflixDataRequest
import com.netflix.mediaclient.util.ExtLogger
import com.netflix.mediaclient.util.removeContext
import com.netflix.nfgsdk.internal.PlatformClientContext
import com.netflix.nfgsdk.internal.graphql.impl.request.NetflixApolloMslVolleyRequest
import io.reactivex.Observable
import io.reactivex.Observer
import java.util.Collections

internal class AuthFailureError(
    clientContext: PlatformClientContext,
    dependencies: List<String>,
    private val networkManager: com.netflix.mediaclient.net.NetworkError,
) : com.netflix.mediaclient.service.JSONException(clientContext, dependencies), com.netflix.mediaclient.service.e.NetworkError {

    /*
     * Request queues.
     */
    private var requestQueue: eventAdded? = null
    private var graphQlRepo: com.netflix.nfgsdk.internal.graphql.d.ParseError? = null
    private val apiEndpointRegistry: com.netflix.mediaclient.service.deviceauth.ParseError
    /**
     * The synchronized wrapper covers each single add; the copy-and-clear in onReady also locks
     * this list so that a request added at the same moment is neither lost nor sent twice.
     */
    private val pendingRequests = Collections.synchronizedList(ArrayList<MSLVolleyRequest<*>>())
    private val agentReadyListener: AgentReadyListener<Agent> = object : AgentReadyListener<Agent> {
        override fun onReady(agent: Agent) {
            // Copying and clearing happen under one lock, and the resubmission runs outside it. A
            // request is saved again if the MSL service reports not ready on resubmission.
            val toSend = synchronized(pendingRequests) { ArrayList(pendingRequests).also { pendingRequests.clear() } }
            for (requestToProcess in toSend) {
                this@AuthFailureError.AuthFailureError(requestToProcess)
            }
        }

        // Saved requests are dropped without any callback, so their callers never hear a result.
        override fun onFailed() {
            synchronized(pendingRequests) { pendingRequests.clear() }
        }
    }

    /**
     * Emits nothing and never terminates; subscribing only logs. An instance is passed to the
     * GraphQL repository built in sendPriority.
     */
    class NetworkError : Observable<Unit>() {
        override fun subscribeActual(observer: Observer<in Unit>) {
            Log.JSONException("nf_networkAgent", "NetflixApolloClient destroyed")
        }
    }

    init {
        apiEndpointRegistry = com.netflix.mediaclient.service.deviceauth.ParseError(clientContext)
    }

    override fun NoConnectionError(): String = "network"

    override fun `Request$ResourceLocationType`(): com.netflix.mediaclient.net.NetworkError = networkManager

    override fun sendPriority() {
        Log.JSONException("nf_networkAgent", "DataRequestSenderImpl starting doInit.")
        // This branch runs only when the flag is set. It reads the stored
        // "debug_network_speed_key" setting, which defaults to the NoLimit value, maps it through
        // the two speedLimits lookups, and applies the resulting bits per second.
        if (com.netflix.mediaclient.util.JSONException.JSONException) {
            Log.JSONException("nf_networkAgent", "setControlNetworkSpeed true")
            com.netflix.android.volley.c.JSONException.ParseError()
            val nwLimit = com.netflix.mediaclient.net.a.ParseError.NetworkError
            val context = ParseError().NoConnectionError()
            val speedSetting = ExtLogger.NetworkError(
                context, "debug_network_speed_key",
                com.netflix.mediaclient.net.a.AuthFailureError.NoLimit.ParseError()
            )
            val speedLimits = com.netflix.mediaclient.net.a.AuthFailureError.NoConnectionError
            val speedInBitsPerSecond =
                speedLimits.JSONException(speedLimits.JSONException(speedSetting).ParseError()).NetworkError()
            Log.JSONException("nf_networkSpeedControl", "selected speedInBitsPerSecond = $speedInBitsPerSecond")
            com.netflix.android.volley.c.ParseError.JSONException(speedInBitsPerSecond)
        }

        graphQlRepo =
            com.netflix.nfgsdk.internal.graphql.impl.JSONException(
                com.netflix.nfgsdk.internal.graphql.impl.c.AuthFailureError(com.netflix.mediaclient.util.l10n.NoConnectionError(
                    apiEndpointRegistry.JSONException().toString(),
                    this@AuthFailureError)
                ), AuthFailureError.NetworkError())

        // The listener must be registered before any MSL request can be saved and later drained.
        // The `!!` throws if the lookup returns null.
        val mslAgent = a_().JSONException(com.netflix.mediaclient.service.msl.NoConnectionError::class.java)
        mslAgent!!.NoConnectionError(agentReadyListener)
        Log.JSONException("nf_networkAgent", "Creating data request queue with threadPoolsize of 4")
        // The new queue is labelled "msl" and is given a 10000 ms value. JSONException() is called
        // on it before requestQueue is assigned.
        requestQueue = networkManager.NetworkError(
            com.netflix.android.volley.c.values(),
            com.netflix.mediaclient.service.e.JSONException(
                ParseError().NoConnectionError(),
                com.netflix.mediaclient.service.msl.volley.AuthFailureError(ParseError().NoConnectionError(), networkManager, 10000)
            ),
            "msl"
        ).apply {
            JSONException()
        }
        Log.JSONException("nf_networkAgent", "DataRequestSenderImpl doInit completed.")
        NoConnectionError(com.netflix.mediaclient.android.app.JSONException.JSONException)
    }

    /**
     * Throws IllegalStateException when called before sendPriority has assigned graphQlRepo.
     */
    override fun JSONException(): com.netflix.nfgsdk.internal.graphql.d.ParseError =
        graphQlRepo ?: error("Network agent null GraphQlRepository")

    override fun values(): com.netflix.mediaclient.service.webclient.ParseError = apiEndpointRegistry

    /**
     * Returns true only when the request was queued. It returns false for null, for an MSL request
     * saved until the service is ready, and for a rejected profile GUID. Any other request type
     * throws. The method is synchronized on this instance.
     */
    @Synchronized
    override fun AuthFailureError(request: NetflixDataRequest?): Boolean {
        if (request == null) {
            Log.ParseError("nf_networkAgent", "Request is null!")
            return false
        }
        if (request is MSLVolleyRequest<*>) {
            val mslAgent = a_().JSONException(com.netflix.mediaclient.service.msl.NoConnectionError::class.java)
            if (!mslAgent!!.Request()) {
                Log.ParseError("nf_networkAgent", "MSL agent is not ready, save request")
                // Returns false even though onReady will send this request later.
                pendingRequests.add(request)
                return false
            }
            Log.JSONException("nf_networkAgent", "Adding MSL request ${requestName(request)} to queue...")
            val profileGuid = profileGuid(request)
            // The check runs only when a GUID exists. A rejected GUID makes the method return
            // false, and the request is neither saved nor queued.
            if (!profileGuid.isNullOrEmpty()) {
                if (!mslAgent.AuthFailureError(profileGuid)) return false
            }
            mslAgent.ParseError(request)
            // The `!!` throws when sendPriority has not created the queue yet.
            requestQueue!!.JSONException(request)
        } else if (request is HttpsVolleyRequest) {
            Log.JSONException("nf_networkAgent", "Adding direct request ${requestName(request)} to queue...")

            val deviceAuthAgent = a_().JSONException(DeviceAuthAgent::class.java)
            val loggingAgent = a_().JSONException(com.netflix.mediaclient.service.logging.AuthFailureError::class.java)
            val userAgent = a_().JSONException(UserAgent::class.java)

            Log.JSONException("nf_networkAgent", "Setting default timeout value for data request to 10000 ms")
            // Every direct request gets this fixed 10000 ms timeout, replacing any value it had
            // before.
            request.NetworkError(com.netflix.msl.io.NetworkError(10000))
            request.AuthFailureError(deviceAuthAgent)
            request.JSONException(loggingAgent)
            request.ParseError(userAgent)
            request.JSONException(apiEndpointRegistry)

            requestQueue!!.JSONException(request)
        } else {
            error("Not supported implementation of NetflixDataRequest: " + request.javaClass.simpleName)
        }
        return true
    }

    companion object JSONException {
        /**
         * Used only for log text. It returns the class simple name when removeContext.NetworkError
         * accepts it; otherwise an HTTPS request yields NetworkError() as a string, or "" when
         * that is null, and any other request yields "".
         */
        private fun requestName(request: NetflixDataRequest): String =
            when {
                removeContext.NetworkError(request.javaClass.simpleName) -> request.javaClass.simpleName
                request is HttpsVolleyRequest -> request.NetworkError()?.toString() ?: ""
                else -> ""
            }

        /**
         * A missing or non-String header, or any exception while reading the headers, gives null,
         * which skips the profile check in AuthFailureError.
         */
        private fun profileGuid(request: MSLVolleyRequest<*>): String? =
            if (request is NetflixApolloMslVolleyRequest) {
                try {
                    request.VolleyError()["X-Netflix-Internal-Profile-Guid"] as? String
                } catch (e: Exception) {
                    null
                }
            } else {
                null
            }
    }
}
