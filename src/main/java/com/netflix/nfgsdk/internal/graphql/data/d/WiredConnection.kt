/*
 * Keeps one h0_2 named NGPStat_UnknownStatDefinitionError. UiLocale passes the nested accessor's
 * result into its own o0_2.
 */
package com.netflix.nfgsdk.internal.graphql.data.d

import x0.h0_2

public object WiredConnection {
    private val value = h0_2(name = "NGPStat_UnknownStatDefinitionError")

    public fun unknownStatError():
            h0_2 = value

    public object AuthFailureError {
        /**
         * Returns the instance from unknownStatError().
         */
        public fun NoConnectionError():
                h0_2 = WiredConnection.unknownStatError()
    }
}
