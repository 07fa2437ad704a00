package com.netflix.nfgsdk.internal.e.a.a

import android.app.Activity
import com.netflix.games.achievements.uiInfra.api.models.Achievement
import java.lang.ref.WeakReference

/**
 * Shows the slide-in notification of newly unlocked achievements over an activity.
 */
interface NetworkError {
    /** Removes any notification shown. */
    fun JSONException()

    /**
     * Shows the achievements over the activity and returns once the notice has slid out; [onShown]
     * runs once they are on screen.
     */
    suspend fun NetworkError(activity: WeakReference<Activity>, achievements: List<Achievement>, onShown: suspend () -> Unit)
}
