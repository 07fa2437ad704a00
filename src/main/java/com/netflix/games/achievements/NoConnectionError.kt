/*
 * Tracks whether the current profile has achievements and, the first time it does, turns on
 * achievement notifications, user-state and network listeners, and stat sending. The UserAgent
 * reaches this class through AuthFailureError(UserAgent). If no user is logged in with a profile
 * yet, the class waits for login or profile events. Each sync goes through
 * refreshAndCheckToEnable, which checks the repository again and stores the result in
 * achievementsState. The query methods build a new helper from the shared context, userAgent,
 * repository, statsManager and achievementCl on every call. The uiSetUp flag and the two listener
 * fields keep each setup step from repeating.
 */
package com.netflix.games.achievements

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.os.SystemClock
import com.netflix.games.achievements.db.AchievementEntry
import com.netflix.games.achievements.uiInfra.api.models.AchievementCount
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.service.user.UserStatusListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

class NoConnectionError private constructor(
  private val context: Context,
  private val achievementCl: com.netflix.games.achievements.b.NoConnectionError
) : com.netflix.games.achievements.uiInfra.api.AuthFailureError {
  /**
   * Null until AuthFailureError(UserAgent) runs; the query methods pass it along as it is, so
   * calls made before that get a null agent.
   */
  private var userAgent: UserAgent? = null
  private val repository: com.netflix.games.achievements.db.ParseError =
    com.netflix.games.achievements.db.ParseError(context)
  private val statsManager: com.netflix.games.achievements.c.NoConnectionError =
    com.netflix.games.achievements.c.JSONException(achievementCl)
  private val achievementsState: com.netflix.games.achievements.uiInfra.api.models.NoConnectionError =
    com.netflix.games.achievements.uiInfra.api.models.NoConnectionError()

  private var userStatusListener: UserStatusListener? = null
  /**
   * Set at construction, set again when the network callback is registered and after each refresh
   * that a network event triggers; only onAvailable reads it.
   */
  private var lastCheckTime: Long = android.os.SystemClock.elapsedRealtime()
  private var networkCallback: ConnectivityManager.NetworkCallback? = null
  /**
   * Set at the start of toEnable and never reset here, so refreshAndCheckToEnable enables the UI
   * at most once per instance.
   */
  private var uiSetUp: Boolean = false
  /**
   * Kept as a field so the listener can remove itself with the same reference after it fires.
   */
  private var activityListener: com.netflix.mediaclient.android.app.ParseError.JSONException? = null

  /**
   * Public entry point; it supplies a new achievement client to the private constructor.
   */
  constructor(context: Context) : this(context, com.netflix.games.achievements.b.NoConnectionError())

  @JvmName("NetworkError")
  fun NetworkError(): com.netflix.games.achievements.c.NoConnectionError {
    return statsManager
  }

  @JvmName("NoConnectionError")
  fun NoConnectionError(): com.netflix.games.achievements.db.ParseError {
    return repository
  }

  /**
   * startAchievementNotifications() needs a current Activity. If there is none yet, a listener
   * starts the notifications once an Activity is available and then removes itself.
   */
  private fun setupUiNotificationService() {
    // If there is no platform or holder, this does nothing and registers no listener.
    val activityHolder = NetflixPlatformProvider.getNetflixPlatform()?.AuthFailureError()?.ParseError()
    if (activityHolder != null) {
      Log.JSONException(LOG_TAG, "setupUiNotificationService: activity: ${activityHolder.AuthFailureError()}")
      if (activityHolder.AuthFailureError() != null) {
        userAgent?.ParseError()?.Request()?.startAchievementNotifications()
      } else {
        Log.JSONException(LOG_TAG, "setupNotificationWithActivityListener")
        // The activity argument is unused; if the userAgent chain yields null, nothing starts and
        // the listener stays registered for the next activity.
        val listener = com.netflix.mediaclient.android.app.ParseError.JSONException { currActivity ->
          userAgent?.ParseError()?.Request()?.let {
            Log.JSONException(LOG_TAG, "setupNotificationByActivityListener: startAchievementNotifications")
            it.startAchievementNotifications()
            // Removal runs in a separate IO coroutine and reads activityListener when it runs, not
            // when the lambda was made.
            CoroutineScope(Dispatchers.IO).launch {
              Log.JSONException(LOG_TAG, "removing activity listener")
              NetflixPlatformProvider.getNetflixPlatform()?.AuthFailureError()?.ParseError()
                ?.AuthFailureError(activityListener)
            }
          }
        }
        // Assigned before registration so that the removal inside the lambda refers to this
        // listener.
        activityListener = listener
        activityHolder.ParseError(listener)
      }
    }
  }

  @JvmName("AuthFailureError")
  suspend fun AuthFailureError(userAgent: UserAgent) {
    this.userAgent = userAgent
    // statsManager gets the agent-derived value before any sync uses it.
    statsManager.NoConnectionError(userAgent.JSONException())
    // Both conditions must hold. For example, a logged-in user with no profile selected yet takes
    // the else branch and waits for events.
    if (userAgent.isUserLoggedIn() && userAgent.getCurrentProfileGuid() != null) {
      refreshAndCheckToEnable(userAgent)
    } else {
      // not ready yet, wait for user state changes
      registerForUserStateChanges(userAgent)
    }
    Log.JSONException(
      LOG_TAG,
      "doInit done, areAchievementsPresent: ${achievementsState.AuthFailureError()}"
    )
  }

  /**
   * Each call builds a new helper, so nothing is cached between calls.
   */
  override suspend fun ParseError(): List<AchievementEntry> {
    return com.netflix.games.achievements.e.NetworkError(context, userAgent, repository, statsManager, achievementCl)
      .loadEntries()
  }

  override fun AuthFailureError(): Flow<List<AchievementEntry>> {
    return com.netflix.games.achievements.e.NetworkError(context, userAgent, repository, statsManager, achievementCl)
      .entriesFlow()
  }

  @JvmName("ParseError")
  fun areAchievementsPresent(): Boolean {
    return achievementsState.AuthFailureError()
  }

  override fun JSONException(): Flow<AchievementCount> {
    return com.netflix.games.achievements.e.AuthFailureError(context, userAgent, repository, statsManager)
      .achievementCount()
  }

  override fun AuthFailureError(
    filter: com.netflix.games.achievements.uiInfra.api.NetworkError
  ): Flow<List<AchievementEntry>> {
    return com.netflix.games.achievements.e.AuthFailureError(context, userAgent, repository, statsManager)
      .achievements(filter)
  }

  /**
   * Called from both initialization and toEnable; the null check means only the first call adds a
   * listener and later calls just log.
   */
  private fun registerForUserStateChanges(userAgent: UserAgent) {
    if (userStatusListener == null) {
      Log.JSONException(LOG_TAG, "registerForUserStateChanges loggedIn?:${userAgent.isUserLoggedIn()}")
      val listener = object : UserStatusListener {
        override fun onLogin() {
          Log.JSONException(LOG_TAG, "onLogin - initAfterProfileSelection userStatusListener")
          // The cleanup runs before the refresh, so stats of profiles no longer on the account are
          // dropped before the new profile syncs.
          CoroutineScope(Dispatchers.IO).launch {
            cleanupAchievementsFromOldAccount(userAgent)
            refreshAndCheckToEnable(userAgent)
          }
        }
        override fun onLogout(logoutReason: UserAgent.LogoutReason?) {
          Log.JSONException(LOG_TAG, "onLogout userStatusListener ")
        }
        override fun onProfileChange(success: Boolean) {
          if (success) {
            Log.JSONException(LOG_TAG, "onProfileChange userStatusListener ")
            // A profile change refreshes only when this state check passes; otherwise it just
            // logs.
            if (achievementsState.NetworkError()) {
              CoroutineScope(Dispatchers.IO).launch {
                refreshAndCheckToEnable(userAgent)
                deleteStats(userAgent.getCurrentProfileGuid(), achievementCl, repository)
              }
            } else {
              Log.JSONException(
                LOG_TAG,
                "skipping refresh onProfileChange, ${achievementsState.AuthFailureError()}"
              )
            }
          }
        }
      }
      userAgent.addListener(listener)
      userStatusListener = listener
    } else {
      Log.JSONException(LOG_TAG, "userAgent state listener already registered, ignore.")
    }
  }

  /**
   * uiSetUp is set first, so a refresh that re-enters through refreshAndCheckToEnable skips
   * toEnable.
   */
  private suspend fun toEnable(userAgent: UserAgent) {
    uiSetUp = true
    setupUiNotificationService()
    registerForUserStateChanges(userAgent)

    com.netflix.games.NoConnectionError.AuthFailureError.NoConnectionError(context).NetworkError()

    setupNetworkListener(context, userAgent)
    deleteStats(userAgent.getCurrentProfileGuid(), achievementCl, repository)
    Log.JSONException(LOG_TAG, "toEnable done, areAchievementsPresent: ${achievementsState.AuthFailureError()}")
  }

  private suspend fun refreshAndCheckToEnable(userAgent: UserAgent) {
    // The repository is checked once before the sync and once after it; the state call here
    // depends on the check before it.
    if (repository.AuthFailureError()) {
      achievementsState.JSONException()
    }
    Log.JSONException(
      LOG_TAG,
      "refreshAndCheckToEnable: trySendEventsInBackground  profile: ${userAgent.getCurrentProfileGuid()} "
    )
    com.netflix.games.achievements.e.JSONException.syncAchievements(
      userAgent.getCurrentProfileGuid(),
      context,
      repository,
      statsManager,
      achievementCl
    )

    // The repository is read again after the sync. Example: the profile had no entries before and
    // the sync adds some, so the value is true and, with uiSetUp false, toEnable runs.
    val profileAchievementsPresent = repository.AuthFailureError()
    achievementsState.NetworkError(profileAchievementsPresent)
    if (profileAchievementsPresent && !uiSetUp) {
      toEnable(userAgent)
    }
  }

  override suspend fun JSONException(id: List<String>) {
    com.netflix.games.achievements.e.NetworkError(context, userAgent, repository, statsManager, achievementCl)
      .updateAchievements(id)
  }

  private suspend fun cleanupAchievementsFromOldAccount(userAgent: UserAgent) {
    Log.JSONException(LOG_TAG, "cleanupAchievementsFromOldAccount")
    // A null profile list ends the cleanup with no deletions.
    val validProfileList = userAgent.getAllProfiles() ?: return
    val validProfileSet = validProfileList.map { it.profileGuid }.toSet()
    val allStoredGuids = repository.ParseError()

    val guidsToDelete = mutableListOf<AchievementEntry>()

    // Example: stored guids {A, B} and account profiles {A}. B's entries go to achievementCl and
    // are then queued for deletion, and A is kept.
    for (guid in allStoredGuids) {
      if (!validProfileSet.contains(guid)) {
        val unlocked = repository.ParseError(guid)
        Log.JSONException(LOG_TAG, "Deleting ${unlocked.size} stat entries for profile $guid")
        achievementCl.JSONException(unlocked)
        guidsToDelete.addAll(unlocked)
      }
    }

    // Skips the repository delete call when no stale profile was found.
    if (guidsToDelete.isEmpty()) {
      Log.JSONException(LOG_TAG, "cleanupAchievementsFromOldAccount: nothing to delete")
      return
    }

    // All stale entries are deleted in one batch call after the client has received them.
    repository.NoConnectionError(guidsToDelete)
    Log.JSONException(LOG_TAG, "cleanupAchievementsFromOldAccount: deleted ${guidsToDelete.size} stats")
  }

  /**
   * Does nothing for a null profile guid. Otherwise the profile's repository entries are passed to
   * the client.
   */
  private suspend fun deleteStats(
    profileGuid: String?,
    client: com.netflix.games.achievements.b.NetworkError,
    repo: com.netflix.games.achievements.db.ParseError
  ) {
    if (profileGuid != null) {
      val unlocked = repo.ParseError(profileGuid)
      client.JSONException(unlocked)
    }
  }

  private fun setupNetworkListener(context: Context, userAgent: UserAgent) {
    // The callback is registered at most once per instance.
    if (networkCallback != null) {
      return
    }
    Log.JSONException(
      LOG_TAG, "setupNetworkListener loggedIn: ${userAgent.isUserLoggedIn()}," +
        " areAchievementsPresent: ${achievementsState.AuthFailureError()}"
    )
    // The throttle window starts at registration, so the first onAvailable right after it
    // refreshes only if the state check passes.
    lastCheckTime = SystemClock.elapsedRealtime()
    networkCallback = object : ConnectivityManager.NetworkCallback() {
      override fun onAvailable(network: Network) {
        Log.JSONException(LOG_TAG, "network onAvailable")
        val currentTime = SystemClock.elapsedRealtime()
        val timeSinceLastCheck = currentTime - lastCheckTime
        // This needs a profile, and then either the state check or more than the interval since
        // the last check. Example: after 5000 ms with the state check false, nothing happens;
        // after 25000 ms, a refresh starts.
        val shouldAttemptSendProcess =
          (userAgent.getCurrentProfileGuid() != null &&
            (achievementsState.NoConnectionError() ||
              (timeSinceLastCheck > NETWORK_CHECK_INTERVAL_MS)
              ))
        if (shouldAttemptSendProcess) {
          CoroutineScope(Dispatchers.IO).launch {
            Log.JSONException(
              LOG_TAG,
              "onAvailable: $timeSinceLastCheck, sendEventsInBackground"
            )
            refreshAndCheckToEnable(userAgent)
          }
          // Updated only when a refresh is started, so skipped callbacks do not push the window
          // forward.
          lastCheckTime = currentTime
        }
      }
    }

    // Matches networks with internet capability on Wi-Fi or cellular transport.
    val request = NetworkRequest.Builder()
      .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
      .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
      .addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
      .build()

    val connectivityManager =
      context.getSystemService(ConnectivityManager::class.java) as ConnectivityManager
    connectivityManager.registerNetworkCallback(request, networkCallback!!)
  }

  companion object {
    private const val LOG_TAG = "nf_achievementUiAgent"

    // minimum time between network-triggered refreshes
    private const val NETWORK_CHECK_INTERVAL_MS = 20000L
  }
}
