/*
 * Converts a nested leaderboard response between the reader (f_2) or writer (g_2) and the valueOf
 * data classes, with one adapter object for each level of nesting. ParseError handles the
 * top-level ngpLeaderboard field and hands its value to JSONException through the b_2 wrappers.
 * JSONException reads __typename and, when the i_2 check on it passes, reads the NetworkError
 * fields from the same JSON object. NetworkError passes recurringState to AuthFailureError, which
 * pairs __typename with a fragment handled by functions in the fragment.init package. The same
 * customScalarAdapters instance is threaded through every call.
 */
package com.netflix.nfgsdk.internal.graphql.data.b

import b1.f_2
import b1.g_2
import x0.a_2
import x0.b_2
import x0.i_2
import x0.u_2

/**
 * Holds no state; the nested objects are stateless singletons that call each other by name.
 */
class EventSender {
  /**
   * Adapter for the root object, whose only field is ngpLeaderboard, which may be null.
   */
  object ParseError : a_2<com.netflix.nfgsdk.internal.graphql.data.valueOf.ParseError> {
    /**
     * reader.C returns a position in this list, so reordering the names changes which branch of
     * the when handles each field.
     */
    private val responseNames = listOf(
      "ngpLeaderboard"
    )

    // Writer
    fun writeFields(writer: g_2, customScalarAdapters: u_2, `value`: com.netflix.nfgsdk.internal.graphql.data.valueOf.ParseError) {
      (writer.I("ngpLeaderboard"))
      // The value goes through the JSONException adapter wrapped by b_2.c and b_2.b, the same
      // chain that readFields uses when reading.
      b_2.b(b_2.c(JSONException, true)).toJson(
        writer,
        customScalarAdapters,
        value.NetworkError()
      )
    }

    // Reader

    fun readFields(reader: f_2, customScalarAdapters: u_2):
        com.netflix.nfgsdk.internal.graphql.data.valueOf.ParseError {
      // Stays null when ngpLeaderboard never appears, and the result is then built with a null
      // leaderboard.
      var leaderboard: com.netflix.nfgsdk.internal.graphql.data.valueOf.AuthFailureError? = null

      // Takes matching fields until reader.C returns an index with no branch, so fields can arrive
      // in any order, and a name that appears twice keeps its last value.
      while(true) {
        when(reader.C(responseNames)) {
          0 -> leaderboard =
              b_2.b(b_2.c(JSONException, true)).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.netflix.nfgsdk.internal.graphql.data.valueOf.ParseError(
        leaderboard)
    }

    /**
     * fromJson and toJson only forward to readFields and writeFields.
     */
    override fun fromJson(reader: f_2, customScalarAdapters: u_2):
        com.netflix.nfgsdk.internal.graphql.data.valueOf.ParseError =
        readFields(reader, customScalarAdapters)

    override fun toJson(
      writer: g_2,
      customScalarAdapters: u_2,
      `value`: com.netflix.nfgsdk.internal.graphql.data.valueOf.ParseError,
    ) {
      writeFields(writer, customScalarAdapters, value)
    }
  }

  /**
   * Adapter for the value under ngpLeaderboard: it records the concrete __typename and, depending
   * on it, the NetworkError fields, which sit in the same JSON object rather than under a nested
   * key.
   */
  object JSONException : a_2<com.netflix.nfgsdk.internal.graphql.data.valueOf.AuthFailureError> {
    private val responseNames = listOf(
      "__typename"
    )

    // Reader
    fun readFields(reader: f_2, customScalarAdapters: u_2):
        com.netflix.nfgsdk.internal.graphql.data.valueOf.AuthFailureError {
      var typename: String? = null
      var leaderboard: com.netflix.nfgsdk.internal.graphql.data.valueOf.NetworkError? = null

      while(true) {
        when(reader.C(responseNames)) {
          0 -> typename = b_2.a.fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }

      // A missing __typename raises IllegalStateException rather than giving a null result,
      // because the type check below needs it.
      if(typename == null) {
        throw IllegalStateException("__typename was not found")
      }

      // E is called on the reader between reading __typename and reading the type-specific fields,
      // and both come from this same reader.
      reader.E()

      // Leaderboard fields are read only when the typename is NGPLeaderboard
      leaderboard = (if(i_2.a(i_2.c("NGPLeaderboard"),customScalarAdapters.f(), typename)) {
        NetworkError.readFields(reader, customScalarAdapters)
      } else null)

      // typename!! cannot throw here, because a null typename has already thrown above.
      return com.netflix.nfgsdk.internal.graphql.data.valueOf.AuthFailureError(
          typename!!,
          leaderboard)
    }

    // Writer

    fun writeFields(
      writer: g_2,
      customScalarAdapters: u_2,
      `value`: com.netflix.nfgsdk.internal.graphql.data.valueOf.AuthFailureError,
    ) {
      (writer.I("__typename"))
      (b_2.a.toJson(writer, customScalarAdapters, value.NetworkError()))
      // The NetworkError fields are written inline after __typename only when present; a null
      // NoConnectionError() leaves just __typename in the output.
      if(value.NoConnectionError() != null) {
        NetworkError.writeFields(writer, customScalarAdapters, value.NoConnectionError()!!)
      }
    }

    override fun fromJson(reader: f_2, customScalarAdapters: u_2):
        com.netflix.nfgsdk.internal.graphql.data.valueOf.AuthFailureError =
        readFields(reader, customScalarAdapters)

    override fun toJson(
      writer: g_2,
      customScalarAdapters: u_2,
      `value`: com.netflix.nfgsdk.internal.graphql.data.valueOf.AuthFailureError,
    ) {
      writeFields(writer, customScalarAdapters, value)
    }
  }

  /**
   * JSONException calls this adapter's readFields and writeFields directly, in addition to the
   * fromJson and toJson entry points.
   */
  object NetworkError : a_2<com.netflix.nfgsdk.internal.graphql.data.valueOf.NetworkError> {
    private val responseNames = listOf(
      "name",
      "totalPlayerEntries",
      "recurringState"
    )

    // Writer
    fun writeFields(
      writer: g_2,
      customScalarAdapters: u_2,
      `value`: com.netflix.nfgsdk.internal.graphql.data.valueOf.NetworkError,
    ) {
      (writer.I("name"))
      (b_2.a.toJson(writer, customScalarAdapters,
          value.AuthFailureError()))
      (writer.I("totalPlayerEntries"))
      (b_2.k.toJson(writer, customScalarAdapters,
          value.ParseError()))
      (writer.I("recurringState"))
      (b_2.b(b_2.c(AuthFailureError, true)).toJson(writer, customScalarAdapters,
          value.JSONException()))
    }

    // Reader
    fun readFields(reader: f_2, customScalarAdapters: u_2):
        com.netflix.nfgsdk.internal.graphql.data.valueOf.NetworkError {
      // name is required because it is force-unwrapped when the result is built, while
      // totalPlayerEntries and recurringState may stay null.
      var name: String? = null
      var totalPlayerEntries: Int? = null
      var recurringState: com.netflix.nfgsdk.internal.graphql.data.valueOf.JSONException?
              = null

      while(true) {
        when(reader.C(responseNames)) {
          0 -> name = b_2.a.fromJson(reader,
              customScalarAdapters)
          // Reads with b_2.k, the same adapter that writeFields uses for totalPlayerEntries.
          1 -> totalPlayerEntries = b_2.k.fromJson(reader,
              customScalarAdapters)
          // recurringState is read by the AuthFailureError adapter wrapped by b_2.c and b_2.b.
          2 -> recurringState =
              b_2.b(b_2.c(AuthFailureError, true)).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // For name "weekly", totalPlayerEntries 5 and no recurringState, the result is
      // NetworkError("weekly", 5, null); if name is absent, name!! throws NullPointerException.
      return com.netflix.nfgsdk.internal.graphql.data.valueOf.NetworkError(
          name!!,
          totalPlayerEntries,
          recurringState)
    }

    override fun fromJson(reader: f_2, customScalarAdapters: u_2):
        com.netflix.nfgsdk.internal.graphql.data.valueOf.NetworkError =
        readFields(reader, customScalarAdapters)

    override fun toJson(
      writer: g_2,
      customScalarAdapters: u_2,
      `value`: com.netflix.nfgsdk.internal.graphql.data.valueOf.NetworkError,
    ) {
      writeFields(writer, customScalarAdapters, value)
    }
  }

  /**
   * Adapter for recurringState, made of __typename plus a fragment whose fields are read and
   * written by functions in the fragment.init package.
   */
  object AuthFailureError : a_2<com.netflix.nfgsdk.internal.graphql.data.valueOf.JSONException> {
    private val responseNames = listOf(
      "__typename"
    )

    // Writer
    fun writeFields(
      writer: g_2,
      customScalarAdapters: u_2,
      `value`: com.netflix.nfgsdk.internal.graphql.data.valueOf.JSONException,
    ) {
      (writer.I("__typename"))
      (b_2.a.toJson(writer, customScalarAdapters,
          value.AuthFailureError()))
      // Fragment fields are written into the same object after __typename, matching readFields,
      // which takes them from the same reader.
      com.netflix.nfgsdk.internal.graphql.data.fragment.init.JSONException.JSONException.AuthFailureError(writer, customScalarAdapters, value.NetworkError())
    }

    // Reader
    fun readFields(reader: f_2, customScalarAdapters: u_2):
        com.netflix.nfgsdk.internal.graphql.data.valueOf.JSONException {
      var typename: String? = null
      var fragment:
              com.netflix.nfgsdk.internal.graphql.data.fragment.start?
              = null

      while(true) {
        when(reader.C(responseNames)) {
          0 -> typename = b_2.a.fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }

      // Without __typename the fragment is never read; the call fails with IllegalStateException.
      if(typename == null) {
        throw IllegalStateException("__typename was not found")
      }

      reader.E()

      // The fragment is read on every call, unlike the leaderboard fields in JSONException, which
      // depend on the type check.
      fragment =
          com.netflix.nfgsdk.internal.graphql.data.fragment.init.JSONException.JSONException.JSONException(reader,
          customScalarAdapters)

      return com.netflix.nfgsdk.internal.graphql.data.valueOf.JSONException(
          typename!!,
          fragment)
    }

    override fun fromJson(reader: f_2, customScalarAdapters: u_2):
        com.netflix.nfgsdk.internal.graphql.data.valueOf.JSONException =
        readFields(reader, customScalarAdapters)

    override fun toJson(
      writer: g_2,
      customScalarAdapters: u_2,
      `value`: com.netflix.nfgsdk.internal.graphql.data.valueOf.JSONException,
    ) {
      writeFields(writer, customScalarAdapters, value)
    }
  }
}
