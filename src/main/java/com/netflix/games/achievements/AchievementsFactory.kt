/*
 * Builds the Achievements facade by wrapping a NetworkError service, imported as
 * AchievementServiceImpl and built from the context, platform and logger. The client gets the same
 * logger instance.
 */
package com.netflix.games.achievements

import android.content.Context

import com.netflix.games.achievements.NetworkError as AchievementServiceImpl
import com.netflix.games.h.JSONException as Logger
import com.netflix.mediaclient.service.NetflixPlatform

object AchievementsFactory {
    fun create(
        context: Context,
        netflixPlatform: NetflixPlatform,
        logger: Logger,
    ): Achievements =
        AchievementsClient(
            achievementService =
                AchievementServiceImpl(
                    context,
                    netflixPlatform,
                    logger,
                ),
            logger = logger,
        )
}
