/*
 * Builds NGPLeaderboard_EntryOutcome from its name, then the NGPLeaderboard_Entry definition and
 * the NGPLeaderboard_EntryNotFoundError definition, in that order.
 */
package com.netflix.nfgsdk.internal.graphql.data.d

import x0.o0_2

class getSequence {
    companion object NoConnectionError {
        private val typeDefinition: o0_2 = o0_2(
                "NGPLeaderboard_EntryOutcome",
          getPlatform.AuthFailureError.NoConnectionError(),
          getLoggingSource.NoConnectionError.JSONException()
                )

        /**
         * Returns the one instance built at companion load.
         */
        fun NetworkError(): o0_2 = typeDefinition
    }
}
