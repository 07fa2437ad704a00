/*
 * Reads and writes PageInfo as JSON through the NetworkError adapter. Its NoConnectionError and
 * ParseError only forward to fromJson and toJson, and its AuthFailureError property returns the
 * adapter itself. fromJson collects the four fields by their index in RESPONSE_NAMES and builds
 * PageInfo as soon as the reader gives any other index. toJson writes the same four names in the
 * same order.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment

import b1.f_2
import b1.g_2

import x0.a_2
import x0.b_2
import x0.u_2

class eventAdded {
  object NetworkError : a_2<PageInfo> {
    /**
     * This adapter itself, under the name callers use.
     */
    val AuthFailureError: NetworkError get() = this

    /**
     * Reads the value; the same as fromJson.
     */
    fun NoConnectionError(reader: f_2, customScalarAdapters: u_2): PageInfo = fromJson(reader, customScalarAdapters)

    /**
     * Writes the value; the same as toJson.
     */
    fun ParseError(writer: g_2, customScalarAdapters: u_2, value: PageInfo) = toJson(writer, customScalarAdapters, value)

    /**
     * The order is part of the contract: fromJson's when branches use these indices, so 0 is
     * hasNextPage and 3 is endCursor.
     */
    private val RESPONSE_NAMES = listOf("hasNextPage", "hasPreviousPage", "startCursor", "endCursor")

    override fun fromJson(reader: f_2, customScalarAdapters: u_2): PageInfo {
      var hasNextPage: Boolean? = null
      var hasPreviousPage: Boolean? = null
      var startCursor: String? = null
      var endCursor: String? = null
      while(true) {
        when (reader.C(RESPONSE_NAMES)) {
          0 -> hasNextPage = b_2.f.fromJson(reader, customScalarAdapters)
          1 -> hasPreviousPage = b_2.f.fromJson(reader, customScalarAdapters)
          2 -> startCursor = b_2.i.fromJson(reader, customScalarAdapters)
          3 -> endCursor = b_2.i.fromJson(reader, customScalarAdapters)
          else -> {
            // Only the two flags are required and throw NullPointerException through !! if absent,
            // while missing cursors simply stay null.
            return PageInfo(
              hasNextPage = hasNextPage!!,
              hasPreviousPage = hasPreviousPage!!,
              startCursor = startCursor,
              endCursor = endCursor
            )
          }
        }
      }
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: u_2,
      value: PageInfo
    ) {
      writer.I("hasNextPage")
      b_2.f.toJson(writer, customScalarAdapters, value.hasNextPage)
      writer.I("hasPreviousPage")
      b_2.f.toJson(writer, customScalarAdapters, value.hasPreviousPage)
      writer.I("startCursor")
      b_2.i.toJson(writer, customScalarAdapters, value.startCursor)
      writer.I("endCursor")
      b_2.i.toJson(writer, customScalarAdapters, value.endCursor)
    }
  }
}
