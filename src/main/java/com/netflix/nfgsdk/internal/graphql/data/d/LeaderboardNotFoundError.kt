package com.netflix.nfgsdk.internal.graphql.data.d

import x0.h0_2

class LeaderboardNotFoundError {
    companion object {
        /**
         * Initialized once; type() always returns this instance rather than building a new one.
         */
        private val typeDefinition: h0_2 = h0_2(
                name = "NGPLeaderboard_NotFoundError")

        fun type(): h0_2 = typeDefinition
    }
}
