/*
 * Requests a player authorization code from the repository. On success it returns the code with OK
 * status. On any failure it logs the outcome and reports the status, description and stack trace,
 * then returns that status with a null code.
 */
package com.netflix.games.d

import com.apollographql.apollo3.exception.ApolloNetworkException
import com.netflix.android.api.netflixsdk.PlayerAuthorizationCodeResult
import com.netflix.android.api.netflixsdk.PlayerAuthorizationCodeStatus
import com.netflix.mediaclient.Log
import com.netflix.nfgsdk.internal.graphql.data.dumpEvent
import kotlin.coroutines.cancellation.CancellationException

/**
 * Asks the server for an authorization code for the signed-in player; a failure is told to the
 * error reporter and gives the result its error status.
 */
class JSONException(
    private val repository: com.netflix.nfgsdk.internal.graphql.d.ParseError,
    private val errorReporter: ParseError
) {
    suspend fun AuthFailureError(): PlayerAuthorizationCodeResult {
        // Each failure path yields a status, description and detail triple, so the logging and
        // reporting below run once for all of them. Only the success path returns from inside the
        // try.
        val (status, description, detail) = try {
            val result = repository.JSONException(dumpEvent()).a()?.ngpVendPlayerAuthorizationCode
            val code = result?.onNGPVendPlayerAuthorizationCodeSuccess?.code
            if (code != null) return PlayerAuthorizationCodeResult(PlayerAuthorizationCodeStatus.OK, code)
            Triple(PlayerAuthorizationCodeStatus.ERROR_UNKNOWN, result?.onNGPVendPlayerAuthorizationCodeError?.description, null)
        } catch (e: ApolloNetworkException) {
            Triple(PlayerAuthorizationCodeStatus.ERROR_NETWORK, e.message, e.stackTraceToString())
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Triple(PlayerAuthorizationCodeStatus.ERROR_UNKNOWN, e.message, e.stackTraceToString())
        }
        Log.NetworkError(TAG, "vend player authorization code failed: $status $description")
        errorReporter.NetworkError(status, description, detail)
        return PlayerAuthorizationCodeResult(status, null)
    }

    private companion object {
        const val TAG = "nf_playerAuthCode"
    }
}
