package com.netflix.mediaclient.service.e

import com.netflix.mediaclient.servicemgr.NetflixDataRequest

/**
 * Sends data requests.
 */
interface ParseError {
    /** Queues the request; false when it was not queued (now). */
    fun AuthFailureError(request: NetflixDataRequest?): Boolean
}
