package com.netflix.mediaclient.net

import com.netflix.android.volley.EventSender
import com.netflix.android.volley.JSONException
import com.netflix.android.volley.eventAdded

/**
 * The network manager: makes the request queues.
 */
class NetworkError {
    /** A request queue over the cache and network, for the named endpoint, with 4 threads. */
    fun NetworkError(cache: JSONException, network: EventSender, name: String): eventAdded =
        eventAdded(cache, network, 4)
}
