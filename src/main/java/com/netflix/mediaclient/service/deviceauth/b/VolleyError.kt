package com.netflix.mediaclient.service.deviceauth.b

import com.netflix.mediaclient.StatusCode

/**
 * Tells network failures apart from other failures.
 */
object VolleyError {
    /** True when the code says the network could not be reached. */
    @JvmStatic
    fun ParseError(statusCode: StatusCode): Boolean = when (statusCode) {
        StatusCode.NETWORK_ERROR,
        StatusCode.NO_CONNECTIVITY,
        StatusCode.NET_GENERAL_NETWORK_ERROR,
        StatusCode.NET_UNKNOWN_HOST_EXCEPTION,
        StatusCode.NET_CONNECTION_EXCEPTION,
        StatusCode.NET_SOCKET_TIMEOUT_EXCEPTION -> true
        else -> false
    }
}
