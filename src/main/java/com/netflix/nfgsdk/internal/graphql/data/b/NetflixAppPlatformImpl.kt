/*
 * Puts the mutation's variables into the request JSON writer: this one entry, under its key, with
 * nothing read back here.
 */
package com.netflix.nfgsdk.internal.graphql.data.b

import b1.g_2
import com.netflix.nfgsdk.internal.graphql.data.NgpRenewSSOTokenMutation
import x0.b_2
import x0.u_2

/**
 * Variables of the NgpRenewSSOToken mutation: the required ssoToken.
 */
object `NetflixAppPlatform$NetflixAppPlatformImpl` {
    fun AuthFailureError(writer: g_2, customScalarAdapters: u_2, `value`: NgpRenewSSOTokenMutation) {
        writer.I("ssoToken")
        b_2.a.toJson(writer, customScalarAdapters, value.ssoToken)
    }
}
