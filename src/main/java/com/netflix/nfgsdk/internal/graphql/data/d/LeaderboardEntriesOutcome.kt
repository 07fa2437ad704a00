package com.netflix.nfgsdk.internal.graphql.data.d

import x0.o0_2

class LeaderboardEntriesOutcome {
    companion object {
        /**
         * Built once when the companion loads; type() returns this same instance every time, with
         * the two member types in this order.
         */
        private val typeDefinition: o0_2 = o0_2(
                "NGPLeaderboard_EntriesOutcome",
          Platform.AuthFailureError.NoConnectionError(),
          LeaderboardEntryNotFoundError.type()
                )

        fun type(): o0_2 = typeDefinition
    }
}
