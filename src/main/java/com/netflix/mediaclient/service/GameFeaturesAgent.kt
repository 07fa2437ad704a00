/*
 * Agent that owns an achievements component built from the client context and sets it up off the
 * main thread. When sendPriority runs, a Dispatchers.IO coroutine fetches the agent registered as
 * "user" and hands it to the achievements component. It then reports the status to
 * NoConnectionError. TimeoutError returns that same component.
 */
package com.netflix.mediaclient.service

import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.nfgsdk.internal.PlatformClientContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class valueOf(clientContext: PlatformClientContext, dependencies: List<String>) : JSONException(clientContext, dependencies) {
    private val achievements: com.netflix.games.achievements.NoConnectionError

    override fun NoConnectionError(): String = "Game Features Agent"

    init {
        this.achievements = com.netflix.games.achievements.NoConnectionError(clientContext.NoConnectionError())
    }

    fun TimeoutError(): com.netflix.games.achievements.NoConnectionError {
        return this.achievements
    }

    protected override fun sendPriority() {
        CoroutineScope(Dispatchers.IO).launch {
            try {
                Log.JSONException(TAG, "Init game features")
                // If the lookup returns something other than a UserAgent, the cast on the next
                // line throws ClassCastException. That exception is caught below, so the status is
                // still reported.
                val agent = this@valueOf.a_().AuthFailureError("user")
                this@valueOf.TimeoutError().AuthFailureError(agent as UserAgent)
            } catch (e: Exception) {
                Log.NoConnectionError(TAG, e, "Game features init failed")
            }
            // Reports ready whether or not the init succeeded
            NoConnectionError(com.netflix.mediaclient.android.app.JSONException.JSONException)
        }
    }

    companion object {
        private const val TAG = "nf_gameFeaturesAgent"
    }
}
