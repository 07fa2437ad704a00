/*
 * Keeps one o0_2 named NGPVendPlayerAuthorizationCodeOutcome, built on first use from the values
 * returned by AddedMultipleContexs.ParseError and TimeZone.NetworkError.
 */
package com.netflix.nfgsdk.internal.graphql.data.d

import x0.o0_2

public object WifiConnection {
    private val value = o0_2("NGPVendPlayerAuthorizationCodeOutcome",
                                AddedMultipleContexs.ParseError.JSONException(),
                                TimeZone.NetworkError.JSONException())

    public fun vendOutcome():
            o0_2 = value

    public object ParseError {
        /**
         * Returns the same instance as vendOutcome().
         */
        public fun NoConnectionError():
                o0_2 = WifiConnection.vendOutcome()
    }
}
