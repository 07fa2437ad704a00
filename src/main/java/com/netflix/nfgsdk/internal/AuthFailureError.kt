package com.netflix.nfgsdk.internal

import android.content.Context
import com.netflix.mediaclient.StatusCode
import com.netflix.mediaclient.service.NetflixPlatform
import com.netflix.mediaclient.service.user.UserAgent

/**
 * A check of the user's sign-in state, online or offline, that reports its result to a callback.
 */
abstract class AuthFailureError(
    context: Context,
    private val gameAppContext: GameAppContext,
    private val netflixPlatform: NetflixPlatform,
    private val userAgent: UserAgent,
    private val gameSession: com.netflix.nfgsdk.internal.h.NetworkError
) {
    /** Gets the result of the check. */
    interface AuthFailureError_2 {
        fun onCheckUserAuth(statusCode: StatusCode, logReason: String?)
    }

    /** Runs the check. */
    abstract fun NoConnectionError(callback: AuthFailureError_2)

    fun JSONException(): UserAgent = userAgent

    fun NoConnectionError(): com.netflix.nfgsdk.internal.h.NetworkError = gameSession

    fun ParseError(): GameAppContext = gameAppContext

    fun NetworkError(): NetflixPlatform = netflixPlatform
}
