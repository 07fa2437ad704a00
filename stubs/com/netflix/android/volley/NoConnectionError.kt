// Stands for the vendor Volley fork's NoConnectionError (no connection could be made); a served
// com.android.volley.VolleyError through the fork's VolleyError.
package com.netflix.android.volley

/**
 * No connection could be made.
 */
open class NoConnectionError : VolleyError {
    constructor() : super()
    constructor(cause: Throwable?) : super(cause)
}
