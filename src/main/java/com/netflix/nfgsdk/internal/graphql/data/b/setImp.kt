/*
 * Writes a getSession input value as two fields, pushDeviceToken then appVersion, each through
 * b_2.a.
 */
package com.netflix.nfgsdk.internal.graphql.data.b

import b1.f_2
import b1.g_2
import com.netflix.nfgsdk.internal.graphql.data.getSession
import x0.a_2
import x0.b_2
import x0.u_2

object setImp : a_2<getSession> {
    override fun fromJson(reader: f_2, customScalarAdapters: u_2): getSession {
        // Reading always throws IllegalStateException, so this adapter can only write a getSession
        // value, never parse one.
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(writer: g_2, customScalarAdapters: u_2, `value`: getSession) {
        writer.I("pushDeviceToken")
        // NetworkError() supplies pushDeviceToken and JSONException() supplies appVersion.
        b_2.a.toJson(writer, customScalarAdapters, value.NetworkError())
        writer.I("appVersion")
        b_2.a.toJson(writer, customScalarAdapters, value.JSONException())
    }
}
