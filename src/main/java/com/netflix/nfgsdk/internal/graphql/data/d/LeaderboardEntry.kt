/*
 * Holds the NGPLeaderboard_Entry definition, which getSequence reads through NoConnectionError()
 * when building NGPLeaderboard_EntryOutcome.
 */
package com.netflix.nfgsdk.internal.graphql.data.d

import x0.h0_2

class getPlatform {
    companion object AuthFailureError {
        private val typeDefinition: h0_2 = h0_2(
                name = "NGPLeaderboard_Entry")

        fun NoConnectionError(): h0_2 = typeDefinition
    }
}
