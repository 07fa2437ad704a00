/*
 * Defines UPIHandleValidationError with two interfaces, in this order: the value from
 * VolleyError.NoConnectionError.NetworkError() and the value from
 * DiscreteEventTracked.NetworkError.ParseError().
 */
package com.netflix.nfgsdk.internal.graphql.data.d

import x0.h0_2

class  LoggerInitialized {
    companion object JSONException {
        val type: h0_2 = h0_2(
            `name` = "UPIHandleValidationError",
            interfaces = listOf(
                VolleyError.NoConnectionError.NetworkError(),
                DiscreteEventTracked.NetworkError.ParseError()
            )
        )
        fun ParseError(): h0_2 = type
    }
}
