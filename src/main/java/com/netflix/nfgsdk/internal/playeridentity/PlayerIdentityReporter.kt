/*
 * Turns player-identity lookups into logged events. Each method builds one event object and hands
 * it to the injected logger's ParseError method. NoConnectionError records the current player with
 * process and request ids, reportRequest records the identity strings asked for, and reportPlayers
 * records the response, mapping each per-player status and the overall service status onto the
 * event model's enums. Request and response events both carry the caller's requestId.
 */
package com.netflix.nfgsdk.internal.playeridentity

import com.netflix.cl.model.event.discrete.game.GetCurrentPlayerIdentity
import com.netflix.cl.model.event.discrete.game.GetPlayerIdentitiesRequest
import com.netflix.cl.model.event.discrete.game.GetPlayerIdentitiesResponse
import com.netflix.cl.model.game.PlayerIdentity
import com.netflix.cl.model.game.PlayerIdentityResult
import com.netflix.cl.model.game.PlayerIdentityServiceStatus
import com.netflix.cl.model.game.PlayerStatus
import com.netflix.games.b.ParseError
import com.netflix.games.b.Request
import com.netflix.games.c.AuthFailureError

class NoConnectionError(private val logger: AuthFailureError) {

    /**
     * A null identity still logs an event, just with a null PlayerIdentity instead of skipping it.
     */
    fun NoConnectionError(
        identity: ParseError?,
        processId: String?,
        requestId: String?,
    ) {
        logger.ParseError(
            GetCurrentPlayerIdentity(
                identity?.let { PlayerIdentity(it.ParseError()) },
                processId,
                requestId
            )
        )
    }

    /**
     * The list is copied into an array in the same order, duplicates kept.
     */
    fun reportRequest(identities: List<String>, requestId: String?) {
        logger.ParseError(
            GetPlayerIdentitiesRequest(identities.toTypedArray(), requestId)
        )
    }

    fun reportPlayers(
        result: com.netflix.games.b.AuthFailureError,
        requestId: String?
    ) {
        // A null map counts as empty, so a response event is still logged, with an empty result
        // array. Only the map's values are used; its keys are dropped.
        val map = result.JSONException() ?: emptyMap()

        val responseList = map.values.map {
            val identity = it.AuthFailureError()?.let { account ->
                PlayerIdentity(account.ParseError())
            }
            // This when is used as an expression with no else, so it must cover every constant of
            // the enum; adding a constant there fails compilation until a branch is added here.
            val playerStatus = when (it.ParseError()) {
                com.netflix.games.b.`Request$ResourceLocationType`.NetworkError.OK -> PlayerStatus.ok
                com.netflix.games.b.`Request$ResourceLocationType`.NetworkError.NOT_FOUND -> PlayerStatus.notFound
                com.netflix.games.b.`Request$ResourceLocationType`.NetworkError.UNAVAILABLE -> PlayerStatus.unavailable
            }
            PlayerIdentityResult(identity, playerStatus)
        }.toTypedArray()

        // Same exhaustiveness rule: each of the five service statuses maps to exactly one
        // PlayerIdentityServiceStatus.
        val platformStatus = when (result.NoConnectionError()) {
            com.netflix.games.b.AuthFailureError.NetworkError.OK -> PlayerIdentityServiceStatus.ok
            com.netflix.games.b.AuthFailureError.NetworkError.ERROR_UNKNOWN ->
                PlayerIdentityServiceStatus.errorUnknown
            com.netflix.games.b.AuthFailureError.NetworkError.ERROR_LIMIT_EXCEEDED ->
                PlayerIdentityServiceStatus.errorLimitExceeded
            com.netflix.games.b.AuthFailureError.NetworkError.ERROR_NETWORK ->
                PlayerIdentityServiceStatus.errorNetwork
            com.netflix.games.b.AuthFailureError.NetworkError.ERROR_PLATFORM_NOT_INITIALIZED ->
                PlayerIdentityServiceStatus
                    .errorPlatformNotInitialized
        }

        logger.ParseError(
            GetPlayerIdentitiesResponse(
                platformStatus,
                responseList,
                requestId
            )
        )
    }

}
