/*
 * Implements MenuRepository by waiting for platform agents through
 * NetflixPlatformProvider.registerAgentReadyListener and passing each request on to them once they
 * are ready. Profile listing, refreshing, selection and logout go to GameUserManager, the ESN
 * lookup goes to DeviceAuthAgent, and auto-login token creation goes to UserAgent. Results reach
 * the caller through the given callback, from onReady with the agent's answer or from onFailed
 * with JSONException.resetState, empty values or null. createAutoLoginToken instead wraps the
 * listener in a suspend call. The only shared state is the cached current profile, which is
 * written when profiles are listed and dropped by clear.
 */
package com.netflix.mediaclient.ui.menu

import android.content.Context
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.NoConnectionError
import com.netflix.mediaclient.android.app.JSONException
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.service.AgentReadyListener
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.service.deviceauth.DeviceAuthAgent
import com.netflix.mediaclient.service.user.GameUserManager
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.servicemgr.interface_.user.UserProfile
import com.netflix.mediaclient.util.AuthFailureError
import com.netflix.nfgsdk.internal.graphql.data.d.Event
import com.netflix.nfgsdk.internal.j.a.NetworkError
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MenuSettingsRepository : MenuRepository {
    companion object : NoConnectionError("MenuSettingsRepository") {
        const val TAG = "MenuSettingsRepository"
    }

    /**
     * Holds the profile last read through GameUserManager.valueOf in getProfilesList. It is read
     * back only there, as the profile sent when no list comes back, and clear resets it to null.
     */
    private var currentProfile: UserProfile? = null

    override fun clear() {
        currentProfile = null
    }

    override fun getProfilesList(onResponse: (Status, List<UserProfile>, UserProfile?) -> Unit) {
        NetflixPlatformProvider.registerAgentReadyListener(GameUserManager::class.java, object :
            AgentReadyListener<GameUserManager> {
            override fun onReady(agent: GameUserManager) {
                // The ?. call leaves profiles null when the agent returns null, and that null is
                // what sends control to the elvis branch below.
                val profiles = agent.`Request$ResourceLocationType`()?.toList()
                currentProfile = agent.valueOf()
                // Without a profile list, report an empty list along with the cached profile
                profiles?.let {
                    // When a list exists, the profile is read from the agent a second time here
                    // rather than taken from currentProfile.
                    onResponse(JSONException.JSONException, it, agent.valueOf())
                } ?: onResponse(JSONException.JSONException, emptyList(), currentProfile)
            }

            override fun onFailed() {
                Log.NetworkError(
                    TAG,
                    "getProfilesList NetflixPlatformProvider registerAgentReadyListener failed"
                )
                // If the agent is not available, the callback gets resetState, an empty list and
                // no profile, and the cached profile is left as it was.
                onResponse(JSONException.resetState, emptyList(), null)
            }
        })
    }

    override fun refreshProfiles(onResponse: (Status) -> Unit) {
        NetflixPlatformProvider.registerAgentReadyListener(GameUserManager::class.java, object :
            AgentReadyListener<GameUserManager> {
            override fun onReady(agent: GameUserManager) {
                // Whatever status the agent's ParseError call produces is handed to the caller
                // unchanged.
                agent.ParseError { status -> onResponse(status) }
            }

            override fun onFailed() {
                Log.NetworkError(
                    TAG,
                    "refreshProfiles NetflixPlatformProvider registerAgentReadyListener failed"
                )
                onResponse(JSONException.resetState)
            }
        })
    }

    override fun selectProfile(
        profileGuid: String?,
        pin: String,
        onResponse: (Status, UserProfile?) -> Unit
    ) {
        NetflixPlatformProvider.registerAgentReadyListener(GameUserManager::class.java, object :
            AgentReadyListener<GameUserManager> {
            override fun onReady(agent: GameUserManager) {
                // profileGuid may be null and the pin is passed along as given. Neither is checked
                // here.
                agent.selectProfile(profileGuid, pin, object :
                    GameUserManager.ParseError() {
                    override fun onProfileChangeComplete(
                        status: Status,
                        userId: String?,
                        name: String?,
                        localizedMessage: String?
                    ) {
                        // The base handler runs first. The caller then gets the status together
                        // with the profile the agent reports at that moment. currentProfile is not
                        // updated here and only changes on the next getProfilesList or clear.
                        super.onProfileChangeComplete(status, userId, name, localizedMessage)
                        onResponse(status, agent.valueOf())
                    }
                })
            }

            override fun onFailed() {
                Log.NetworkError(
                    TAG,
                    "selectProfile NetflixPlatformProvider registerAgentReadyListener failed"
                )
                onResponse(JSONException.resetState, null)
            }
        })
    }

    override fun logout(onResponse: (Status, String?) -> Unit) {
        NetflixPlatformProvider.registerAgentReadyListener(GameUserManager::class.java, object :
            AgentReadyListener<GameUserManager> {
            override fun onReady(agent: GameUserManager) {
                // The status and message from the agent go straight to the caller. Logging out
                // does not reset currentProfile; only clear does that.
                agent.NetworkError { status, message -> onResponse(status, message) }
            }

            override fun onFailed() {
                Log.NetworkError(
                    TAG,
                    "logout NetflixPlatformProvider registerAgentReadyListener failed"
                )
                onResponse(JSONException.resetState, null)
            }
        })
    }


    override fun getEsn(onResponse: (String) -> Unit) {
        NetflixPlatformProvider.registerAgentReadyListener(DeviceAuthAgent::class.java, object :
            AgentReadyListener<DeviceAuthAgent> {
            override fun onReady(agent: DeviceAuthAgent) {
                // The ESN string comes from chaining values() and Request() on the agent and is
                // delivered as it is.
                agent.values().Request().also { onResponse(it) }
            }

            override fun onFailed() {
                Log.NetworkError(
                    TAG,
                    "getEsn NetflixPlatformProvider registerAgentReadyListener failed"
                )
                // On failure the callback still fires, with an empty string in place of an ESN.
                onResponse("")
            }
        })
    }

    override fun getGameAppVersion(context: Context): String {
        // Delegates to AuthFailureError.JSONException with the given context each time; nothing is
        // cached.
        return AuthFailureError.JSONException(context)
    }

    override fun getNgpUserVersion(): String {
        // Returns a fixed string. It does not read any build or runtime value.
        return "0.14.4+35.1b64f828"
    }

    /**
     * Suspends until the UserAgent is ready. suspendCoroutine allows one resume, which happens
     * in the launched block, in its exception handler or in onFailed.
     */
    override suspend fun createAutoLoginToken() : NetworkError.ParseError {
        // No timeout wraps this, so if neither onReady nor onFailed is ever called, the caller
        // stays suspended.
        return suspendCoroutine { continuation ->
            NetflixPlatformProvider.registerAgentReadyListener(UserAgent::class.java, object :
                AgentReadyListener<UserAgent> {
                override fun onReady(agent: UserAgent) {
                    // A new request object is built on each call from the ready agent and the
                    // transfer event.
                    val network = NetworkError(
                        userAgent = agent,
                        event = Event.ACCOUNT_LITE_SESSION_TRANSFER
                    )
                    // The request runs on the IO dispatcher, so onReady returns without waiting
                    // for the network. Errors thrown in the block go to the handler, which logs
                    // them and resumes the caller with an Unknown status and a null token.
                    CoroutineScope(Dispatchers.IO).launch(CoroutineExceptionHandler { _, error ->
                        Log.AuthFailureError(
                            TAG,
                            "WebViewRepositoryImpl Failed",
                            error
                        )
                        // Exceptions from the request resume the caller with the same Unknown
                        // status and null token that onFailed gives, so the caller sees one result
                        // shape for both kinds of failure.
                        continuation.resume(
                            NetworkError.ParseError(
                                status = com.netflix.nfgsdk.internal.j.NetworkError.Unknown,
                                token = null
                            )
                        )
                    }) {
                        // The request runs inside the IO coroutine. Its response is logged and
                        // then returned to the suspended caller unchanged, whatever status it
                        // holds.
                        val response = network.ParseError()
                        Log.JSONException(TAG, "createAutoLoginToken  Response $response")
                        continuation.resume(response)
                    }
                }

                override fun onFailed() {
                    Log.NetworkError(
                        logTag,
                        "createAutoLoginToken registerAgentReadyListener failed"
                    )
                    // If the agent is not available, the caller resumes at once with Unknown
                    // status and a null token, matching the exception handler's result.
                    continuation.resume(
                        NetworkError.ParseError(
                            status = com.netflix.nfgsdk.internal.j.NetworkError.Unknown,
                            token = null
                        )
                    )
                }
            })
        }
    }
}
