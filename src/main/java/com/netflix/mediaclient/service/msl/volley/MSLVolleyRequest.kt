package com.netflix.mediaclient.service.msl.volley

import com.android.volley.NetworkResponse
import com.android.volley.Response
import com.android.volley.toolbox.HttpHeaderParser
import com.netflix.mediaclient.StatusCode
import com.netflix.mediaclient.android.app.NetflixStatus
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.servicemgr.NetflixDataRequest
import java.nio.charset.Charset

/**
 * A request sent through the MSL agent. Its payload is posted to the endpoint the agent gives it,
 * with its headers; the response body is handed to the subclass as text on the network thread,
 * and a failure reaches the subclass as a status.
 */
abstract class MSLVolleyRequest<T> : com.netflix.android.volley.Request(Method.POST, null, null), NetflixDataRequest {
    private val headers = HashMap<String, String>()

    /** The MSL agent that sends this request; set by the agent before it is queued. */
    var mslAgent: com.netflix.mediaclient.service.msl.NoConnectionError? = null

    /** Where the request is posted; set by the MSL agent. */
    var endpoint: String? = null

    /** The payload. */
    abstract fun logPriorityEvent(): String

    /** Parses the response body. */
    abstract fun NetworkError(response: String): T

    /** Told that the request failed. */
    abstract fun JSONException(status: Status)

    override fun VolleyError(): MutableMap<String, String> = headers

    override fun getUrl(): String? = endpoint

    override fun getBody(): ByteArray = logPriorityEvent().toByteArray(Charsets.UTF_8)

    override fun getBodyContentType(): String = "application/json; charset=utf-8"

    override fun parseNetworkResponse(response: NetworkResponse): Response<Any?> {
        val charset = Charset.forName(HttpHeaderParser.parseCharset(response.headers, "UTF-8"))
        return Response.success(NetworkError(String(response.data, charset)), null)
    }

    /** The response was handed on while parsing. */
    override fun deliverResponse(response: Any?) = Unit

    override fun deliverError(error: com.android.volley.VolleyError) {
        JSONException(NetflixStatus(StatusCode.NET_GENERAL_NETWORK_ERROR).apply { NetworkError(error) })
    }
}
