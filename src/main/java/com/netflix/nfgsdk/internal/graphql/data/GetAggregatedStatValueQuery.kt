/*
 * Models the GetAggregatedStatValue GraphQL query, which asks for the value of the stat named by
 * aggregatedStatName, sent as the ID! variable. The response is read into AuthFailureError. Its
 * nullable field holds a ParseError, which pairs the result's __typename with the
 * aggregatedStatOutcome fragment data. Equality, hashing and toString depend on aggregatedStatName
 * alone.
 */
package com.netflix.nfgsdk.internal.graphql.data

import b1.g_2

import com.netflix.nfgsdk.internal.graphql.data.d.getNumberOfEvents

import x0.b_2
import x0.i0_2
import x0.l_2
import x0.m0_2
import x0.u_2

class GetAggregatedStatValueQuery(
    val aggregatedStatName: String
) : m0_2<GetAggregatedStatValueQuery.AuthFailureError> {
    override fun id(): String = operationId

    override fun document(): String = operationDocument

    override fun name(): String = operationName

    override fun serializeVariables(writer: g_2, customScalarAdapters: u_2) {
        // Variables are not written here: the writer, the adapters and this instance go to
        // values.NetworkError, which writes aggregatedStatName.
        com.netflix.nfgsdk.internal.graphql.data.b.values.NetworkError(writer, customScalarAdapters, this)
    }

    override fun adapter(): x0.a_2<AuthFailureError> =
        b_2.d(com.netflix.nfgsdk.internal.graphql.data.b.valueOf.StatValueAdapter)

    /**
     * ngpStat_aggregatedStatValue is nullable, so JSONException() can return null and callers must
     * check it before reading the outcome.
     */
    data class AuthFailureError(
        val ngpStat_aggregatedStatValue: ParseError?
    ) : i0_2.a_2 {
        fun JSONException() = ngpStat_aggregatedStatValue
    }

    /**
     * __typename is kept beside the fragment because the fragment spans success,
     * unknown-definition and not-found branches, and only the type name says which one came back.
     * ParseError() returns the fragment data and NoConnectionError() returns the type name.
     */
    data class ParseError(
        val __typename: String,
        val aggregatedStatOutcome: com.netflix.nfgsdk.internal.graphql.data.fragment.valueOf
    ) {
        fun NoConnectionError() = __typename
        fun ParseError() = aggregatedStatOutcome
    }

    /**
     * Builds the same first object as NgpLoginConfigurationQuery's rootField, then chains c with a
     * different argument and finishes with b.
     */
    fun rootField(): l_2 {
        return l_2.a_2("data", getNumberOfEvents.NetworkError.AuthFailureError())
            .c(com.netflix.nfgsdk.internal.graphql.data.c.NoConnectionError.JSONException())
            .b()
    }

    /**
     * Example: two queries built with "wins" are equal and hash alike, since aggregatedStatName is
     * their only state.
     */
    override fun hashCode(): Int {
        return aggregatedStatName.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GetAggregatedStatValueQuery) return false
        other as GetAggregatedStatValueQuery

        if (aggregatedStatName != other.aggregatedStatName) return false
        return true
    }

    override fun toString(): String {
        return "GetAggregatedStatValueQuery(aggregatedStatName=$aggregatedStatName)"
    }

    companion object {
        const val operationId: String = "47275d567405d2209289f74be27a09cada8a97a6178b340ea03281f05c1736a9"
        const val operationName: String = "GetAggregatedStatValue"

        /**
         * The GraphQL document of this operation, written on one line.
         * Formatted, it reads:
         *
         * query GetAggregatedStatValue($aggregatedStatName: ID!) {
         *   ngpStat_aggregatedStatValue(statDefinitionName: $aggregatedStatName) {
         *     __typename
         *     ...aggregatedStatOutcome
         *   }
         * }
         *
         * fragment aggregatedStatOutcome on NGPStat_StatValueOutcome {
         *   __typename
         *   ... on NGPStat_StatValueSuccess {
         *     statDefinitionName
         *     aggregatedStatValue
         *   }
         *   ... on NGPStat_UnknownStatDefinitionError {
         *     __typename
         *   }
         *   ... on NGPStat_StatValueNotFoundError {
         *     __typename
         *   }
         * }
         */
        val operationDocument: String =
            """
            query GetAggregatedStatValue(${'$'}aggregatedStatName: ID!) { ngpStat_aggregatedStatValue(statDefinitionName: ${'$'}aggregatedStatName) { __typename ...aggregatedStatOutcome } }  fragment aggregatedStatOutcome on NGPStat_StatValueOutcome { __typename ... on NGPStat_StatValueSuccess { statDefinitionName aggregatedStatValue } ... on NGPStat_UnknownStatDefinitionError { __typename } ... on NGPStat_StatValueNotFoundError { __typename } }
            """.trimIndent()
    }
}
