/*
 * Defines the SSOTokenNotRenewed descriptor, which Operation passes after its own name.
 */
package com.netflix.nfgsdk.internal.graphql.data.d

import x0.h0_2

class  LoggingEnvelope {
    companion object {
        val type: h0_2 = h0_2(
            `name` = "SSOTokenNotRenewed"
        )
    }
}
