/*
 * Reads and writes a response holding a single createAutoLoginToken string through the ParseError
 * adapter, whose fromJson and toJson forward to readFields and writeFields.
 */
package com.netflix.nfgsdk.internal.graphql.data.b

import b1.f_2
import b1.g_2
import x0.a_2
import x0.b_2
import x0.u_2

class JSONException {
  object ParseError : a_2<com.netflix.nfgsdk.internal.graphql.data.ParseError.JSONException> {
    private val responseNames = listOf(
      "createAutoLoginToken"
    )

    // Reader
    fun readFields(reader: f_2, customScalarAdapters: u_2):
        com.netflix.nfgsdk.internal.graphql.data.ParseError.JSONException {
      // Required: if createAutoLoginToken never appears, token!! throws NullPointerException
      // instead of returning a value.
      var token: String? = null

      // Loops until reader.C returns an index other than 0; a repeated createAutoLoginToken keeps
      // its last value.
      while(true) {
        when(reader.C(responseNames)) {
          0 -> token = b_2.a.fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }

      // The non-null token becomes the createAutoLoginToken property, which writeFields writes
      // back under the same name.
      return com.netflix.nfgsdk.internal.graphql.data.ParseError.JSONException(
          token!!)
    }

    override fun fromJson(reader: f_2, customScalarAdapters: u_2):
        com.netflix.nfgsdk.internal.graphql.data.ParseError.JSONException =
        readFields(reader, customScalarAdapters)

    override fun toJson(
      writer: g_2,
      customScalarAdapters: u_2,
      `value`: com.netflix.nfgsdk.internal.graphql.data.ParseError.JSONException,
    ) {
      writeFields(writer, customScalarAdapters, value)
    }

    // Writer

    fun writeFields(
      writer: g_2,
      customScalarAdapters: u_2,
      `value`: com.netflix.nfgsdk.internal.graphql.data.ParseError.JSONException,
    ) {
      (writer.I("createAutoLoginToken"))
      (b_2.a.toJson(writer, customScalarAdapters,
          value.createAutoLoginToken))
    }
  }
}
