package com.netflix.mediaclient.service.msl.volley

import android.content.Context
import com.android.volley.Header
import com.android.volley.Request
import com.android.volley.toolbox.HttpResponse
import java.io.IOException

/**
 * The HTTP stack of the data request queue: each MSL request goes through the MSL agent it was
 * given, with its headers, waiting at most [timeoutMs] to connect and to read.
 */
class AuthFailureError(
    context: Context,
    networkManager: com.netflix.mediaclient.net.NetworkError,
    private val timeoutMs: Int,
) {

    /** Sends the request and returns the response. */
    fun executeRequest(request: Request<*>): HttpResponse {
        val mslRequest = request as MSLVolleyRequest<*>
        val mslAgent = mslRequest.mslAgent ?: throw IOException("MSL request was not given to the MSL agent")
        val headers = HashMap(request.headers)
        headers["Content-Type"] = request.bodyContentType
        val channel = mslAgent.send(request.url, request.body, headers, timeoutMs)
        val responseHeaders = channel.headers.entries
            .filter { it.key != null }
            .flatMap { (name, values) -> values.map { Header(name, it) } }
        return HttpResponse(channel.status, responseHeaders, -1, channel.body)
    }
}
