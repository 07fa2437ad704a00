/*
 * Keeps one h0_2 named NGPAchievement_MarkAsReadSuccess; markAsReadSuccess() and the nested
 * ParseError() both return that single instance.
 */
package com.netflix.nfgsdk.internal.graphql.data.d

import x0.h0_2

public object endSession {
    private val value = h0_2(name = "NGPAchievement_MarkAsReadSuccess")

    public fun markAsReadSuccess():
            h0_2 = value

    public object AuthFailureError {
        public fun ParseError():
                h0_2 = endSession.markAsReadSuccess()
    }
}
