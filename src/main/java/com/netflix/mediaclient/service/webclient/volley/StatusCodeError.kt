package com.netflix.mediaclient.service.webclient.volley

import com.netflix.android.volley.VolleyError
import com.netflix.mediaclient.StatusCode

/**
 * A request failure with the status code it ended with.
 */
class StatusCodeError(private val statusCode: StatusCode, message: String?) : VolleyError(message) {
    fun ParseError(): StatusCode = statusCode
}
