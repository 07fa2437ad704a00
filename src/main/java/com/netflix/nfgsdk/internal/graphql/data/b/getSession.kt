/*
 * Converts a chain of nested GraphQL response objects between JSON and their models, using four
 * adapter objects that call one another. NetworkError reads its model's only field through
 * ParseError. ParseError reads __typename, rewinds, and reads the NGPLeaderboard part through
 * JSONException. JSONException reads name and topEntries, passing topEntries to AuthFailureError,
 * which reads __typename, rewinds, and hands the whole object to the EventSender.AuthFailureError
 * fragment adapter. The two adapters that rewind need a reader that can rewind the current object.
 */
package com.netflix.nfgsdk.internal.graphql.data.b

import b1.JsonReader
import b1.JsonWriter
import x0.Adapter
import x0.Adapters
import x0.CustomScalarAdapters
import x0.TypeConditions

/**
 * A collection of adapters necessary to deserialize GraphQL types.
 */
object getSession {

  /**
   * Adapter for [com.netflix.nfgsdk.internal.graphql.data.send.NetworkError]
   */
  object AuthFailureError : Adapter<com.netflix.nfgsdk.internal.graphql.data.send.NetworkError> {
    /**
     * Only __typename is matched here, so any other selectName result ends the scan and leaves the
     * remaining keys for the fragment adapter.
     */
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.netflix.nfgsdk.internal.graphql.data.send.NetworkError
    ) {
      // No beginObject is written here, so __typename and the fragment's fields land in the object
      // the caller has opened.
      writer.name("__typename")
      Adapters.string.toJson(writer, customScalarAdapters, value.__typename)

      // The fragment writes leaderboardEntries' fields into that same object, after __typename.
      com.netflix.nfgsdk.internal.graphql.data.fragment.EventSender.AuthFailureError.toJson(
        writer, customScalarAdapters, value.leaderboardEntries)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.netflix.nfgsdk.internal.graphql.data.send.NetworkError {
      var typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 ->
            typename = Adapters.string.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing __typename fails here before the fragment is read, so no NetworkError model is
      // built without one.
      if (typename == null) {
        throw IllegalStateException("__typename was not found")
      }
      // The fragment reads its fields from the start of the object again.
      reader.rewind()
      val fragment =
          com.netflix.nfgsdk.internal.graphql.data.fragment.EventSender.AuthFailureError.fromJson(reader,
          customScalarAdapters)
      return com.netflix.nfgsdk.internal.graphql.data.send.NetworkError(
        typename,
        fragment
      )
    }
  }

  /**
   * Adapter for [com.netflix.nfgsdk.internal.graphql.data.send.ParseError]
   */
  object ParseError : Adapter<com.netflix.nfgsdk.internal.graphql.data.send.ParseError> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.netflix.nfgsdk.internal.graphql.data.send.ParseError
    ) {
      writer.name("__typename")
      Adapters.string.toJson(writer, customScalarAdapters, value.__typename)
      // When onNGPLeaderboard is null, only __typename is written; otherwise its name and
      // topEntries follow in the same object.
      if (value.onNGPLeaderboard != null)
          JSONException.toJson(writer,
            customScalarAdapters, value.onNGPLeaderboard)

    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.netflix.nfgsdk.internal.graphql.data.send.ParseError {
      var typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 ->
            typename = Adapters.string.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      if (typename == null) {
        throw IllegalStateException("__typename was not found")
      }
      // The loop has consumed __typename, so without the rewind JSONException would start
      // mid-object and could miss name or topEntries.
      reader.rewind()
      var onNGPLeaderboard: com.netflix.nfgsdk.internal.graphql.data.send.JSONException? = null
      // For example, typename "NGPLeaderboard" passes and the fields are read; a typename that
      // does not match leaves onNGPLeaderboard null while __typename is still kept.
      if(TypeConditions.matches(TypeConditions.possibleTypes("NGPLeaderboard"),
          customScalarAdapters.schemaTypes(), typename)) {
        onNGPLeaderboard =
            JSONException.fromJson(reader, customScalarAdapters)
      }
      return com.netflix.nfgsdk.internal.graphql.data.send.ParseError(
        typename,
        onNGPLeaderboard
      )
    }
  }

  /**
   * Adapter for [com.netflix.nfgsdk.internal.graphql.data.send.JSONException]
   */
  object JSONException : Adapter<com.netflix.nfgsdk.internal.graphql.data.send.JSONException> {
    /**
     * Index 0 is name and index 1 is topEntries, matching the branches of the when below.
     */
    private val RESPONSE_NAMES: List<String> = listOf("name", "topEntries")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.netflix.nfgsdk.internal.graphql.data.send.JSONException {
      var name: String? = null
      var topEntries: com.netflix.nfgsdk.internal.graphql.data.send.NetworkError? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> name = Adapters.string.fromJson(reader, customScalarAdapters)
          // A null topEntries stays null; otherwise the nested object is read by the
          // AuthFailureError adapter into a NetworkError model.
          1 -> topEntries = Adapters.nullable(Adapters.obj(AuthFailureError, true)).fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // If the name key never appeared, name!! throws a NullPointerException, so name is required
      // while topEntries is optional.
      return com.netflix.nfgsdk.internal.graphql.data.send.JSONException(
        name!!,
        topEntries
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.netflix.nfgsdk.internal.graphql.data.send.JSONException
    ) {
      writer.name("name")
      Adapters.string.toJson(writer, customScalarAdapters, value.name)

      writer.name("topEntries")
      // The nullable wrapper lets a null topEntries be written without calling AuthFailureError.
      Adapters.nullable(Adapters.obj(AuthFailureError, true)).toJson(writer, customScalarAdapters, value.topEntries)
    }
  }

  /**
   * Adapter for [com.netflix.nfgsdk.internal.graphql.data.send.AuthFailureError]
   */
  object NetworkError : Adapter<com.netflix.nfgsdk.internal.graphql.data.send.AuthFailureError> {
    /**
     * If this key is absent, the loop ends with the field still null, and construction does not
     * fail.
     */
    private val RESPONSE_NAMES: List<String> = listOf("ngpLeaderboard_previousOccurrence")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.netflix.nfgsdk.internal.graphql.data.send.AuthFailureError {
      var ngpLeaderboardPreviousOccurrence: com.netflix.nfgsdk.internal.graphql.data.send.ParseError? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ngpLeaderboardPreviousOccurrence =
              Adapters.nullable(Adapters.obj(ParseError, true)).fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return com.netflix.nfgsdk.internal.graphql.data.send.AuthFailureError(
        ngpLeaderboardPreviousOccurrence
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.netflix.nfgsdk.internal.graphql.data.send.AuthFailureError
    ) {
      writer.name("ngpLeaderboard_previousOccurrence")
      // The same nullable ParseError adapter as in fromJson is used, so a null previous occurrence
      // is handled by the wrapper.
      Adapters.nullable(Adapters.obj(ParseError, true)).toJson(writer, customScalarAdapters,
          value.ngpLeaderboard_previousOccurrence)
    }
  }
}
