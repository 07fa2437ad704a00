/*
 * Describes one GraphQL query that fetches the currentPlayerEntry of the leaderboard named by
 * leaderboardName. The query text, operation name and id are returned as constants.
 * serializeVariables hands the writing of the variable to b.TimeoutError.JSONException. adapter()
 * supplies the parser that builds the result tree, which runs ParseError, then NoConnectionError,
 * OnNGPLeaderboard and CurrentPlayerEntry, and ends in the VolleyError fragment. Query instances
 * compare by leaderboardName alone, while each nested result class compares all of its fields.
 */
package com.netflix.nfgsdk.internal.graphql.data

import b1.g_2
import com.netflix.nfgsdk.internal.graphql.data.d.getNumberOfEvents
import com.netflix.nfgsdk.internal.graphql.data.fragment.VolleyError
import x0.b_2
import x0.i0_2
import x0.l_2
import x0.m0_2
import x0.u_2

class ServerError(val leaderboardName: String) :
    m0_2<ServerError.ParseError> {
    companion object {}

    /**
     * ${'$'} emits a literal dollar sign, so $leaderboardName reaches GraphQL as a variable
     * instead of being read as a Kotlin string template. The publicUser and leaderboardEntry
     * fragments follow the operation in the same string because the operation spreads
     * leaderboardEntry, which in turn spreads publicUser.
     */
    override fun document(): String = "query LeaderboardCurrentPlayerEntry(${'$'}leaderboardName: ID!) { ngpLeaderboard(leaderboardName: ${'$'}leaderboardName) { __typename ... on NGPLeaderboard { name currentPlayerEntry { __typename ...leaderboardEntry } } } }  fragment publicUser on NGPPlayer { id publicIdentity { __typename handle { fullHandle } } }  fragment leaderboardEntry on NGPLeaderboard_Entry { position rank statValue player { __typename ...publicUser } }"

    override fun name(): String = "LeaderboardCurrentPlayerEntry"

    /**
     * Constant kept apart from document(); editing the query text leaves this value as it is.
     */
    override fun id(): String = "492ded3b0a721d76dac886d48d6783959a68bb35d44fc26111f092d8cae65a4c"

    override fun serializeVariables(writer: g_2, customScalarAdapters: u_2) {
        // Writing of the leaderboardName variable is delegated to b.TimeoutError.JSONException,
        // which receives this query instance.
        com.netflix.nfgsdk.internal.graphql.data.b.TimeoutError.JSONException(writer, customScalarAdapters, this)
    }

    /**
     * The response parser is b.ServerError.DataAdapter passed through b_2.d with the arguments
     * false, 1 and null. Its output type is ParseError, so that adapter and the nested classes
     * below have to keep the same shape.
     */
    override fun adapter(): x0.a_2<ParseError> = b_2.d(
        com.netflix.nfgsdk.internal.graphql.data.b.ServerError.DataAdapter, false, 1, null
    )

    fun rootField(): l_2 = l_2.a_2("data", getNumberOfEvents.NetworkError.AuthFailureError()).c(com.netflix
        .nfgsdk.internal.graphql.data.c.Request.NetworkError()).b()

    /**
     * Equality and hashCode depend only on leaderboardName, so two queries for the same
     * leaderboard are equal and hash alike, for example as map keys.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ServerError) {
            return false
        }
        if (leaderboardName != other.leaderboardName) {
            return false
        }
        return true
    }

    override fun hashCode(): Int = leaderboardName.hashCode()

    override fun toString(): String = "LeaderboardCurrentPlayerEntryQuery(leaderboardName=$leaderboardName)"

    /**
     * Response root, printed as Data. ngpLeaderboard is nullable, and hashCode relies on Kotlin's
     * nullable hashCode, which gives 0 for null.
     */
    class ParseError(val ngpLeaderboard: NoConnectionError?) : i0_2.a_2 {
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is ParseError) {
                return false
            }
            if (ngpLeaderboard != other.ngpLeaderboard) {
                return false
            }
            return true
        }

        override fun hashCode(): Int = ngpLeaderboard.hashCode()

        override fun toString(): String = "Data(ngpLeaderboard=$ngpLeaderboard)"

        fun AuthFailureError() = ngpLeaderboard
    }

    /**
     * Value of the ngpLeaderboard field. __typename is always present, while onNGPLeaderboard
     * holds the fields selected inside the inline fragment on NGPLeaderboard and is nullable.
     */
    class NoConnectionError(val __typename: String, val onNGPLeaderboard: OnNGPLeaderboard?) {
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is NoConnectionError) {
                return false
            }
            if (__typename != other.__typename) {
                return false
            }
            if (onNGPLeaderboard != other.onNGPLeaderboard) {
                return false
            }
            return true
        }

        override fun hashCode(): Int {
            var result = __typename.hashCode()
            // A null onNGPLeaderboard counts as 0, so with a __typename hash of h the result is 31
            // * h.
            result = 31 * result + (onNGPLeaderboard?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String = "NgpLeaderboard(__typename=$__typename, onNGPLeaderboard=$onNGPLeaderboard)"

        fun JSONException() = __typename
        fun ParseError() = onNGPLeaderboard
    }

    /**
     * Fields from the ... on NGPLeaderboard branch: the leaderboard name and the player's entry,
     * which may be null.
     */
    class OnNGPLeaderboard(val name: String, val currentPlayerEntry: CurrentPlayerEntry?) {
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is OnNGPLeaderboard) {
                return false
            }
            if (name != other.name) {
                return false
            }
            if (currentPlayerEntry != other.currentPlayerEntry) {
                return false
            }
            return true
        }

        override fun hashCode(): Int {
            var result = name.hashCode()
            result = 31 * result + (currentPlayerEntry?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String =
                "OnNGPLeaderboard(name=$name, currentPlayerEntry=$currentPlayerEntry)"

        fun JSONException() = currentPlayerEntry
    }

    /**
     * Result of currentPlayerEntry. leaderboardEntry carries the leaderboardEntry fragment
     * (position, rank, statValue and player) as a VolleyError and may be null.
     */
    class CurrentPlayerEntry(val __typename: String, val leaderboardEntry: VolleyError?) {
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is CurrentPlayerEntry) {
                return false
            }
            if (__typename != other.__typename) {
                return false
            }
            if (leaderboardEntry != other.leaderboardEntry) {
                return false
            }
            return true
        }

        override fun hashCode(): Int {
            var result = __typename.hashCode()
            result = 31 * result + (leaderboardEntry?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String =
                "CurrentPlayerEntry(__typename=$__typename, leaderboardEntry=$leaderboardEntry)"

        fun ParseError() = __typename
        fun JSONException() = leaderboardEntry
    }
}
