/*
 * Converts Volley and Apollo network failures into StatusCode values, and wraps the Volley result
 * in a NetflixStatus. The Volley path matches the error's own type first. Unmatched types go to
 * JSONException, which checks up to two levels of causes for host, connect or socket-timeout
 * failures, and then to the caller's code. The Apollo path looks for a StatusCodeError under an
 * IOException platform cause.
 */
package com.netflix.mediaclient.util

import com.apollographql.apollo3.exception.ApolloNetworkException
import com.netflix.android.volley.NoConnectionError
import com.netflix.android.volley.ServerError
import com.netflix.android.volley.VolleyError
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.StatusCode
import com.netflix.mediaclient.android.app.NetflixStatus
import com.netflix.mediaclient.service.webclient.volley.ParseException
import com.netflix.mediaclient.service.webclient.volley.ParsingException
import com.netflix.mediaclient.service.webclient.volley.StatusCodeError
import java.io.IOException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

object logPriorityEvent {

    // Maps the error's cause, or else the cause's cause, to a network status code
    @JvmStatic
    fun JSONException(error: VolleyError): StatusCode? {
        // The direct cause wins over a deeper one: a ConnectException wrapping an
        // UnknownHostException yields NET_CONNECTION_EXCEPTION.
        val primaryResult = statusCodeForNetworkError(error.cause)
        if (primaryResult != null) {
            return primaryResult
        }
        // Null when there is no first-level cause; the helper then returns null.
        val secondCause = error.cause?.cause
        return statusCodeForNetworkError(secondCause)
    }

    /**
     * `is` checks also match subclasses of these three types; null or any other throwable gives
     * null.
     */
    private fun statusCodeForNetworkError(cause: Throwable?): StatusCode? =
        when (cause) {
            is UnknownHostException -> StatusCode.NET_UNKNOWN_HOST_EXCEPTION
            is ConnectException -> StatusCode.NET_CONNECTION_EXCEPTION
            is SocketTimeoutException -> StatusCode.NET_SOCKET_TIMEOUT_EXCEPTION
            else -> null
        }

    @JvmStatic
    fun ParseError(error: VolleyError, statusCode: StatusCode?): NetflixStatus {
        // The first matching branch decides, so earlier types take precedence when an error
        // matches several.
        val result: StatusCode? = when (error) {
            is ParsingException -> ParsingException.NetworkError(error.message)
            is ParseException -> StatusCode.RESPONSE_PARSE_ERROR
            is ServerError -> StatusCode.SERVER_ERROR
            is NoConnectionError -> StatusCode.NO_CONNECTIVITY
            is StatusCodeError -> error.ParseError()
            // Falls back to the given status code when no network cause is recognized
            else -> JSONException(error) ?: statusCode
        }

        Log.JSONException("nf_volleyutils", "getStatus statusCode: $result")
        // result can still be null here if no branch matched and the caller passed null.
        val nfStatus = NetflixStatus(result)
        nfStatus.NetworkError(error)
        return nfStatus
    }

    fun ParseError(error: ApolloNetworkException): StatusCode {
        // Either safe cast yields null when the platform cause or its cause has a different type.
        val statusCodeError = (error.platformCause as? IOException)
            ?.cause as? StatusCodeError

        val parseResult = statusCodeError?.ParseError()

        return parseResult ?: StatusCode.NET_GENERAL_NETWORK_ERROR
    }
}
