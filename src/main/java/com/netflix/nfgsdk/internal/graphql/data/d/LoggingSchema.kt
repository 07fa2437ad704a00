/*
 * Defines the NGPProgress_Slot descriptor with no interfaces, held once and returned by the
 * accessor.
 */
package com.netflix.nfgsdk.internal.graphql.data.d

import x0.h0_2

class  LoggingSchema {
    companion object AuthFailureError {
        val type: h0_2 = h0_2(
            `name` = "NGPProgress_Slot"
        )
        fun AuthFailureError(): h0_2 = type
    }
}
