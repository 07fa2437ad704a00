package com.netflix.nfgsdk.internal.graphql.data.d

import x0.h0_2

class LogoutFailure {
    companion object {
        /**
         * Created once when the companion is first accessed; later calls reuse it.
         */
        private val typeDefinition: h0_2 = h0_2(
                name = "NGPLogoutFailure")

        fun type(): h0_2 = typeDefinition
    }
}
