package com.netflix.mediaclient.service.user

import com.netflix.mediaclient.Log
import com.netflix.mediaclient.android.app.Status

/**
 * Logs the outcome of a headless login or logout asked for by a test broadcast.
 */
class HeadlessCallback(private val agent: UserAgentImpl) : UserAgentCallback {
    override fun onLoginComplete(status: Status) {
        Log.AuthFailureError(TAG, "headless login done: $status, state ${agent.getUserState()}")
    }

    override fun onLogoutComplete(status: Status, message: String?) {
        Log.AuthFailureError(TAG, "headless logout done: $status")
    }

    private companion object {
        const val TAG = "nf_userAgent_headless"
    }
}
