/*
 * Defines one GraphQL query that pages backward through the entries of a leaderboard's previous
 * occurrence, looked up by name. Request carries the three query variables and passes itself to a
 * serializer in serializeVariables, while document, id and name return the fixed strings kept in
 * the companion object. The response is read into nested data classes that mirror the selection,
 * from Data down to MoreEntries, which holds the shared leaderboardEntries fragment. Three of
 * those levels are nullable, so a caller must check each one before reaching the entries.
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

/**
 * leaderboardName is non-null to match the required ID! variable, while last and before may be
 * null because both query variables are optional. For example, by the usual cursor-connection
 * convention, last = 20 with before set to an earlier page's start cursor asks for up to 20
 * entries just before that cursor.
 */
data class Request(
    val leaderboardName: String,
    val last: Int?,
    val before: String?,
) : m0_2<Request.Data> {
    override fun adapter(): a_2<Data> = b_2.d(com.netflix.nfgsdk.internal.graphql.data.b.Logger.AuthFailureError, false, 1, null)

    companion object {
        // The four fragments after the query must stay in this text, since leaderboardEntries
        // spreads pageInfo and leaderboardEntry, and leaderboardEntry in turn spreads publicUser.
        const val OPERATION_DOCUMENT: String =
            "query LeaderboardMoreEntriesBackwardPrevOccurrence(\$leaderboardName: ID!, \$last: Int, \$before: String) { " +
                "ngpLeaderboard_previousOccurrence(leaderboardName: \$leaderboardName) { __typename ... on NGPLeaderboard { name " +
                "moreEntries(last: \$last, before: \$before) { __typename ...leaderboardEntries } } } }  " +
                "fragment pageInfo on PageInfo { hasNextPage hasPreviousPage startCursor endCursor }  " +
                "fragment publicUser on NGPPlayer { id publicIdentity { __typename handle { fullHandle } } }  " +
                "fragment leaderboardEntry on NGPLeaderboard_Entry { position rank statValue player { __typename ...publicUser } }  " +
                "fragment leaderboardEntries on NGPLeaderboard_EntriesConnection { pageInfo { __typename ...pageInfo } edges { node { __typename ...leaderboardEntry } } }"

        const val OPERATION_ID: String = "a27465ef50681d79bf157eca8f73f646d50751babb3a5dfdbb931ad9c3769f17"

        const val OPERATION_NAME: String = "LeaderboardMoreEntriesBackwardPrevOccurrence"
    }

    override fun document(): String = OPERATION_DOCUMENT

    override fun id(): String = OPERATION_ID

    override fun name(): String = OPERATION_NAME

    override fun serializeVariables(
        writer: g_2,
        customScalarAdapters: u_2,
    ) {
        com.netflix.nfgsdk.internal.graphql.data.b.reinitForVppa.toJson(writer, customScalarAdapters, this)
    }

    fun rootField(): l_2 = l_2.a_2("data", getNumberOfEvents.NetworkError.AuthFailureError())
        .c(com.netflix.nfgsdk.internal.graphql.data.c.RequestResourceLocationType.selections())
        .b()

    data class Data(
        val ngpLeaderboard_previousOccurrence: NgpLeaderboard_previousOccurrence?,
    ) : i0_2.a_2 {
        fun NetworkError() = ngpLeaderboard_previousOccurrence
    }


    data class NgpLeaderboard_previousOccurrence(
        val __typename: String,
        val onNGPLeaderboard: OnNGPLeaderboard?,
    ) {
        fun NoConnectionError() = __typename
        fun JSONException() = onNGPLeaderboard
    }

    data class OnNGPLeaderboard(
        val name: String,
        val moreEntries: MoreEntries?,
    ) {
        fun JSONException() = moreEntries
    }

    data class MoreEntries(
        val __typename: String,
        val leaderboardEntries: send,
    ) {
        fun JSONException() = leaderboardEntries
    }

    fun AuthFailureError() = leaderboardName
    fun NoConnectionError() = last
    fun ParseError() = before
}
