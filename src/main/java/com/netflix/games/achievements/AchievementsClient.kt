package com.netflix.games.achievements

import com.netflix.games.h.JSONException as Logger
import com.netflix.games.util.Callback

import kotlin.coroutines.CoroutineContext

import u5.b1_2
import u5.h_2
import u5.m0_2

class AchievementsClient private constructor(
    private val achievementService: AchievementService,
    val logger: Logger,
    coroutineContext: CoroutineContext,
) : Achievements, m0_2 {
    /**
     * The public constructor always uses b1_2.b(). Only the private constructor accepts another
     * context.
     */
    constructor(
        achievementService: AchievementService,
        logger: Logger,
    ) : this(
        achievementService = achievementService,
        logger = logger,
        coroutineContext = b1_2.b(),
    )

    override val coroutineContext: CoroutineContext = coroutineContext
    override fun getAchievements(callback: Callback<AchievementsResult>) {
        // The service call runs in this scope's own context. Only the callback is switched
        // afterwards.
        h_2.d(this) {
            val result = achievementService.getAchievements()
            // Logs the status and the list size. The size reads null when the result carries no
            // list.
            logger.ParseError(
                TAG,
                "getAchievements(callback=${result.status}, ${result.achievements?.size})"
            )
            // Results are delivered on the main dispatcher
            h_2.d(this, b1_2.c()) {
                callback.onResult(result)
            }
        }
    }

    override fun showAchievementsPanel() {
        logger.ParseError(TAG, "showAchievementTray()")
        // The tray is shown in the same b1_2.c() context that callbacks use, unlike the fetch and
        // unlock calls.
        h_2.d(this, b1_2.c()) {
            achievementService.showAchievementTray()
        }
    }

    override fun unlockAchievement(
        achievementName: String,
        callback: Callback<UnlockAchievementResult>
    ) {
        h_2.d(this) {
            val unlockAchievementNow =
                achievementService.unlockAchievement(achievementName = achievementName)
            // The log runs before the callback is dispatched, so it records every service result.
            logger.ParseError(
                TAG,
                "unlockAchievement(unlockAchievementNow=${unlockAchievementNow.status}, callback=${unlockAchievementNow.achievement}"
            )
            h_2.d(this, b1_2.c()) {
                callback.onResult(unlockAchievementNow)
            }
        }
    }

    companion object {
        private const val TAG = "nf_achievementClientImpl"
    }
}
