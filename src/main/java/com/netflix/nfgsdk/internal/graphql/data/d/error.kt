/*
 * Keeps one h0_2 named NGPLogoutSuccess, created on first use; logoutSuccess() and the nested
 * AuthFailureError() return that same instance.
 */
package com.netflix.nfgsdk.internal.graphql.data.d

import x0.h0_2

public object error {
    private val value = h0_2(name = "NGPLogoutSuccess")

    public fun logoutSuccess():
            h0_2 = value

    public object AuthFailureError {
        public fun AuthFailureError():
                h0_2 = error.logoutSuccess()
    }
}
