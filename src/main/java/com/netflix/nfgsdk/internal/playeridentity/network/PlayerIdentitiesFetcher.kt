/*
 * Looks up player identities for a list of guids over GraphQL and turns the response into a
 * NetflixPlayerIdentity result keyed by id. The query is built once from the deduplicated guids.
 * fetchPlayerIdentities sends it and then walks each returned entry, choosing a per-player status
 * by comparing the entry's type value with three known values. Accounts with a handle become OK
 * with an identity; accounts without one, and the third type, become UNAVAILABLE; the second type
 * becomes NOT_FOUND. Unknown types are logged and left out. ApolloException maps to ERROR_NETWORK
 * or ERROR_LIMIT_EXCEEDED using the first error entry.
 */
package com.netflix.nfgsdk.internal.playeridentity.network

import com.apollographql.apollo3.exception.ApolloException
import com.netflix.android.api.player.NetflixPlayerIdentity
import com.netflix.android.api.player.PlayerIdentityStatus
import com.netflix.android.api.player.RequestStatus
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.nfgsdk.internal.graphql.data.d.DeepLinkSharedContext
import com.netflix.nfgsdk.internal.graphql.data.d.ProfileSettings
import com.netflix.nfgsdk.internal.graphql.data.d.trackingInfo
import com.netflix.nfgsdk.internal.graphql.data.logPriorityEvent
import com.netflix.nfgsdk.internal.playeridentity.NetworkError

class PlayerIdentitiesFetcher(
    private val userAgent: UserAgent,
    guids: List<String>,
) {
    /**
     * distinct keeps first-occurrence order, so ["a","b","a"] is sent as ["a","b"].
     */
    private val query = logPriorityEvent(
        guids.distinct(),
    )

    suspend fun fetchPlayerIdentities(): NetflixPlayerIdentity.GetPlayerIdentitiesResult {
        // The request runs before the try, so the catch below only sees exceptions raised while
        // reading apolloResponse, and it can still read apolloResponse's error entries.
        val apolloResponse = userAgent.JSONException().NetworkError(query)
        return try {
            val data = apolloResponse.a()
            // A null list returns ERROR_UNKNOWN with a message. An empty list falls through and
            // returns OK with an empty map.
            val identities = (data as logPriorityEvent.NetworkError).NetworkError() ?: return NetflixPlayerIdentity.GetPlayerIdentitiesResult(
                null,
                RequestStatus.ERROR_UNKNOWN,
                "Empty response from server",
            )
            // Keys come from ids in the response, not from the input guids, so a repeated id
            // overwrites the earlier entry and the last one wins.
            val queryResult = mutableMapOf<String, NetflixPlayerIdentity.PlayerIdentityResult>()
            identities.forEach {
                when (it.AuthFailureError()) {
                    ProfileSettings.AuthFailureError.NetworkError().a() -> {
                        // Assumes the account part is present whenever the type matches. A null
                        // here throws NullPointerException, which the ApolloException catch does
                        // not handle.
                        val account = it.NetworkError()!!
                        val handle = account.JSONException()?.AuthFailureError()?.NoConnectionError()
                        // The handle is found through a nullable chain. If any link is missing,
                        // the account is reported as UNAVAILABLE with no identity.
                        if (handle != null)
                            queryResult[account.NetworkError()] =
                                NetflixPlayerIdentity.PlayerIdentityResult(
                                    PlayerIdentityStatus.OK,
                                    NetworkError(
                                        account.NetworkError(),
                                        handle
                                    )
                                )
                        else
                            queryResult[account.NetworkError()] =
                                NetflixPlayerIdentity.PlayerIdentityResult(
                                    PlayerIdentityStatus.UNAVAILABLE,
                                    null,
                                )
                    }
                    // For NOT_FOUND the key is read from the ineligible part of the entry, not
                    // from an account.
                    DeepLinkSharedContext.ParseError.JSONException().a() -> {
                        val ineligible = it.ParseError()!!
                        queryResult[ineligible.ParseError()] =
                            NetflixPlayerIdentity.PlayerIdentityResult(
                                PlayerIdentityStatus.NOT_FOUND,
                                null,
                            )
                    }
                    trackingInfo.NoConnectionError.NoConnectionError().a() -> {
                        val unEligible = it.NoConnectionError()!!
                        queryResult[unEligible.JSONException()] =
                            NetflixPlayerIdentity.PlayerIdentityResult(
                                PlayerIdentityStatus.UNAVAILABLE,
                                null,
                            )
                    }
                   else -> {
                        // No map entry is written, so this guid is simply missing from the result
                        // rather than marked with a status.
                        Log.NetworkError("nf_PublicUsersRequest", "Unknown type ${it.AuthFailureError()} returned")
                    }
                }
            }

            // The overall status is OK even when some entries were skipped as unknown types.
            NetflixPlayerIdentity.GetPlayerIdentitiesResult(
                queryResult,
                RequestStatus.OK,
                null,
            )
        } catch (e: ApolloException) {
            // Defaults used when the response carries no error entries: ERROR_NETWORK with the
            // exception's message.
            var errorStatus = RequestStatus.ERROR_NETWORK
            var message = e.localizedMessage
            if (apolloResponse.d?.isNotEmpty() == true) {
                // Only the first error entry is checked. A reason of "INPUT_EXCEEDED_SIZE_LIMIT"
                // gives ERROR_LIMIT_EXCEEDED, and any other reason keeps ERROR_NETWORK. In both
                // cases the message is replaced with that entry's b() value.
                if (apolloResponse.d!![0].a()?.get("reason") == "INPUT_EXCEEDED_SIZE_LIMIT")
                    errorStatus = RequestStatus.ERROR_LIMIT_EXCEEDED
                message = apolloResponse.d!![0].b()
            }
            NetflixPlayerIdentity.GetPlayerIdentitiesResult(
                null,
                errorStatus,
                message,
            )
        }
    }
}
