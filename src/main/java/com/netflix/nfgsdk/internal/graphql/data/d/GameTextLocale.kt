/*
 * Defines the PageInfo descriptor once, and the accessor returns that same instance.
 */
package com.netflix.nfgsdk.internal.graphql.data.d

import x0.h0_2

class  GameTextLocale {
    companion object NetworkError {
        val type: h0_2 = h0_2(
            `name` = "PageInfo"
        )
        fun AuthFailureError(): h0_2 = type
    }
}
