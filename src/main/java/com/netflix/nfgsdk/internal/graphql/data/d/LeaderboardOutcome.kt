/*
 * Builds NGPLeaderboard_Outcome from its name, a definition taken from
 * NetflixAppPlatform.NetflixAppPlatformImpl.ParseError, and the NGPLeaderboard_NotFoundError
 * definition.
 */
package com.netflix.nfgsdk.internal.graphql.data.d

import x0.o0_2

class getLocalLogger {
    companion object NetworkError {
        private val typeDefinition: o0_2 = o0_2(
                "NGPLeaderboard_Outcome",
          NetflixAppPlatform.NetflixAppPlatformImpl.ParseError.NoConnectionError(),
          getLoggingSchema.NoConnectionError.JSONException()
                )

        /**
         * Returns the same instance on every call.
         */
        fun ParseError(): o0_2 = typeDefinition
    }
}
