/*
 * Implements the Leaderboards interface by running each leaderboard query as a coroutine on an IO
 * scope and handing the outcome to the caller's callback on the main dispatcher. The constructor
 * registers for platform initialization, and only when that succeeds is the user agent stored and
 * a user status listener attached; until then every query ends with a not-initialized status. Each
 * query passes its service and name to leaderboardCl, checks preconditions, then picks a request
 * class by LeaderboardOption. Success, precondition failure and exceptions all end in one of three
 * report helpers, so each launched query finishes with a single report call.
 */
package com.netflix.nfgsdk.internal.leaderboard

import com.netflix.android.api.common.FetchDirection
import com.netflix.android.api.leaderboard.LeaderboardEntry
import com.netflix.android.api.leaderboard.LeaderboardInfo
import com.netflix.android.api.leaderboard.LeaderboardOption
import com.netflix.android.api.leaderboard.LeaderboardPage
import com.netflix.android.api.leaderboard.LeaderboardStatus
import com.netflix.android.api.leaderboard.Leaderboards
import com.netflix.cl.model.game.LeaderboardService
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.service.user.UserStatusListener
import com.netflix.mediaclient.service.values
import com.netflix.mediaclient.util.removeContext
import com.netflix.nfgsdk.internal.Request
import com.netflix.nfgsdk.internal.leaderboard.a.JSONException
import com.netflix.nfgsdk.internal.leaderboard.a.ParseError
import com.netflix.nfgsdk.internal.leaderboard.a.Request.ResourceLocationType
import com.netflix.nfgsdk.internal.leaderboard.a.ServerError
import com.netflix.nfgsdk.internal.leaderboard.a.VolleyError
import com.netflix.nfgsdk.internal.leaderboard.a.valueOf
import com.netflix.nfgsdk.internal.leaderboard.c.NetworkError
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Keeps leaderboardCl for the object's whole lifetime, while netflixSdk is used only during init
 * and is not stored.
 */
class AuthFailureError(
    private val leaderboardCl: NetworkError,
    netflixSdk: Request,
) : Leaderboards {

    /**
     * SupervisorJob means a failure in one launched query does not cancel the scope or the queries
     * launched after it, and the IO dispatcher keeps request work off the caller's thread.
     */
    private val scope = CoroutineScope(Dispatchers.IO.plus(SupervisorJob(null)))
    /**
     * Written only by the initialization callback. checkStatus tests isInitialized before any
     * read, so a query started too early gets ERROR_PLATFORM_NOT_INITIALIZED instead of an
     * UninitializedPropertyAccessException.
     */
    lateinit var userAgent: UserAgent

    init {
        // The user agent arrives through NoConnectionError. A failure arrives through ParseError
        // and is only logged, which leaves userAgent unset so later queries keep failing the
        // precondition check.
        netflixSdk.AuthFailureError().ParseError(object : values {
            override fun NoConnectionError(agent: UserAgent) {
                // The agent must be stored before addUserStatusListener runs, because that method
                // reads userAgent.
                userAgent = agent
                Log.JSONException("nf_leaderboard", "onInitialized")
                addUserStatusListener()
            }

            override fun ParseError(status: Status) {
                Log.NetworkError("nf_leaderboard", "onInitializationFailed $status")
            }
        })
    }

    /**
     * The two-argument overload forwards here with CURRENT. leaderboardCl receives the service and
     * name synchronously on the caller's thread before the coroutine starts, so it sees every
     * call, including ones that later fail.
     */
    override fun getCurrentPlayerEntry(
        leaderboardName: String,
        type: LeaderboardOption,
        entryCallback: Leaderboards.LeaderboardEntryCallback,
    ) {
        val service = LeaderboardService.fetchUser
        leaderboardCl.AuthFailureError(service, leaderboardName)
        scope.launch {
            // The try is an expression whose value is the request's result. A return@launch inside
            // it ends the coroutine after the failure has been reported, so the final reportEntry
            // is not reached on that path.
            val leaderboardEntryResult = try {
                // Because this check sits inside the try, an exception thrown by checkStatus is
                // also turned into a status by the catch below.
                val preCheckStatus = checkStatus(leaderboardName)
                if (preCheckStatus != LeaderboardStatus.OK) {
                    reportEntry(service, leaderboardName, entryCallback, preCheckStatus, null)
                    return@launch
                }

                // Both branches build their request from the same name and user agent. Reading
                // userAgent is safe here because checkStatus has already confirmed it is
                // initialized and has a profile.
                when (type) {
                    LeaderboardOption.CURRENT ->
                        com.netflix.nfgsdk.internal.leaderboard.a.NetworkError(
                            leaderboardName,
                            userAgent
                        ).JSONException()
                    else ->
                        JSONException(
                            leaderboardName,
                            userAgent
                        ).JSONException()
                }
            } catch (e: Exception) {
                // Catching Exception also catches coroutine cancellation, since the kotlinx
                // CancellationException is the java.util.concurrent one. The exception is mapped
                // to a LeaderboardStatus, reported, and still delivered to the callback with a
                // null entry.
                val status = com.netflix.nfgsdk.internal.leaderboard.a.AuthFailureError.JSONException(e)
                reportError(
                    status,
                    "$service $leaderboardName",
                    e
                )
                reportEntry(service, leaderboardName, entryCallback, status, null)
                return@launch
            }
            // On the success path the status comes from the result object, so a non-OK status
            // produced by the request itself is passed through unchanged with whatever entry it
            // carries.
            reportEntry(
                service,
                leaderboardName,
                entryCallback,
                leaderboardEntryResult.status,
                leaderboardEntryResult.leaderboardEntry
            )
        }
    }

    override fun getCurrentPlayerEntry(
        leaderboardName: String,
        entryCallback: Leaderboards.LeaderboardEntryCallback
    ) {
        getCurrentPlayerEntry(leaderboardName, LeaderboardOption.CURRENT, entryCallback)
    }

    override fun getEntriesAroundCurrentPlayer(
        leaderboardName: String,
        maxEntries: Int,
        type: LeaderboardOption,
        callback: Leaderboards.LeaderboardEntriesCallback
    ) {
        // Same flow as getCurrentPlayerEntry with the fetchAroundUser service. The difference is
        // that a checkStatus exception here escapes the coroutine instead of reaching the
        // callback.
        val service = LeaderboardService.fetchAroundUser
        leaderboardCl.AuthFailureError(service, leaderboardName)
        scope.launch {
            // Here the status check runs before the try, so only the fetch is covered by the
            // catch below.
            val preCheckStatus = checkStatus(leaderboardName)
            if (preCheckStatus != LeaderboardStatus.OK) {
                reportPage(service, leaderboardName, callback, preCheckStatus, null)
                return@launch
            }

            // maxEntries is passed to the request unchanged, and nothing here checks its range.
            val leaderboardEntriesResult = try {
                when (type) {
                    LeaderboardOption.CURRENT -> ParseError(
                            leaderboardName,
                            maxEntries,
                            userAgent
                        ).NetworkError()
                    else -> com.netflix.nfgsdk.internal.leaderboard.a.NoConnectionError(
                            leaderboardName,
                            maxEntries,
                            userAgent
                        ).AuthFailureError()
                }
            } catch (e: Exception) {
                // Same exception-to-status mapping as the other queries. The callback gets the
                // mapped status with a null page.
                val status = com.netflix.nfgsdk.internal.leaderboard.a.AuthFailureError.JSONException(e)
                reportError(
                    status,
                    "$service $leaderboardName",
                    e
                )
                reportPage(service, leaderboardName, callback, status, null)
                return@launch
            }
            reportPage(
                service,
                leaderboardName,
                callback,
                leaderboardEntriesResult.status,
                leaderboardEntriesResult.page
            )
        }
    }

    override fun getEntriesAroundCurrentPlayer(
        leaderboardName: String,
        maxEntries: Int,
        callback: Leaderboards.LeaderboardEntriesCallback
    ) {
        getEntriesAroundCurrentPlayer(leaderboardName, maxEntries, LeaderboardOption.CURRENT, callback)
    }

    override fun getLeaderboardInfo(
        leaderboardName: String,
        type: LeaderboardOption,
        callback: Leaderboards.LeaderboardInfoCallback
    ) {
        // This query goes through reportInfo. Its callback comes before the leaderboard name,
        // unlike reportEntry and reportPage, so keep the argument order when editing these calls.
        val service = LeaderboardService.fetchInfo
        leaderboardCl.AuthFailureError(service, leaderboardName)
        scope.launch {
            val leaderboardInfoResult = try {
                val preCheckStatus = checkStatus(leaderboardName)
                if (preCheckStatus != LeaderboardStatus.OK) {
                    reportInfo(service, callback, leaderboardName, preCheckStatus, null)
                    return@launch
                }

                when (type) {
                    // CURRENT builds an a.values request and calls NoConnectionError. Any other
                    // option builds ServerError and calls ParseError, and both must yield a result
                    // exposing status and info.
                    LeaderboardOption.CURRENT -> com.netflix.nfgsdk.internal.leaderboard.a.values(
                            leaderboardName,
                            userAgent
                        ).NoConnectionError()
                    else -> ServerError(
                        leaderboardName,
                        userAgent
                    ).ParseError()
                }
            } catch (e: Exception) {
                val status = com.netflix.nfgsdk.internal.leaderboard.a.AuthFailureError.JSONException(e)
                reportError(
                    status,
                    "$service $leaderboardName",
                    e
                )
                reportInfo(service, callback, leaderboardName, status, null)
                return@launch
            }
            // The info object is delivered as returned by the request, and may be null if the
            // result carries none.
            reportInfo(
                service,
                callback,
                leaderboardName,
                leaderboardInfoResult.status,
                leaderboardInfoResult.info
            )
        }
    }

    override fun getLeaderboardInfo(leaderboardName: String, callback: Leaderboards.LeaderboardInfoCallback) {
        getLeaderboardInfo(leaderboardName, LeaderboardOption.CURRENT, callback)
    }

    override fun getMoreEntries(
        leaderboardName: String,
        cursor: String,
        maxEntries: Int,
        direction: FetchDirection,
        type: LeaderboardOption,
        callback: Leaderboards.LeaderboardEntriesCallback
    ) {
        // cursor and direction go straight into the request. checkStatus validates only the
        // leaderboard name, so an empty or stale cursor is left for the request to handle.
        val service = LeaderboardService.fetchMore
        leaderboardCl.AuthFailureError(service, leaderboardName)
        scope.launch {
            val leaderboardEntriesResult = try {
                val preCheckStatus = checkStatus(leaderboardName)
                if (preCheckStatus != LeaderboardStatus.OK) {
                    reportPage(service, leaderboardName, callback, preCheckStatus, null)
                    return@launch
                }

                when (type) {
                    // CURRENT uses valueOf(...).AuthFailureError(), and other options use
                    // a.Request(...).NoConnectionError(). Both take name, cursor, maxEntries,
                    // direction and userAgent in the same order.
                    LeaderboardOption.CURRENT -> valueOf(
                            leaderboardName,
                            cursor,
                            maxEntries,
                            direction,
                            userAgent
                        ).AuthFailureError()
                    else -> com.netflix.nfgsdk.internal.leaderboard.a.Request(
                            leaderboardName,
                            cursor,
                            maxEntries,
                            direction,
                            userAgent
                        ).NoConnectionError()
                }
            } catch (e: Exception) {
                val status = com.netflix.nfgsdk.internal.leaderboard.a.AuthFailureError.JSONException(e)
                reportError(
                    status,
                    "$service $leaderboardName",
                    e
                )
                reportPage(service, leaderboardName, callback, status, null)
                return@launch
            }
            reportPage(
                service,
                leaderboardName,
                callback,
                leaderboardEntriesResult.status,
                leaderboardEntriesResult.page
            )
        }
    }

    override fun getMoreEntries(
        leaderboardName: String,
        cursor: String,
        maxEntries: Int,
        direction: FetchDirection,
        callback: Leaderboards.LeaderboardEntriesCallback
    ) {
        getMoreEntries(leaderboardName, cursor, maxEntries, direction, LeaderboardOption.CURRENT, callback)
    }

    override fun getTopEntries(
        leaderboardName: String,
        maxEntries: Int,
        type: LeaderboardOption,
        callback: Leaderboards.LeaderboardEntriesCallback
    ) {
        // fetchTop follows the same pattern, launch, precondition check inside the try, request
        // selection by option, then reportPage.
        val service = LeaderboardService.fetchTop
        leaderboardCl.AuthFailureError(service, leaderboardName)
        scope.launch {
            val leaderboardEntriesResult = try {
                val preCheckStatus = checkStatus(leaderboardName)
                if (preCheckStatus != LeaderboardStatus.OK) {
                    reportPage(service, leaderboardName, callback, preCheckStatus, null)
                    return@launch
                }

                when (type) {
                    // The two branches differ only in request class and method:
                    // ResourceLocationType.JSONException for CURRENT, and
                    // VolleyError.NoConnectionError otherwise.
                    LeaderboardOption.CURRENT -> ResourceLocationType(
                            leaderboardName,
                            maxEntries,
                            userAgent
                        ).JSONException()
                    else -> VolleyError(
                            leaderboardName,
                            maxEntries,
                            userAgent
                        ).NoConnectionError()
                }
            } catch (e: Exception) {
                val status = com.netflix.nfgsdk.internal.leaderboard.a.AuthFailureError.JSONException(e)
                reportError(
                    status,
                    "$service $leaderboardName",
                    e
                )
                reportPage(service, leaderboardName, callback, status, null)
                return@launch
            }
            reportPage(
                service,
                leaderboardName,
                callback,
                leaderboardEntriesResult.status,
                leaderboardEntriesResult.page
            )
        }
    }

    override fun getTopEntries(
        leaderboardName: String,
        maxEntries: Int,
        callback: Leaderboards.LeaderboardEntriesCallback
    ) {
        getTopEntries(leaderboardName, maxEntries, LeaderboardOption.CURRENT, callback)
    }

    // Logs the outcome without cancellation, then delivers the result on the main dispatcher.
    private suspend fun reportEntry(
        service: LeaderboardService,
        leaderboardName: String,
        callback: Leaderboards.LeaderboardEntryCallback,
        status: LeaderboardStatus,
        leaderboardEntry: LeaderboardEntry?
    ) {
        // The coroutine may already be cancelled when this runs, for example after catching a
        // CancellationException. Without NonCancellable, the withContext(Dispatchers.Main) switch
        // would throw at once and the callback would never fire.
        withContext(NonCancellable) {
            leaderboardCl.NetworkError(
                service, leaderboardName, status.name)
            // Switching to Main runs the callback on the main thread even though the query ran on
            // IO.
            withContext(Dispatchers.Main) {
                callback.onResult(
                    Leaderboards.LeaderboardEntryResult(
                        leaderboardEntry,
                        status
                    )
                )
            }
        }
    }

    /**
     * Follows the same steps as reportEntry, but wraps the info and status in a
     * LeaderboardInfoResult.
     */
    private suspend fun reportInfo(
        service: LeaderboardService,
        callback: Leaderboards.LeaderboardInfoCallback,
        leaderboardName: String,
        status: LeaderboardStatus,
        info: LeaderboardInfo?
    ) {
        withContext(NonCancellable) {
            leaderboardCl.NetworkError(
                service, leaderboardName, status.name)
            withContext(Dispatchers.Main) {
                callback.onResult(
                    Leaderboards.LeaderboardInfoResult(
                        info,
                        status
                    )
                )
            }
        }
    }

    /**
     * Shared by the around-player, more-entries and top-entries queries, all of which deliver a
     * LeaderboardEntriesResult whose page is null on any failure.
     */
    private suspend fun reportPage(
        service: LeaderboardService,
        leaderboardName: String,
        callback: Leaderboards.LeaderboardEntriesCallback,
        status: LeaderboardStatus,
        page: LeaderboardPage?
    ) {
        withContext(NonCancellable) {
            leaderboardCl.NetworkError(
                service, leaderboardName, status.name)
            withContext(Dispatchers.Main) {
                callback.onResult(
                    Leaderboards.LeaderboardEntriesResult(
                        page,
                        status
                    )
                )
            }
        }
    }

    /**
     * The checks run in order and the first failure wins. For example, an invalid name with no
     * user agent yet returns ERROR_VALIDATION. A valid name with an initialized agent whose
     * currentProfileGuid is null returns ERROR_USER_PROFILE_NOT_SELECTED.
     */
    private fun checkStatus(leaderboardName: String): LeaderboardStatus {
        when {
            !removeContext.NetworkError(leaderboardName) -> return LeaderboardStatus.ERROR_VALIDATION
            !this::userAgent.isInitialized -> return LeaderboardStatus.ERROR_PLATFORM_NOT_INITIALIZED
            userAgent.currentProfileGuid == null -> return LeaderboardStatus.ERROR_USER_PROFILE_NOT_SELECTED
        }

        return LeaderboardStatus.OK
    }

    // Cancellations caused by signing out are not reported.
    private fun reportError(status: LeaderboardStatus, context: String, e: Throwable) {
        // Only the exact pairing of a CancellationException with that message is skipped. Any
        // other cancellation, or any other exception type, is reported. The caller's callback
        // still receives the status in every case, because the report helpers are called
        // separately.
        if ((e !is CancellationException || e.message != "user signed out")) {
            // The context string combines the service and leaderboard name, so the wrapped
            // exception identifies which query failed.
            val leaderboardException = LeaderboardException(context, e)
            // The stack trace is printed only when that flag is true. Forwarding to leaderboardCl
            // happens either way.
            if (com.netflix.mediaclient.util.JSONException.JSONException) {
                leaderboardException.printStackTrace()
            }
            leaderboardCl.NoConnectionError(status, leaderboardException)
        }
    }

    /**
     * Called from the initialization success callback, and each call registers a new EventSender
     * on the current user agent.
     */
    private fun addUserStatusListener() {
        userAgent.addListener(EventSender())
    }

    /**
     * Receives login, logout and profile-change notifications from the user agent. As a nested
     * rather than inner class it has no access to this instance, and its overrides change no
     * state.
     */
    private class EventSender: UserStatusListener {

        override fun onLogin() {
        }

        override fun onLogout(logoutReason: UserAgent.LogoutReason?) {
        }

        override fun onProfileChange(success: Boolean) {
        }
    }
}
