/*
 * Reads and writes a nested leaderboard result through four singleton adapters that call one
 * another, each owning one level of the model. The outer adapter handles the single
 * ngpLeaderboard_previousOccurrence key and hands its object to ParseError. ParseError reads
 * __typename, rewinds, and parses the leaderboard fields only for the NGPLeaderboard type. Those
 * fields, name and playerCentricEntries, go through AuthFailureError. AuthFailureError passes the
 * entries object to NoConnectionError, which again reads __typename, rewinds, and delegates to a
 * fragment adapter in another package when the type is NGPLeaderboard_EntriesConnection.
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
public class removeExclusiveContext {
  /**
   * Adapter for the outermost object. The private constructor leaves the companion's
   * NoConnectionError field as the single instance in use.
   */
  public class NetworkError private constructor() :
      a_2<com.netflix.nfgsdk.internal.graphql.data.sendPriority.JSONException> {
    /**
     * The value starts as null, so an absent key yields a JSONException wrapping null. Each loop
     * pass replaces the value, so a repeated key keeps the last one read.
     */
    public fun AuthFailureError(reader: f_2, customScalarAdapters: u_2):
        com.netflix.nfgsdk.internal.graphql.data.sendPriority.JSONException {
      var previousOccurrence: com.netflix.nfgsdk.internal.graphql.data.sendPriority.ParseError? = null
      while (reader.C(RESPONSE_NAMES) == 0) {
        // The nested object goes to ParseError's shared instance, wrapped by the same b_2 calls
        // that NoConnectionError uses for writing, so change both sides together.
        previousOccurrence = b_2.b(b_2.c(ParseError.AuthFailureError_3, true)).fromJson(reader,
            customScalarAdapters)
      }
      return com.netflix.nfgsdk.internal.graphql.data.sendPriority.JSONException(previousOccurrence)
    }

    /**
     * Writes the one key every time and passes a possibly null value to the wrapped adapter
     * instead of skipping the key.
     */
    public fun NoConnectionError(
      writer: g_2,
      customScalarAdapters: u_2,
      `value`: com.netflix.nfgsdk.internal.graphql.data.sendPriority.JSONException,
    ) {
      writer.I("ngpLeaderboard_previousOccurrence")
      b_2.b(b_2.c(ParseError.AuthFailureError_3, true)).toJson(writer,
          customScalarAdapters, value.NoConnectionError())
    }

    /**
     * Forwards to the named method, so calls through the a_2 interface and direct calls give
     * identical results.
     */
    public override fun fromJson(reader: f_2, customScalarAdapters: u_2):
        com.netflix.nfgsdk.internal.graphql.data.sendPriority.JSONException {
      return AuthFailureError(reader, customScalarAdapters)
    }

    public override fun toJson(
      writer: g_2,
      customScalarAdapters: u_2,
      `value`: com.netflix.nfgsdk.internal.graphql.data.sendPriority.JSONException,
    ) {
      NoConnectionError(writer, customScalarAdapters, value)
    }

    public companion object {
      @JvmField
      public val NoConnectionError: NetworkError = NetworkError()

      /**
       * Must hold the same key that NoConnectionError writes. The reader loop only continues while
       * the lookup against this list yields 0.
       */
      private val RESPONSE_NAMES: List<String> = listOf("ngpLeaderboard_previousOccurrence")
    }
  }

  /**
   * Handles an object whose concrete type is chosen by __typename. The optional leaderboard part
   * sits at the same level as __typename, not under a key of its own.
   */
  public class ParseError private constructor() :
      a_2<com.netflix.nfgsdk.internal.graphql.data.sendPriority.ParseError> {
    /**
     * Writes __typename first. The leaderboard fields follow inline only when present, so a value
     * with a null leaderboard writes just its type name.
     */
    public fun NetworkError(
      writer: g_2,
      customScalarAdapters: u_2,
      `value`: com.netflix.nfgsdk.internal.graphql.data.sendPriority.ParseError,
    ) {
      writer.I("__typename")
      b_2.a.toJson(writer, customScalarAdapters, value.JSONException())
      val leaderboard = value.AuthFailureError()
      if (leaderboard != null) {
        AuthFailureError.ParseError.ParseError(writer, customScalarAdapters, leaderboard)
      }
    }

    public fun ParseError(reader: f_2, customScalarAdapters: u_2):
        com.netflix.nfgsdk.internal.graphql.data.sendPriority.ParseError {
      var __typename: String? = null
      while (reader.C(RESPONSE_NAMES) == 0) {
        __typename = b_2.a.fromJson(reader, customScalarAdapters)
      }
      // A missing __typename throws IllegalStateException with this message before any leaderboard
      // field is parsed.
      check(__typename != null) {
        "__typename was not found"
      }
      // rewind so the conditional type is read from the start of the object
      reader.E()
      // Example: when the check on __typename against "NGPLeaderboard" passes,
      // AuthFailureError.ParseError parses the leaderboard from the rewound object. Any other type
      // name gives a model with a null leaderboard.
      val leaderboard: com.netflix.nfgsdk.internal.graphql.data.sendPriority.AuthFailureError? =
          if (i_2.a(i_2.c("NGPLeaderboard"), customScalarAdapters.f(), __typename)) {
            AuthFailureError.ParseError.ParseError(reader, customScalarAdapters)
          } else {
            null
          }
      return com.netflix.nfgsdk.internal.graphql.data.sendPriority.ParseError(__typename, leaderboard)
    }

    public override fun fromJson(reader: f_2, customScalarAdapters: u_2):
        com.netflix.nfgsdk.internal.graphql.data.sendPriority.ParseError {
      return ParseError(reader, customScalarAdapters)
    }

    public override fun toJson(
      writer: g_2,
      customScalarAdapters: u_2,
      `value`: com.netflix.nfgsdk.internal.graphql.data.sendPriority.ParseError,
    ) {
      NetworkError(writer, customScalarAdapters, value)
    }

    public companion object {
      @JvmField
      public val AuthFailureError_3: ParseError = ParseError()

      private val RESPONSE_NAMES: List<String> = listOf("__typename")
    }
  }

  /**
   * Adapter for the leaderboard fields. ParseError uses it both to read after its rewind and to
   * write, so these keys appear inline in the parent object.
   */
  public class AuthFailureError private constructor() :
      a_2<com.netflix.nfgsdk.internal.graphql.data.sendPriority.AuthFailureError> {
    public fun ParseError(reader: f_2, customScalarAdapters: u_2):
        com.netflix.nfgsdk.internal.graphql.data.sendPriority.AuthFailureError {
      var name: String? = null
      var playerCentricEntries: com.netflix.nfgsdk.internal.graphql.data.sendPriority.NetworkError? = null
      // Index 0 sets name and index 1 sets playerCentricEntries, and a later duplicate overwrites
      // the earlier value. Any other result ends the loop.
      while (true) {
        when (reader.C(RESPONSE_NAMES)) {
          0 -> name = b_2.a.fromJson(reader, customScalarAdapters)
          1 -> playerCentricEntries =
              b_2.b(b_2.c(NoConnectionError.ParseError, true)).fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // name!! throws NullPointerException when name never arrived, while playerCentricEntries may
      // stay null.
      return com.netflix.nfgsdk.internal.graphql.data.sendPriority.AuthFailureError(name!!,
          playerCentricEntries)
    }

    public override fun fromJson(reader: f_2, customScalarAdapters: u_2):
        com.netflix.nfgsdk.internal.graphql.data.sendPriority.AuthFailureError {
      return ParseError(reader, customScalarAdapters)
    }

    public override fun toJson(
      writer: g_2,
      customScalarAdapters: u_2,
      `value`: com.netflix.nfgsdk.internal.graphql.data.sendPriority.AuthFailureError,
    ) {
      ParseError(writer, customScalarAdapters, value)
    }

    /**
     * Always writes both keys in RESPONSE_NAMES order, and the entries value may be written as
     * null.
     */
    public fun ParseError(
      writer: g_2,
      customScalarAdapters: u_2,
      `value`: com.netflix.nfgsdk.internal.graphql.data.sendPriority.AuthFailureError,
    ) {
      writer.I("name")
      b_2.a.toJson(writer, customScalarAdapters, value.ParseError())
      writer.I("playerCentricEntries")
      b_2.b(b_2.c(NoConnectionError.ParseError, true)).toJson(writer, customScalarAdapters,
          value.JSONException())
    }

    public companion object {
      @JvmField
      public val ParseError: AuthFailureError = AuthFailureError()

      private val RESPONSE_NAMES: List<String> = listOf("name", "playerCentricEntries")
    }
  }

  /**
   * Adapter for the entries object. It follows the same read-typename-then-rewind pattern as
   * ParseError, but its conditional part is a fragment adapter from the fragment package.
   */
  public class NoConnectionError private constructor() :
      a_2<com.netflix.nfgsdk.internal.graphql.data.sendPriority.NetworkError> {
    public fun AuthFailureError(reader: f_2, customScalarAdapters: u_2):
        com.netflix.nfgsdk.internal.graphql.data.sendPriority.NetworkError {
      var __typename: String? = null
      while (reader.C(RESPONSE_NAMES) == 0) {
        __typename = b_2.a.fromJson(reader, customScalarAdapters)
      }
      check(__typename != null) {
        "__typename was not found"
      }
      // rewind so the fragment is read from the start of the object
      reader.E()
      // The fragment is parsed only when the check on __typename against
      // "NGPLeaderboard_EntriesConnection" passes. Otherwise the model gets a null fragment.
      val entriesFragment: com.netflix.nfgsdk.internal.graphql.data.fragment.send? =
          if (i_2.a(i_2.c("NGPLeaderboard_EntriesConnection"), customScalarAdapters.f(),
              __typename)) {
            com.netflix.nfgsdk.internal.graphql.data.fragment.EventSender.AuthFailureError.NoConnectionError_4.JSONException(reader,
                customScalarAdapters)
          } else {
            null
          }
      return com.netflix.nfgsdk.internal.graphql.data.sendPriority.NetworkError(__typename,
          entriesFragment)
    }

    /**
     * Writes __typename, then lets the fragment adapter write its fields at the same level, but
     * only when a fragment is present.
     */
    public fun NoConnectionError(
      writer: g_2,
      customScalarAdapters: u_2,
      `value`: com.netflix.nfgsdk.internal.graphql.data.sendPriority.NetworkError,
    ) {
      writer.I("__typename")
      b_2.a.toJson(writer, customScalarAdapters, value.ParseError())
      val entriesFragment = value.AuthFailureError()
      if (entriesFragment != null) {
        com.netflix.nfgsdk.internal.graphql.data.fragment.EventSender.AuthFailureError.NoConnectionError_4.ParseError(writer,
            customScalarAdapters, entriesFragment)
      }
    }

    public override fun fromJson(reader: f_2, customScalarAdapters: u_2):
        com.netflix.nfgsdk.internal.graphql.data.sendPriority.NetworkError {
      return AuthFailureError(reader, customScalarAdapters)
    }

    public override fun toJson(
      writer: g_2,
      customScalarAdapters: u_2,
      `value`: com.netflix.nfgsdk.internal.graphql.data.sendPriority.NetworkError,
    ) {
      NoConnectionError(writer, customScalarAdapters, value)
    }

    public companion object {
      @JvmField
      public val ParseError: NoConnectionError = NoConnectionError()

      private val RESPONSE_NAMES: List<String> = listOf("__typename")
    }
  }
}
