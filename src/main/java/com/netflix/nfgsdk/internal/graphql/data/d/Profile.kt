package com.netflix.nfgsdk.internal.graphql.data.d

import x0.h0_2

class Profile {
    companion object {
        /**
         * Single shared instance, created when the companion is first used.
         */
        private val typeDefinition: h0_2 = h0_2(
                name = "NGPProfile")

        fun type(): h0_2 = typeDefinition
    }
}
