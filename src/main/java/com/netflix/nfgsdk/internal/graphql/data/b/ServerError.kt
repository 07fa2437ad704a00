/*
 * Converts a leaderboard response between JSON and its data classes through four nested adapters.
 * DataAdapter reads the ngpLeaderboard key with LeaderboardAdapter. That adapter reads __typename,
 * rewinds the reader and, when the schema allows NGPLeaderboard, rereads the same object with
 * LeaderboardFragmentAdapter for name and currentPlayerEntry. Each entry goes to EntryAdapter,
 * which repeats the typename-then-rewind step and hands the object to AuthFailureError. Writing
 * follows the same nesting and emits __typename before any fragment fields, all in one flat
 * object.
 */
package com.netflix.nfgsdk.internal.graphql.data.b

import b1.JsonReader
import b1.JsonWriter
import com.netflix.nfgsdk.internal.graphql.data.ServerError.ParseError as Data
import com.netflix.nfgsdk.internal.graphql.data.ServerError.CurrentPlayerEntry as Entry
import com.netflix.nfgsdk.internal.graphql.data.ServerError.NoConnectionError as Leaderboard
import com.netflix.nfgsdk.internal.graphql.data.ServerError.OnNGPLeaderboard as LeaderboardFragment
import com.netflix.nfgsdk.internal.graphql.data.fragment.VolleyError
import com.netflix.nfgsdk.internal.graphql.data.fragment.sendPriority.AuthFailureError
import x0.Adapter
import x0.Adapters
import x0.CustomScalarAdapters
import x0.Types

class ServerError {
  object DataAdapter : Adapter<Data> {
    private val RESPONSE_NAMES: List<String> = listOf("ngpLeaderboard")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data {
      var ngpLeaderboard: Leaderboard? = null

      // Any selectName result other than 0 ends the loop, so if ngpLeaderboard is never matched
      // the field stays null instead of failing.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ngpLeaderboard =
            Adapters.nullable(Adapters.obj(LeaderboardAdapter, true)).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return Data(
        ngpLeaderboard = ngpLeaderboard
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Data) {
      writer.name("ngpLeaderboard")
      // The key is always written, and a null ngpLeaderboard goes through the nullable wrapper
      // instead of being left out.
      Adapters.nullable(Adapters.obj(LeaderboardAdapter, true)).toJson(writer, customScalarAdapters, value.ngpLeaderboard)
    }
  }

  object LeaderboardAdapter : Adapter<Leaderboard> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Leaderboard {
      var __typename: String? = null
      var fragment: LeaderboardFragment? = null

      // This first pass collects only __typename, and the fragment fields are picked up in a
      // second pass after the rewind.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = Adapters.string.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Without __typename the schema check below cannot run, so a missing value throws
      // IllegalStateException.
      check(__typename != null) {
        "__typename was not found"
      }

      // Read the same object again for the type-specific fields
      reader.rewind()
      // If __typename falls outside what the schema allows for NGPLeaderboard, onNGPLeaderboard
      // stays null while __typename is still kept.
      if (Types.isPossible(Types.typeSet("NGPLeaderboard"), customScalarAdapters.schema, __typename)) {
        fragment = LeaderboardFragmentAdapter.fromJson(reader, customScalarAdapters)
      }

      return Leaderboard(
        __typename = __typename,
        onNGPLeaderboard = fragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Leaderboard) {
      writer.name("__typename")
      Adapters.string.toJson(writer, customScalarAdapters, value.__typename)

      // Fragment fields go into the same JSON object right after __typename, the same flat layout
      // that fromJson rereads after rewinding.
      if (value.onNGPLeaderboard != null) {
        LeaderboardFragmentAdapter.toJson(writer, customScalarAdapters, value.onNGPLeaderboard)
      }
    }
  }

  object LeaderboardFragmentAdapter : Adapter<LeaderboardFragment> {
    private val RESPONSE_NAMES: List<String> = listOf("name", "currentPlayerEntry")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LeaderboardFragment {
      var name: String? = null
      var currentPlayerEntry: Entry? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> name = Adapters.string.fromJson(reader, customScalarAdapters)
          1 -> currentPlayerEntry =
            Adapters.nullable(Adapters.obj(EntryAdapter, true)).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // name!! throws NullPointerException when no name was read, while currentPlayerEntry may
      // stay null.
      return LeaderboardFragment(
        name = name!!,
        currentPlayerEntry = currentPlayerEntry
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LeaderboardFragment) {
      writer.name("name")
      Adapters.string.toJson(writer, customScalarAdapters, value.name)

      writer.name("currentPlayerEntry")
      // This key is written even when its value is null, unlike the type-conditional fragments,
      // which are skipped when null.
      Adapters.nullable(Adapters.obj(EntryAdapter, true)).toJson(writer, customScalarAdapters, value.currentPlayerEntry)
    }
  }

  object EntryAdapter : Adapter<Entry> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Entry {
      var __typename: String? = null
      var fragment: VolleyError? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = Adapters.string.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // EntryAdapter uses the same two-pass read as LeaderboardAdapter, so a missing __typename
      // fails here before any rewind.
      check(__typename != null) {
        "__typename was not found"
      }

      // Read the same object again for the type-specific fields
      reader.rewind()
      // The rewound object goes to AuthFailureError only when the schema allows
      // NGPLeaderboard_Entry for this __typename; otherwise leaderboardEntry stays null.
      if (Types.isPossible(Types.typeSet("NGPLeaderboard_Entry"), customScalarAdapters.schema, __typename)) {
        fragment = AuthFailureError.fromJson(reader, customScalarAdapters)
      }

      return Entry(
        __typename = __typename,
        leaderboardEntry = fragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Entry) {
      writer.name("__typename")
      Adapters.string.toJson(writer, customScalarAdapters, value.__typename)

      // When leaderboardEntry is null, only __typename is written for this object.
      if (value.leaderboardEntry != null) {
        AuthFailureError.toJson(writer, customScalarAdapters, value.leaderboardEntry)
      }
    }
  }
}
