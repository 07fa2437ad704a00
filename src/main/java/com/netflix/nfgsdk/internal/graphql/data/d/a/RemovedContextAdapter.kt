/*
 * Maps RemovedContext to and from one string. fromJson wraps the next string in
 * RemovedContext.AuthFailureError.NoConnectionError, and toJson hands value.JSONException to
 * writer.k.
 */
package com.netflix.nfgsdk.internal.graphql.data.d.a

import b1.f_2
import b1.g_2

import com.netflix.nfgsdk.internal.graphql.data.d.RemovedContext

import x0.a_2
import x0.u_2

object RemovedContextAdapter : a_2<RemovedContext> {
    /**
     * A null string fails at the !! with a NullPointerException.
     */
    override fun fromJson(jsonReader: f_2, customScalarAdapters: u_2): RemovedContext =
        RemovedContext.AuthFailureError.NoConnectionError(jsonReader.nextString()!!)

    override fun toJson(writer: g_2, customScalarAdapters: u_2, value: RemovedContext) {
        writer.k(value.JSONException)
    }
}
