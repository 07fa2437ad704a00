/*
 * Defines the Account descriptor once in the companion, with the Node descriptor from
 * GameSdkVersion as its only interface.
 */
package com.netflix.nfgsdk.internal.graphql.data.d

import x0.h0_2

class  NoConnectionError {
    companion object AuthFailureError {
        val type: h0_2 = h0_2(
            `name` = "Account",
            interfaces = listOf(GameSdkVersion.type)
        )
        fun ParseError(): h0_2 = type
    }
}
