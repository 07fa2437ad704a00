/*
 * Builds NGPLeaderboard_EntriesOutcome from its name plus two member definitions;
 * AuthFailureError() returns the single instance.
 */
package com.netflix.nfgsdk.internal.graphql.data.d

import x0.o0_2

class getCurrentTimeInMs {
    companion object AuthFailureError {
        /**
         * Both getters run while this companion initializes, so the Platform and getLoggingSource
         * companions load first.
         */
        private val typeDefinition: o0_2 = o0_2(
                "NGPLeaderboard_EntriesOutcome",
          Platform.AuthFailureError.NoConnectionError(),
          getLoggingSource.NoConnectionError.JSONException()
                )

        fun AuthFailureError(): o0_2 = typeDefinition
    }
}
