/*
 * Holds the NGPLeaderboard_NotFoundError definition, which getLocalLogger reads through
 * JSONException() as the second member of NGPLeaderboard_Outcome.
 */
package com.netflix.nfgsdk.internal.graphql.data.d

import x0.h0_2

class getLoggingSchema {
    companion object NoConnectionError {
        private val typeDefinition: h0_2 = h0_2(
                name = "NGPLeaderboard_NotFoundError")

        fun JSONException(): h0_2 = typeDefinition
    }
}
