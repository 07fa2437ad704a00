package com.netflix.nfgsdk.internal.h

import com.netflix.android.api.events.NetflixSdkEventHandler
import com.netflix.android.api.netflixsdk.NetflixSdkState
import com.netflix.nfgsdk.internal.PlatformClientContext
import java.util.UUID

/**
 * The game-session agent. It keeps the gameplay session id: a new one at init and each time the
 * app comes back to the foreground after being in the background. The event relay also hands it
 * every SDK event.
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
}
