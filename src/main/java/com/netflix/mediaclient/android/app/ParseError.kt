package com.netflix.mediaclient.android.app

import android.app.Activity
import android.app.Application
import android.os.Bundle
import java.lang.ref.WeakReference
import java.util.Collections
import java.util.WeakHashMap
import java.util.concurrent.CopyOnWriteArraySet

/**
 * Follows the app's activities through the activity lifecycle callbacks: which one is current, and
 * whether the app is in the foreground (at least one activity started). Following starts with the
 * first activity handed to AuthFailureError(activity).
 */
class ParseError : Application.ActivityLifecycleCallbacks {

    /** Told when the app goes to the background (AuthFailureError) or the foreground (NoConnectionError). */
    interface NetworkError {
        fun AuthFailureError(provider: ParseError)

        fun NoConnectionError(provider: ParseError)
    }

    /** Told each time an activity becomes current. */
    fun interface JSONException {
        fun onActivity(activity: Activity)
    }

    private val visibilityListeners = CopyOnWriteArraySet<NetworkError>()
    private val activityListeners = CopyOnWriteArraySet<JSONException>()
    private val startedActivities: MutableSet<Activity> = Collections.newSetFromMap(WeakHashMap())
    private var currentActivity: WeakReference<Activity>? = null
    private var following = false

    /** True while the app is in the foreground. */
    @Synchronized
    fun NetworkError(): Boolean = startedActivities.isNotEmpty()

    /** The current activity, or null. */
    fun AuthFailureError(): Activity? = currentActivity?.get()

    /** Starts following the app's activities, with this one as current and started. */
    fun AuthFailureError(activity: Activity) {
        synchronized(this) {
            if (!following) {
                activity.application.registerActivityLifecycleCallbacks(this)
                following = true
            }
        }
        onStarted(activity)
        onCurrent(activity)
    }

    fun AuthFailureError(listener: NetworkError) {
        visibilityListeners.add(listener)
    }

    fun ParseError(listener: JSONException) {
        activityListeners.add(listener)
    }

    fun AuthFailureError(listener: JSONException?) {
        activityListeners.remove(listener)
    }

    private fun onStarted(activity: Activity) {
        val cameForward = synchronized(this) {
            val wasEmpty = startedActivities.isEmpty()
            startedActivities.add(activity) && wasEmpty
        }
        if (cameForward) {
            for (listener in visibilityListeners) listener.NoConnectionError(this)
        }
    }

    private fun onStopped(activity: Activity) {
        val wentBack = synchronized(this) { startedActivities.remove(activity) && startedActivities.isEmpty() }
        if (wentBack) {
            for (listener in visibilityListeners) listener.AuthFailureError(this)
        }
    }

    private fun onCurrent(activity: Activity) {
        currentActivity = WeakReference(activity)
        for (listener in activityListeners) listener.onActivity(activity)
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    override fun onActivityStarted(activity: Activity) = onStarted(activity)

    override fun onActivityResumed(activity: Activity) = onCurrent(activity)

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) = onStopped(activity)

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {
        if (currentActivity?.get() === activity) currentActivity = null
    }
}
