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
 * Pages forward through the previous occurrence of the leaderboard. first is the page size and
 * after is a cursor. Both are optional in the document, so null is allowed for either.
 */
class TimeoutError(val leaderboardName: String, val first: Int?, val after: String?) :
    m0_2<TimeoutError.Data> {
    companion object

    /**
     * The leaderboardEntries fragment spreads pageInfo and leaderboardEntry, and leaderboardEntry
     * spreads publicUser. All four fragment definitions must stay in this text. To request the
     * next page, pass the returned endCursor as after while hasNextPage is true.
     */
    override fun document(): String = "query LeaderboardMoreEntriesForwardPrevOccurrence(${'$'}leaderboardName: ID!, ${'$'}first: Int, ${'$'}after: String) { ngpLeaderboard_previousOccurrence(leaderboardName: ${'$'}leaderboardName) { __typename ... on NGPLeaderboard { name moreEntries(first: ${'$'}first, after: ${'$'}after) { __typename ...leaderboardEntries } } } }  fragment pageInfo on PageInfo { hasNextPage hasPreviousPage startCursor endCursor }  fragment publicUser on NGPPlayer { id publicIdentity { __typename handle { fullHandle } } }  fragment leaderboardEntry on NGPLeaderboard_Entry { position rank statValue player { __typename ...publicUser } }  fragment leaderboardEntries on NGPLeaderboard_EntriesConnection { pageInfo { __typename ...pageInfo } edges { node { __typename ...leaderboardEntry } } }"

    /**
     * Must stay equal to the operation name inside document().
     */
    override fun name(): String = "LeaderboardMoreEntriesForwardPrevOccurrence"

    /**
     * Paired with this exact document text, so keep the two in step when either changes.
     */
    override fun id(): String = "954f144fa309e1b3e0e7d399ce1f9aee542f97dd58f05f90b73664a60994636d"

    override fun serializeVariables(writer: g_2, customScalarAdapters: u_2) {
        com.netflix.nfgsdk.internal.graphql.data.b.start.ParseError(writer, customScalarAdapters, this)
    }

    override fun adapter(): x0.a_2<Data> = b_2.d(
        com.netflix.nfgsdk.internal.graphql.data.b.ExtLogger.NetworkError.ParseError, false, 1, null
    )

    fun rootField(): l_2 = l_2.a_2("data", getNumberOfEvents.NetworkError.AuthFailureError()).c(com.netflix
        .nfgsdk.internal.graphql.data.c.TimeoutError.ParseError()).b()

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
     * Nulls add 0, and Int arithmetic wraps on overflow. With first = null and after = null, the
     * result is 31 * 31 * leaderboardName.hashCode().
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

    class Data(val ngpLeaderboard_previousOccurrence: NgpLeaderboard_previousOccurrence?) :
            i0_2.a_2 {
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is Data) {
                return false
            }
            if (ngpLeaderboard_previousOccurrence
                != other.ngpLeaderboard_previousOccurrence) {
                return false
            }
            return true
        }

        /**
         * Kotlin's hashCode on a null reference returns 0, so an absent previous occurrence hashes
         * to 0.
         */
        override fun hashCode(): Int = ngpLeaderboard_previousOccurrence.hashCode()

        override fun toString(): String =
                "Data(ngpLeaderboard_previousOccurrence=$ngpLeaderboard_previousOccurrence)"
    }

    /**
     * onNGPLeaderboard is null when __typename is not NGPLeaderboard, because the fields come from
     * an inline fragment.
     */
    class NgpLeaderboard_previousOccurrence(
        val __typename: String,
        val onNGPLeaderboard: OnNGPLeaderboard?
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is NgpLeaderboard_previousOccurrence) {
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
    }

    /**
     * moreEntries is nullable, so callers must handle an occurrence with no entries connection.
     */
    class OnNGPLeaderboard(val name: String, val moreEntries: MoreEntries?) {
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
    }

    /**
     * Unlike the nullable nested fields, leaderboardEntries is non-null, so its hash below needs
     * no null guard.
     */
    class MoreEntries(val __typename: String, val leaderboardEntries: send) {
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is MoreEntries) {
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
    }
}
