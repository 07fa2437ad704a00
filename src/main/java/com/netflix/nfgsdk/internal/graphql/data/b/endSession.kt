/*
 * Writes a Logger value as three named fields: credentials, recaptchaResult and avatarDimension.
 * fromJson always throws IllegalStateException. avatarDimension differs from the other two: it is
 * written by calling EventSender.AuthFailureError directly with the writer, not through a toJson
 * chain.
 */
package com.netflix.nfgsdk.internal.graphql.data.b

import b1.f_2
import b1.g_2
import x0.a_2
import x0.b_2
import x0.u_2

object endSession : a_2<com.netflix.nfgsdk.internal.graphql.data.Logger> {
    override fun fromJson(reader: f_2, customScalarAdapters: u_2) = throw IllegalStateException("Input type used in output position")

    override fun toJson(writer: g_2, customScalarAdapters: u_2, value: com.netflix.nfgsdk.internal.graphql.data.Logger) {
        writer.I("credentials")
		b_2.d(com.netflix.nfgsdk.internal.graphql.data.d.a.NetworkError.JSONException).toJson(writer, customScalarAdapters, value.credentials)

        writer.I("recaptchaResult")
		b_2.b(b_2.d(com.netflix.nfgsdk.internal.graphql.data.d.a.JSONException.ParseError)).toJson(writer, customScalarAdapters, value.recaptchaResult)

        writer.I("avatarDimension")
		com.netflix.nfgsdk.internal.graphql.data.d.a.EventSender.AuthFailureError(writer, customScalarAdapters, value.avatarDimension)

    }
}
