/*
 * The outer companion keeps a descriptor for String and kotlin.String. The nested State class
 * defines NGPAuthenticatedUser with the Node interface from GameSdkVersion.
 */
package com.netflix.nfgsdk.internal.graphql.data.d

import x0.h0_2
import x0.v_2

class  Logger {
    companion object AuthFailureError {
        val type: v_2 = v_2(
            "String",
            "kotlin.String"
        )
        fun NoConnectionError(): v_2 = type
    }

    /**
     * State has its own companion, so reading Logger.type does not build NGPAuthenticatedUser.
     */
    class State {
        companion object NoConnectionError {
            val type: h0_2 = h0_2(
                `name` = "NGPAuthenticatedUser",
                interfaces = listOf(GameSdkVersion.type)
            )
            fun NoConnectionError(): h0_2 = type
        }
    }
}
