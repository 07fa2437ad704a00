/*
 * Keeps one o0_2 named NGPStat_SubmitStatValueOutcome, built on first use from the values returned
 * by the nested accessors of UserInput, WiredConnection and TestAllocations.
 */
package com.netflix.nfgsdk.internal.graphql.data.d

import x0.o0_2

public object UiLocale {
    private val value = o0_2("NGPStat_SubmitStatValueOutcome",
                                UserInput.AuthFailureError.NoConnectionError(), WiredConnection.AuthFailureError.NoConnectionError(),
                                TestAllocations.NoConnectionError.NoConnectionError())

    public fun outcome():
            o0_2 = value

    public object NetworkError {
        /**
         * Delegates to outcome(), so both paths return the same instance.
         */
        public fun NetworkError():
                o0_2 = UiLocale.outcome()
    }
}
