package com.netflix.nfgsdk.internal.h

import com.netflix.android.api.events.NetflixSdkEventHandler
import com.netflix.android.api.netflixsdk.NetflixSdkState
import com.netflix.nfgsdk.internal.PlatformClientContext
import java.util.UUID

/**
 * The game-session agent. It keeps the gameplay session id: a new one at init and each time the
 * app comes back to the foreground after being in the background. It runs the game access check
 * and keeps what the check answers. The event relay also hands it every SDK event.
 */
class NetworkError(clientContext: PlatformClientContext, dependencies: List<String>) :
    com.netflix.mediaclient.service.JSONException(clientContext, dependencies), NetflixSdkEventHandler {

    @Volatile
    private var gamePlaySessionId: String? = null

    @Volatile
    private var inBackground = false

    override fun NoConnectionError(): String = "Game Session Agent"

    override fun sendPriority() {
        gamePlaySessionId = UUID.randomUUID().toString()
        NoConnectionError(com.netflix.mediaclient.android.app.JSONException.JSONException)
    }

    /** The NGP token of the last game access check; it lets the player play offline. */
    private var offlineToken: String?
        get() = com.netflix.mediaclient.util.ExtLogger.NetworkError(c_(), OFFLINE_TOKEN, null)
        set(value) = com.netflix.mediaclient.util.ExtLogger.JSONException(c_(), OFFLINE_TOKEN, value)

    /** Set when the last game access check asked for a logout. */
    @Volatile
    private var forceLogout = false

    /**
     * Checks with the server that the player may play this game, with the current profile's gamer
     * access token. A renewed access token goes to the user agent; the NGP token is kept for
     * offline play. The callback, if any, gets the answer on the main thread.
     */
    fun NoConnectionError(callback: NoConnectionError?) {
        val userAgent = a_().JSONException(com.netflix.mediaclient.service.user.UserAgent::class.java) ?: return
        com.netflix.mediaclient.service.user.c.e.AuthFailureError(userAgent, offlineToken ?: "", userAgent.currentProfile?.gamerAccessToken)
            .checkAccess(object : NoConnectionError {
                override fun AuthFailureError(response: com.netflix.mediaclient.service.webclient.model.leafs.game.NoConnectionError?) {
                    response?.title?.let { userAgent.onGamerAccessTokenRenewed(it) }
                    response?.message?.let { offlineToken = it }
                    forceLogout = response?.actionInfo?.action == "FORCE_LOGOUT"
                    callback?.AuthFailureError(response)
                }

                override fun AuthFailureError(status: com.netflix.mediaclient.android.app.Status) {
                    forceLogout = status.JSONException() == com.netflix.mediaclient.StatusCode.NGP_ACCESS_FORCE_LOGOUT
                    callback?.AuthFailureError(status)
                }
            })
    }

    /** True when an NGP token from an earlier check lets the player play offline. */
    fun values(): Boolean = offlineToken != null

    /** True when the last game access check asked for a logout. */
    fun `Request$ResourceLocationType`(): Boolean = forceLogout

    /** Forgets the NGP token and the logout request, at logout. */
    fun VolleyError() {
        offlineToken = null
        forceLogout = false
    }

    /** The gameplay session id; null before init. */
    fun TimeoutError(): String? = gamePlaySessionId

    /** The app went to the background. */
    fun ServerError() {
        inBackground = true
    }

    /** The app came to the foreground; a return from the background starts a new gameplay session. */
    fun valueOf() {
        if (inBackground) {
            inBackground = false
            gamePlaySessionId = UUID.randomUUID().toString()
        }
    }

    // The SDK events change nothing in the gameplay session.
    override fun onNetflixUiVisible() {}

    override fun onNetflixUiHidden() {}

    override fun onUserStateChange(sdkState: NetflixSdkState) {}

    private companion object {
        const val OFFLINE_TOKEN = "ngp_offline_token"
    }
}
