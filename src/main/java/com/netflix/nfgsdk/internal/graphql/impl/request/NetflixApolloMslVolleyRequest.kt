/*
 * Carries one Apollo HttpRequest through a Volley-based request class. Construction copies the
 * Apollo headers into the object returned by VolleyError() and reads the user-token flag.
 * logPriorityEvent serializes the Apollo body to text. A string reply in NetworkError(String) and
 * a Status failure in JSONException(Status) are both forwarded to the optional Callback.
 */
package com.netflix.nfgsdk.internal.graphql.impl.request

import com.apollographql.apollo3.api.http.HttpBody
import com.apollographql.apollo3.api.http.HttpHeader
import com.apollographql.apollo3.api.http.HttpRequest
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.net.AuthFailureError
import com.netflix.mediaclient.service.msl.volley.GraphQLMSLVolleyRequest
import com.netflix.mediaclient.service.webclient.volley.StatusCodeError
import java.io.IOException
import java.net.HttpURLConnection
import okhttp3.ResponseBody.Companion.toResponseBody
import okio.Buffer
import okio.BufferedSource
import org.json.JSONObject

internal class NetflixApolloMslVolleyRequest(
    private val request: HttpRequest,
    private val callback: Callback?
) : GraphQLMSLVolleyRequest() {
    private val userTokensRequested: Boolean

    init {
        for (header in request.headers) {
            // Every Apollo header is copied by name into the object returned by VolleyError().
            VolleyError()[header.name] = header.value
        }

        val userTokenHeader: HttpHeader? = request.headers.firstOrNull { it.name == MSL_REQUEST_TOKENS_HEADER }
        // Only a value equal to "true", ignoring case, sets the flag. A missing header or any
        // other value, such as "yes" or "1", leaves it false. logEvent returns this flag.
        userTokensRequested = userTokenHeader?.value?.toBoolean() ?: false
    }

    companion object {
        const val MSL_REQUEST_TOKENS_HEADER = "X-Netflix-Internal-Request-User-Tokens"
        const val TAG = "nf_volley_apolloMslVolleyRequest"
    }

    interface Callback {
        fun onFailure(e: IOException)

        fun onResponse(
            httpStatusCode: Int,
            headers: List<HttpHeader>,
            bodySource: BufferedSource?
        )
    }

    override fun startSession(): String = "nf_NetflixApolloMslVolleyRequest"

    override fun removeIfExclusiveContext() = Unit

    /**
     * The Status code and message are wrapped in StatusCodeError inside an IOException. A null
     * message is replaced by text naming the code. With a null callback the failure is dropped.
     */
    override fun JSONException(status: Status) {
        val exception = IOException(
            StatusCodeError(
                status.JSONException(),
                status.AuthFailureError() ?: "Null Status message in NetflixApolloMslVolleyRequest.onFailure with code ${status.JSONException()}"
            )
        )

        callback?.onFailure(exception)
    }

    override fun NetworkError(): Any = AuthFailureError.BROWSE

    /**
     * The reply is always reported as HTTP 200, with the request's own headers echoed as response
     * headers, because only a string arrives here. The string becomes an okio source with no media
     * type.
     */
    override fun NetworkError(response: String): Any {
        Log.NoConnectionError(TAG, "GraphQLResponse: $response")

        callback?.onResponse(
            httpStatusCode = HttpURLConnection.HTTP_OK,
            headers = request.headers,
            bodySource = response.toResponseBody(null).source()
        )

        return response
    }

    override fun logEvent(): Boolean = userTokensRequested

    /**
     * The Apollo body is written into an okio Buffer and decoded as UTF-8. A request with no body
     * throws IllegalStateException from error().
     */
    override fun logPriorityEvent(): String {
        val buffer = Buffer()
        val body: HttpBody = request.body ?: error("request.body() was null in NetflixApolloVolleyWebClientRequest")
        body.writeTo(buffer)
        val requestBody = buffer.readUtf8()

        Log.NoConnectionError(TAG, "Request body: $requestBody")

        return requestBody
    }

    /**
     * The body is parsed and re-serialized with org.json, so a body that is not a JSON object
     * throws JSONException. The body is also logged a second time through logPriorityEvent.
     */
    override fun shouldSample(): String = JSONObject(logPriorityEvent()).toString()
}
