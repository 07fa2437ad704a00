/*
 * Describes a paged GraphQL query over the previous occurrence of a named leaderboard: it asks
 * ngpLeaderboard_previousOccurrence for moreEntries, taking first entries after the cursor after.
 * Variables are written by b.LeaderboardVariablesAdapter.toJson. adapter() parses the response
 * into NoConnectionError, the Data root, then into NetworkError, AuthFailureError and ParseError,
 * ending in the send fragment that holds pageInfo and edges. The startCursor and endCursor in
 * pageInfo are cursor strings of the kind the after variable takes. Instances compare by all three
 * variables, so each page request is a distinct value.
 */
package com.netflix.nfgsdk.internal.graphql.data

import b1.g_2
import com.netflix.nfgsdk.internal.graphql.data.d.getNumberOfEvents
import com.netflix.nfgsdk.internal.graphql.data.fragment.send
import x0.b_2
import x0.i0_2
import x0.l_2
import x0.m0_2
import x0.u_2

/**
 * first and after are nullable to match the query, which declares $first: Int and $after: String
 * without !, unlike the required $leaderboardName: ID!.
 */
class TimeoutError(val leaderboardName: String, val first: Int?, val after: String?) :
    m0_2<TimeoutError.NoConnectionError> {
    companion object {}

    /**
     * ${'$'} yields a literal $ for each GraphQL variable. moreEntries spreads leaderboardEntries,
     * which spreads both pageInfo and leaderboardEntry, and leaderboardEntry spreads publicUser,
     * so all four fragments have to follow the operation in this string.
     */
    override fun document(): String = "query LeaderboardMoreEntriesForwardPrevOccurrence(${'$'}leaderboardName: ID!, ${'$'}first: Int, ${'$'}after: String) { ngpLeaderboard_previousOccurrence(leaderboardName: ${'$'}leaderboardName) { __typename ... on NGPLeaderboard { name moreEntries(first: ${'$'}first, after: ${'$'}after) { __typename ...leaderboardEntries } } } }  fragment pageInfo on PageInfo { hasNextPage hasPreviousPage startCursor endCursor }  fragment publicUser on NGPPlayer { id publicIdentity { __typename handle { fullHandle } } }  fragment leaderboardEntry on NGPLeaderboard_Entry { position rank statValue player { __typename ...publicUser } }  fragment leaderboardEntries on NGPLeaderboard_EntriesConnection { pageInfo { __typename ...pageInfo } edges { node { __typename ...leaderboardEntry } } }"

    override fun name(): String = "LeaderboardMoreEntriesForwardPrevOccurrence"

    override fun id(): String = "954f144fa309e1b3e0e7d399ce1f9aee542f97dd58f05f90b73664a60994636d"

    override fun serializeVariables(writer: g_2, customScalarAdapters: u_2) {
        // The variables are written by b.LeaderboardVariablesAdapter.toJson, which receives this
        // instance and with it leaderboardName, first and after.
        com.netflix.nfgsdk.internal.graphql.data.b.LeaderboardVariablesAdapter.toJson(writer, customScalarAdapters, this)
    }

    /**
     * The parser for the root type NoConnectionError is b.ExtLogger.NetworkError passed through
     * b_2.d with the same false, 1 and null arguments.
     */
    override fun adapter(): x0.a_2<NoConnectionError> = b_2.d(
        com.netflix.nfgsdk.internal.graphql.data.b.ExtLogger.NetworkError, false, 1, null
    )

    fun rootField(): l_2 = l_2.a_2("data", getNumberOfEvents.NetworkError.AuthFailureError()).c(com.netflix
        .nfgsdk.internal.graphql.data.c.TimeoutError.ParseError()).b()

    /**
     * Two requests are equal only when the leaderboard, page size and cursor all match. For
     * example, the same leaderboard with after = null and with a cursor string are different
     * values.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is TimeoutError) {
            return false
        }
        if (leaderboardName != other.leaderboardName) {
            return false
        }
        if (first != other.first) {
            return false
        }
        if (after != other.after) {
            return false
        }
        return true
    }

    /**
     * Worked example: with a leaderboardName hash of h, first = 10 and after = null, the result is
     * 31 * (31 * h + 10) + 0 = 961 * h + 310, wrapping on Int overflow. A null first or after adds
     * 0.
     */
    override fun hashCode(): Int {
        var result = leaderboardName.hashCode()
        result = 31 * result + (first?.hashCode() ?: 0)
        result = 31 * result + (after?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String =
            "LeaderboardMoreEntriesForwardPrevOccurrenceQuery(leaderboardName=$leaderboardName," +
                    " first=$first, after=$after)"

    /**
     * Response root, printed as Data despite its class name. The toString labels throughout this
     * file follow the GraphQL selection names rather than the Kotlin class names.
     */
    class NoConnectionError(val ngpLeaderboard_previousOccurrence: NetworkError?) :
            i0_2.a_2 {
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is NoConnectionError) {
                return false
            }
            if (ngpLeaderboard_previousOccurrence
                != other.ngpLeaderboard_previousOccurrence) {
                return false
            }
            return true
        }

        /**
         * Kotlin's hashCode on a nullable value returns 0 for null, so a null
         * ngpLeaderboard_previousOccurrence hashes to 0.
         */
        override fun hashCode(): Int = ngpLeaderboard_previousOccurrence.hashCode()

        override fun toString(): String =
                "Data(ngpLeaderboard_previousOccurrence=$ngpLeaderboard_previousOccurrence)"

        fun ParseError() = ngpLeaderboard_previousOccurrence
    }

    /**
     * Value of ngpLeaderboard_previousOccurrence. __typename is always set, while onNGPLeaderboard
     * holds the inline-fragment fields and is nullable.
     */
    class NetworkError(
        val __typename: String,
        val onNGPLeaderboard: AuthFailureError?
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is NetworkError) {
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
            result = 31 * result + (onNGPLeaderboard?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String =
                "NgpLeaderboard_previousOccurrence(__typename=$__typename," +
                        " onNGPLeaderboard=$onNGPLeaderboard)"

        fun NetworkError() = __typename
        fun AuthFailureError() = onNGPLeaderboard
    }

    /**
     * Fields of the ... on NGPLeaderboard branch; moreEntries is the requested page and may be
     * null.
     */
    class AuthFailureError(val name: String, val moreEntries: ParseError?) {
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is AuthFailureError) {
                return false
            }
            if (name != other.name) {
                return false
            }
            if (moreEntries != other.moreEntries) {
                return false
            }
            return true
        }

        override fun hashCode(): Int {
            var result = name.hashCode()
            result = 31 * result + (moreEntries?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String =
                "OnNGPLeaderboard(name=$name, moreEntries=$moreEntries)"

        fun AuthFailureError() = name
        fun ParseError() = moreEntries
    }

    /**
     * Result of moreEntries, printed as MoreEntries, with leaderboardEntries holding the pageInfo
     * and edges of the leaderboardEntries fragment as a send. Unlike the nullable fields above,
     * leaderboardEntries is non-null, so hashCode adds its hash directly instead of falling back
     * to 0.
     */
    class ParseError(val __typename: String, val leaderboardEntries: send) {
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is ParseError) {
                return false
            }
            if (__typename != other.__typename) {
                return false
            }
            if (leaderboardEntries != other.leaderboardEntries) {
                return false
            }
            return true
        }

        override fun hashCode(): Int {
            var result = __typename.hashCode()
            result = 31 * result + leaderboardEntries.hashCode()
            return result
        }

        override fun toString(): String =
                "MoreEntries(__typename=$__typename, leaderboardEntries=$leaderboardEntries)"

        fun JSONException() = __typename
        fun ParseError() = leaderboardEntries
    }
}
