/*
 * Reports whether SDK UI is visible by counting started SDK activities and tracking the menu
 * popup, and notifies UiVisibilityManager after each change. When the last started SDK activity
 * stops without finishing, its name is remembered. A later onAnyActivityStart with a non-SDK
 * activity then relaunches the matching screen once. Creating an SDK activity or finishing one
 * explicitly clears that memory. onCheckUserAuth reads the host activity's launch mode once and
 * turns restoring off unless it is singleTask.
 */
package com.netflix.mediaclient.ui

import android.app.Activity
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.os.Bundle

import com.netflix.mediaclient.Log
import com.netflix.mediaclient.ui.auth.SdkAuthActivity
import com.netflix.mediaclient.ui.errors.SdkErrorActivity
import com.netflix.mediaclient.ui.menu.MenuActivity
import com.netflix.mediaclient.ui.profiles_gate.ProfilesGateActivity

import java.util.concurrent.atomic.AtomicInteger

object NetflixActivityStateManager {

    const val TAG = "netflixActivityState"

    /**
     * Set only after a successful lookup, so a NameNotFoundException leaves it false and the next
     * onCheckUserAuth tries again.
     */
    private var launchModeChecked = false
    /**
     * Until a lookup succeeds, restoring is allowed.
     */
    private var restoreEnabled = true // Once checked, stays true only for LAUNCH_SINGLE_TASK

    enum class NetflixActivityName {
        SdkAuthActivity,
        SdkErrorActivity,
        MenuActivity,
        IdentityActivity,
        ProfilesGateActivity,
        ExternalLinkActivity,
        AchievementsActivity,
        Unknown
    }

    /**
     * Unknown means there is nothing to restore.
     */
    private var lastActivity = NetflixActivityName.Unknown

    /**
     * Goes up in onNetflixActivityStart and down in onNetflixActivityStop, so a value above zero
     * means at least one SDK activity is started.
     */
    private val startedCount = AtomicInteger()

    /** Whether the menu popup (the access button) is on screen; it counts as shown SDK UI. */
    @Volatile
    private var popupShown = false

    /**
     * For example, a count of 0 with the popup shown still reports true.
     */
    val isNetflixUiShown: Boolean
        get() = startedCount.get() > 0 || popupShown

    /** The menu popup was shown or hidden. */
    fun onNetflixPopupVisibilityChange(shown: Boolean) {
        popupShown = shown
        // Reports the combined state, so hiding the popup while an SDK activity is started still
        // sends true.
        UiVisibilityManager.onUiVisibilityChange(isNetflixUiShown)
    }

    fun onNetflixActivityCreate(netflixActivity: NetflixActivity) {
        Log.AuthFailureError(TAG, "onNetflixActivityCreate ${netflixActivity.netflixActivityName}")

        // A newly created SDK activity drops any pending restore, so a later non-SDK start will
        // not relaunch an older screen.
        lastActivity = NetflixActivityName.Unknown
    }

    fun onNetflixActivityStart(netflixActivity: NetflixActivity) {
        startedCount.getAndIncrement()
        Log.AuthFailureError(
            TAG,
            "onNetflixActivityStart ${netflixActivity.netflixActivityName} ${startedCount.get()}"
        )
        UiVisibilityManager.onUiVisibilityChange(isNetflixUiShown)
    }

    fun onNetflixActivityStop(netflixActivity: NetflixActivity) {
        // Read before the decrement so the step below fires only on the change from visible to
        // none, for example from 1 to 0.
        val wasShown = startedCount.get() > 0

        Log.AuthFailureError(
            TAG,
            "onNetflixActivityStop $wasShown ${netflixActivity.netflixActivityName} ${netflixActivity.isFinishing}"
        )

        startedCount.getAndDecrement()
        UiVisibilityManager.onUiVisibilityChange(isNetflixUiShown)

        // A finishing activity is never remembered; only one that leaves the count at zero while
        // still alive, for example sent to the background, is.
        if (wasShown && startedCount.get() <= 0 && !netflixActivity.isFinishing) {
            Log.AuthFailureError(
                TAG,
                "onNetflixActivityStop remembering last activity ${netflixActivity.netflixActivityName}"
            )

            lastActivity = netflixActivity.netflixActivityName
            // Kept for the SdkErrorActivity restore, which passes it on in a Bundle.
            shouldCheckAuthOnStart = netflixActivity.isExpectingCheckAuthOnStart
        }

        Log.AuthFailureError(
            TAG,
            "onNetflixActivityStop ${netflixActivity.netflixActivityName} ${startedCount.get()}"
        )
    }

    fun onNetflixActivityExplicitFinish(netflixActivityName: NetflixActivityName) {
        Log.AuthFailureError(
            TAG,
            "onNetflixActivityExplicitFinish clearing $netflixActivityName"
        )
        // Clears whatever is remembered, whatever name is passed; the name is only logged.
        lastActivity = NetflixActivityName.Unknown
    }

    // Brings back the last remembered Netflix activity when a non-Netflix activity starts
    fun onAnyActivityStart(activity: Activity) {
        Log.AuthFailureError(TAG, "restoreNetflixActivityIfNeeded $activity $restoreEnabled")

        // When restoring is off, lastActivity stays set but is never used.
        if (restoreEnabled) {
            if (activity !is NetflixActivity && lastActivity != NetflixActivityName.Unknown) {
                Log.AuthFailureError(
                    TAG,
                    "restoreNetflixActivityIfNeeded will restore $lastActivity"
                )

                val activityToRestore = lastActivity
                // Cleared before launching, so each remembered screen is restored at most once.
                lastActivity = NetflixActivityName.Unknown

                when (activityToRestore) {
                    NetflixActivityName.SdkAuthActivity -> {
                        Log.AuthFailureError(TAG, "restoreNetflixActivityIfNeeded starting SdkAuthActivity")
                        SdkAuthActivity.startSdkAuthActivity(activity)
                    }
                    NetflixActivityName.MenuActivity -> {
                        Log.AuthFailureError(TAG, "restoreNetflixActivityIfNeeded starting NetflixMenuSettingsActivity")
                        MenuActivity.startMenuSettingsActivity(activity)
                    }
                    // Both names bring back the profiles gate screen.
                    NetflixActivityName.IdentityActivity,
                    NetflixActivityName.ProfilesGateActivity -> {
                        Log.AuthFailureError(TAG, "restoreNetflixActivityIfNeeded starting ProfilesGateActivity")
                        ProfilesGateActivity.startProfilesGatesActivity(activity)
                    }
                    NetflixActivityName.SdkErrorActivity -> {
                        Log.AuthFailureError(TAG, "restoreNetflixActivityIfNeeded starting SdkErrorActivity")

                        // Only this branch forwards shouldCheckAuthOnStart, which
                        // NetflixActivity.setShouldCheckAuthOnStart writes into a fresh Bundle.
                        SdkErrorActivity.startSdkErrorActivity(
                            activity,
                            NetflixActivity.setShouldCheckAuthOnStart(
                                Bundle(),
                                shouldCheckAuthOnStart
                            )
                        )
                    }
                    else -> {
                        // ExternalLinkActivity and AchievementsActivity land here, and because
                        // lastActivity is already cleared they are dropped.
                        Log.AuthFailureError(TAG, "restoreNetflixActivityIfNeeded couldn't restore unknown activity.")
                        return
                    }
                }
                return
            }

            // Reached when the starting activity is an SDK activity or nothing is remembered.
            Log.AuthFailureError(TAG, "restoreNetflixActivityIfNeeded not starting anything.")
        }
    }

    fun onCheckUserAuth(activity: Activity) {
        if (!launchModeChecked) {
            try {
                val ai: ActivityInfo = activity.packageManager.getActivityInfo(activity.componentName, PackageManager.GET_META_DATA)

                Log.AuthFailureError(TAG, "launchMode=${ai.launchMode}")

                // Any launch mode other than singleTask, for example standard, turns restoring off
                // for good, since launchModeChecked stops later checks.
                restoreEnabled = ai.launchMode == ActivityInfo.LAUNCH_SINGLE_TASK
                launchModeChecked = true
            } catch (e: PackageManager.NameNotFoundException) {
                Log.NoConnectionError(TAG, e, "onCheckUserAuth")
            }
        }
    }

    /**
     * Written only in onNetflixActivityStop and read only when restoring SdkErrorActivity.
     */
    private var shouldCheckAuthOnStart = false
}
