package com.netflix.nfgsdk.internal.graphql.data.d

import x0.h0_2

class LeaderboardRecurringState {
    companion object {
        /**
         * Created once with the companion object, so every type() call returns the same
         * definition.
         */
        private val typeDefinition: h0_2 = h0_2(
                name = "NGPLeaderboard_RecurringState")

        fun type(): h0_2 = typeDefinition
    }
}
