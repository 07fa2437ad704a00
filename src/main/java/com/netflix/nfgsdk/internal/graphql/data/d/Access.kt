/*
 * Builds the NGPAccess type definition once, with GameSdkVersion.ParseError's AuthFailureError()
 * result as its single implements entry.
 */
package com.netflix.nfgsdk.internal.graphql.data.d

import x0.h0_2

class logEvent {
    companion object AuthFailureError {
        private val typeDefinition: h0_2 = h0_2(
                name = "NGPAccess",
                implements = listOf(
          GameSdkVersion.ParseError.AuthFailureError()
        )
                )

        fun NoConnectionError(): h0_2 = typeDefinition
    }
}
