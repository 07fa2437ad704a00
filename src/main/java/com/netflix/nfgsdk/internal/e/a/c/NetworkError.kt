/*
 * Tracks one foreground activity and waits for the repository to emit a non-empty list of
 * achievements, then passes the activity reference, the list and a reporting callback to authError
 * on the main thread. Lifecycle callbacks drive it: resuming another activity restarts the wait
 * after 500 ms, and pausing the tracked one clears everything. Each watch first calls clear, which
 * cancels the previous job, so at most one job is in flight.
 */
package com.netflix.nfgsdk.internal.e.a.c

import android.app.Activity
import android.app.Application
import android.content.Context
import com.netflix.games.achievements.uiInfra.api.AchievementsRepo
import com.netflix.mediaclient.android.app.ServerError
import com.netflix.nfgsdk.internal.e.a.a.JSONException
import java.lang.ref.WeakReference
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class NetworkError(
    visibilityProvider: com.netflix.mediaclient.android.app.ParseError,
    apiKey: String?,
    context: Context
) : com.netflix.games.achievements.uiInfra.api.models.ParseError {
    private var activityRef: WeakReference<Activity>? = null
    private val apiConfig: JSONException = com.netflix.nfgsdk.internal.e.a.c.ParseError(apiKey)
    private val authError: com.netflix.nfgsdk.internal.e.a.a.NetworkError by lazy {
        com.netflix.nfgsdk.internal.e.a.c.AuthFailureError(apiConfig)
    }
    private val repo: AchievementsRepo = com.netflix.games.achievements.uiInfra.b.ParseError.ParseError()
    private var job: Job? = null

    private val lifecycleCallbacks = object : ServerError() {
        override fun onActivityResumed(activity: Activity) {
            // Resuming the already tracked activity does not restart the wait.
            if (activityRef?.get() != activity) {
                activity.watch(500L)
            }
        }

        override fun onActivityPaused(activity: Activity) {
            // Pauses of other activities are ignored.
            if (activityRef?.get() == activity) {
                clear()
            }
        }
    }

    fun NoConnectionError(): AchievementsRepo = repo

    fun ParseError(): com.netflix.nfgsdk.internal.e.a.a.NetworkError = authError

    private fun clear() {
        activityRef = null
        job?.cancel()
        job = null
        // A fresh main-thread scope is used, so this call still runs after the job above is
        // cancelled.
        CoroutineScope(Dispatchers.Main).launch {
            authError.JSONException()
        }
    }

    // Waits for the first non-empty batch of achievements, shows it on the tracked activity, then watches again.
    private fun Activity.watch(delayMills: Long? = null) {
        clear()
        activityRef = WeakReference(this)
        job = CoroutineScope(Dispatchers.IO).launch {
            // Only resume and init pass a delay, so the repeat watch after a shown batch starts at
            // once.
            delayMills?.run { delay(delayMills) }
            // If the flow completes without a non-empty list, nothing is passed on and no new
            // watch starts.
            repo.JSONException().filter { it.isNotEmpty() }.firstOrNull()?.let { achievements ->
                withContext(Dispatchers.Main) {
                    // A pause during the wait nulls activityRef, so this block is skipped.
                    activityRef?.run {
                        authError.NetworkError(this, achievements) { reportAchievements() }
                        get()?.watch()
                    }
                }
            }
        }
    }

    private val reportAchievements: suspend () -> Unit = {
        withContext(Dispatchers.IO) {
            // Items are mapped through AuthFailureError and written back only if the result is
            // non-empty.
            repo.ParseError().map {
                it.AuthFailureError()
            }.takeIf {
                it.isNotEmpty()
            }?.run {
                repo.ParseError(this)
            }
        }
    }

    init {
        // An activity already in front is watched only if it is neither finishing nor destroyed.
        visibilityProvider.AuthFailureError()?.takeIf { activity ->
            !activity.isFinishing && !activity.isDestroyed
        }?.run {
            watch(500L)
        }
        (context.applicationContext as Application).registerActivityLifecycleCallbacks(lifecycleCallbacks)
    }
}
