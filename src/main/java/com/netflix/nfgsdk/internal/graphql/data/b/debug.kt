/*
 * Writes a handleExclusiveSession value as a single statsArray field. Its contents come from
 * value.ParseError() through b_2.d and b_2.a wrapped around the send.NetworkError adapter in the
 * d.a package, and parsing is rejected.
 */
package com.netflix.nfgsdk.internal.graphql.data.b

import b1.f_2
import b1.g_2

import x0.a_2
import x0.b_2
import x0.u_2

import com.netflix.nfgsdk.internal.graphql.data.handleExclusiveSession

internal object debug : a_2<handleExclusiveSession> {
  @JvmStatic
  fun NetworkError(
    writer: g_2,
    customScalarAdapters: u_2,
    `value`: handleExclusiveSession,
  ) {
    writer.I("statsArray")
    b_2.a(b_2.d(com.netflix.nfgsdk.internal.graphql.data.d.a.send.NetworkError, false, 1, null))
      .toJson(writer, customScalarAdapters, value.ParseError())
  }

  /**
   * Any attempt to read throws IllegalStateException, whatever the reader holds.
   */
  override fun fromJson(reader: f_2, customScalarAdapters: u_2): handleExclusiveSession {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: g_2,
    customScalarAdapters: u_2,
    `value`: handleExclusiveSession,
  ) {
    NetworkError(writer, customScalarAdapters, value)
  }
}
