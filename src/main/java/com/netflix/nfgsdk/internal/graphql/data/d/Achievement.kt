package com.netflix.nfgsdk.internal.graphql.data.d

import x0.h0_2

class Achievement {
    companion object {
        /**
         * Initialized once with the companion; type() returns this same instance.
         */
        private val typeDefinition: h0_2 = h0_2(
                name = "NGPAchievement")

        fun type(): h0_2 = typeDefinition
    }
}
