/*
 * Holds a single NGPLeaderboard_RecurringState definition, made once when the companion loads;
 * AuthFailureError() returns it each time.
 */
package com.netflix.nfgsdk.internal.graphql.data.d

import x0.h0_2

class getErrorReporter {
    companion object NoConnectionError {
        private val typeDefinition: h0_2 = h0_2(
                name = "NGPLeaderboard_RecurringState")

        fun AuthFailureError(): h0_2 = typeDefinition
    }
}
