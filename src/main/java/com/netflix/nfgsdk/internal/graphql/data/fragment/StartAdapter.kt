/*
 * Converts start values to and from JSON through the JSONException adapter. The adapter also
 * returns itself through a property, and its JSONException and AuthFailureError methods forward to
 * fromJson and toJson. fromJson reads nextStartDate and startDate by their RESPONSE_NAMES index
 * until any other index comes back, and toJson writes both names in that order.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment

import b1.f_2
import b1.g_2

import x0.a_2
import x0.b_2
import x0.u_2

class init {
  object JSONException : a_2<start> {
    /**
     * This adapter itself, under the name callers use.
     */
    val JSONException: JSONException get() = this

    /**
     * Reads the value; the same as fromJson.
     */
    fun JSONException(reader: f_2, customScalarAdapters: u_2): start = fromJson(reader, customScalarAdapters)

    /**
     * Writes the value; the same as toJson.
     */
    fun AuthFailureError(writer: g_2, customScalarAdapters: u_2, value: start) = toJson(writer, customScalarAdapters, value)

    private val RESPONSE_NAMES = listOf("nextStartDate", "startDate")

    override fun fromJson(reader: f_2, customScalarAdapters: u_2): start {
      var nextStartDate: Any? = null
      var startDate: Any? = null
      while(true) {
        when (reader.C(RESPONSE_NAMES)) {
          0 -> nextStartDate = b_2.m.fromJson(reader, customScalarAdapters)
          1 -> startDate = b_2.g.fromJson(reader, customScalarAdapters)
          else -> {
            // nextStartDate may stay null, but a missing startDate makes !! throw
            // NullPointerException.
            return start(
              nextStartDate,
              startDate!!
            )
          }
        }
      }
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: u_2,
      value: start
    ) {
      writer.I("nextStartDate")
      b_2.m.toJson(writer, customScalarAdapters, value.JSONException())
      writer.I("startDate")
      b_2.g.toJson(writer, customScalarAdapters, value.NoConnectionError())
    }
  }
}
