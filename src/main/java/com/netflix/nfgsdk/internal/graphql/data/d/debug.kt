/*
 * Keeps one h0_2 named NGPPlayer whose implements list holds the single value from
 * GameSdkVersion.ParseError.AuthFailureError().
 */
package com.netflix.nfgsdk.internal.graphql.data.d

import x0.h0_2

public object debug {
    private val value = h0_2(name = "NGPPlayer",
                                implements =
                                listOf(GameSdkVersion.ParseError.AuthFailureError()))

    public fun player():
            h0_2 = value

    public object ParseError {
        /**
         * Returns the same instance as player().
         */
        public fun NoConnectionError():
                h0_2 = debug.player()
    }
}
