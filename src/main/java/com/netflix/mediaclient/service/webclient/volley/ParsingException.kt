package com.netflix.mediaclient.service.webclient.volley

import com.netflix.android.volley.VolleyError
import com.netflix.mediaclient.StatusCode

/**
 * A response that parsed but carried a failure; its message holds the status code's value.
 */
class ParsingException(message: String?) : VolleyError(message) {
    companion object {
        /** The status code the message names, or a parse error when it names none. */
        @JvmStatic
        fun NetworkError(message: String?): StatusCode =
            message?.trim()?.toIntOrNull()?.let { StatusCode.ParseError(it) } ?: StatusCode.RESPONSE_PARSE_ERROR
    }
}
