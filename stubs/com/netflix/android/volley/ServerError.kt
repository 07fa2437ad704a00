// Stands for the vendor Volley fork's ServerError (the server answered with an error status); a
// served com.android.volley.VolleyError through the fork's VolleyError.
package com.netflix.android.volley

import com.android.volley.NetworkResponse

/**
 * The server answered with an error status.
 */
open class ServerError : VolleyError {
    constructor() : super()
    constructor(response: NetworkResponse?) : super(response)
}
