package com.netflix.nfgsdk.internal.graphql.data.d

import x0.h0_2

class LeaderboardEntryNotFoundError {
    companion object {
        /**
         * Shared by LeaderboardEntriesOutcome and LeaderboardEntryOutcome as their second member
         * type.
         */
        private val typeDefinition: h0_2 = h0_2(
                name = "NGPLeaderboard_EntryNotFoundError")

        fun type(): h0_2 = typeDefinition
    }
}
