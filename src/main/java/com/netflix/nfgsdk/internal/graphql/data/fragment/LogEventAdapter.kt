/*
 * Converts shouldSample values to and from JSON through the nested AuthFailureError adapter.
 * fromJson fills id and createTimestamp by their index in RESPONSE_NAMES, and toJson writes the
 * same two names in the same order.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment

import b1.f_2
import b1.g_2

import x0.a_2
import x0.b_2
import x0.u_2

class logEvent {
  object AuthFailureError : a_2<shouldSample> {
    private val RESPONSE_NAMES = listOf("id", "createTimestamp")

    override fun fromJson(reader: f_2, customScalarAdapters: u_2): shouldSample {
      var id: String? = null
      var createTimestamp: Any? = null
      while(true) {
        when (reader.C(RESPONSE_NAMES)) {
          0 -> id = b_2.a.fromJson(reader, customScalarAdapters)
          1 -> createTimestamp = b_2.g.fromJson(reader, customScalarAdapters)
          else -> {
            // Both fields are required, so if either was never read the !! throws
            // NullPointerException instead of building a partial shouldSample.
            return shouldSample(
              id!!,
              createTimestamp!!
            )
          }
        }
      }
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: u_2,
      value: shouldSample
    ) {
      writer.I("id")
      b_2.a.toJson(writer, customScalarAdapters, value.NoConnectionError())
      writer.I("createTimestamp")
      b_2.g.toJson(writer, customScalarAdapters, value.ParseError())
    }
  }
}
