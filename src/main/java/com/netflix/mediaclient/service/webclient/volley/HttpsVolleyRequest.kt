/*
 * Keeps four collaborators that a direct HTTPS request may use in protected fields, each filled by
 * its own setter. The two JSONException overloads differ only in parameter type: one takes the
 * logging agent and the other the endpoint registry. NetworkError reads back the URL passed to the
 * Volley base request.
 */
package com.netflix.mediaclient.service.webclient.volley

import com.android.volley.Response
import com.netflix.mediaclient.servicemgr.NetflixDataRequest

/**
 * A request sent directly over HTTPS to [url], given the agents and the endpoint registry it needs
 * before it is queued.
 */
abstract class HttpsVolleyRequest(method: Int, url: String?, errorListener: Response.ErrorListener?) :
    com.netflix.android.volley.Request(method, url, errorListener), NetflixDataRequest {
    /**
     * All four start null and stay null until their setter runs, so code reading them must allow
     * for null.
     */
    protected var deviceAuthAgent: com.netflix.mediaclient.service.deviceauth.DeviceAuthAgent? = null
    protected var loggingAgent: com.netflix.mediaclient.service.logging.AuthFailureError? = null
    protected var userAgent: com.netflix.mediaclient.service.user.UserAgent? = null
    protected var endpointRegistry: com.netflix.mediaclient.service.webclient.ParseError? = null

    /** The request's URL. */
    fun NetworkError(): String? = url

    fun AuthFailureError(agent: com.netflix.mediaclient.service.deviceauth.DeviceAuthAgent?) {
        deviceAuthAgent = agent
    }

    fun JSONException(agent: com.netflix.mediaclient.service.logging.AuthFailureError?) {
        loggingAgent = agent
    }

    fun ParseError(agent: com.netflix.mediaclient.service.user.UserAgent?) {
        userAgent = agent
    }

    fun JSONException(registry: com.netflix.mediaclient.service.webclient.ParseError) {
        endpointRegistry = registry
    }
}
