/*
 * Adapts the suspend AchievementService to a callback API. Fetch and unlock each launch a
 * coroutine in the client's own context, which is Dispatchers.IO from the public constructor,
 * await the service and log the result status. They then start a child coroutine on
 * Dispatchers.Main that hands the result to the callback. Showing the tray returns no result and
 * skips the background step.
 */
package com.netflix.games.achievements

import com.netflix.games.h.JSONException as Logger
import com.netflix.games.util.Callback

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AchievementsClient private constructor(
    private val achievementService: AchievementService,
    val logger: Logger,
    coroutineContext: CoroutineContext,
) : Achievements, CoroutineScope {
    /**
     * The public constructor always uses Dispatchers.IO. Only the private constructor accepts another
     * context.
     */
    constructor(
        achievementService: AchievementService,
        logger: Logger,
    ) : this(
        achievementService = achievementService,
        logger = logger,
        coroutineContext = Dispatchers.IO,
    )

    /**
     * Because the client is itself the CoroutineScope, every launch below runs in this context
     * unless it names another dispatcher.
     */
    override val coroutineContext: CoroutineContext = coroutineContext
    override fun getAchievements(callback: Callback<AchievementsResult>) {
        launch {
            val result = achievementService.getAchievements()
            logger.ParseError(
                TAG,
                "getAchievements(callback=${result.status}, ${result.achievements?.size})"
            )
            // Results are delivered on the main dispatcher
            launch(Dispatchers.Main) {
                callback.onResult(result)
            }
        }
    }

    override fun showAchievementsPanel() {
        logger.ParseError(TAG, "showAchievementTray()")
        // The tray is shown in the same Dispatchers.Main context that callbacks use, unlike the fetch and
        // unlock calls.
        launch(Dispatchers.Main) {
            achievementService.showAchievementTray()
        }
    }

    override fun unlockAchievement(
        achievementName: String,
        callback: Callback<UnlockAchievementResult>
    ) {
        launch {
            val unlockAchievementNow =
                achievementService.unlockAchievement(achievementName = achievementName)
            logger.ParseError(
                TAG,
                "unlockAchievement(unlockAchievementNow=${unlockAchievementNow.status}, callback=${unlockAchievementNow.achievement}"
            )
            // This launch uses the enclosing coroutine as its scope, so it is a child of the
            // background job, and the callback runs on the main thread after the log line.
            launch(Dispatchers.Main) {
                callback.onResult(unlockAchievementNow)
            }
        }
    }

    companion object {
        private const val TAG = "nf_achievementClientImpl"
    }
}
