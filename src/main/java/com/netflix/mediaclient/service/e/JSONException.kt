package com.netflix.mediaclient.service.e

import android.content.Context
import android.os.SystemClock
import com.android.volley.Network
import com.android.volley.NetworkResponse
import com.android.volley.Request
import com.netflix.android.volley.NoConnectionError
import com.netflix.android.volley.ServerError
import java.io.IOException

/**
 * The network of the data request queue: it performs each request on the given HTTP stack. A
 * request that cannot be sent fails with NoConnectionError, a status outside 2xx with ServerError.
 */
class JSONException(
    context: Context,
    private val httpStack: com.netflix.mediaclient.service.msl.volley.AuthFailureError,
) : Network {

    override fun performRequest(request: Request<*>): NetworkResponse {
        val start = SystemClock.elapsedRealtime()
        val response = try {
            httpStack.executeRequest(request)
        } catch (e: IOException) {
            throw NoConnectionError(e)
        }
        val data = response.content?.use { it.readBytes() } ?: ByteArray(0)
        val networkResponse =
            NetworkResponse(response.statusCode, data, false, SystemClock.elapsedRealtime() - start, response.headers)
        if (response.statusCode !in 200..299) throw ServerError(networkResponse)
        return networkResponse
    }
}
