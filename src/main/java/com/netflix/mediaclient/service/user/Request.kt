/*
 * Supplies the NGP login configuration from memory, then from the persisted JSON under
 * ngp_login_config, and otherwise from a network request. Callers that miss the cache are queued
 * in pendingCallbacks, and at most one request is in flight because fetchFromNetwork checks
 * loginConfigRequest under the same lock. A successful response is kept in memory and persisted as
 * JSON; a failure falls back to any cached copy before reporting an error. Queued callbacks are
 * drained under the lock and run in a runnable posted to removeExclusiveContext.NetworkError.
 */
package com.netflix.mediaclient.service.user

import android.content.Context

import com.netflix.mediaclient.Log
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.service.user.UserAgent.NgpLoginConfigCallback
import com.netflix.mediaclient.util.ExtLogger
import com.netflix.mediaclient.util.removeExclusiveContext
import com.netflix.mediaclient.util.valueOf
import com.netflix.nfgsdk.internal.graphql.data.NgpLoginConfigurationQuery

class Request(
    private val context: Context,
    private val mslAgent: com.netflix.mediaclient.service.msl.NoConnectionError
) {
    private val logTag = "nf_loginConfig"
    /**
     * Guards pendingCallbacks and the check-then-set of loginConfigRequest.
     */
    private val lock = Any()
    /**
     * Holds only callers that found no cached config; emptied whenever a success or error is
     * delivered.
     */
    private val pendingCallbacks = mutableListOf<NgpLoginConfigCallback>()
    // Only the first cache hit triggers a refresh from the network
    private var shouldRefreshFromNetwork = true
    private var cachedLoginConfig: NgpLoginConfigurationQuery.Data? = null
    /**
     * Non-null while a fetch is outstanding; each response handler sets it back to null so the
     * next fetch can start.
     */
    private var loginConfigRequest: com.netflix.mediaclient.service.user.c.AuthFailureError? = null

    /**
     * Memory wins; otherwise the stored string is parsed and kept in memory. If the string is
     * absent or fails to parse, null is returned and cachedLoginConfig stays null, so the next
     * call reads storage again.
     */
    private fun readCachedConfig(): NgpLoginConfigurationQuery.Data? =
        if (cachedLoginConfig != null) {
            Log.AuthFailureError(logTag, "using from memory.")
            cachedLoginConfig
        } else {
            ExtLogger.NetworkError(context, "ngp_login_config", null)?.let {
                cachedLoginConfig = parseCachedConfig(it)
                cachedLoginConfig
            }
        }

    @JvmName("NoConnectionError")
    fun NoConnectionError(callback: NgpLoginConfigCallback) {
        readCachedConfig()?.let { loginConfig ->
            Log.AuthFailureError(logTag, "getLoginConfig response found in cache.")
            callback.onLoginConfigSuccess(loginConfig)
            if (shouldRefreshFromNetwork) {
                Log.AuthFailureError(logTag, "getLoginConfig updating cache from network.")
                shouldRefreshFromNetwork = false
                fetchFromNetwork()
            }
        } ?: synchronized(lock) {
            pendingCallbacks.add(callback)
            // If a request is already running this just logs, and the queued callback waits for
            // that response.
            fetchFromNetwork()
        }
    }

    @JvmName("ParseError")
    fun ParseError() {
        fetchFromNetwork()
    }

    private fun parseCachedConfig(responseAsJsonString: String) =
        try {
            valueOf.AuthFailureError().fromJson(responseAsJsonString, NgpLoginConfigurationQuery.Data::class.java)
        } catch (e: Throwable) {
            Log.NetworkError(
                logTag,
                "Failed to parse login config from persisted response"
            )
            null
        }

    private fun drainPendingCallbacks(): List<NgpLoginConfigCallback> =
        mutableListOf<NgpLoginConfigCallback>().apply {
            synchronized(lock) {
                addAll(pendingCallbacks)
                pendingCallbacks.clear()
            }
        }

    private fun fetchFromNetwork() {
        synchronized(lock) {
            // Check and assignment share one lock, so concurrent misses start a single request.
            // Example: two misses in a row queue both callbacks, the second call only logs, and
            // one response notifies both.
            if (loginConfigRequest == null) {
                val request =
                    com.netflix.mediaclient.service.user.c.AuthFailureError(
                                context,
                                mslAgent.JSONException(),
                                object :
                                    com.netflix.mediaclient.service.user.c.AuthFailureError.ResponseCallback {
                                    override fun onFailure(
                                        res: Status
                                    ) {
                                        // Cleared before notifying, so a callback that asks again
                                        // can start a fresh request.
                                        loginConfigRequest = null
                                        // Waiting callers still get a config when an older one is
                                        // in memory or storage; the error status goes out only if
                                        // neither exists.
                                        readCachedConfig()?.let {
                                            Log.AuthFailureError(logTag, "using cached response from prefs")
                                            notifySuccess(this@Request, it)
                                        } ?: notifyError(this@Request, res)
                                    }

                                    override fun onSuccess(
                                        response: NgpLoginConfigurationQuery.Data
                                    ) {
                                        loginConfigRequest = null
                                        notifyCacheAndSuccess(this@Request, response)
                                    }
                                })
                // Assigned before starting, so a handler that runs during fetchLoginConfig clears
                // it rather than being overwritten afterwards.
                loginConfigRequest = request
                request.fetchLoginConfig()
            } else {
                Log.AuthFailureError(logTag, "request is already pending.")
            }
        }
    }

    companion object {
        private fun notifyCacheAndSuccess(request: Request, data: NgpLoginConfigurationQuery.Data) {
            // Memory and the stored ngp_login_config JSON are updated before notifying, so later
            // reads from either return the new data.
            request.cachedLoginConfig = data
            ExtLogger.JSONException(
                request.context,
                "ngp_login_config",
                valueOf.AuthFailureError().toJson(data)
            )
            notifySuccess(request, data)
        }

        private fun notifySuccess(request: Request, data: NgpLoginConfigurationQuery.Data) {
            Log.AuthFailureError(
                request.logTag,
                "notifySuccess ${data.ParseError()} countryCount=${data.NetworkError()?.size}"
            )
            val callbacks = request.drainPendingCallbacks()
            // Callbacks are drained now but invoked later in the posted runnable, after the lock
            // is released.
            removeExclusiveContext.NetworkError.post { notifyCallbacksSuccess(callbacks, data) }
        }

        private fun notifyError(request: Request, status: Status) {
            Log.AuthFailureError(request.logTag, "notifyError $status")
            val callbacks = request.drainPendingCallbacks()
            removeExclusiveContext.NetworkError.post { notifyCallbacksFail(callbacks, status) }
        }

        private fun notifyCallbacksSuccess(
            callbacks: List<NgpLoginConfigCallback>,
            response: NgpLoginConfigurationQuery.Data
        ) {
            // An empty drained list makes this a no-op, as after a refresh started by a cache hit
            // with nobody queued.
            callbacks.forEach { it.onLoginConfigSuccess(response) }
        }

        private fun notifyCallbacksFail(
            callbacks: List<NgpLoginConfigCallback>,
            status: Status
        ) {
            callbacks.forEach { it.onLoginConfigFail(status) }
        }
    }
}
