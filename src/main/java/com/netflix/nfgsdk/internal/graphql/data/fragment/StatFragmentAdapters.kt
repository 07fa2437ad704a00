/*
 * Converts a player-stat fragment between JSON and the PlayerStat class through two Adapter
 * objects. AuthFailureError reads and writes position, rank, statValue and player, and passes the
 * player object to PlayerAdapter. PlayerAdapter takes __typename from that object and fills
 * publicUser by reading the same object again with UserAdapters.PublicUserAdapter. When writing,
 * it puts __typename and the user fields into one object.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment

import b1.f_2 as JsonReader
import b1.g_2 as JsonWriter
import x0.a_2 as Adapter
import x0.b_2 as Adapters
import x0.u_2 as CustomScalarAdapters
import com.netflix.nfgsdk.internal.graphql.data.fragment.VolleyError as PlayerStat

class sendPriority {
    object AuthFailureError : Adapter<PlayerStat> {
        /**
         * This adapter itself, under the name callers use.
         */
        val NoConnectionError: AuthFailureError get() = this

        /**
         * Reads the value; the same as fromJson.
         */
        fun NetworkError(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PlayerStat = fromJson(reader, customScalarAdapters)

        /**
         * Writes the value; the same as toJson.
         */
        fun NetworkError(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PlayerStat) = toJson(writer, customScalarAdapters, value)

        private val RESPONSE_NAMES = listOf<String>(
                "position",
                "rank",
                "statValue",
                "player"
                )

        /**
         * Loops until reader.C gives an index outside 0..3, so fields may arrive in any order and
         * a repeated name overwrites the earlier value. If any of the four values is still missing
         * at the end, the !! below throws NullPointerException.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PlayerStat {
            var position: Int? = null
            var rank: Int? = null
            var statValue: Any? = null
            var player: PlayerStat.JSONException? = null
            while (true) {
                when (reader.C(RESPONSE_NAMES)) {
                    0 -> position = Adapters.b.fromJson(reader, customScalarAdapters)
                    1 -> rank = Adapters.b.fromJson(reader, customScalarAdapters)
                    2 -> statValue = Adapters.g.fromJson(reader, customScalarAdapters)
                    // player is read through PlayerAdapter wrapped by Adapters.c with true. toJson
                    // uses the same wrapping, so reading and writing handle this field alike.
                    3 -> player = Adapters.c(PlayerAdapter, true).fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            return PlayerStat(
                    position = position!!,
                    rank = rank!!,
                    statValue = statValue!!,
                    player = player!!
            )
        }

        /**
         * Writes the names in RESPONSE_NAMES order, each followed by a value from the PlayerStat
         * accessors. JSONException supplies position, AuthFailureError supplies rank,
         * NoConnectionError supplies statValue and ParseError supplies player.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PlayerStat) {
            writer.I("position")
            Adapters.b.toJson(writer, customScalarAdapters, value.JSONException())
            writer.I("rank")
            Adapters.b.toJson(writer, customScalarAdapters, value.AuthFailureError())
            writer.I("statValue")
            Adapters.g.toJson(writer, customScalarAdapters, value.NoConnectionError())
            writer.I("player")
            Adapters.c(PlayerAdapter, true).toJson(writer, customScalarAdapters, value.ParseError())
        }
    }

    object PlayerAdapter : Adapter<PlayerStat.JSONException> {
        private val RESPONSE_NAMES = listOf<String>(
                "__typename"
                )

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PlayerStat.JSONException {
            var __typename: String? = null
            while (true) {
                // Only __typename is collected in this pass, and any result other than 0 ends the
                // loop.
                when (reader.C(RESPONSE_NAMES)) {
                    0 -> __typename = Adapters.a.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // If no __typename was read, check throws IllegalStateException with this message, so
            // the context read below never runs.
            check(__typename != null) { "__typename was not found" }
            // read the same object again for the context fragment
            reader.E()
            val context = UserAdapters.PublicUserAdapter.fromJson(reader, customScalarAdapters)
            return PlayerStat.JSONException(
                    __typename = __typename,
		    publicUser = context
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PlayerStat.JSONException) {
            writer.I("__typename")
            Adapters.a.toJson(writer, customScalarAdapters, value.NetworkError())
            // The user adapter writes its fields straight after __typename with no field name of
            // its own. This matches fromJson, which reads both parts from the same object.
            UserAdapters.PublicUserAdapter.toJson(writer, customScalarAdapters, value.JSONException())
        }
    }
}
