/*
 * Defines the GraphQL query that pages backward through the entries of a leaderboard's current
 * occurrence, found by name, with the same variables and fragments as the previous-occurrence
 * query. The request type holds leaderboardName, last and before, and passes itself to a
 * serializer when its variables are written. The response is read into nested data classes named
 * JSONException, NetworkError, NoConnectionError and AuthFailureError. These follow the selection
 * from the ngpLeaderboard root field down to moreEntries, and a caller has to step through each
 * nullable level in that order to reach the entries.
 */
package com.netflix.nfgsdk.internal.graphql.data

import b1.g_2
import com.netflix.nfgsdk.internal.graphql.data.d.getNumberOfEvents
import com.netflix.nfgsdk.internal.graphql.data.fragment.send
import x0.a_2
import x0.b_2
import x0.i0_2
import x0.l_2
import x0.m0_2
import x0.u_2

data class `Request$ResourceLocationType`(
    val leaderboardName: String,
    val last: Int?,
    val before: String?,
) : m0_2<`Request$ResourceLocationType`.JSONException> {
    override fun adapter(): a_2<JSONException> = b_2.d(com.netflix.nfgsdk.internal.graphql.data.b.eventAdded.Data, false, 1, null)

    companion object {
        const val OPERATION_DOCUMENT: String =
            "query LeaderboardMoreEntriesBackward(\$leaderboardName: ID!, \$last: Int, \$before: String) { " +
                "ngpLeaderboard(leaderboardName: \$leaderboardName) { __typename ... on NGPLeaderboard { name " +
                "moreEntries(last: \$last, before: \$before) { __typename ...leaderboardEntries } } } }  " +
                "fragment pageInfo on PageInfo { hasNextPage hasPreviousPage startCursor endCursor }  " +
                "fragment publicUser on NGPPlayer { id publicIdentity { __typename handle { fullHandle } } }  " +
                "fragment leaderboardEntry on NGPLeaderboard_Entry { position rank statValue player { __typename ...publicUser } }  " +
                "fragment leaderboardEntries on NGPLeaderboard_EntriesConnection { pageInfo { __typename ...pageInfo } edges { node { __typename ...leaderboardEntry } } }"

        const val OPERATION_ID: String = "81aa98fbcea810b200f7b4ef5be8550b2a16eece1f1f0cdec510c11b4f674dfb"

        const val OPERATION_NAME: String = "LeaderboardMoreEntriesBackward"
    }

    override fun document(): String = OPERATION_DOCUMENT

    override fun id(): String = OPERATION_ID

    override fun name(): String = OPERATION_NAME

    override fun serializeVariables(
        writer: g_2,
        customScalarAdapters: u_2,
    ) {
        com.netflix.nfgsdk.internal.graphql.data.b.canSendEvent.NetworkError(writer, customScalarAdapters, this)
    }

    fun rootField(): l_2 = l_2.a_2("data", getNumberOfEvents.NetworkError.AuthFailureError())
        .c(com.netflix.nfgsdk.internal.graphql.data.c.LeaderboardBeforeSelections.selections())
        .b()

    data class JSONException(
        val ngpLeaderboard: NetworkError?,
    ) : i0_2.a_2 {
        fun ParseError() = ngpLeaderboard
    }


    /**
     * onNGPLeaderboard is set only when the returned __typename is NGPLeaderboard, because its
     * fields come from the inline fragment on that type. __typename is set in either case.
     */
    data class NetworkError(
        val __typename: String,
        val onNGPLeaderboard: NoConnectionError?,
    ) {
        fun ParseError() = __typename
        fun NetworkError() = onNGPLeaderboard
    }

    data class NoConnectionError(
        val name: String,
        val moreEntries: AuthFailureError?,
    ) {
        fun NoConnectionError() = name
        fun AuthFailureError() = moreEntries
    }

    /**
     * Unlike the levels above it, leaderboardEntries is not nullable, so reaching this object is
     * enough to have the entries fragment.
     */
    data class AuthFailureError(
        val __typename: String,
        val leaderboardEntries: send,
    ) {
        fun AuthFailureError() = __typename
        fun JSONException() = leaderboardEntries
    }


    /**
     * Each of these three accessors returns one request variable unchanged.
     */
    fun NetworkError() = leaderboardName
    fun JSONException() = last
    fun NoConnectionError() = before
}
