/*
 * Builds the SSOTokenRenewalOutcome descriptor from its name, the value of
 * add.NoConnectionError.ParseError() and LoggingEnvelope.type.
 */
package com.netflix.nfgsdk.internal.graphql.data.d

import x0.o0_2

class  Operation {
    companion object {
        val type: o0_2 = o0_2(
            "SSOTokenRenewalOutcome",
            add.NoConnectionError.ParseError(),
            LoggingEnvelope.type
        )
    }
}
