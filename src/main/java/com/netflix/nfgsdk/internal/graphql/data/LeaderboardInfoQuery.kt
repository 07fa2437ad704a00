/*
 * A GraphQL query that looks up one leaderboard by name and models the reply. valueOf holds the
 * leaderboardName variable and returns the operation id, name and query text. It hands variable
 * writing to a helper in package b and wraps that package's response adapter with b_2.d. rootField
 * builds the selection tree under "data" from the selections in package c. The nested classes
 * follow the reply down from the nullable leaderboard to its type-specific fields and then the
 * recurring-state fragment.
 */
package com.netflix.nfgsdk.internal.graphql.data

import b1.g_2
import com.netflix.nfgsdk.internal.graphql.data.d.getNumberOfEvents
import x0.b_2
import x0.i0_2
import x0.l_2
import x0.m0_2
import x0.u_2

data class valueOf(
    val leaderboardName: String
) : m0_2<valueOf.ParseError> {
    override fun id(): String = "c8ec3d319e8dab8e014a3e7d72d90378ecf630c888431d084c9699f3b14e9b4b"

    override fun name(): String = "LeaderboardInfo"

    /**
     * Each dollar sign is escaped so Kotlin keeps the GraphQL variable literally instead of
     * interpolating a Kotlin value named leaderboardName.
     */
    override fun document(): String =
        "query LeaderboardInfo(\$leaderboardName: ID!) { ngpLeaderboard(leaderboardName: \$leaderboardName) { __typename ... on NGPLeaderboard { name totalPlayerEntries recurringState { __typename ...recurringStateEntries } } } }  fragment recurringStateEntries on NGPLeaderboard_RecurringState { nextStartDate startDate }"

    override fun serializeVariables(writer: g_2, customScalarAdapters: u_2) =
            com.netflix.nfgsdk.internal.graphql.data.b.send.NoConnectionError(writer, customScalarAdapters, this)

    override fun adapter(): x0.a_2<ParseError> =
            b_2.d(com.netflix.nfgsdk.internal.graphql.data.b.EventSender.ParseError)

    fun rootField(): l_2 = l_2.a_2("data", getNumberOfEvents.AuthFailureError())
            .c(com.netflix.nfgsdk.internal.graphql.data.c.RecurringStateSelections.selections())
            .b()

    data class ParseError(
        val ngpLeaderboard: AuthFailureError?
    ) : i0_2.a_2 {
        fun NetworkError() = ngpLeaderboard
    }

    /**
     * The NGPLeaderboard inline fragment is type-conditional, so onNGPLeaderboard can only be
     * filled when __typename is NGPLeaderboard.
     */
    data class AuthFailureError(
        val __typename: String,
        val onNGPLeaderboard: NetworkError?
    ) {
        fun NetworkError() = __typename
        fun NoConnectionError() = onNGPLeaderboard
    }

    data class NetworkError(
        val name: String,
        val totalPlayerEntries: Int?,
        val recurringState: JSONException?
    ) {
        fun AuthFailureError() = name
        fun ParseError() = totalPlayerEntries
        fun JSONException() = recurringState
    }

    /**
     * The recurringStateEntries fragment asks only for nextStartDate and startDate, so those are
     * the only fields this wrapper can hold.
     */
    data class JSONException(
        val __typename: String,
        val recurringStateEntries: com.netflix.nfgsdk.internal.graphql.data.fragment.start
    ) {
        fun AuthFailureError() = __typename
        fun NetworkError() = recurringStateEntries
    }
}
