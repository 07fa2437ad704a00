package com.netflix.nfgsdk.internal.e.a.c

import android.app.Activity
import android.content.Intent
import android.view.ViewGroup
import android.widget.FrameLayout
import com.netflix.games.achievements.uiInfra.api.models.Achievement
import com.netflix.mediaclient.ui.achievements.AchievementsActivity
import com.netflix.nfgsdk.internal.e.a.a.JSONException
import com.netflix.nfgsdk.internal.e.a.a.NetworkError
import java.lang.ref.WeakReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Shows the unlock notification in a frame laid over the activity's window, logs it through
 * [cl], and opens the achievements panel when the player taps it.
 */
internal class AuthFailureError(private val cl: JSONException) : NetworkError {
    private var view: com.netflix.nfgsdk.internal.e.a.c.b.AuthFailureError? = null

    override fun JSONException() {
        view?.containerView?.let { container ->
            container.removeAllViews()
            (container.parent as? ViewGroup)?.removeView(container)
        }
        view = null
    }

    override suspend fun NetworkError(activity: WeakReference<Activity>, achievements: List<Achievement>, onShown: suspend () -> Unit) {
        val host = activity.get() ?: return
        JSONException()
        val container = FrameLayout(host)
        (host.window.decorView as ViewGroup).addView(
            container,
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT),
        )
        val shown = com.netflix.nfgsdk.internal.e.a.c.b.AuthFailureError(container)
        view = shown
        // The read receipts run apart from the notice, so a pause that ends the notice does not end them.
        val scope = CoroutineScope(Dispatchers.Main)
        shown.showAchievements(
            achievements,
            { selected ->
                cl.selectUnlocked(selected)
                host.startActivity(Intent(host, AchievementsActivity::class.java))
            },
            { seen ->
                cl.showUnlocked(seen)
                scope.launch { onShown() }
            },
        )
    }
}
