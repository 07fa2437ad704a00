/*
 * Holds the NGPAchievement definition, built from its name alone; JSONException() returns that
 * same instance each time.
 */
package com.netflix.nfgsdk.internal.graphql.data.d

import x0.h0_2

class handleExclusiveSession {
    companion object ParseError {
        private val typeDefinition: h0_2 = h0_2(
                name = "NGPAchievement")

        fun JSONException(): h0_2 = typeDefinition
    }
}
