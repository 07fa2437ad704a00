/*
 * Writes the appData field of a JSONException input value for a GraphQL request; this adapter can
 * encode that type but not decode it.
 */
package com.netflix.nfgsdk.internal.graphql.data.b

import b1.f_2
import b1.g_2
import x0.a_2
import x0.b_2
import x0.u_2

public object AppDataAdapter : a_2<com.netflix.nfgsdk.internal.graphql.data.JSONException> {
  public override fun fromJson(reader: f_2, customScalarAdapters: u_2): com.netflix.nfgsdk.internal.graphql.data.JSONException {
    // Reading this type from a reply is rejected with IllegalStateException.
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: g_2,
    customScalarAdapters: u_2,
    `value`: com.netflix.nfgsdk.internal.graphql.data.JSONException,
  ) {
    writer.I("appData")
    b_2.d(com.netflix.nfgsdk.internal.graphql.data.d.a.eventAdded.NetworkError).toJson(writer, customScalarAdapters, value.NetworkError())
  }
}
