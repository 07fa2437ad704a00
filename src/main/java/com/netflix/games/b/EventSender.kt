/*
 * Looks up a set of other players on the server and turns the answer into a lookup result, logging
 * the request before the fetch and the players after it. Each call takes one session id from the
 * game-session agent, so both log entries of a lookup carry the same id. An Apollo error ends the
 * call early with a failure value, and the players report is then skipped.
 */
package com.netflix.games.b

import com.apollographql.apollo3.exception.ApolloException
import com.apollographql.apollo3.exception.ApolloNetworkException
import com.netflix.android.api.player.PlayerIdentityStatus
import com.netflix.android.api.player.RequestStatus
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.nfgsdk.internal.playeridentity.network.PlayerIdentitiesFetcher

/**
 * Looks other players up on the server (NgpPublicUsers) and reports each request and its outcome
 * through clLogger.
 */
class EventSender(
    private val userAgent: UserAgent,
    private val gameSessionAgent: com.netflix.mediaclient.service.JSONException,
    clLogger: com.netflix.games.c.AuthFailureError,
    private val logger: com.netflix.games.h.JSONException
) : sendPriority {
    /**
     * The constructor keeps only this wrapper around clLogger, not clLogger itself.
     */
    private val identityLogger = com.netflix.nfgsdk.internal.playeridentity.NoConnectionError(clLogger)

    override suspend fun AuthFailureError(playerIds: Set<Request>):
        com.netflix.games.NetworkError<AuthFailureError, sendPriority.NetworkError> {
        val ids = playerIds.map { it.NetworkError() }
        // This id may be null; it is passed to both reports unchanged.
        val requestId = gameSessionAgent.TimeoutError()
        identityLogger.reportRequest(ids, requestId)
        val result = try {
            PlayerIdentitiesFetcher(userAgent, ids).fetchPlayerIdentities()
        } catch (e: ApolloNetworkException) {
            // Network failures must be caught before the general ApolloException, because
            // ApolloNetworkException is a subtype of it; swapping the two catches would report
            // them as AuthFailureError(e) instead of NoConnectionError.
            return com.netflix.games.NetworkError.NetworkError_2(sendPriority.NetworkError.NoConnectionError)
        } catch (e: ApolloException) {
            return com.netflix.games.NetworkError.NetworkError_2(sendPriority.NetworkError.AuthFailureError(e))
        }
        // Null identities give a null map, so the result then holds no per-player entries. For
        // example, an entry with status NOT_FOUND becomes Request(id) mapped to
        // AuthFailureError(NOT_FOUND).
        val players = result.identities?.entries?.associate { (id, found) ->
            Request(id) to when (found.status) {
                PlayerIdentityStatus.OK -> `Request$ResourceLocationType`.ParseError(
                    found.identity as com.netflix.nfgsdk.internal.playeridentity.NetworkError
                )
                PlayerIdentityStatus.NOT_FOUND -> `Request$ResourceLocationType`.AuthFailureError(
                    `Request$ResourceLocationType`.NetworkError.NOT_FOUND
                )
                PlayerIdentityStatus.UNAVAILABLE -> `Request$ResourceLocationType`.AuthFailureError(
                    `Request$ResourceLocationType`.NetworkError.UNAVAILABLE
                )
            }
        }
        // Each request status maps to the enum value of the same name, so
        // ERROR_PLATFORM_NOT_INITIALIZED is never produced here.
        val status = when (result.status) {
            RequestStatus.OK -> AuthFailureError.NetworkError.OK
            RequestStatus.ERROR_UNKNOWN -> AuthFailureError.NetworkError.ERROR_UNKNOWN
            RequestStatus.ERROR_NETWORK -> AuthFailureError.NetworkError.ERROR_NETWORK
            RequestStatus.ERROR_LIMIT_EXCEEDED -> AuthFailureError.NetworkError.ERROR_LIMIT_EXCEEDED
        }
        val lookup = AuthFailureError(players, status)
        identityLogger.reportPlayers(lookup, requestId)
        return com.netflix.games.NetworkError.NoConnectionError(lookup)
    }
}

/**
 * The gameplay session id of the game-session agent the store and the event sender are given.
 */
internal fun com.netflix.mediaclient.service.JSONException.TimeoutError(): String? =
    (this as com.netflix.nfgsdk.internal.h.NetworkError).TimeoutError()
