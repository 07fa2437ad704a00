/*
 * Holds the NGPLeaderboard_EntryNotFoundError definition; both leaderboard entry outcome
 * definitions read it through JSONException() as their second member.
 */
package com.netflix.nfgsdk.internal.graphql.data.d

import x0.h0_2

class getLoggingSource {
    companion object NoConnectionError {
        private val typeDefinition: h0_2 = h0_2(
                name = "NGPLeaderboard_EntryNotFoundError")

        fun JSONException(): h0_2 = typeDefinition
    }
}
