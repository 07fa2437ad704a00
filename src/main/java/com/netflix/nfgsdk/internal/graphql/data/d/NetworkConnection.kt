/*
 * Defines the NGPSSOLoginSuccess descriptor with no interfaces, held once and returned by the
 * accessor.
 */
package com.netflix.nfgsdk.internal.graphql.data.d

import x0.h0_2

class  NetworkConnection {
    companion object JSONException {
        val type: h0_2 = h0_2(
            `name` = "NGPSSOLoginSuccess"
        )
        fun JSONException(): h0_2 = type
    }
}
