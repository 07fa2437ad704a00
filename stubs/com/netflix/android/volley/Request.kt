// Stands for the vendor Volley fork's Request: a served com.android.volley.Request (which does the
// work) with the fork's names for the members the code calls.
package com.netflix.android.volley

import com.android.volley.Response

/**
 * Base of the code's requests. Subclasses implement the served parseNetworkResponse and
 * deliverResponse; errors reach the served deliverError.
 */
abstract class Request(method: Int, url: String?, errorListener: Response.ErrorListener?) :
    com.android.volley.Request<Any?>(method, url, errorListener) {

    /** getHeaders under the fork's name; override this one. */
    open fun VolleyError(): Map<String, String> = super.getHeaders()

    override fun getHeaders(): Map<String, String> = VolleyError()

    /** setRetryPolicy. */
    fun NetworkError(retryPolicy: ExtLogger?): com.android.volley.Request<*> = setRetryPolicy(retryPolicy)

    /** cancel. */
    fun valueOf() = cancel()
}
