/*
 * Implements the NetflixSdk entry point. The constructor sets up, in this order, crash reporting,
 * optional log disabling from manifest meta-data, test preferences, CL logging, the platform and
 * the event relay. checkUserAuth drives sign-in: it registers an init callback with the platform
 * and starts init; the callback stores the UserAgent via onUserAgent and runs checkAuth, falling
 * back to checkAuthOffline when VolleyError.ParseError accepts the status, and results reach
 * handlers added by setEventHandler through notifyUserState. userAgent, gameSession and sdkState
 * are shared mutable state written from these callbacks, the login listener, the companion helpers
 * and the coroutine in getPlayerAuthorizationCode. checkAuth, checkAuthOffline and notifyUserState
 * need userAgent set first.
 */
package com.netflix.nfgsdk.internal

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.os.SystemClock
import com.netflix.android.api.cloudsave.CloudSave
import com.netflix.android.api.common.CrashReporterConfig
import com.netflix.android.api.events.NetflixSdkEventHandler
import com.netflix.android.api.leaderboard.Leaderboards
import com.netflix.android.api.msg.NetflixMessaging
import com.netflix.android.api.netflixsdk.Locale
import com.netflix.android.api.netflixsdk.NetflixSdk
import com.netflix.android.api.netflixsdk.NetflixSdkState
import com.netflix.android.api.netflixsdk.PlayerAuthorizationCodeCallback
import com.netflix.android.api.player.NetflixPlayerIdentity
import com.netflix.android.api.stats.Stats
import com.netflix.cl.Logger
import com.netflix.cl.model.context.game.GameTextLocale
import com.netflix.cl.model.event.discrete.DiscreteEvent
import com.netflix.cl.model.event.discrete.game.PlayerStateRequested
import com.netflix.games.achievements.Achievements
import com.netflix.games.events.InGameEvent
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.StatusCode
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.service.NetflixPlatform
import com.netflix.mediaclient.service.deviceauth.b.VolleyError
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.service.user.UserStatusListener
import com.netflix.mediaclient.ui.NetflixActivityStateManager
import com.netflix.mediaclient.util.removeExclusiveContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import org.json.JSONObject

class Request constructor(
    val gameAppContext: GameAppContext
) : NetflixSdk {

    /**
     * Null until onUserAgent fetches it from the platform; until then gameSessionId returns null,
     * and cloudSave, leaderboards and stats pass the null through.
     */
    private var gameSession: com.netflix.nfgsdk.internal.h.NetworkError? = null
    /**
     * Written by onUserAgent, by getPlayerAuthorizationCode (null there when platform init fails)
     * and by the companion setUserAgent; the auth paths dereference it with !! or requireNotNull.
     */
    private var userAgent: UserAgent? = null
    /**
     * Lets only the first onUserAgent call rebuild sdkState, report the player id and add the
     * UserStatusListener, so repeated checkUserAuth calls don't stack listeners.
     */
    private var isFirstUserAgent: Boolean = true
    private val platform: NetflixPlatform
    private val sdkEventRelay: com.netflix.nfgsdk.internal.ServerError
    /**
     * Starts with both constructor arguments null; each update passes the old state to
     * JSONException.NetworkError together with the UserAgent, so the previous state feeds the next
     * one.
     */
    private var sdkState: NetflixSdkState

    init {
        // Crash reporter setup
        com.netflix.mediaclient.service.c.NetworkError.NetworkError_3.AuthFailureError().JSONException(
            gameAppContext.applicationContext, gameAppContext.crashReporterId
        )

        // A flag in the game package's manifest meta-data turns on the same two calls that run
        // when the package lookup throws NameNotFoundException, so a failed lookup ends in that
        // path too.
        try {
            val appInfo = gameAppContext.applicationContext.packageManager
                .getApplicationInfo(gameAppContext.packageName, PackageManager.GET_META_DATA)
            val metaData = appInfo.metaData

            // getBoolean defaults to false, so a missing key or a null meta-data bundle leaves
            // this step out.
            if (metaData != null && metaData.getBoolean("com.netflix.nfgsdk.ngpDisableLogs", false)) {
                Log.NoConnectionError()
                com.netflix.mediaclient.util.JSONException.valueOf()
            }
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
            Log.NoConnectionError()
            com.netflix.mediaclient.util.JSONException.valueOf()
        }

        Log.AuthFailureError("", "${getSdkVersion()}")

        Log.JSONException("", "Logging test preferences at NetflixSdkImpl constructor()")

        // Run configuration for logging
        val testPreferences = ParseError.AuthFailureError
        testPreferences.AuthFailureError(gameAppContext.applicationContext)
        // Read once and used twice: for the extra test-preference step below and for registering
        // the test event handler at the end of the constructor.
        val testMode = com.netflix.mediaclient.util.JSONException.JSONException
        if (testMode) {
            testPreferences.JSONException(gameAppContext.applicationContext)
        }

        logSdkInit(gameAppContext.applicationContext)

        val context = gameAppContext.applicationContext
        val netflixDevicePlatform = com.netflix.games.NoConnectionError.AuthFailureError.NoConnectionError(context)
            .ParseError()
        // platform is a val assigned only here; the crash-reporter call and the ServerError relay
        // below both read it, so they must stay after this line.
        platform = netflixDevicePlatform.AuthFailureError()

        com.netflix.mediaclient.service.c.NetworkError.NetworkError_3.AuthFailureError()
            .NetworkError(platform.AuthFailureError().ParseError())

        sdkEventRelay = com.netflix.nfgsdk.internal.ServerError(platform)

        sdkState = NetflixSdkState(
            null,
            null
        )

        // register test eventHandler if testmode is on
        if (testMode) {
            // Must follow the sdkEventRelay assignment, since setEventHandler adds the handler to
            // that relay.
            registerTestEventHandler()
        }
        Log.JSONException("", "NetflixSdkImpl constructor done")
    }

    private fun logSdkInit(context: Context) {
        // Builds an event controller from the context and hands it, with the test-mode flag, to
        // the logging setup.
        val clEventController = com.netflix.mediaclient.service.logging.e.NoConnectionError(context)
        com.netflix.mediaclient.service.logging.Request.ParseError(
            com.netflix.mediaclient.util.JSONException.JSONException,
            clEventController
        )
    } // logSdkInit

    /**
     * Exposes the platform built in the constructor; ParseError below exposes the GameAppContext.
     */
    fun AuthFailureError(): NetflixPlatform = platform

    fun ParseError(): GameAppContext = gameAppContext

    /**
     * Forwards each of the three SDK events to d.JSONException.AuthFailureError.AuthFailureError
     * with the event name; only onUserStateChange carries a payload, the JSON of the new state,
     * which is null when JSON building fails.
     */
    private fun registerTestEventHandler() {
        val testEventHandler = object : NetflixSdkEventHandler {
            override fun onNetflixUiHidden() {
                Log.JSONException("", "automation test handler received onNetflixUiHidden")
                com.netflix.nfgsdk.internal.d.JSONException.AuthFailureError.AuthFailureError(
                    contextOf(this@Request), "onNetflixUiHidden", null
                )
            }

            override fun onNetflixUiVisible() {
                Log.JSONException("", "automation test handler received onNetflixUiVisible")
                com.netflix.nfgsdk.internal.d.JSONException.AuthFailureError.AuthFailureError(
                    contextOf(this@Request), "onNetflixUiVisible", null
                )
            }
            override fun onUserStateChange(sdkState: NetflixSdkState) {
                Log.JSONException("", "automation test handler received onUserStateChange")
                com.netflix.nfgsdk.internal.d.JSONException.AuthFailureError.AuthFailureError(
                    contextOf(this@Request),
                    "onUserStateChange",
                    stateJsonOf(this@Request, sdkState)
                )
            }
        }
        Log.JSONException("", "register testEventHandler")
        setEventHandler(testEventHandler)
    }

    /**
     * Null while gameSession is unset, so events logged before onUserAgent carry no session id.
     */
    private fun gameSessionId(): String? = gameSession?.TimeoutError()

    /**
     * Throws IllegalArgumentException when userAgent is still null; otherwise rebuilds sdkState
     * from the UserAgent and the prior state and dispatches it to every handler registered on
     * sdkEventRelay.
     */
    private fun notifyUserState(reason: String?) {
        Log.AuthFailureError("", "onSdkReady send onUserStateChange - reason=$reason")
        requireNotNull(userAgent) { "You should never call this before userAgent init" }
        sdkState = JSONException.NetworkError(userAgent!!, sdkState)
        sdkEventRelay.onUserStateChange(sdkState)
    } // notifyUserState

    /**
     * The two assignments below run on every call, before the first-call guard, so a later
     * UserAgent still replaces the stored one and its game session.
     */
    private fun onUserAgent(userAgent: UserAgent) {
        // Save the UserAgent as the source for everything after
        this.userAgent = userAgent

        // Game session kept by the platform
        gameSession = platform.AuthFailureError().JSONException(com.netflix.nfgsdk.internal.h.NetworkError::class.java)

        if (isFirstUserAgent) {
            isFirstUserAgent = false
        } else {
            return
        }

        // Update the userSate
        sdkState = JSONException.NetworkError(userAgent, sdkState)

        // Report the player id to the crash reporter
        com.netflix.mediaclient.service.c.NetworkError.NetworkError_3.AuthFailureError().JSONException(
            userAgent.currentPlayerId
        )

        // Setup a listener for the user logging/out
        userAgent.addListener(userStatusListener())
    }

    /**
     * Each callback reports the current player id to the crash reporter; onLogout and a successful
     * onProfileChange also push a new state to the event handlers.
     */
    private fun userStatusListener(): UserStatusListener = object : UserStatusListener {
        override fun onLogin() {
            // Logging data - now the user is ready
            com.netflix.mediaclient.service.c.NetworkError.NetworkError_3.AuthFailureError().JSONException(
                this@Request.userAgent?.currentPlayerId
            )
        }

        override fun onLogout(logoutReason: UserAgent.LogoutReason) {
            // Logging data - the user was logout
            com.netflix.mediaclient.service.c.NetworkError.NetworkError_3.AuthFailureError().JSONException(
                this@Request.userAgent?.currentPlayerId
            )

            // Caught as Throwable so a failing menu hide can't stop the logout from reaching the
            // state notification below.
            try {
                gameAppContext.Request().hideNetflixMenu()
            } catch (e: Throwable) {
                Log.NoConnectionError("", e, "Failed hideNetflixMenu!")
            }

            // Only an MSL logout while the platform check returns false is dropped; every other
            // reason, and MSL when the check returns true, goes on to notifyUserState.
            if (logoutReason == UserAgent.LogoutReason.MSL
                && !platform.AuthFailureError().NoConnectionError().NoConnectionError()
            ) {
                Log.AuthFailureError("", "onLogout not sending logoutReason=$logoutReason")
                return
            }

            // This is our chance to update the user state
            notifyUserState("OnLogout $logoutReason")
        }

        override fun onProfileChange(success: Boolean) {
            // A failed profile change does nothing: no player-id report and no state push.
            if (success) {
                // Logging data - moving to which profile has been just selected
                com.netflix.mediaclient.service.c.NetworkError.NetworkError_3.AuthFailureError().JSONException(
                    this@Request.userAgent?.currentPlayerId
                )

                // This is our chance to update the user state
                notifyUserState("onProfileChange")

                // Called after the state push; skipped when gameSession is still null.
                gameSession?.NoConnectionError(null)
            }
        }
    }

    private fun onSdkInitFailed(status: Status) {
        gameAppContext.Request()
            .onSdkInitFailed(status)
    } // onSdkInitFailed

    /**
     * Builds an auth checker from NetworkError.NetworkError and runs it with the listener;
     * userAgent!! and gameSession!! throw NullPointerException unless onUserAgent has run, which
     * checkUserAuth ensures by calling this from its init callback.
     */
    fun checkAuth(listener: AuthFailureError.AuthFailureError_2) = NetworkError.NetworkError(applicationContext(),
        gameAppContext,
        platform,
        userAgent!!,
        gameSession!!
    ).NoConnectionError(listener)

    /**
     * Same shape as checkAuth but built through NetworkError.JSONException; used as the fallback
     * when the online check's status passes VolleyError.ParseError.
     */
    fun checkAuthOffline(listener: AuthFailureError.AuthFailureError_2) = NetworkError.JSONException(applicationContext(),
        gameAppContext,
        platform,
        userAgent!!,
        gameSession!!
    ).NoConnectionError(listener)


    /**
     * Registers the activity with the state manager and the platform, then starts platform init;
     * the auth check runs only inside the init callback, once a UserAgent exists.
     */
    override fun checkUserAuth(activity: Activity) {
        Log.AuthFailureError("", "checkUserAuth ${gameSessionId()}")
        // Log CL event: PlayerStateRequested
        Logger.logEvent(PlayerStateRequested(gameSessionId()))

        NetflixActivityStateManager.onCheckUserAuth(activity)

        platform.AuthFailureError().NoConnectionError().NoConnectionError(activity)

        platform.AuthFailureError().ParseError().AuthFailureError(activity)

        val initCb = object: com.netflix.mediaclient.service.values {
            override fun NoConnectionError(userAgent: UserAgent) {
                Log.AuthFailureError("", "onInitialized")
                onUserAgent(userAgent)

                // A check just to be sure the activity is still alive
                if(com.netflix.mediaclient.service.ServerError.NoConnectionError(activity)) {
                    Log.JSONException("", "doAuthCheck:: abort, activity $activity destroyed...")
                    return
                }

                checkAuth(object: AuthFailureError.AuthFailureError_2 {
                    override fun onCheckUserAuth(statusCode: StatusCode, logReason: String?) {
                        Log.JSONException("", "onCheckAuthDone $logReason")
                        removeExclusiveContext.JSONException()
                        // When statusCode.NoConnectionError() is true it notifies with the online
                        // log reason; a status accepted by VolleyError.ParseError triggers the
                        // offline check, whose result always notifies whatever its status; any
                        // other status notifies nobody.
                        when {
                            statusCode.NoConnectionError() -> notifyUserState(logReason)
                            VolleyError.ParseError(statusCode) -> {
                                checkAuthOffline(object: AuthFailureError.AuthFailureError_2 {
                                    override fun onCheckUserAuth(
                                        statusCode: StatusCode,
                                        logReason: String?
                                    ) {
                                        Log.JSONException("", "doCheckAuthOffline onCheckAuthDone $logReason")
                                        removeExclusiveContext.JSONException()
                                        notifyUserState(logReason)
                                    }
                                }) //checkAuthOffline
                            }
                        }
                    }
                }) //checkAuth

                // Runs once checkAuth returns; nothing here waits for the auth callback before
                // handling the activity's intent.
                JSONException.NoConnectionError(activity.intent)
            }

            // Init failure never reaches onUserAgent, so userAgent and gameSession keep their
            // earlier values and the failure is passed to the game app context.
            override fun ParseError(status: Status) {
                Log.AuthFailureError("", "onInitializationFailed")
                onSdkInitFailed(status)
            }
        }
        platform.ParseError(initCb)

        // Init the platform
        platform.ParseError()
    }

    /**
     * Builds a code request with a CL event sink, the current session id and a clock from
     * SystemClock.elapsedRealtime, which counts from boot and ignores wall-clock changes.
     * ParseError() runs on the calling thread; the rest runs in an IO coroutine that waits for
     * platform init, fetches the result with the resulting UserAgent and delivers it on the main
     * thread.
     */
    override fun getPlayerAuthorizationCode(callback: PlayerAuthorizationCodeCallback) {
        val clEventHandler = object : com.netflix.games.c.AuthFailureError {
            override fun ParseError(event: DiscreteEvent) {
                Logger.logEvent(event)
            }
        }

        val timerHandler = object : com.netflix.games.c.ParseError {
            override fun ParseError(): Long = SystemClock.elapsedRealtime()
        }

        val codeRequest = com.netflix.android.volley.c.AuthFailureError(
            clEventHandler,
            gameSessionId(),
            timerHandler
        )
        codeRequest.ParseError()
        CoroutineScope(Dispatchers.IO).launch {
            // suspendCoroutine parks the coroutine until one of the init callbacks resumes it; a
            // failed init resumes with null.
            val userAgent: UserAgent? = suspendCoroutine { continuation ->
                platform.ParseError(object : com.netflix.mediaclient.service.values {
                    override fun NoConnectionError(userAgent: UserAgent?) {
                        continuation.resume(userAgent)
                    }

                    override fun ParseError(status: Status?) {
                        continuation.resume(null)
                    }
                })
                platform.ParseError()
            }
            // Overwrites the shared field, so a failed init here replaces an earlier non-null
            // UserAgent with null.
            this@Request.userAgent = userAgent
            val result = codeRequest.AuthFailureError(this@Request.userAgent)
            // codeRequest.JSONException(result) runs before the game's callback, both on the main
            // dispatcher.
            withContext(Dispatchers.Main) {
                codeRequest.JSONException(result)
                callback.onResult(result)
            }
        }
    }

    /**
     * userAgent is passed as it stands, which is null before any init callback has stored one.
     */
    override fun showNetflixMenu(activity: Activity, location: Int) {
        Log.AuthFailureError("", "showNetflixUi activity=$activity location=$location")
        NetflixActivityStateManager.onCheckUserAuth(activity)
        gameAppContext.Request().createMenuView(
            userAgent, activity, location
        )
    } // showNetflixMenu

    override fun hideNetflixMenu(activity: Activity) {
        Log.AuthFailureError("", "hideNetflixMenu activity=$activity")
        NetflixActivityStateManager.onCheckUserAuth(activity)
        gameAppContext.Request()
            .hideNetflixMenu()
    } // hideNetflixMenu

    /**
     * Shows the menu at location 2; hiding the button below is the same as hiding the menu.
     */
    override fun showNetflixAccessButton(activity: Activity) {
        Log.AuthFailureError("", "showNetflixAccessButton activity=$activity")
        showNetflixMenu(
            activity,
            2
        )
    } // showNetflixAccessButton

    override fun hideNetflixAccessButton(activity: Activity) {
        Log.AuthFailureError("", "hideNetflixAccessButton activity=$activity")
        hideNetflixMenu(activity)
    } // hideNetflixAccessButton

    override fun getCrashReporterConfig(): CrashReporterConfig = com.netflix.mediaclient.service.c.NetworkError.NetworkError_3.AuthFailureError().NoConnectionError(
            applicationContext()
        )

    override fun leaveBreadcrumb(message: String) {
        com.netflix.mediaclient.service.c.NetworkError.NetworkError_3.AuthFailureError().AuthFailureError(message)
    }

    /**
     * Reports the throwable both to the crash reporter and to the logging service.
     */
    override fun logHandledException(throwable: Throwable) {
        com.netflix.mediaclient.service.c.NetworkError.NetworkError_3.AuthFailureError().AuthFailureError(throwable)
        com.netflix.mediaclient.service.logging.Request.ParseError(throwable)
    }

    /**
     * Only IllegalArgumentException, from parsing the JSON or logging the event, is caught and
     * logged; the success log line runs only after the event is logged.
     */
    override fun sendCLEvent(clTypeName: String, eventDataJson: String) {
        try {
            val clEvent = com.netflix.nfgsdk.internal.f.GenericInGameEvent.fromJson(
                clTypeName,
                eventDataJson,
                gameSessionId()
            )
            Logger.logEvent(clEvent)
            Log.AuthFailureError("", "sendCLEvent $clTypeName json : $eventDataJson")
        } catch (illegal: IllegalArgumentException) {
            Log.NetworkError("", illegal.message!!)
        }
    } // sendCLEvent

    override fun getSdkVersion(): String {
        return com.netflix.mediaclient.util.AuthFailureError.AuthFailureError()
    } // getSdkVersion

    /**
     * Same handling as sendCLEvent, but the event is built from an InGameEvent rather than a type
     * name and JSON text.
     */
    override fun logInGameEvent(inGameEvent: InGameEvent) {
        try {
            val clEvent = com.netflix.nfgsdk.internal.f.GenericInGameEvent.create(inGameEvent, gameSessionId())
            Logger.logEvent(clEvent)
            Log.AuthFailureError("", "logInGameEvent ${inGameEvent.name} class: $inGameEvent")
        } catch (illegal: IllegalArgumentException) {
            Log.NetworkError("", illegal.message!!)
        }
    } // logInGameEvent

    fun setEventHandler(handler: NetflixSdkEventHandler) {
        sdkEventRelay.addHandler(handler)
    } // setEventHandler

    /**
     * Joins the non-null parts with underscores, skipping absent ones: language en, country US,
     * variant null gives en_US; language null, country US, variant POSIX gives US_POSIX.
     */
    override fun setLocale(locale: Locale) {
        Log.AuthFailureError("", "setLocale ${locale.language}")
        // Set the Game locale in the logger
        var locStr = StringBuilder()
        var appendLine = false
        if(locale.language != null) {
            locStr.append(locale.language)
            appendLine = true
        }
        if(locale.country != null) {
            if(appendLine) {
                locStr.append("_")
            }
            locStr.append(locale.country)
            appendLine = true
        }
        if(locale.variant != null) {
            if(appendLine) {
                locStr.append("_")
            }
            locStr.append(locale.variant)
        }
        val tickleStr = GameTextLocale(locStr.toString())
        Logger.addContext(tickleStr)
    }

    /**
     * Built from the application context alone, so it doesn't depend on userAgent or gameSession
     * being set.
     */
    fun achievements(): Achievements = com.netflix.games.NoConnectionError.AuthFailureError.NoConnectionError(applicationContext())
            .NetworkError()

    private fun applicationContext(): Context = gameAppContext.applicationContext

    /**
     * Passes gameSession as it is at call time; called before onUserAgent, the session passed in
     * is null.
     */
    fun cloudSave(): CloudSave = com.netflix.nfgsdk.internal.cloudsave.NetworkError(
        com.netflix.nfgsdk.internal.cloudsave.a.ParseError(gameSession),
        this
    )

    fun leaderboards(): Leaderboards {
        return com.netflix.nfgsdk.internal.leaderboard.AuthFailureError(
            com.netflix.mediaclient.util.l10n.AuthFailureError(gameSession),
            this
        )
    }

    fun messaging(): NetflixMessaging {
        return com.netflix.nfgsdk.internal.g.NoConnectionError(
            this,
            com.netflix.games.NoConnectionError.AuthFailureError.NoConnectionError(applicationContext()).NoConnectionError(),
            com.netflix.nfgsdk.internal.graphql.data.b.NetworkError()
        )
    }

    fun playerIdentity(): NetflixPlayerIdentity {
        return com.netflix.nfgsdk.internal.playeridentity.AuthFailureError(
            com.netflix.games.NoConnectionError.AuthFailureError.NoConnectionError(
                applicationContext()
            ).JSONException()
        )
    }

    fun stats(): Stats {
        return com.netflix.nfgsdk.internal.stats.AuthFailureError(
            com.netflix.nfgsdk.internal.stats.c.JSONException(gameSession),
            this
        )
    }

    /**
     * Static-style helpers that let code outside the instance read and write its private userAgent
     * and gameSession and run onUserAgent or notifyUserState; setUserAgent skips onUserAgent, so
     * gameSession, sdkState and the listener stay as they were.
     */
    companion object {
        fun contextOf(request: Request) = request.applicationContext()

        fun gameSessionOf(request: Request) = request.gameSession

        fun userAgentOf(request: Request) = request.userAgent

        fun setUserAgent(request: Request, userAgent: UserAgent?) {
            request.userAgent = userAgent
        }

        fun onUserAgentUpdated(request: Request, userAgent: UserAgent) {
            request.onUserAgent(userAgent)
        }

        fun notifyReason(request: Request, reason: String?) = request.notifyUserState(reason)

        /**
         * Returns null if org.json throws while building; with org.json a null profile value
         * removes that key instead of storing null.
         */
        private fun stateToJson(state: NetflixSdkState): JSONObject? = try {
            JSONObject().also {
                it.put("currentProfile", state.currentProfile)
                it.put("previousProfile", state.previousProfile)
            }
        } catch (e: org.json.JSONException) {
            null
        }

        fun stateJsonOf(
            request: Request,
            state: NetflixSdkState
        ) = stateToJson(state)
    }
}
