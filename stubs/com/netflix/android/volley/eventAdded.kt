// Stands for the vendor Volley fork's request queue (eventAdded): a served
// com.android.volley.RequestQueue (which does the work) with the fork's names for start and add.
package com.netflix.android.volley

/**
 * Request queue; [JSONException] starts it, [JSONException] with a request adds that request.
 */
open class eventAdded(cache: JSONException, network: EventSender, threadPoolSize: Int) :
    com.android.volley.RequestQueue(cache, network, threadPoolSize) {

    /** start. */
    fun JSONException() = start()

    /** add; hands back the request. */
    fun JSONException(request: Request): Request {
        add(request)
        return request
    }
}
