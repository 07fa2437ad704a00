/*
 * Runs one synthetic-allocation query on Dispatchers.IO. It builds a ReverseDelta input from the
 * SDK version, install type, OS release and app version. It sends the input through
 * graphQLRepository and passes any returned allocation list to allocationLogger. installType
 * persists the current update time on every call, so each fetch changes what the next one sees.
 * The time providers and the logger are constructor parameters, so they can be replaced.
 */
package com.netflix.nfgsdk.internal.i

import android.content.Context
import android.os.Build
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.util.AuthFailureError
import com.netflix.mediaclient.util.ExtLogger
import com.netflix.nfgsdk.internal.graphql.d.ParseError
import com.netflix.nfgsdk.internal.graphql.data.JSONException
import com.netflix.nfgsdk.internal.graphql.data.d.ReverseDelta
import com.netflix.nfgsdk.internal.graphql.data.d.ServerError
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers
import x0.k0_2

/**
 * Fetches Synthetic Allocations for the current session, and updates
 * the context for the current SDK session
 */
internal class SyntheticAllocations(
    private val context: Context,
    private val graphQLRepository: ParseError,
    private val allocationLogger: (List<JSONException.AuthFailureError>) -> Unit = AllocationLogger::logAllocations,
    private val appInstallTimeProvider: () -> Long = { AuthFailureError.ParseError(context) },
    private val appUpdateTimeProvider: () -> Long = { AuthFailureError.AuthFailureError(context) },
    private val lastAppUpdateTimeProvider: () -> Long = { ExtLogger.NoConnectionError(context, LAST_APP_UPDATE_TIMESTAMP_KEY, 0L) },
) {
    companion object {
        private const val LAST_APP_UPDATE_TIMESTAMP_KEY = "last_app_update_time"
    }

    // Example: a fresh install with install and update times both 1000 and nothing stored gives
    // NEW_INSTALL. The next run finds 1000 stored and gives NORMAL. After an update to 2000, 2000
    // > 1000 gives APP_UPDATED.
    private fun installType(): ServerError {
        val appInstallTime = appInstallTimeProvider()
        val appUpdateTime = appUpdateTimeProvider()
        // This value must be read before the write below, so the comparison sees the previous
        // run's time. Otherwise the stored and current values would always match and APP_UPDATED
        // could never occur.
        val latestAppUpdateTime = lastAppUpdateTimeProvider()
        // Stores the current update time before the install type is determined.
        ExtLogger.NetworkError(context, LAST_APP_UPDATE_TIMESTAMP_KEY, appUpdateTime)
        return when {
            // NEW_INSTALL needs equal install and update times and no positive stored time,
            // meaning no earlier run has written one.
            appUpdateTime == appInstallTime && latestAppUpdateTime <= 0 -> ServerError.NEW_INSTALL
            appUpdateTime > latestAppUpdateTime -> ServerError.APP_UPDATED
            else -> ServerError.NORMAL
        }
    }

    /**
     * Fetches Synthetic Allocations for the current session
     */
    suspend fun fetchSyntheticAllocations(): Int = withContext(Dispatchers.IO) {
        try {
            Log.JSONException("DoSyntheticAllocation", "Starting synthetic allocation.")
            val syntheticAllocationsQuery = JSONException(
                ReverseDelta(
                    sdkVersion = k0_2.c_2(AuthFailureError.AuthFailureError()),
                    appVersionState = k0_2.c_2(installType()),
                    osVersion = k0_2.c_2(Build.VERSION.RELEASE),
                    appVersion = k0_2.c_2(AuthFailureError.NetworkError(context))
                )
            )

            val response = graphQLRepository.JSONException(
                syntheticAllocationsQuery
            )

            // A null from NetworkError() skips logging, so allocationLogger only runs when a list
            // came back.
            response.a().NetworkError()?.let {
                allocationLogger.invoke(it)
            }
            Log.JSONException("DoSyntheticAllocation", "Synthetic Allocations Fetch - End")
        } catch (e: Exception) {
            Log.AuthFailureError("DoSyntheticAllocation", "Failed to fetch Synthetic Allocations.", e)
        }
    }
}
