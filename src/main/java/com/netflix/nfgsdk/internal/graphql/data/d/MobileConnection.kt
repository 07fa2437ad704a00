/*
 * Defines the NGPSdkConfig descriptor with no interfaces, held once and returned by the accessor.
 */
package com.netflix.nfgsdk.internal.graphql.data.d

import x0.h0_2

class  MobileConnection {
    companion object JSONException {
        val type: h0_2 = h0_2(
            `name` = "NGPSdkConfig"
        )
        fun ParseError(): h0_2 = type
    }
}
