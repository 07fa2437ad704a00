/*
 * Defines the NGPLeaderboard descriptor in the companion of the nested class, so callers reach it
 * through that nested class. The outer class holds nothing.
 */
package com.netflix.nfgsdk.internal.graphql.data.d

import x0.h0_2

class  NetflixAppPlatform {
    class NetflixAppPlatformImpl {
        companion object ParseError {
            val type: h0_2 = h0_2(
                `name` = "NGPLeaderboard"
            )
            fun NoConnectionError(): h0_2 = type
        }
    }
}
