package com.netflix.nfgsdk.internal.graphql.data.d

import x0.o0_2

class LeaderboardEntryOutcome {
    companion object {
        /**
         * Both members come from other companions' type() calls, so those companions are
         * initialized first.
         */
        private val typeDefinition: o0_2 = o0_2(
                "NGPLeaderboard_EntryOutcome",
          LeaderboardEntry.type(),
          LeaderboardEntryNotFoundError.type()
                )

        fun type(): o0_2 = typeDefinition
    }
}
