/*
 * Converts a previous-occurrence leaderboard response between the reader (f_2) or writer (g_2) and
 * the TimeoutError data classes, in the same layered way as the EventSender adapters. NetworkError
 * handles the single ngpLeaderboard_previousOccurrence field and passes its value to
 * NoConnectionError through the b_2 wrappers. NoConnectionError reads __typename and, when the i_2
 * check on it passes, reads AuthFailureError's name and moreEntries from the same object.
 * JSONException handles moreEntries by pairing __typename with a fragment read and written by
 * NoConnectionError_4 in the fragment package.
 */
package com.netflix.nfgsdk.internal.graphql.data.b

import b1.f_2
import b1.g_2
import x0.a_2
import x0.b_2
import x0.i_2
import x0.u_2

class ExtLogger {
  /**
   * Root adapter; its result holds a null previousOccurrence when the field is absent.
   */
  object NetworkError : a_2<com.netflix.nfgsdk.internal.graphql.data.TimeoutError.NoConnectionError> {
    private val responseNames = listOf(
      "ngpLeaderboard_previousOccurrence"
    )

    // Writer
    fun writeFields(
      writer: g_2,
      customScalarAdapters: u_2,
      `value`: com.netflix.nfgsdk.internal.graphql.data.TimeoutError.NoConnectionError,
    ) {
      (writer.I("ngpLeaderboard_previousOccurrence"))
      // Writes through the NoConnectionError adapter wrapped by b_2.c and b_2.b, the same chain
      // used when reading.
      b_2.b(b_2.c(NoConnectionError, true)).toJson(
        writer,
        customScalarAdapters,
        value.ParseError()
      )
    }

    // Reader

    fun readFields(reader: f_2, customScalarAdapters: u_2):
        com.netflix.nfgsdk.internal.graphql.data.TimeoutError.NoConnectionError {
      var previousOccurrence:
              com.netflix.nfgsdk.internal.graphql.data.TimeoutError.NetworkError?
              = null

      // Stops at the first index from reader.C with no branch; a repeated field name keeps its
      // last value.
      while(true) {
        when(reader.C(responseNames)) {
          0 -> previousOccurrence =
              b_2.b(b_2.c(NoConnectionError, true)).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.netflix.nfgsdk.internal.graphql.data.TimeoutError.NoConnectionError(
          previousOccurrence)
    }

    override fun fromJson(reader: f_2, customScalarAdapters: u_2):
        com.netflix.nfgsdk.internal.graphql.data.TimeoutError.NoConnectionError =
        readFields(reader, customScalarAdapters)

    override fun toJson(
      writer: g_2,
      customScalarAdapters: u_2,
      `value`: com.netflix.nfgsdk.internal.graphql.data.TimeoutError.NoConnectionError,
    ) {
      writeFields(writer, customScalarAdapters, value)
    }
  }

  /**
   * Adapter for each moreEntries value: __typename followed by fragment fields from the
   * NoConnectionError_4 functions in the fragment package.
   */
  object JSONException : a_2<com.netflix.nfgsdk.internal.graphql.data.TimeoutError.ParseError> {
    private val responseNames = listOf(
      "__typename"
    )

    // Reader
    fun readFields(reader: f_2, customScalarAdapters: u_2):
        com.netflix.nfgsdk.internal.graphql.data.TimeoutError.ParseError {
      var typename: String? = null
      var fragment:
              com.netflix.nfgsdk.internal.graphql.data.fragment.send?
              = null

      while(true) {
        when(reader.C(responseNames)) {
          0 -> typename = b_2.a.fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }

      // A missing __typename raises IllegalStateException before any fragment field is read.
      if(typename == null) {
        throw IllegalStateException("__typename was not found")
      }

      // E is called on the reader after __typename and before the fragment is read from the same
      // reader.
      reader.E()

      // Read on every call, whatever the typename.
      fragment =
          com.netflix.nfgsdk.internal.graphql.data.fragment.EventSender.AuthFailureError.NoConnectionError_4.JSONException(reader,
          customScalarAdapters)

      return com.netflix.nfgsdk.internal.graphql.data.TimeoutError.ParseError(
          typename!!,
          fragment)
    }

    // Writer

    fun writeFields(
      writer: g_2,
      customScalarAdapters: u_2,
      `value`: com.netflix.nfgsdk.internal.graphql.data.TimeoutError.ParseError,
    ) {
      (writer.I("__typename"))
      (b_2.a.toJson(writer, customScalarAdapters,
          value.JSONException()))
      // Fragment fields follow __typename in the same object, matching the order in readFields.
      com.netflix.nfgsdk.internal.graphql.data.fragment.EventSender.AuthFailureError.NoConnectionError_4.ParseError(writer, customScalarAdapters, value.ParseError())
    }

    override fun fromJson(reader: f_2, customScalarAdapters: u_2):
        com.netflix.nfgsdk.internal.graphql.data.TimeoutError.ParseError =
        readFields(reader, customScalarAdapters)

    override fun toJson(
      writer: g_2,
      customScalarAdapters: u_2,
      `value`: com.netflix.nfgsdk.internal.graphql.data.TimeoutError.ParseError,
    ) {
      writeFields(writer, customScalarAdapters, value)
    }
  }

  /**
   * Adapter for the value under ngpLeaderboard_previousOccurrence; AuthFailureError's fields are
   * read and written inline in the same JSON object.
   */
  object NoConnectionError : a_2<com.netflix.nfgsdk.internal.graphql.data.TimeoutError.NetworkError> {
    private val responseNames = listOf(
      "__typename"
    )

    // Reader
    fun readFields(reader: f_2, customScalarAdapters: u_2):
        com.netflix.nfgsdk.internal.graphql.data.TimeoutError.NetworkError {
      var typename: String? = null
      var leaderboard:
              com.netflix.nfgsdk.internal.graphql.data.TimeoutError.AuthFailureError?
              = null

      while(true) {
        when(reader.C(responseNames)) {
          0 -> typename = b_2.a.fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }

      // __typename is required because the type check below depends on it.
      if(typename == null) {
        throw IllegalStateException("__typename was not found")
      }

      // E is called on the reader between __typename and the type-specific fields, which come from
      // this same reader.
      reader.E()

      // Leaderboard fields are read only when the typename is NGPLeaderboard
      leaderboard = (if(i_2.a(i_2.c("NGPLeaderboard"),customScalarAdapters.f(), typename)) {
        AuthFailureError.readFields(reader, customScalarAdapters)
      } else null)

      return com.netflix.nfgsdk.internal.graphql.data.TimeoutError.NetworkError(
          typename!!,
          leaderboard)
    }

    // Writer

    fun writeFields(
      writer: g_2,
      customScalarAdapters: u_2,
      `value`: com.netflix.nfgsdk.internal.graphql.data.TimeoutError.NetworkError,
    ) {
      (writer.I("__typename"))
      (b_2.a.toJson(writer, customScalarAdapters,
          value.NetworkError()))
      // Only a non-null AuthFailureError() is written, directly after __typename; otherwise the
      // output holds only __typename.
      if(value.AuthFailureError() != null) {
        AuthFailureError.writeFields(writer, customScalarAdapters, value.AuthFailureError()!!)
      }
    }

    override fun fromJson(reader: f_2, customScalarAdapters: u_2):
        com.netflix.nfgsdk.internal.graphql.data.TimeoutError.NetworkError =
        readFields(reader, customScalarAdapters)

    override fun toJson(
      writer: g_2,
      customScalarAdapters: u_2,
      `value`: com.netflix.nfgsdk.internal.graphql.data.TimeoutError.NetworkError,
    ) {
      writeFields(writer, customScalarAdapters, value)
    }
  }

  /**
   * Handles name and moreEntries, and is called through readFields and writeFields directly by
   * NoConnectionError.
   */
  object AuthFailureError : a_2<com.netflix.nfgsdk.internal.graphql.data.TimeoutError.AuthFailureError> {
    private val responseNames = listOf(
      "name",
      "moreEntries"
    )

    // Writer
    fun writeFields(
      writer: g_2,
      customScalarAdapters: u_2,
      `value`: com.netflix.nfgsdk.internal.graphql.data.TimeoutError.AuthFailureError,
    ) {
      (writer.I("name"))
      (b_2.a.toJson(writer, customScalarAdapters,
          value.AuthFailureError()))
      (writer.I("moreEntries"))
      (b_2.b(b_2.c(JSONException, true)).toJson(writer, customScalarAdapters,
          value.ParseError()))
    }

    // Reader
    fun readFields(reader: f_2, customScalarAdapters: u_2):
        com.netflix.nfgsdk.internal.graphql.data.TimeoutError.AuthFailureError {
      // name is force-unwrapped when the result is built, so a response without it throws
      // NullPointerException; moreEntries may stay null.
      var name: String? = null
      var moreEntries: com.netflix.nfgsdk.internal.graphql.data.TimeoutError.ParseError? =
              null

      while(true) {
        when(reader.C(responseNames)) {
          0 -> name = b_2.a.fromJson(reader,
              customScalarAdapters)
          // moreEntries is read by the JSONException adapter wrapped by b_2.c and b_2.b, the same
          // chain that writeFields uses.
          1 -> moreEntries = b_2.b(b_2.c(JSONException, true)).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // For name "daily" with no moreEntries, the result is AuthFailureError("daily", null).
      return com.netflix.nfgsdk.internal.graphql.data.TimeoutError.AuthFailureError(
          name!!,
          moreEntries)
    }

    override fun fromJson(reader: f_2, customScalarAdapters: u_2):
        com.netflix.nfgsdk.internal.graphql.data.TimeoutError.AuthFailureError =
        readFields(reader, customScalarAdapters)

    override fun toJson(
      writer: g_2,
      customScalarAdapters: u_2,
      `value`: com.netflix.nfgsdk.internal.graphql.data.TimeoutError.AuthFailureError,
    ) {
      writeFields(writer, customScalarAdapters, value)
    }
  }
}
