package com.netflix.mediaclient.service.webclient.volley

import com.netflix.android.volley.VolleyError

/**
 * A response body that could not be parsed.
 */
class ParseException(message: String?) : VolleyError(message)
