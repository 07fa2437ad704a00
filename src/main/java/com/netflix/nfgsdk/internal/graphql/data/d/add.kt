/*
 * Keeps one h0_2 named SSOTokenRenewed, created on first use; tokenRenewed() and the nested
 * ParseError() both return that same instance.
 */
package com.netflix.nfgsdk.internal.graphql.data.d

import x0.h0_2

public object add {
    private val value = h0_2(name = "SSOTokenRenewed")

    public fun tokenRenewed():
            h0_2 = value

    public object NoConnectionError {
        public fun ParseError():
                h0_2 = add.tokenRenewed()
    }
}
