package com.netflix.mediaclient.service.logging

import com.netflix.mediaclient.Log
import com.netflix.mediaclient.android.app.JSONException as AppStatus
import com.netflix.nfgsdk.internal.PlatformClientContext

/**
 * The logging agent. Client logging itself runs through the client logger; this agent is told of
 * a newly selected profile and of a logout.
 */
class LoggingAgent(clientContext: PlatformClientContext, dependencies: List<String>) :
    com.netflix.mediaclient.service.JSONException(clientContext, dependencies), AuthFailureError {

    override fun NoConnectionError(): String = "logging"

    override fun sendPriority() {
        NoConnectionError(AppStatus.JSONException)
    }

    override fun valueOf() {
        Log.AuthFailureError(TAG, "profile selected")
    }

    override fun `Request$ResourceLocationType`() {
        Log.AuthFailureError(TAG, "logging restarted after logout")
    }

    private companion object {
        const val TAG = "nf_loggingAgent"
    }
}
