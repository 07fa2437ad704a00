/*
 * Writes a `Request$ResourceLocationType` value as the leaderboardName, last and before fields in
 * that fixed order, each through its own b_2 adapter. toJson forwards to the static NetworkError
 * writer, and reading is rejected.
 */
package com.netflix.nfgsdk.internal.graphql.data.b

import b1.f_2
import b1.g_2

import x0.a_2
import x0.b_2
import x0.u_2

import com.netflix.nfgsdk.internal.graphql.data.`Request$ResourceLocationType`

internal object canSendEvent : a_2<`Request$ResourceLocationType`> {
  @JvmStatic
  fun NetworkError(
    writer: g_2,
    customScalarAdapters: u_2,
    `value`: `Request$ResourceLocationType`,
  ) {
    writer.I("leaderboardName")
    b_2.a.toJson(writer, customScalarAdapters, value.NetworkError())
    writer.I("last")
    // Each field pairs a getter with a specific b_2 adapter: last uses b_2.k, while the other two
    // use b_2.a and b_2.i. A change to a getter's type must be matched here.
    b_2.k.toJson(writer, customScalarAdapters, value.JSONException())
    writer.I("before")
    b_2.i.toJson(writer, customScalarAdapters, value.NoConnectionError())
  }

  /**
   * fromJson always throws IllegalStateException, so this adapter cannot parse.
   */
  override fun fromJson(reader: f_2, customScalarAdapters: u_2): `Request$ResourceLocationType` {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: g_2,
    customScalarAdapters: u_2,
    `value`: `Request$ResourceLocationType`,
  ) {
    NetworkError(writer, customScalarAdapters, value)
  }
}
