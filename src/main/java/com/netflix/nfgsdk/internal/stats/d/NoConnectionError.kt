/*
 * Submits a batch of stats through the user agent's GraphQL call and turns the reply into one
 * submit result per input stat. The constructor converts every Stat into an OsVersion and wraps
 * the list into statsInput once, so each call sends the same payload. AuthFailureError() blocks
 * the calling thread while the request runs, then hands the reply list to mapResults, which pairs
 * results with stats by index. A failed request is rethrown as a StatsException whose status
 * depends on the exception type and any GraphQL errors returned.
 */
package com.netflix.nfgsdk.internal.stats.d

import com.apollographql.apollo3.exception.ApolloException
import com.apollographql.apollo3.exception.ApolloNetworkException
import com.netflix.android.api.stats.AggregatedStat
import com.netflix.android.api.stats.Stats
import com.netflix.android.api.stats.StatsStatus
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.b.b.e.a.NetworkError
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.nfgsdk.internal.graphql.data.d.OsVersion
import com.netflix.nfgsdk.internal.graphql.data.d.TestAllocations
import com.netflix.nfgsdk.internal.graphql.data.d.UserInput
import com.netflix.nfgsdk.internal.graphql.data.d.WiredConnection
import com.netflix.nfgsdk.internal.graphql.data.handleExclusiveSession
import com.netflix.nfgsdk.internal.stats.JSONException
import com.netflix.nfgsdk.internal.stats.StatsException
import com.netflix.nfgsdk.internal.stats.db.Stat
import kotlinx.coroutines.runBlocking
import x0.d_2

internal class NoConnectionError(
    private val userAgent: UserAgent,
    private val statsList: List<Stat>,
    private val profileGuid: String?,
) : AuthFailureError {
  /**
   * Each stat becomes an OsVersion built from three of its values, in statsList order, which the
   * index pairing in mapResults depends on.
   */
  private val osVersions = statsList.map {
    OsVersion(
        it.ParseError(),
        it.NetworkError(),
        it.AuthFailureError()
    )
  }

  val statsInput = handleExclusiveSession(osVersions)

  private fun mapResults(results: List<handleExclusiveSession.NoConnectionError>?): List<Stats.SubmitStatResult> {
    // Results are matched to stats by position, so a missing or mis-sized list cannot be paired;
    // for example, 3 stats and 2 results gives every stat ERROR_INTERNAL through the helper.
    if (results == null || results.size != statsList.size) {
      Log.NetworkError(
          TAG,
          "Result list size ${results?.size} does not match input list size ${statsList.size}"
      )
      return JSONException.JSONException(
          StatsStatus.ERROR_INTERNAL,
          statsList
      )
    }

    val statsResults = ArrayList<Stats.SubmitStatResult>()
    for (i in statsList.indices) {
      val result = results[i]
      // The result's type name picks the status: one type carries an AggregatedStat with OK, two
      // others map to ERROR_UNKNOWN_STAT and ERROR_ARCHIVED_STAT, and any other name is logged and
      // reported as ERROR_UNKNOWN.
      val typeName = result.JSONException()
      when (typeName) {
        UserInput.AuthFailureError.NoConnectionError().a() -> {
          val response = result.NetworkError().JSONException()
          // The second value is cast to Number and widened to Long, so an Int 5 becomes 5L.
          val aggregatedStat = AggregatedStat(
              response?.AuthFailureError()!!,
              (response?.NetworkError() as Number).toLong()
          )
          statsResults.add(
              JSONException.ParseError(
                  StatsStatus.OK,
                  JSONException.JSONException(statsList[i]),
                  aggregatedStat
              )
          )
        }

        WiredConnection.AuthFailureError.NoConnectionError().a() -> {
          statsResults.add(
              JSONException.ParseError(
                  StatsStatus.ERROR_UNKNOWN_STAT,
                  JSONException.JSONException(statsList[i])
              )
          )
        }

        TestAllocations.NoConnectionError.NoConnectionError().a() -> {
          statsResults.add(
              JSONException.ParseError(
                  StatsStatus.ERROR_ARCHIVED_STAT,
                  JSONException.JSONException(statsList[i])
              )
          )
        }

        else -> {
          Log.NetworkError(TAG, "Unknown typename: ${result.JSONException()}")
          statsResults.add(
              JSONException.ParseError(
                  StatsStatus.ERROR_UNKNOWN,
                  JSONException.JSONException(statsList[i])
              )
          )
        }
      }
    }
    return statsResults;
  }

  override fun AuthFailureError(): List<Stats.SubmitStatResult> {
    // runBlocking makes the request synchronous, so the caller's thread waits for the network
    // round trip.
    return runBlocking {
      Log.JSONException(TAG, "executing SubmitStatsBatchRequest")
      for (e in statsList) {
        Log.JSONException(TAG, "$e")
      }
      // Declared outside the try so the catch block can read any GraphQL errors the response
      // carried.
      var result: d_2<handleExclusiveSession.NetworkError>? = null
      try {
        result = userAgent.JSONException().JSONException(
            statsInput,
            NetworkError.NORMAL,
            profileGuid
        )
        val response: handleExclusiveSession.NetworkError = result!!.a()
        val resultList: List<handleExclusiveSession.NoConnectionError>? = response.AuthFailureError()
        return@runBlocking mapResults(resultList)
      } catch (e: ApolloException) {
        Log.NetworkError(TAG, "ApolloException ${e.localizedMessage}")
        var errorCode: StatsStatus = StatsStatus.ERROR_INTERNAL;
        // Network exceptions map to ERROR_NETWORK; otherwise a non-empty error list with an
        // UNAVAILABLE errorType gives ERROR_UNAVAILABLE. If the call itself threw, result is still
        // null and the status stays ERROR_INTERNAL.
        if (e is ApolloNetworkException) {
          errorCode = StatsStatus.ERROR_NETWORK
        } else if (result?.d.isNullOrEmpty() != true) {
          // A GraphQL error flagged as UNAVAILABLE marks the service as unavailable
          val error = result!!.d!!.firstOrNull {
            var errorType = it.a()
            errorType?.get("errorType") == "UNAVAILABLE"
          }
          if (error != null) {
            errorCode = StatsStatus.ERROR_UNAVAILABLE;
          }
        }
        // The original exception is kept as the cause.
        throw StatsException(errorCode, "SubmitStatsBatchRequest threw an exception", e)
      }
    }
  }

  companion object {
    private const val TAG = "nf_SubmitStatBatchRequest"
  }
}
