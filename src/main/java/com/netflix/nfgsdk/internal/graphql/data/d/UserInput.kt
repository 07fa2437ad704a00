/*
 * Keeps a single h0_2 named NGPStat_SubmitStatValueSuccess, created once when the object is first
 * used.
 */
package com.netflix.nfgsdk.internal.graphql.data.d

import x0.h0_2

public object UserInput {
    private val value = h0_2(name = "NGPStat_SubmitStatValueSuccess")

    public fun success():
            h0_2 = value

    public object AuthFailureError {
        /**
         * Returns the same instance as success().
         */
        public fun NoConnectionError():
                h0_2 = UserInput.success()
    }
}
