/*
 * Keeps one h0_2 named NGPAchievement_UnlockSuccess, created on first use; unlockSuccess() and the
 * nested NetworkError() return that instance.
 */
package com.netflix.nfgsdk.internal.graphql.data.d

import x0.h0_2

public object flush {
    private val value = h0_2(name = "NGPAchievement_UnlockSuccess")

    public fun unlockSuccess():
            h0_2 = value

    public object NoConnectionError {
        public fun NetworkError():
                h0_2 = flush.unlockSuccess()
    }
}
