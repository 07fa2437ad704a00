/*
 * Serialises the SSO token input as three keys in fixed order: "ssoToken", "avatarDimension"
 * (delegated to another adapter) and "locale". It is write-only.
 */
package com.netflix.nfgsdk.internal.graphql.data.b

import b1.f_2
import b1.g_2
import com.netflix.nfgsdk.internal.graphql.data.d.a.EventSender as AvatarDimensionInputAdapter
import com.netflix.nfgsdk.internal.graphql.data.shouldSample as SsoTokenInput
import x0.a_2
import x0.b_2
import x0.u_2

object SsoTokenInputAdapter: a_2<SsoTokenInput> {
    override fun fromJson(reader: f_2, customScalarAdapters: u_2): SsoTokenInput {
        // Input-only type, so any attempt to read it throws.
        throw IllegalStateException("Input type used in output position")
    }
    
    override fun toJson(writer: g_2, customScalarAdapters: u_2, value: SsoTokenInput) {
        writer.I("ssoToken")
        b_2.a.toJson(writer, customScalarAdapters, value.NetworkError())
        writer.I("avatarDimension")
        AvatarDimensionInputAdapter.AuthFailureError(writer, customScalarAdapters, value.AuthFailureError())
        // "locale" uses b_2.i, like the nullable "description" field, while "ssoToken" uses b_2.a.
        writer.I("locale")
        b_2.i.toJson(writer, customScalarAdapters, value.NoConnectionError())
    }
}
