/*
 * Builds a GraphQL mutation that submits a list of stat values in a single request and reads back
 * a list of outcomes. handleExclusiveSession holds the input list of OsVersion items, and the
 * query types that list as [NGPStat_SubmitStatValueInput!]!. debug.NetworkError writes the
 * variables. The adapter from Platform.LocalLogger reads the reply into NetworkError. NetworkError
 * holds a non-null list of NoConnectionError items, and each item pairs __typename with a
 * StatOutcome fragment.
 */
package com.netflix.nfgsdk.internal.graphql.data

import b1.g_2
import com.netflix.nfgsdk.internal.graphql.data.b.Platform
import com.netflix.nfgsdk.internal.graphql.data.b.debug
import com.netflix.nfgsdk.internal.graphql.data.c.SubmitStatValuesMutation
import com.netflix.nfgsdk.internal.graphql.data.d.OsVersion
import x0.b_2
import x0.e0_2
import x0.i0_2
import x0.l_2
import x0.u_2

/**
 * The list must be non-null, but an empty list fits both the Kotlin type and the GraphQL type.
 */
class handleExclusiveSession(
  val statsArray: List<OsVersion>
) : e0_2<handleExclusiveSession.NetworkError> {
  /**
   * In the statOutcome fragment, a success returns the definition name, the value and the
   * aggregated value. The two error types return only __typename.
   */
  override fun document(): String =
    "mutation SubmitStatsBatch(${'$'}statsArray: [NGPStat_SubmitStatValueInput!]!) { ngpStat_submitStatValues(data: ${'$'}statsArray) { __typename ...statOutcome } }  fragment statOutcome on NGPStat_SubmitStatValueOutcome { __typename ... on NGPStat_SubmitStatValueSuccess { statDefinitionName statValue aggregatedStatValue } ... on NGPStat_UnknownStatDefinitionError { __typename } ... on NGPStat_ArchivedStatDefinitionError { __typename } }"

  override fun name(): String = "SubmitStatsBatch"

  override fun id(): String = "93116d81a5c02680b1549c01a7221144c0f03d9df7a07ee01301b271b8dbb3ae"

  override fun adapter(): x0.a_2<NetworkError> = b_2.d(Platform.LocalLogger.AuthFailureError, false)

  fun rootField(): l_2 = l_2.a_2("data", com.netflix.nfgsdk.internal.graphql.data.d.getSession.NoConnectionError.ParseError()).c(SubmitStatValuesMutation.selections()).b()

  override fun serializeVariables(writer: g_2, customScalarAdapters: u_2) {
    debug.NetworkError(writer, customScalarAdapters, this)
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is handleExclusiveSession) return false
    // List equality goes element by element in order, so the same stats in a different order are
    // unequal.
    if (this.statsArray != other.statsArray) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash follows the List contract. For example, an empty statsArray hashes to 1.
    return this.statsArray.hashCode()
  }

  override fun toString(): String = "SubmitStatsBatchMutation(statsArray=$statsArray)"

  /**
   * The outcome list is non-null here, unlike the nullable roots of the other mutations.
   */
  class NetworkError(
    val ngpStat_submitStatValues: List<NoConnectionError>
  ) : i0_2.a_2 {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is NetworkError) return false
      if (this.ngpStat_submitStatValues != other.ngpStat_submitStatValues) return false
      return true
    }

    override fun hashCode(): Int = this.ngpStat_submitStatValues.hashCode()

    override fun toString(): String = "Data(ngpStat_submitStatValues=$ngpStat_submitStatValues)"

    fun AuthFailureError() = ngpStat_submitStatValues
  }

  /**
   * Each outcome pairs a non-null __typename with a non-null StatOutcome.
   */
  class NoConnectionError(
    val __typename: String,
    val statOutcome: com.netflix.nfgsdk.internal.graphql.data.fragment.StatOutcome
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is NoConnectionError) return false
      if (this.__typename != other.__typename) return false
      if (this.statOutcome != other.statOutcome) return false
      return true
    }

    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + statOutcome.hashCode()
      return result
    }

    override fun toString(): String = "NgpStat_submitStatValue(__typename=$__typename, statOutcome=$statOutcome)"

    /**
     * JSONException returns __typename, and NetworkError returns statOutcome.
     */
    fun JSONException() = __typename
    fun NetworkError() = statOutcome
  }

  companion object

  /**
   * Returns the stored list itself, the same reference that was given to the constructor.
   */
  fun ParseError() = statsArray
}
