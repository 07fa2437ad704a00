package com.netflix.mediaclient.service.user.d

import com.netflix.mediaclient.service.user.UserAgentImpl

/**
 * A start-up step of the user agent on the stored user; it tells the listener once done.
 */
abstract class JSONException(private val repository: com.netflix.mediaclient.service.AuthFailureError) {
    /** The listener. */
    protected lateinit var NetworkError: NoConnectionError

    /** Runs the step. */
    fun JSONException(listener: NoConnectionError) {
        NetworkError = listener
        NoConnectionError()
    }

    protected abstract fun NoConnectionError()

    /** The MSL agent. */
    protected fun JSONException(): com.netflix.mediaclient.service.msl.NoConnectionError =
        repository.JSONException(com.netflix.mediaclient.service.msl.NoConnectionError::class.java)!!

    /** The user agent. */
    protected fun NetworkError(): UserAgentImpl = repository.JSONException(UserAgentImpl::class.java)!!

    /** Ends the step with success. */
    protected fun ParseError() {
        NetworkError.JSONException(com.netflix.mediaclient.android.app.JSONException.JSONException)
    }
}
