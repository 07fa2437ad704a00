/*
 * Defines the Node descriptor, which Profile, Account and NGPAuthenticatedUser list as their
 * interface.
 */
package com.netflix.nfgsdk.internal.graphql.data.d

import x0.c0_2

class  GameSdkVersion {
    companion object ParseError {
        val type: c0_2 = c0_2(
            `name` = "Node"
        )
        fun AuthFailureError(): c0_2 = type
    }
}
