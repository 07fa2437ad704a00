/*
 * Runs an account GraphQL query through the injected repository and turns the outcome into a
 * RefreshResult that pairs a StatusCode with converted account data. On success the query is
 * built, its document text is logged and the query is executed. The nested response data is then
 * converted. A missing response level, or any exception other than cancellation, goes through
 * errorResult, which logs an ErrorOccurred event and returns a result with null data.
 * RefreshResult compares by status code and data.
 */
package com.netflix.mediaclient.service.user.c

import com.apollographql.apollo3.exception.ApolloNetworkException
import com.netflix.cl.Logger
import com.netflix.cl.model.ErrorDetails
import com.netflix.cl.model.event.discrete.game.ErrorOccurred
import com.netflix.cl.model.game.ErrorType
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.StatusCode
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.service.webclient.model.leafs.NetworkError
import com.netflix.mediaclient.service.webclient.model.leafs.game.JSONException
import com.netflix.nfgsdk.internal.graphql.d.ParseError
import com.netflix.nfgsdk.internal.graphql.data.d.EngagementState
import com.netflix.nfgsdk.internal.graphql.data.startSession
import kotlin.coroutines.cancellation.CancellationException

class AccountRefresher(
    private val graphQLRepository: ParseError
) {
    /**
     * Every Exception except cancellation is caught and turned into a result, so callers check statusCode instead of
     * catching.
     */
    suspend fun refreshAccount(): RefreshResult {
        return try {
            val apolloQuery = startSession(EngagementState.AVATAR_SIZE_320)
            Log.JSONException("nf_refreshaccountrequest", "Query: ${apolloQuery.document()}")

            val graphQLResponse = (graphQLRepository.NetworkError(apolloQuery)).a()
            val userAccountData = graphQLResponse.AuthFailureError()
            val accountInfo = userAccountData?.NetworkError()
            // A null at either nested level counts as INTERNAL_ERROR, not NETWORK_ERROR, so
            // callers see a failed result with null accountData.
            if (userAccountData == null || accountInfo == null) {
                errorResult(StatusCode.INTERNAL_ERROR)
            } else {
                val accountData = JSONException.AuthFailureError(userAccountData.NetworkError())

                RefreshResult(StatusCode.OK, accountData)
            }
        } catch (e: Exception) {
            // Rethrowing keeps coroutine cancellation propagating; catching it here would hand a
            // normal result back from a cancelled job.
            if (e is CancellationException) throw e
            Log.AuthFailureError("nf_refreshaccountrequest", e.localizedMessage ?: "Refresh Failed.", e)
            // Only ApolloNetworkException maps to NETWORK_ERROR; any other failure, for example a
            // conversion error, yields INTERNAL_ERROR.
            errorResult(if (e is ApolloNetworkException) StatusCode.NETWORK_ERROR else StatusCode.INTERNAL_ERROR)
        }
    }

    /**
     * Both failure paths in refreshAccount end here, so every failed refresh emits one identity
     * ErrorOccurred event tagged with the current game-play session id.
     */
    private fun errorResult(code: StatusCode): RefreshResult {
        val reportableError = ErrorOccurred(
            null,
            ErrorType.identity,
            ErrorDetails(
                code.NetworkError().toString(),
                code.name,
                null,
                null,
                null
            ),
            NetflixPlatformProvider.getGamePlaySessionId()
        )
        Logger.logEvent(reportableError)

        return RefreshResult(statusCode = code, accountData = null)
    }

    /**
     * equals and hashCode use both fields with the usual 31-multiplier scheme, so two results with
     * the same code and data are equal. toString prints the label "Result", not "RefreshResult".
     */
    class RefreshResult(val statusCode: StatusCode, val accountData: NetworkError?) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is RefreshResult) return false

            if (statusCode != other.statusCode) return false
            if (accountData != other.accountData) return false

            return true
        }

        override fun hashCode(): Int {
            var result = statusCode.hashCode()
            result = 31 * result + (accountData?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "Result(statusCode=$statusCode, accountData=$accountData)"
        }
    }
}
