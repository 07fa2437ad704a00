/*
 * Reads and writes a leaderboard query result through four singleton adapters chained one per
 * nesting level. The outer adapter handles the ngpLeaderboard key and hands its object to
 * AuthFailureError. AuthFailureError reads __typename, rewinds, and parses name and topEntries
 * through NetworkError only when the type is NGPLeaderboard. NetworkError passes the topEntries
 * object to ParseError, which also reads __typename and rewinds but always delegates the rest to a
 * fragment adapter in another package. Each adapter's key list and write order have to stay in
 * step so that written output reads back the same way.
 */
package com.netflix.nfgsdk.internal.graphql.data.b

import b1.f_2
import b1.g_2
import x0.a_2
import x0.b_2
import x0.i_2
import x0.u_2

/**
 * Serves only as a namespace for the adapter classes and has no members of its own.
 */
public class removeIfExclusiveContext {
  /**
   * Adapter for the outermost object. The private constructor leaves the companion's
   * AuthFailureError_3 field as the only instance.
   */
  public class NoConnectionError private constructor() :
      a_2<com.netflix.nfgsdk.internal.graphql.data.eventAdded.ParseError> {
    /**
     * Always writes the ngpLeaderboard key, even when the leaderboard value is null, and delegates
     * it to the wrapped AuthFailureError instance.
     */
    public fun NetworkError(
      writer: g_2,
      customScalarAdapters: u_2,
      `value`: com.netflix.nfgsdk.internal.graphql.data.eventAdded.ParseError,
    ) {
      writer.I("ngpLeaderboard")
      b_2.b(b_2.c(AuthFailureError.JSONException, true)).toJson(writer, customScalarAdapters,
          value.NetworkError())
    }

    public fun NoConnectionError(reader: f_2, customScalarAdapters: u_2):
        com.netflix.nfgsdk.internal.graphql.data.eventAdded.ParseError {
      // Stays null if the key never matches. A repeated key keeps the last parsed value.
      var ngpLeaderboard: com.netflix.nfgsdk.internal.graphql.data.eventAdded.NetworkError? = null
      while (reader.C(RESPONSE_NAMES) == 0) {
        // The write method applies the same b_2 wrapping around AuthFailureError.JSONException, so
        // keep the two in step.
        ngpLeaderboard = b_2.b(b_2.c(AuthFailureError.JSONException, true)).fromJson(reader,
            customScalarAdapters)
      }
      return com.netflix.nfgsdk.internal.graphql.data.eventAdded.ParseError(ngpLeaderboard)
    }

    public override fun fromJson(reader: f_2, customScalarAdapters: u_2):
        com.netflix.nfgsdk.internal.graphql.data.eventAdded.ParseError {
      return NoConnectionError(reader, customScalarAdapters)
    }

    public override fun toJson(
      writer: g_2,
      customScalarAdapters: u_2,
      `value`: com.netflix.nfgsdk.internal.graphql.data.eventAdded.ParseError,
    ) {
      NetworkError(writer, customScalarAdapters, value)
    }

    public companion object {
      @JvmField
      public val AuthFailureError_3: NoConnectionError = NoConnectionError()

      private val RESPONSE_NAMES: List<String> = listOf("ngpLeaderboard")
    }
  }

  /**
   * Adapter for the leaderboard object. Its optional part shares the object level with __typename.
   */
  public class AuthFailureError private constructor() :
      a_2<com.netflix.nfgsdk.internal.graphql.data.eventAdded.NetworkError> {
    public fun AuthFailureError(reader: f_2, customScalarAdapters: u_2):
        com.netflix.nfgsdk.internal.graphql.data.eventAdded.NetworkError {
      var __typename: String? = null
      while (reader.C(RESPONSE_NAMES) == 0) {
        __typename = b_2.a.fromJson(reader, customScalarAdapters)
      }
      // A missing __typename fails with IllegalStateException before any leaderboard field is
      // parsed.
      check(__typename != null) {
        "__typename was not found"
      }
      // rewind so the conditional type is read from the start of the object
      reader.E()
      // Example: a type name passing the "NGPLeaderboard" check gets name and topEntries parsed by
      // NetworkError from the rewound object. Any other type name gives a model with only
      // __typename and a null leaderboard.
      val leaderboard: com.netflix.nfgsdk.internal.graphql.data.eventAdded.AuthFailureError? =
          if (i_2.a(i_2.c("NGPLeaderboard"), customScalarAdapters.f(), __typename)) {
            NetworkError.AuthFailureError.NetworkError(reader, customScalarAdapters)
          } else {
            null
          }
      return com.netflix.nfgsdk.internal.graphql.data.eventAdded.NetworkError(__typename, leaderboard)
    }

    public override fun fromJson(reader: f_2, customScalarAdapters: u_2):
        com.netflix.nfgsdk.internal.graphql.data.eventAdded.NetworkError {
      return AuthFailureError(reader, customScalarAdapters)
    }

    public override fun toJson(
      writer: g_2,
      customScalarAdapters: u_2,
      `value`: com.netflix.nfgsdk.internal.graphql.data.eventAdded.NetworkError,
    ) {
      AuthFailureError(writer, customScalarAdapters, value)
    }

    /**
     * Writes __typename first. The leaderboard fields follow inline through NetworkError only when
     * present.
     */
    public fun AuthFailureError(
      writer: g_2,
      customScalarAdapters: u_2,
      `value`: com.netflix.nfgsdk.internal.graphql.data.eventAdded.NetworkError,
    ) {
      writer.I("__typename")
      b_2.a.toJson(writer, customScalarAdapters, value.AuthFailureError())
      val leaderboard = value.ParseError()
      if (leaderboard != null) {
        NetworkError.AuthFailureError.JSONException(writer, customScalarAdapters, leaderboard)
      }
    }

    public companion object {
      @JvmField
      public val JSONException: AuthFailureError = AuthFailureError()

      private val RESPONSE_NAMES: List<String> = listOf("__typename")
    }
  }

  /**
   * Adapter for the leaderboard fields, reached through AuthFailureError when reading and when
   * writing.
   */
  public class NetworkError private constructor() :
      a_2<com.netflix.nfgsdk.internal.graphql.data.eventAdded.AuthFailureError> {
    /**
     * Always writes both keys in RESPONSE_NAMES order, and topEntries may be written as null.
     */
    public fun JSONException(
      writer: g_2,
      customScalarAdapters: u_2,
      `value`: com.netflix.nfgsdk.internal.graphql.data.eventAdded.AuthFailureError,
    ) {
      writer.I("name")
      b_2.a.toJson(writer, customScalarAdapters, value.AuthFailureError())
      writer.I("topEntries")
      b_2.b(b_2.c(ParseError.JSONException, true)).toJson(writer, customScalarAdapters,
          value.NoConnectionError())
    }

    public fun NetworkError(reader: f_2, customScalarAdapters: u_2):
        com.netflix.nfgsdk.internal.graphql.data.eventAdded.AuthFailureError {
      var name: String? = null
      var topEntries: com.netflix.nfgsdk.internal.graphql.data.eventAdded.NoConnectionError? = null
      // Index 0 sets name and index 1 sets topEntries, and a duplicate overwrites the earlier
      // value. Any other result ends the loop.
      while (true) {
        when (reader.C(RESPONSE_NAMES)) {
          0 -> name = b_2.a.fromJson(reader, customScalarAdapters)
          1 -> topEntries =
              b_2.b(b_2.c(ParseError.JSONException, true)).fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // name!! throws NullPointerException when name never arrived. topEntries may be null.
      return com.netflix.nfgsdk.internal.graphql.data.eventAdded.AuthFailureError(name!!, topEntries)
    }

    public override fun fromJson(reader: f_2, customScalarAdapters: u_2):
        com.netflix.nfgsdk.internal.graphql.data.eventAdded.AuthFailureError {
      return NetworkError(reader, customScalarAdapters)
    }

    public override fun toJson(
      writer: g_2,
      customScalarAdapters: u_2,
      `value`: com.netflix.nfgsdk.internal.graphql.data.eventAdded.AuthFailureError,
    ) {
      JSONException(writer, customScalarAdapters, value)
    }

    public companion object {
      @JvmField
      public val AuthFailureError: NetworkError = NetworkError()

      private val RESPONSE_NAMES: List<String> = listOf("name", "topEntries")
    }
  }

  /**
   * Adapter for the entries object. Unlike the leaderboard level, its fragment part here has no
   * type condition.
   */
  public class ParseError private constructor() :
      a_2<com.netflix.nfgsdk.internal.graphql.data.eventAdded.NoConnectionError> {
    /**
     * Always hands the fragment value to the fragment adapter, which writes its fields beside
     * __typename.
     */
    public fun JSONException(
      writer: g_2,
      customScalarAdapters: u_2,
      `value`: com.netflix.nfgsdk.internal.graphql.data.eventAdded.NoConnectionError,
    ) {
      writer.I("__typename")
      b_2.a.toJson(writer, customScalarAdapters, value.NetworkError())
      com.netflix.nfgsdk.internal.graphql.data.fragment.EventSender.AuthFailureError.NoConnectionError_4.ParseError(writer,
          customScalarAdapters, value.JSONException())
    }

    public fun NoConnectionError(reader: f_2, customScalarAdapters: u_2):
        com.netflix.nfgsdk.internal.graphql.data.eventAdded.NoConnectionError {
      var __typename: String? = null
      while (reader.C(RESPONSE_NAMES) == 0) {
        __typename = b_2.a.fromJson(reader, customScalarAdapters)
      }
      // A missing __typename throws IllegalStateException before the fragment adapter is reached.
      check(__typename != null) {
        "__typename was not found"
      }
      // rewind so the fragment is read from the start of the object
      reader.E()
      // There is no type check here: the fragment adapter always parses the rewound object, so the
      // resulting model never has a null fragment.
      val entriesFragment: com.netflix.nfgsdk.internal.graphql.data.fragment.send =
          com.netflix.nfgsdk.internal.graphql.data.fragment.EventSender.AuthFailureError.NoConnectionError_4.JSONException(reader,
          customScalarAdapters)
      return com.netflix.nfgsdk.internal.graphql.data.eventAdded.NoConnectionError(__typename,
          entriesFragment)
    }

    public override fun fromJson(reader: f_2, customScalarAdapters: u_2):
        com.netflix.nfgsdk.internal.graphql.data.eventAdded.NoConnectionError {
      return NoConnectionError(reader, customScalarAdapters)
    }

    public override fun toJson(
      writer: g_2,
      customScalarAdapters: u_2,
      `value`: com.netflix.nfgsdk.internal.graphql.data.eventAdded.NoConnectionError,
    ) {
      JSONException(writer, customScalarAdapters, value)
    }

    public companion object {
      @JvmField
      public val JSONException: ParseError = ParseError()

      /**
       * Only __typename is read before the rewind, and the fragment adapter reads everything else.
       */
      private val RESPONSE_NAMES: List<String> = listOf("__typename")
    }
  }
}
