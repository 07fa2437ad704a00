/*
 * Holds the signed-in user's lifecycle for the service: password, SSO and debug-broadcast login,
 * profile selection, profile and credential lookups, and the several logout paths. Startup needs
 * NoConnectionError(agentRepository) first, which builds userManager and ngpLogin, then
 * sendPriority, which builds ssoTokenManager and starts work against userManager; most other
 * methods read these fields and fail if called earlier. User-initiated, NGP-access and shared
 * logouts go through clearUserDataFor, which gates on handleLogoutPrecheck, sends a logout request
 * and wipes local data in clearUserData once it completes. The logoutInProgress flag, the one-shot
 * deleteUserDataPending flag and the listener set are shared across these paths.
 */
package com.netflix.mediaclient.service.user

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build

import com.netflix.cl.model.ErrorDetails
import com.netflix.cl.model.event.discrete.game.ErrorOccurred
import com.netflix.cl.model.event.discrete.game.SignedOut
import com.netflix.cl.model.game.ErrorType
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.StatusCode
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.service.deviceauth.DeviceAuthAgent
import com.netflix.mediaclient.service.msl.MSLUserCredentialRegistry
import com.netflix.mediaclient.servicemgr.interface_.user.UserProfile
import com.netflix.mediaclient.ui.api.ProfileGateReason
import com.netflix.mediaclient.util.removeContext
import com.netflix.mediaclient.util.removeExclusiveContext
import com.netflix.nfgsdk.internal.PlatformClientContext
import com.netflix.nfgsdk.internal.storage.NgpStoreApi

import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicBoolean

/**
 * The nullable clientContext is forced with !! before the superclass constructor runs, so passing
 * null throws NullPointerException during construction.
 */
class UserAgentImpl(
    clientContext: PlatformClientContext?,
    dependencies: List<String>
) : com.netflix.mediaclient.service.JSONException(
    clientContext!!, dependencies
), UserAgent, com.netflix.mediaclient.service.user.d.NoConnectionError {
    /**
     * One-shot flag: set through setDeleteUserDataPending and read-and-cleared by
     * oneTimeDeleteUserData.
     */
    private var deleteUserDataPending = false
    /**
     * Assigned in sendPriority; requestMslLogout and most clearUserDataFor calls read it, so
     * reaching them before sendPriority throws UninitializedPropertyAccessException.
     */
    private lateinit var ssoTokenManager: EventSender
    /**
     * A concurrent key set lets listeners be added or removed while a notification pass iterates
     * it, without ConcurrentModificationException; the JVM getter name is EventSender.
     */
    @get:JvmName("EventSender")
    val userStatusListeners: MutableSet<UserStatusListener> = ConcurrentHashMap.newKeySet()
    /**
     * Set by handleLogoutPrecheck to claim the single running logout; cleared when a logout
     * request finishes and at the start of loginUser.
     */
    private val logoutInProgress = AtomicBoolean()
    /**
     * Looked up from the a_() repository on first use only; the !! throws if that repository has
     * no such agent at that moment.
     */
    private val loggingAgent: com.netflix.mediaclient.service.logging.AuthFailureError by lazy {
        a_().JSONException(com.netflix.mediaclient.service.logging.AuthFailureError::class.java)!! as com.netflix.mediaclient.service.logging.AuthFailureError
    }
    private val mslAgent: com.netflix.mediaclient.service.msl.NoConnectionError by lazy {
        a_().JSONException(com.netflix.mediaclient.service.msl.NoConnectionError::class.java)!! as com.netflix.mediaclient.service.msl.NoConnectionError
    }
    private val deviceAuthAgent: DeviceAuthAgent by lazy() {
        a_().JSONException(DeviceAuthAgent::class.java)!! as DeviceAuthAgent
    }
    /**
     * Created in NoConnectionError(agentRepository); nearly every profile and state query
     * delegates here.
     */
    private lateinit var userManager: reinitForVppa
    /**
     * Null until NoConnectionError(agentRepository) runs; getNgpLoginConfiguration and
     * JSONException(status) dereference it with !!.
     */
    private var ngpLogin: Request? = null

    /**
     * Called from clearUserData during logout; on the immediate path an exception reaches the
     * caller, while on the posted path it is only logged.
     */
    private fun reinitLogging() {
        // Re-initialize right away when the check passes, otherwise on the agent handler
        if (removeExclusiveContext.NoConnectionError()) {
            loggingAgent.`Request$ResourceLocationType`()
            return
        }

        b_().post {
            try {
                loggingAgent.`Request$ResourceLocationType`()
            } catch (e: Throwable) {
                Log.NoConnectionError(TAG, e, "Failed log re-init!")
            }
        }
    }

    /**
     * Name under which this agent is known to its base class.
     */
    override fun NoConnectionError(): String {
        return "user"
    }

    fun setDeleteUserDataPending(deleteUserDataPending: Boolean) {
        this.deleteUserDataPending = deleteUserDataPending
    }

    /**
     * Same call clearUserData makes after clearing stored user data.
     */
    fun resetUserManager() {
        userManager.values()
    }

    fun getSsoTokenManager(): EventSender = ssoTokenManager

    public override fun a_(): com.netflix.mediaclient.service.AuthFailureError {
        return super.a_()
    }

    public override fun addListener(listener: UserStatusListener) {
        userStatusListeners.add(listener)
    }

    /**
     * Reads the profile list twice; an empty list gives an empty array, and null is returned only
     * when no list is held.
     */
    override fun getAllProfiles(): Array<UserProfile>? {
        return if (userManager.`Request$ResourceLocationType`() != null) {
            val result: List<UserProfile> = userManager.`Request$ResourceLocationType`()!!
            result.toTypedArray()
        } else null
    }

    /**
     * The current profile's primaryLanguage wins when removeContext.NetworkError accepts it; with
     * no profile or a rejected value the language comes from eventAdded for c_().
     */
    override fun getCurrentAppLanguage(): String {
        val currentProfile = userManager.NetworkError()
        return if (currentProfile != null && removeContext.NetworkError(currentProfile.primaryLanguage)) {
            currentProfile.primaryLanguage!!
        } else {
            eventAdded.JSONException(c_()).ParseError().ParseError()
        }
    }

    /**
     * Null when no profile is current.
     */
    override fun getCurrentPlayerId(): String? {
        val currentProfile = userManager.NetworkError()
        return currentProfile?.ucid
    }

    override fun getCurrentProfile(): UserProfile? {
        return userManager.NetworkError()
    }

    override fun getCurrentProfileGuid(): String? {
        val currentProfile = userManager.NetworkError()
        return currentProfile?.profileGuid
    }

    /**
     * Returns null for an id rejected by removeContext.ParseError or unknown to the MSL store;
     * otherwise a new CredentialsRegistry is built on every call.
     */
    override fun getMSLUserCredentialRegistry(profileId: String?): MSLUserCredentialRegistry? {
        val mslCredentialStore = mslAgent
        if (removeContext.ParseError(profileId)) {
            return null
        }
        if (!mslCredentialStore.AuthFailureError(profileId)) {
            Log.NoConnectionError("CredentialsHelper", "MSL store does not know for profile %s", profileId)
            return null
        }
        Log.NetworkError("CredentialsHelper", "MSL store know for profile %s", profileId)
        return CredentialsRegistry(profileId)
    }

    /**
     * Throws NullPointerException if NoConnectionError(agentRepository) has not yet created
     * ngpLogin.
     */
    override fun getNgpLoginConfiguration(callback: UserAgent.NgpLoginConfigCallback) {
        ngpLogin!!.NoConnectionError(callback)
    }

    override fun getUserState(): UserAgent.UserState {
        return userManager.ServerError()
    }

    override fun isCurrentProfileActivated(): Boolean {
        return userManager.EventSender()
    }

    /**
     * Any state other than NotSignedIn counts as logged in, including states where the profile is
     * not yet activated.
     */
    override fun isUserLoggedIn(): Boolean {
        return userManager.ServerError() != UserAgent.UserState.NotSignedIn
    }

    /**
     * Stores the current time under the logout-serviced preference and clears logoutInProgress, so
     * a stale claim cannot block later logouts; the result reaches the caller through
     * Logger.JSONException, and listeners are told only when the status passes ParseError and
     * userManager.NoConnectionError() is non-null.
     */
    override fun loginUser(loginParams: LoginParams, callback: UserAgentCallback) {
        Log.JSONException(TAG, "loginUser activateAccByEmailPassword")
        com.netflix.mediaclient.util.ExtLogger.NetworkError(
            c_(), "pref_ngp_logout_serviced_time", System.currentTimeMillis()
        )
        com.netflix.mediaclient.util.ExtLogger.NetworkError(c_())
        logoutInProgress.set(false)
        PasswordLoginFlow(
            b_(),
            this,
            mslAgent
        ).login(loginParams,
            PasswordLoginFlow.LoginCallback { status: Status ->
                Log.JSONException(TAG, "onPasswordLoginComplete status=$status")
                Logger.JSONException(
                    b_(),
                    status,
                    userManager.NoConnectionError(),
                    callback
                )
                if (status.ParseError() && userManager.NoConnectionError() != null) {
                    ExtLogger.NoConnectionError(
                        b_(),
                        userStatusListeners
                    )
                }
            })
    }

    /**
     * Synchronized with the other logout entry points so two logout requests cannot interleave
     * inside clearUserDataFor.
     */
    @Synchronized
    override fun logoutUser(callback: UserAgentCallback?) {
        clearUserDataFor(UserAgent.LogoutReason.UserInitiated, callback)
    }

    /**
     * Only a token accepted by removeContext.NetworkError is stored; the current profile object is
     * changed in place and then handed to userManager.AuthFailureError to persist.
     */
    override fun onGamerAccessTokenRenewed(renewedGamerAccessToken: String?) {
        if (removeContext.NetworkError(renewedGamerAccessToken)) {
            val currentProfile = getCurrentProfile()
            if (currentProfile != null) {
                Log.AuthFailureError(TAG, "onGamerAccessTokenRenewed updating gamerAccessToken")
                currentProfile.gamerAccessToken = renewedGamerAccessToken
                userManager.AuthFailureError(currentProfile)
            }
        }
    }

    /**
     * Returns true at most once per setting: after setDeleteUserDataPending(true) the first call
     * returns true and clears the flag, and a second call returns false.
     */
    override fun oneTimeDeleteUserData(): Boolean {
        val isPending = deleteUserDataPending
        if (isPending) {
            deleteUserDataPending = false
        }
        return isPending
    }

    /**
     * When the service's values() check is true the callback gets false right away; otherwise the
     * shared logout store is read asynchronously and the answer comes from onNgpStoreReadDone.
     */
    override fun performSharedLogoutCheck(callback: UserAgent.SharedLogoutCheckCallback) {
        val ssoManager =
            a_().JSONException(com.netflix.mediaclient.service.d.NetworkError::class.java)!! as com.netflix.mediaclient.service.d.NetworkError
        if (ssoManager.values()) {
            Log.AuthFailureError(TAG, "performSharedLogoutCheck:: disabled")
            callback.onSharedLogoutCheckDone(false)
            return
        }
        a_()
            .JSONException()
            .readLogoutStore(object :
                NgpStoreApi.NoConnectionError<NgpStoreApi.LogoutStoreBlob> {
                // A blob is usable only if present and written by another package, so a logout
                // this app recorded itself is rejected.
                override fun isResponseValid(response: NgpStoreApi.LogoutStoreBlob?): Boolean {
                    return response != null && c_().packageName != response.writer
                }

                override fun onNgpStoreReadDone(logoutStore: NgpStoreApi.LogoutStoreBlob?) {
                    // The decision rests on Logger.JSONException for the blob; the result is
                    // delivered through Logger.NetworkError on b_() rather than directly.
                    val result = if (Logger.JSONException(c_(), logoutStore)) {
                        true
                    } else {
                        Log.AuthFailureError(
                            TAG,
                            c_().packageName + " onNgpStoreReadDone logoutStore is null"
                        )
                        false
                    }
                    Logger.NetworkError(b_(), result, callback)
                }
            })
    }

    /**
     * A new workflow is built for each refresh and started with false as its second argument.
     */
    override fun refreshProfiles(callback: RefreshAccountWorkflow.RefreshAccountCallback?) {
        Log.JSONException(TAG, "refreshProfiles")
        val workflow = RefreshAccountWorkflow(this)
        workflow.ParseError(callback, false)
    }

    override fun removeListener(listener: UserStatusListener) {
        this.userStatusListeners.remove(listener)
    }

    /**
     * Deletes the SSO token before the precheck, so that happens even when the precheck rejects
     * the logout; local data is cleared at once instead of waiting for the backend.
     */
    override fun requestMslLogout() {
        ssoTokenManager.NetworkError("requestMslLogout")
        Log.JSONException(TAG, "performMslLogout")
        if (handleLogoutPrecheck(null)) return
        val wantedReason = UserAgent.LogoutReason.MSL
        com.netflix.mediaclient.service.Request.AuthFailureError(wantedReason.NetworkError())
        val logoutRequest = CredentialLogout(
            getMSLUserCredentialRegistry().AuthFailureError(),
            null,
            userManager.JSONException()
        )

        // Sent with a null listener, so the outcome of this request is never observed.
        com.netflix.mediaclient.service.user.c.NetworkError(
            JSONException(),
            null
        ).ParseError()
        Log.JSONException(
            TAG,
            "Logout is required by backend, not waiting for logout response"
        )
        clearUserData(wantedReason)
    }

    /**
     * Same path as logoutUser, but with the caller's reason, which decides whether SSO tokens are
     * deleted.
     */
    @Synchronized
    override fun requestNgpAccessLogout(
        logoutReason: UserAgent.LogoutReason,
        callback: UserAgentCallback?
    ) {
        clearUserDataFor(logoutReason, callback)
    }

    /**
     * Does nothing when the service's values() check is true; otherwise it logs out with no
     * callback and, because of the SharedLogout reason, leaves SSO tokens in place.
     */
    @Synchronized
    override fun requestSharedLogout() {
        val agent =
            a_().JSONException(com.netflix.mediaclient.service.d.NetworkError::class.java)!! as com.netflix.mediaclient.service.d.NetworkError
        if (agent.values()) {
            Log.AuthFailureError(TAG, "requestSharedLogout disabled")
            return
        }
        clearUserDataFor(UserAgent.LogoutReason.SharedLogout, null)
    }

    /**
     * Picks VolleyError when util.Request.ParseError(c_()) is true and OfflineProfileSwitch
     * otherwise; both get the same collaborators and the same arguments.
     */
    override fun selectProfile(
        profileId: String?, pin: String?, selectProfileCallback: UserAgentCallback?
    ) {
        Log.JSONException(TAG, "selectProfile $profileId")
        (if (com.netflix.mediaclient.util.Request.ParseError(c_())) VolleyError(
            b_(),
            this,
            mslAgent,
            loggingAgent
        )
        else OfflineProfileSwitch(
            b_(),
            this,
            mslAgent,
            loggingAgent
        )).NetworkError(profileId, pin, selectProfileCallback)
    }

    /**
     * Exposes the user manager; throws if called before NoConnectionError(agentRepository).
     */
    fun send(): reinitForVppa {
        return userManager
    }

    /**
     * Order matters: ssoTokenManager must exist before any logout path runs, and
     * userManager.AuthFailureError() relies on userManager having been created by
     * NoConnectionError(agentRepository).
     */
    override fun sendPriority() {
        ssoTokenManager = EventSender(c_(), a_())
        com.netflix.mediaclient.e.values.NetworkError(c_(), deviceAuthAgent.values())
        userManager.AuthFailureError()
        if (com.netflix.mediaclient.util.JSONException.JSONException) {
            Log.ParseError(TAG, "Registering headless auth receiver")
            // One receiver is registered under two filters, and onReceive tells the actions apart.
            val headlessLoginFilter = IntentFilter("com.netflixgames.HEADLESS_LOGIN")
            val headlessLogoutFilter = IntentFilter("com.netflixgames.HEADLESS_LOGOUT")
            // Debug receiver for headless login and logout
            val headlessAuthReceiver: BroadcastReceiver = object : BroadcastReceiver() {
                override fun onReceive(context: Context, intent: Intent) {
                    // A fresh HeadlessCallback is made per broadcast and shared by whichever
                    // action runs.
                    val callback = HeadlessCallback(this@UserAgentImpl)
                    val action = intent.action
                    if (action != null) {
                        // The hash only narrows the branch; the exact string comparison inside
                        // decides whether anything runs.
                        when (action.hashCode()) {
                            1167507678 -> {
                                if (action == "com.netflixgames.HEADLESS_LOGOUT") {
                                    this@UserAgentImpl.logoutUser(callback)
                                }
                            }
                            -1347811979 -> {
                                if (action == "com.netflixgames.HEADLESS_LOGIN") {
                                    // A missing email or password extra returns from onReceive
                                    // without logging in; for example, a login broadcast with only
                                    // an email does nothing.
                                    val loginParams = LoginParams(
                                        intent.getStringExtra("email") ?: return,
                                        intent.getStringExtra("password") ?: return,
                                        null, null, false, 0, null, null, NetworkError.SIZE_64
                                    )
                                    this@UserAgentImpl.loginUser(loginParams, callback)
                                }
                            }
                        }
                    }
                }
            }
            // From API 33 the overload taking RECEIVER_EXPORTED is used, since that constant
            // exists there; older versions use the four-argument overload with no permission and a
            // null scheduler, which runs onReceive on the main thread.
            if (Build.VERSION.SDK_INT >= 33) {
                c_().registerReceiver(
                    headlessAuthReceiver,
                    headlessLoginFilter,
                    Context.RECEIVER_EXPORTED
                )
                c_().registerReceiver(
                    headlessAuthReceiver,
                    headlessLogoutFilter,
                    Context.RECEIVER_EXPORTED
                )
            } else {
                @SuppressLint("UnspecifiedRegisterReceiverFlag")
                c_().registerReceiver(headlessAuthReceiver, headlessLoginFilter, null, null)
                c_().registerReceiver(headlessAuthReceiver, headlessLogoutFilter, null, null)
            }
        }
        com.netflix.mediaclient.service.user.d.NetworkError.NoConnectionError(
            a_(),
            userManager
        ).JSONException(this)
    }

    /**
     * Records the same logout-serviced timestamp as loginUser; when the service's valueOf() check
     * is true the password screen is shown instead of SSO.
     */
    override fun startSsoFlow() {
        com.netflix.mediaclient.util.ExtLogger.NetworkError(
            c_(), "pref_ngp_logout_serviced_time", System.currentTimeMillis()
        )
        com.netflix.mediaclient.util.ExtLogger.NetworkError(c_())
        val ssoManager =
            a_().JSONException(com.netflix.mediaclient.service.d.NetworkError::class.java)!! as com.netflix.mediaclient.service.d.NetworkError
        if (ssoManager.valueOf()) {
            Log.AuthFailureError(TAG, "startSsoFlow sso flow disabled.")
            ParseError().Request().showLoginPasswordUi()
            return
        }
        val ssoFlow =
            `Request$ResourceLocationType`(
                b_(),
                this,
                mslAgent,
                a_().JSONException()
            )
        // Success opens the profile gate; the three SSO-token failure codes fall back to the
        // password screen, and any other status opens the error screen.
        ssoFlow.NetworkError { status: Status ->
            Log.JSONException(TAG, "onSsoLoginComplete $status")
            if (status.ParseError()) {
                ParseError().Request()
                    .showProfileGate(ProfileGateReason.ssoTokenSignIn)
            } else if (status.JSONException() == StatusCode.SIGNIN_NO_SSO_TOKEN
                || status.JSONException() == StatusCode.CONSUME_SSO_TOKEN_FAILURE
                || status.JSONException() == StatusCode.CONSUME_SSO_TOKEN_INVALID) {
                // For any of these conditions we should show login page instead of showing
                // error dialog.
                ParseError().Request().showLoginPasswordUi()
            } else {
                ParseError().Request().launchErrorActivityForStatus(status)
            }
        }
    }

    /**
     * Check if logout preconditions are met.
     *
     * @param callback  callback that needs to be notified in case pre-checks fails.
     * @return true, if logout precheck fails, otherwise false.
     */
    @Synchronized
    private fun handleLogoutPrecheck(callback: UserAgentCallback?): Boolean {
        // Checks run in order: not initialized, already signed out, logout already running; the
        // first reports handleExclusiveSession and the other two report
        // JSONException.JSONException to the callback.
        if (!Request()) {
            Log.ParseError(TAG, "Can't log user out because agent has not been initialized!")
            val statusCode = com.netflix.mediaclient.android.app.JSONException.handleExclusiveSession
            com.netflix.cl.Logger.logEvent(
                ErrorOccurred(
                    null,
                    ErrorType.identity,
                    ErrorDetails(
                        statusCode.JSONException().NetworkError()
                            .toString(), statusCode.JSONException().name,
                        null, null, null
                    ),
                    NetflixPlatformProvider.gamePlaySessionId,
                )
            )
            callback?.onLogoutComplete(statusCode, null)
            return true
        }
        if (!isUserLoggedIn()) {
            Log.ParseError(TAG, "User is already signed out")
            callback?.onLogoutComplete(com.netflix.mediaclient.android.app.JSONException.JSONException, null)
            return true
        }
        // getAndSet claims the flag atomically, so of two concurrent callers only the first
        // proceeds; the earlier failed checks leave the flag unchanged.
        if (logoutInProgress.getAndSet(true)) {
            Log.ParseError(
                TAG, "Logout is in progress... No need to try new one before we complete current request"
            )
            callback?.onLogoutComplete(com.netflix.mediaclient.android.app.JSONException.JSONException, null)
            return true
        }
        return false
    }

    /**
     * After the base class handles the status, ngpLogin's ParseError runs whenever the MSL store
     * does not know the current profile guid, including when there is no current profile.
     */
    override fun JSONException(status: Status) {
        Log.JSONException(TAG, "Initialization was success: " + status.ParseError())
        NoConnectionError(status)
        if (!mslAgent.AuthFailureError(getCurrentProfileGuid())) {
            ngpLogin!!.ParseError()
        }
    }

    /**
     * The base class gets the repository first; this must run before sendPriority and before any
     * method that reads userManager or ngpLogin.
     */
    override fun NoConnectionError(agentRepository: com.netflix.mediaclient.service.AuthFailureError) {
        super.NoConnectionError(agentRepository)
        userManager = reinitForVppa(
            ParseError(),
            b_(),
            agentRepository
        )
        ngpLogin = Request(
            c_(), mslAgent
        )
    }

    /**
     * Unlike the per-profile overload, this returns the registry userManager holds, never null
     * from this code.
     */
    override fun getMSLUserCredentialRegistry(): MSLUserCredentialRegistry {
        return userManager.JSONException()
    }

    /** The GraphQL repository; a request that names no profile goes for the current one. */
    override fun JSONException(): com.netflix.nfgsdk.internal.graphql.d.ParseError = object : com.netflix.nfgsdk.internal.graphql.d.ParseError {
        // Both methods delegate to mslAgent.JSONException(); the current-profile fallback is read
        // on each call, so it follows profile switches.
        override suspend fun <D : x0.i0_2.a_2> NetworkError(operation: x0.m0_2<D>, profileGuid: String?): x0.d_2<D> =
            mslAgent.JSONException().NetworkError(operation, profileGuid ?: getCurrentProfileGuid())

        override suspend fun <D : x0.e0_2.a_2> JSONException(
            mutation: x0.e0_2<D>,
            priority: com.netflix.mediaclient.b.b.e.a.NetworkError,
            profileGuid: String?,
            requestUserTokens: Boolean,
        ): x0.d_2<D> = mslAgent.JSONException().JSONException(mutation, priority, profileGuid ?: getCurrentProfileGuid(), requestUserTokens)
    }

    /** The app's package name, logged with each logout. */
    private fun d_(): String = c_().packageName

    private fun notifyLogoutComplete(status: Status, message: String?, callback: UserAgentCallback?) {
        callback?.onLogoutComplete(status, message)
    }

    /**
     * Deletes SSO tokens before the precheck, so a rejected logout still removes them unless the
     * reason is SharedLogout.
     */
    @Synchronized
    private fun clearUserDataFor(
        logoutReason: UserAgent.LogoutReason,
        callback: UserAgentCallback?,
    ) {
        Log.JSONException(TAG, "logoutUser: logoutReason=$logoutReason")
        if (logoutReason !== UserAgent.LogoutReason.SharedLogout) {
            // Sign all types of SSO tokens out, except for signing out because we got called from Shared Token module.
            Log.JSONException(
                TAG, "${d_()} performClientLogout: deleteSsoToken"
            )
            ssoTokenManager.NetworkError("performClientLogout")
        }

        if (handleLogoutPrecheck(callback)) return

        com.netflix.mediaclient.service.Request.AuthFailureError(logoutReason.NetworkError())
        val logoutRequest = CredentialLogout(
            getMSLUserCredentialRegistry().AuthFailureError(),
            null,
            userManager.JSONException()
        )

        /*
         * User data is not cleared here, it is cleared once the logout request is done.
         */
        com.netflix.mediaclient.service.user.c.NetworkError(
            JSONException(),
            object : com.netflix.mediaclient.service.user.c.NetworkError.ParseError {
                // Local data is cleared and the callback gets the same JSONException.JSONException
                // status whether or not the backend accepted the logout.
                override fun onLogoutRequestDone(message: String?, res: Status) {
                    logoutInProgress.set(false)
                    if (res.ParseError()) {
                        Log.JSONException(
                            TAG,
                            "Logout was user initiated and it was successfully registered with backend, clear user data..."
                        )
                    } else {
                        Log.ParseError(
                            TAG,
                            "Logout was user initiated and it was NOT successfully registered with backend, clear user data..."
                        )
                    }
                    clearUserData(logoutReason)
                    notifyLogoutComplete(com.netflix.mediaclient.android.app.JSONException.JSONException, null, callback)
                }
            }).ParseError()
    }

    /**
     * Runs its steps in order: sign-out event, logging re-init, clearing through eventAdded,
     * userManager and mslAgent, the optional offline agent, then userManager.values(); the menu is
     * hidden and listeners are told last, after every store above has been cleared.
     */
    private fun clearUserData(reason: UserAgent.LogoutReason?) {
        // Log logout event
        com.netflix.cl.Logger.logEvent(SignedOut())

        // Re-initialize the logging agent
        reinitLogging()

        eventAdded.JSONException(c_()).JSONException()

        userManager.AuthFailureError(reason)

        mslAgent.values()

        // Clear the offline token, if that agent is available
        val gbAgent = a_().JSONException(com.netflix.nfgsdk.internal.h.NetworkError::class.java) as com.netflix.nfgsdk.internal.h.NetworkError?
        gbAgent?.let {
            Log.JSONException(TAG, "doLogout clearing offline token")
            gbAgent.VolleyError()
        }

        userManager.values()

        // Call the reset API for game pop up menu before changing the player
        ParseError().Request().hideNetflixMenu()

        // notify listeners about logout
        ExtLogger.NetworkError(b_(), userStatusListeners, reason)
    }

    companion object {
        private const val TAG = "nf_userAgent"
    }
}
