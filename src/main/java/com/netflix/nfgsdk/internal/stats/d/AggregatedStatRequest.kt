/*
 * Runs the GetAggregatedStatValue query on the calling thread through runBlocking. It then maps
 * the typed outcome, or the exception thrown, onto a StatsStatus that
 * JSONException.aggregatedResult wraps. Only the success branch attaches an AggregatedStat, whose
 * value is converted from any Number to Long.
 */
package com.netflix.nfgsdk.internal.stats.d

import com.apollographql.apollo3.exception.ApolloException
import com.apollographql.apollo3.exception.ApolloNetworkException
import com.netflix.android.api.stats.AggregatedStat
import com.netflix.android.api.stats.Stats
import com.netflix.android.api.stats.StatsStatus
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.nfgsdk.internal.graphql.data.GetAggregatedStatValueQuery
import com.netflix.nfgsdk.internal.stats.JSONException
import kotlinx.coroutines.runBlocking
import x0.d_2

/**
 * Reads the server's aggregated value of one stat in a blocking request (GetAggregatedStatValue).
 */
internal class AggregatedStatRequest(
    private val userAgent: UserAgent,
    private val statName: String,
) {
  /**
   * A known stat without a value yet gives OK with no aggregated stat; an unknown stat gives
   * ERROR_UNKNOWN_STAT. Failures give ERROR_NETWORK, ERROR_UNAVAILABLE (a GraphQL error flagged
   * UNAVAILABLE) or ERROR_INTERNAL.
   */
  fun execute(): Stats.AggregatedStatResult = runBlocking {
    Log.JSONException(TAG, "executing GetAggregatedStatValueRequest $statName")
    // Declared outside the try so the catch can still look at a response that came back before an
    // ApolloException. If the query call itself throws, it stays null, the UNAVAILABLE check gives
    // false, and the status is ERROR_INTERNAL.
    var result: d_2<GetAggregatedStatValueQuery.AuthFailureError>? = null
    try {
      result = userAgent.JSONException().NetworkError(GetAggregatedStatValueQuery(statName))
      val outcome = result!!.a().ngpStat_aggregatedStatValue?.aggregatedStatOutcome
      val success = outcome?.onNGPStat_StatValueSuccess
      // A missing outcome matches none of the typed branches and falls to else, which logs
      // "Unknown typename: null" and returns ERROR_UNKNOWN.
      when {
        success != null -> JSONException.aggregatedResult(
            StatsStatus.OK,
            AggregatedStat(success.statDefinitionName, (success.aggregatedStatValue as Number).toLong())
        )
        outcome?.onNGPStat_UnknownStatDefinitionError != null -> JSONException.aggregatedResult(StatsStatus.ERROR_UNKNOWN_STAT)
        outcome?.onNGPStat_StatValueNotFoundError != null -> JSONException.aggregatedResult(StatsStatus.OK)
        else -> {
          Log.NetworkError(TAG, "Unknown typename: ${outcome?.__typename}")
          JSONException.aggregatedResult(StatsStatus.ERROR_UNKNOWN)
        }
      }
    } catch (e: ApolloException) {
      Log.NetworkError(TAG, "ApolloException ${e.localizedMessage}")
      val status = when {
        // Checked first, so a network failure reports ERROR_NETWORK whatever errors the response
        // carried.
        e is ApolloNetworkException -> StatsStatus.ERROR_NETWORK
        result?.d?.any { it.a()?.get("errorType") == "UNAVAILABLE" } == true -> StatsStatus.ERROR_UNAVAILABLE
        else -> StatsStatus.ERROR_INTERNAL
      }
      JSONException.aggregatedResult(status)
    }
  }

  companion object {
    private const val TAG = "nf_GetAggregatedStatValueRequest"
  }
}
