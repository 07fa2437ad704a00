/*
 * Looks up the "Game Features Agent" through NetflixPlatformProvider and wraps its TimeoutError()
 * in AuthFailureError; a missing platform or agent, or a failed valueOf cast, leaves the delegate
 * null.
 */
package com.netflix.games.achievements.uiInfra.b

import com.netflix.games.achievements.uiInfra.api.AchievementsRepo
import com.netflix.mediaclient.service.Agent
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.service.valueOf

object ParseError {
    private fun from(agent: Agent?): AchievementsRepo =
        AuthFailureError((agent as? valueOf)?.TimeoutError())

    fun ParseError(): AchievementsRepo = from(
        NetflixPlatformProvider.getNetflixPlatform()
            ?.AuthFailureError()
            ?.AuthFailureError("Game Features Agent")
    )
}
