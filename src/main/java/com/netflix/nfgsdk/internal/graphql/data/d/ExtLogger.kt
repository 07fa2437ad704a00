/*
 * Keeps one shared descriptor built from Int and kotlin.Int, and the accessor returns that same
 * instance.
 */
package com.netflix.nfgsdk.internal.graphql.data.d

import x0.v_2

class  ExtLogger {
    companion object AuthFailureError {
        val type: v_2 = v_2(
            "Int",
            "kotlin.Int"
        )
        fun NoConnectionError(): v_2 = type
    }
}
