/*
 * Keeps one h0_2 named PublicIdentity, created on first use; identity() and the nested
 * AuthFailureError() return that same instance.
 */
package com.netflix.nfgsdk.internal.graphql.data.d

import x0.h0_2

public object addItself {
    private val value = h0_2(name = "PublicIdentity")

    public fun identity():
            h0_2 = value

    public object NetworkError {
        public fun AuthFailureError():
                h0_2 = addItself.identity()
    }
}
