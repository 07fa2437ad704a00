package com.netflix.mediaclient.service

import android.app.Activity
import java.lang.ref.WeakReference

/**
 * Keeps the game's activity as last handed in by the SDK's entry points.
 */
class GameActivityHolder {
    private var activity: WeakReference<Activity>? = null

    fun NoConnectionError(activity: Activity) {
        this.activity = WeakReference(activity)
    }

    /** The game's activity, while it is kept. */
    fun activity(): Activity? = activity?.get()

    /** True while the game's activity is kept and neither finishing nor destroyed. */
    fun NoConnectionError(): Boolean = activity?.get()?.let { !ServerError.NoConnectionError(it) } ?: false
}
