/*
 * Writes a removeExclusiveContext value as four name/value pairs. The pairs alternate between the
 * b_2.a and b_2.i adapters over the value's getters. toJson forwards to the static NetworkError
 * writer, and fromJson rejects reading.
 */
package com.netflix.nfgsdk.internal.graphql.data.b

import b1.f_2
import b1.g_2

import x0.a_2
import x0.b_2
import x0.u_2

import com.netflix.nfgsdk.internal.graphql.data.removeExclusiveContext

internal object addPendingContexts : a_2<removeExclusiveContext> {
  @JvmStatic
  fun NetworkError(
    writer: g_2,
    customScalarAdapters: u_2,
    `value`: removeExclusiveContext,
  ) {
    writer.I("slotName")
    b_2.a.toJson(writer, customScalarAdapters, value.NetworkError())
    writer.I("snapShotId")
    b_2.i.toJson(writer, customScalarAdapters, value.NoConnectionError())
    writer.I("")
    b_2.a.toJson(writer, customScalarAdapters, value.ParseError())
    writer.I("")
    b_2.i.toJson(writer, customScalarAdapters, value.JSONException())
  }

  /**
   * Reading is never supported: fromJson throws IllegalStateException whatever the reader holds,
   * so this adapter works only for writing.
   */
  override fun fromJson(reader: f_2, customScalarAdapters: u_2): removeExclusiveContext {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: g_2,
    customScalarAdapters: u_2,
    `value`: removeExclusiveContext,
  ) {
    NetworkError(writer, customScalarAdapters, value)
  }
}
