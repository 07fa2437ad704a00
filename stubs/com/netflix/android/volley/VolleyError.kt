// Stands for the vendor Volley fork's VolleyError: a served com.android.volley.VolleyError, so the
// served queue and dispatchers carry it as their own.
package com.netflix.android.volley

import com.android.volley.NetworkResponse

/**
 * Base of the fork's errors.
 */
open class VolleyError : com.android.volley.VolleyError {
    constructor() : super()
    constructor(response: NetworkResponse?) : super(response)
    constructor(message: String?) : super(message)
    constructor(message: String?, cause: Throwable?) : super(message, cause)
    constructor(cause: Throwable?) : super(cause)
}
