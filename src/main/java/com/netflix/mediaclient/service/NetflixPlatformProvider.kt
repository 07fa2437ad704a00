package com.netflix.mediaclient.service

import com.netflix.nfgsdk.internal.PlatformClientContext

/**
 * Creates the platform and keeps it for the process; the way to it from code that has no
 * reference to it.
 */
object NetflixPlatformProvider {

    @Volatile
    private var platform: NetflixPlatform? = null

    @JvmStatic
    fun createNetflixPlatform(clientContext: PlatformClientContext): NetflixPlatform =
        NetflixPlatform(clientContext).also { platform = it }

    /** The platform, or null before it is created. */
    val netflixPlatform: NetflixPlatform?
        @JvmName("netflixPlatform") get() = platform

    fun getNetflixPlatform(): NetflixPlatform? = platform

    /** The gameplay session id from the game-session agent, or null. */
    val gamePlaySessionId: String?
        @JvmName("gamePlaySessionId") get() =
            platform?.AuthFailureError()?.JSONException(com.netflix.nfgsdk.internal.h.NetworkError::class.java)?.TimeoutError()

    fun getGamePlaySessionId(): String? = gamePlaySessionId

    /** Tells the listener when the agent of the given class is ready; with no platform, that it will not be. */
    fun <T : Agent> registerAgentReadyListener(agentClass: Class<T>, listener: AgentReadyListener<T>) {
        platform?.registerAgentReadyListener(agentClass, listener) ?: listener.onFailed()
    }
}
