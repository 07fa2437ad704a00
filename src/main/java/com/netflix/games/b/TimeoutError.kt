package com.netflix.games.b

import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.servicemgr.interface_.user.UserProfile

/**
 * The primary constructor leaves tag open; the public constructor fixes it to "PlayerStoreImpl".
 */
class TimeoutError private constructor(
    private val userAgent: UserAgent,
    private val gameSessionAgent: com.netflix.mediaclient.service.JSONException,
    clLogger: com.netflix.games.c.AuthFailureError,
    private val logger: com.netflix.games.h.JSONException,
    private val tag: String
) : send,
    com.netflix.games.h.AuthFailureError {
    /**
     * Creates a new instance.
     *
     * @param userAgent An instance of the UserAgent to query the current user
     * @param logger A logger to log any messages or errors
     * @param clLogger A CLLogger to emit any CL logs
     */
    constructor(
        userAgent: UserAgent,
        gameSessionAgent: com.netflix.mediaclient.service.JSONException,
        clLogger: com.netflix.games.c.AuthFailureError,
        logger: com.netflix.games.h.JSONException
    ) : this(
        userAgent,
        gameSessionAgent,
        clLogger,
        logger,
        tag = "PlayerStoreImpl"
    )

    /**
     * Records each lookup outcome, together with the game session id, through clLogger.
     */
    private val identityLogger = com.netflix.nfgsdk.internal.playeridentity.NoConnectionError(clLogger)

    override fun AuthFailureError() = logger

    override fun NetworkError() = tag

    override fun NoConnectionError(): com.netflix.games.NetworkError<ParseError, send.JSONException> {
        val localPlayer: UserProfile? = userAgent.currentProfile
        // Read before the profile check so that the no-profile log can carry the session id.
        val gameSessionId = gameSessionAgent.TimeoutError()
        val ucid: String? = localPlayer?.ucid
        val nickname: String? = localPlayer?.fullHandle
        val language: VolleyError = VolleyError(localPlayer?.primaryLanguage)
        val gamerAccessToken: String? = localPlayer?.gamerAccessToken
        val gamerProfileId: String? = localPlayer?.gamerProfileId

        // A missing profile is the only outcome here logged as an error and reported as NotSet.
        if (localPlayer == null) {
            // This means that no profile was selected
            ParseError(
                "getCurrentPlayer() returned null. No profile was selected"
            )
            identityLogger.NoConnectionError(
                null,
                "No profile selected",
                gameSessionId
            )
            return com.netflix.games.NetworkError.NetworkError_2(send.JSONException.NoConnectionError)
        }
        // A missing ucid or token becomes a System error rather than NotSet, and is not passed to
        // identityLogger.
        if (ucid == null) return com.netflix.games.NetworkError.NetworkError_2(
            send.JSONException.NetworkError(
                IllegalStateException("ucid must not be null")
            )
        )
        if (gamerAccessToken == null) return com.netflix.games.NetworkError.NetworkError_2(
            send.JSONException.NetworkError(
                IllegalStateException("gamerAccessToken must not be null")
            )
        )
        // A null or blank gamerProfileId selects the variant without it, so "" is never stored as
        // an id.
        val player = if (gamerProfileId.isNullOrBlank()) {
            com.netflix.games.b.NetworkError(
                ucid,
                nickname,
                language,
                gamerAccessToken
            )
        } else {
            com.netflix.games.b.NoConnectionError(
                ucid,
                nickname,
                language,
                gamerAccessToken,
                gamerProfileId
            )
        }
        // The session id is read again here instead of reusing gameSessionId.
        identityLogger.NoConnectionError(
            player,
            null,
            gameSessionAgent.TimeoutError()
        )
        return com.netflix.games.NetworkError.NoConnectionError(player)
    }

    companion object NetworkError
}
