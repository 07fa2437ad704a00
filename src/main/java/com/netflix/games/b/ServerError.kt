/*
 * Builds the player store. A TimeoutError and an EventSender both receive the same user agent,
 * session agent, CL logger and logger, and valueOf takes them together with that logger.
 */
package com.netflix.games.b

import com.netflix.mediaclient.service.user.UserAgent

/**
 * Creates the player store together with its event sender.
 */
object ServerError {
    fun `JSONException$571a5add`(
        userAgent: UserAgent,
        gameSessionAgent: com.netflix.mediaclient.service.JSONException,
        clLogger: com.netflix.games.c.AuthFailureError,
        logger: com.netflix.games.h.JSONException
    ): JSONException = valueOf(
        TimeoutError(userAgent, gameSessionAgent, clLogger, logger),
        EventSender(userAgent, gameSessionAgent, clLogger, logger),
        logger
    )
}
