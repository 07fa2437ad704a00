/*
 * Switches the current profile through the server. NetworkError looks the profile up in the user
 * data, then runs a profile switch mutation on an IO coroutine through the MSL agent's GraphQL
 * repository, asking for user tokens. A success is posted to the main handler and applied in
 * onSwitched, and any other outcome becomes a status. Both paths end in endSwitch, which posts the
 * callback and tells the user status listeners.
 */
package com.netflix.mediaclient.service.user

import android.os.Handler
import com.apollographql.apollo3.exception.ApolloNetworkException
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.StatusCode
import com.netflix.mediaclient.android.app.JSONException as AppStatus
import com.netflix.mediaclient.android.app.NetflixStatus
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.service.user.c.StatusMapper
import com.netflix.mediaclient.servicemgr.interface_.user.UserProfile
import com.netflix.mediaclient.service.webclient.model.leafs.NoConnectionError as Profile
import com.netflix.nfgsdk.internal.graphql.data.dumpExlusiveSessions
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Switches profile online: the server checks the profile's PIN and hands out the profile's gamer
 * ids and access token, and the profile becomes the current one.
 */
class VolleyError(
    handler: Handler,
    agent: UserAgentImpl,
    msl: com.netflix.mediaclient.service.msl.NoConnectionError,
    private val sessionLogger: com.netflix.mediaclient.service.logging.AuthFailureError
) : NoConnectionError(handler, agent, msl), send {

    private fun endSwitch(status: Status, callback: UserAgentCallback?) {
        Log.AuthFailureError(TAG, "selectProfileEnded $status")
        // The callback and the listeners are posted to the handler, so they run only after
        // endSwitch returns, even though endSwitch itself already runs on that handler.
        Logger.AuthFailureError(context, status, null, userData.NetworkError(), callback)
        ExtLogger.NoConnectionError(context, agent.userStatusListeners, status)
    }

    override fun NetworkError(profileId: String?, pin: String?, callback: UserAgentCallback?) {
        val profile = profileId?.let { userData.findUserProfile(it) }
        // An unknown or null id ends the switch at once with the endSession status, without a
        // server call.
        if (profile == null) {
            Log.AuthFailureError(TAG, "Unknown profile ID: $profileId")
            endSwitch(AppStatus.endSession, callback)
            return
        }
        CoroutineScope(Dispatchers.IO).launch {
            val status: Status = try {
                val mutation = dumpExlusiveSessions(profileId, pin, NetflixPlatformProvider.getGamePlaySessionId())
                val result = msl.JSONException().JSONException(mutation, profileGuid = profileId, requestUserTokens = true).a()?.NoConnectionError()
                val success = result?.NoConnectionError()
                val failure = result?.JSONException()
                when {
                    success != null -> {
                        // Returning here skips the endSwitch at the end, because onSwitched calls
                        // endSwitch itself on the handler thread.
                        context.post { onSwitched(profileId, pin, profile, success, callback) }
                        return@launch
                    }
                    // A refusal is mapped from its two reason fields; an answer with neither
                    // branch counts as dumpSession.
                    failure != null -> StatusMapper.fromPassportReason(failure.NetworkError(), failure.JSONException())
                    else -> AppStatus.dumpSession
                }
            } catch (e: ApolloNetworkException) {
                // A network failure becomes NETWORK_ERROR without logging, while any other
                // exception is logged and becomes dumpSession.
                NetflixStatus(StatusCode.NETWORK_ERROR)
            } catch (e: Exception) {
                Log.NetworkError(TAG, "ProfileSwitch failed ${e.message}")
                AppStatus.dumpSession
            }
            context.post { endSwitch(status, callback) }
        }
    }

    private fun onSwitched(profileId: String, pin: String?, profile: UserProfile, success: dumpExlusiveSessions.OnNGPProfileSwitchSuccess, callback: UserAgentCallback?) {
        (profile as? Profile)?.apply {
            gamerAccessToken = success.AuthFailureError().NetworkError()
            gamerProfileId = success.JSONException().AuthFailureError()
            loggingId = success.JSONException().NoConnectionError()
        }
        // The PIN is stored only for a PIN-locked profile.
        if (profile.isProfilePinLocked) {
            userData.storePin(profileId, pin)
        }
        sessionLogger.valueOf()
        userData.onProfileDataFetched(profileId, profile)
        endSwitch(AppStatus.JSONException, callback)
    }

    private companion object {
        const val TAG = "nf_userAgent_FlowProfile"
    }
}
