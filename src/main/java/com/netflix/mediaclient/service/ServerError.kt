package com.netflix.mediaclient.service

import android.app.Activity

/**
 * Activity checks.
 */
object ServerError {
    /** True when the activity is finishing or destroyed. */
    @JvmStatic
    fun NoConnectionError(activity: Activity): Boolean = activity.isFinishing || activity.isDestroyed
}
