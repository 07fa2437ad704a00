/*
 * Unlocks achievements, lists them and opens the achievements panel, using agents obtained from a
 * NetflixPlatform. Construction registers a platform listener; on success it caches the UserAgent,
 * the ParseError repository and the game-features object, then registers broadcast receivers. Each
 * public call first reports to achievementCl, then resolves the three dependencies through load
 * helpers that query the platform again when the cache is empty. If any dependency is still null
 * the call returns ERROR_PLATFORM_NOT_INITIALIZED; otherwise a worker built for that call does the
 * job and the outcome is reported with metadata read from the repository.
 */
package com.netflix.games.achievements

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import com.netflix.cl.model.game.NotificationSource
import com.netflix.games.achievements.db.ParseError
import com.netflix.games.h.JSONException
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.service.NetflixPlatform
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.service.values
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers

/**
 * The private constructor takes the coroutine context, tag and achievementCl directly; the
 * internal constructor fixes them to Dispatchers.IO, TAG and a new b.NoConnectionError.
 */
internal class NetworkError private constructor(
    private val context: Context,
    private val netflixPlatform: NetflixPlatform,
    private val logger: JSONException,
    override val coroutineContext: CoroutineContext,
    private val tag: String,
    private val achievementCl: com.netflix.games.achievements.b.NetworkError,
) : AchievementService, com.netflix.games.h.AuthFailureError, CoroutineScope {

    internal constructor(
        context: Context,
        netflixPlatform: NetflixPlatform,
        logger: JSONException
    ) : this(
        context,
        netflixPlatform,
        logger,
        coroutineContext = Dispatchers.IO,
        tag = TAG,
        achievementCl = com.netflix.games.achievements.b.NoConnectionError()
    )

    /**
     * These three caches stay null until the listener's success callback runs or a load helper
     * gets a non-null value from the platform.
     */
    private var gameFeatures: com.netflix.games.achievements.c.NoConnectionError? = null

    private var userAgent: UserAgent? = null

    private var parseError: ParseError? = null

    init {
        Log.JSONException(TAG, "init ")
        netflixPlatform.ParseError(object : com.netflix.mediaclient.service.values {
            // Success callback: it receives the UserAgent and fills all three caches before
            // registering the receivers.
            override fun NoConnectionError(agent: UserAgent) {
                Log.JSONException(TAG, "NetflixPlatformListener onInitialized")
                userAgent = agent

                // This uses a hard cast, so an agent of another type throws here, while the load
                // helpers use as? and leave the field null.
                val gameFeaturesAgent = netflixPlatform.AuthFailureError()
                    .AuthFailureError("Game Features Agent")
                            as com.netflix.mediaclient.service.valueOf
                val platformAgent = gameFeaturesAgent.TimeoutError()
                parseError = platformAgent.NoConnectionError()
                gameFeatures = platformAgent.NetworkError()

                registerHeadlessReceiver()
                Log.JSONException(TAG, "ready for game")
            }

            // Failure only logs, so the caches stay null and every later call depends on the load
            // helpers.
            override fun ParseError(status: Status) {
                Log.NetworkError(
                    TAG,
                    "NetflixPlatformListener onInitializationFailed $status"
                )
            }
        })
    }

    /**
     * These two overrides expose the logger and tag given to the constructor.
     */
    override fun AuthFailureError(): JSONException = logger

    override fun NetworkError(): String = tag

    override suspend fun unlockAchievement(unlockString: String): UnlockAchievementResult {
        achievementCl.JSONException(unlockString)

        val userAgent = loadUserAgent()
        val achievementRepository = loadParseError()
        val gameAchievementProgressManager = loadGameFeatures()

        // Connectivity is read before the null check so that the failure report also carries the
        // offline flag.
        val isOffline = valueOf.ParseError.NoConnectionError(context)

        if (userAgent == null || achievementRepository == null || gameAchievementProgressManager == null) {
            val status = AchievementStatus.ERROR_PLATFORM_NOT_INITIALIZED
            // Zero stands in for the achievement id because no repository is available to look it
            // up.
            achievementCl.JSONException(status, unlockString, 0, isOffline)

            // The failure still returns an achievement object, built only from the unlock string.
            return UnlockAchievementResult.Failure(
                status,
                com.netflix.games.achievements.e.AchievementUnlocker.createAchievement(unlockString)
            )
        }

        val nApi = com.netflix.games.achievements.e.AchievementUnlocker(
            context,
            userAgent,
            achievementRepository,
            gameAchievementProgressManager
        )
        val result = nApi.unlock(unlockString, isOffline)

        // The profile GUID may be null; reportUnlock then reports an id of 0.
        val profileGuid = userAgent.currentProfileGuid
        reportUnlock(
            externalId = unlockString,
            profileGuid = profileGuid,
            achievementRepository = achievementRepository,
            status = result.status,
            isOffline = isOffline
        )

        return result
    }

    /**
     * This reads the userAgent field directly, not loadUserAgent, so it does nothing until the
     * field has been set and a current profile exists.
     */
    override suspend fun showAchievementTray() {
        achievementCl.NetworkError()

        if (userAgent?.currentProfile == null) return

        userAgent?.ParseError()?.Request()?.showAchievementsPanel()
    }

    private suspend fun reportUnlock(
        externalId: String,
        profileGuid: String?,
        achievementRepository: ParseError,
        status: AchievementStatus,
        isOffline: Boolean,
    ) {
        // The id and the metadata are both read from the repository for the single external id.
        val achievementId = lookupAchievementId(externalId, profileGuid, achievementRepository)
        val metaTable = achievementRepository.JSONException(
            profileGuid,
            listOf(externalId)
        )
        achievementCl.JSONException(
            status,
            externalId,
            achievementId,
            isOffline,
            metaTable
        )
        // The second report, with NotificationSource.sdk, is sent only for an OK status while
        // online; an OK unlock made offline gets only the first report.
        if (status == AchievementStatus.OK && !isOffline) {
            achievementCl.NetworkError(NotificationSource.sdk, listOf(externalId), metaTable)
        }
    }

    private suspend fun lookupAchievementId(
        externalId: String,
        profileGuid: String?,
        achievementRepository: ParseError
    ): Int {
        // A null GUID and a lookup with no rows both give 0.
        profileGuid ?: return 0
        return achievementRepository.ParseError(
            profileGuid,
            listOf(externalId)
        ).firstOrNull()?.EventSender() ?: 0
    }

    override suspend fun getAchievements(): AchievementsResult {
        achievementCl.ParseError()

        val userAgent = loadUserAgent()
        val achievementRepository = loadParseError()
        val gameAchievementProgressManager = loadGameFeatures()

        val isOffline = valueOf.ParseError.NoConnectionError(context)

        if (userAgent == null || achievementRepository == null || gameAchievementProgressManager == null) {
            val status = AchievementStatus.ERROR_PLATFORM_NOT_INITIALIZED
            // With no dependencies there is nothing to list, so an empty list is reported together
            // with the status.
            achievementCl.JSONException(status, emptyList(), isOffline)
            return AchievementsResult.Failure(status)
        }

        val nApi = com.netflix.games.achievements.e.AuthFailureError(
            context,
            userAgent,
            achievementRepository,
            gameAchievementProgressManager
        )
        val result = nApi.fetchAchievements(isOffline)

        val achievements = result.achievements
        // externalIds is null when the result has no achievement list, and it is passed to the
        // metadata lookup as it is.
        val externalIds = achievements?.map { it.name }

        val status = result.status
        val metaTable = achievementRepository.JSONException(
            userAgent.currentProfileGuid,
            externalIds
        )
        achievementCl.JSONException(status, achievements, isOffline, metaTable)
        return result
    }


    /**
     * Each load helper returns the cached value or asks the platform again and stores whatever it
     * gets, even null, so a later call retries. If the platform returns another type, as? gives
     * null and the call fails with ERROR_PLATFORM_NOT_INITIALIZED.
     */
    private fun loadGameFeatures(): com.netflix.games.achievements.c.NoConnectionError? {
        return gameFeatures
            ?: kotlin.run {
                val platformAgent = netflixPlatform.AuthFailureError()
                    .AuthFailureError("Game Features Agent")
                            as? com.netflix.mediaclient.service.valueOf
                gameFeatures = platformAgent?.TimeoutError()?.NetworkError()
                gameFeatures
            }
    }

    /**
     * The user agent is looked up under the "user" key, separate from the "Game Features Agent"
     * used by the other two helpers.
     */
    private fun loadUserAgent(): UserAgent? {
        return userAgent ?: kotlin.run {
            userAgent = netflixPlatform.AuthFailureError()
                .AuthFailureError("user")
                as? UserAgent
            userAgent
        }
    }

    private fun loadParseError(): ParseError? {
        return parseError
            ?: kotlin.run {
                val platformAgent = netflixPlatform.AuthFailureError()
                    .AuthFailureError("Game Features Agent") as? com.netflix.mediaclient.service.valueOf
                // The repository comes from the same platform agent as gameFeatures, through
                // NoConnectionError() and not NetworkError().
                parseError = platformAgent?.TimeoutError()?.NoConnectionError()
                parseError
            }
    }

    // Receivers that trigger an unlock or the achievements panel from a broadcast
    @SuppressLint("UnspecifiedRegisterReceiverFlag")
    private fun registerHeadlessReceiver() {
        // Receivers are registered only when this flag is true; otherwise broadcasts to these
        // actions are never handled.
        if (com.netflix.mediaclient.util.JSONException.JSONException) {
            Log.ParseError(TAG, "Registering headless achievement receiver")

            val filter1 = IntentFilter(ACTION_HEADLESS_UNLOCK)
            val filter2 = IntentFilter(ACTION_HEADLESS_SHOW_PANEL)

            // One receiver serves both filters and branches on the intent action. Any other action
            // falls through the when and is ignored.
            val receiver =
                object : BroadcastReceiver() {
                    override fun onReceive(context: Context, intent: Intent) {
                        when (intent.action) {
                            ACTION_HEADLESS_UNLOCK -> {
                                // A broadcast without a "name" extra is dropped before any
                                // coroutine starts.
                                val achievementId: String = intent.getStringExtra("name") ?: return
                                // Each broadcast starts a new IO scope so that onReceive returns
                                // at once; this coroutine does not use the class's own
                                // coroutineContext.
                                CoroutineScope(Dispatchers.IO).launch {
                                    Log.JSONException(
                                        TAG,
                                        "debug: trying to unlock $achievementId"
                                    )
                                    val result = unlockAchievement(achievementId)
                                    Log.JSONException(
                                        TAG,
                                        "debug: unlock result ${result.status}, ${result.achievement}"
                                    )
                                }
                            }

                            ACTION_HEADLESS_SHOW_PANEL -> {
                                CoroutineScope(Dispatchers.IO).launch {
                                    Log.JSONException(TAG, "debug: tying to show Achievement Panel")
                                    showAchievementTray()
                                }
                            }
                        }
                    }
                }

            // From API 33 an export flag is required, and RECEIVER_EXPORTED lets broadcasts from
            // other apps reach the receiver. Older versions use the overload with no permission
            // and no handler.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                context.registerReceiver(receiver, filter1, Context.RECEIVER_EXPORTED)
                context.registerReceiver(receiver, filter2, Context.RECEIVER_EXPORTED)
            } else {
                context.registerReceiver(receiver, filter1, null, null)
                context.registerReceiver(receiver, filter2, null, null)
            }
        }
    }

    companion object {
        /**
         * The tag labels every log line, and the two action strings must match the intents sent to
         * trigger an unlock or open the panel.
         */
        private const val TAG = "nf_achievementServiceImpl"
        private const val ACTION_HEADLESS_UNLOCK = "com.netflixgames.HEADLESS_UNLOCK"
        private const val ACTION_HEADLESS_SHOW_PANEL = "com.netflixgames.HEADLESS_SHOW_PANEL"
    }
}
