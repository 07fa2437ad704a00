/*
 * Keeps one shared NetworkError instance and two static factories that take the same five
 * arguments and return an AuthFailureError. The private constructor prevents construction outside
 * this class.
 */
package com.netflix.nfgsdk.internal

import android.content.Context
import com.netflix.mediaclient.service.NetflixPlatform
import com.netflix.mediaclient.service.user.UserAgent
import kotlin.jvm.JvmStatic

class NetworkError private constructor() {
    companion object {
        @JvmField
        val AuthFailureError: NetworkError = NetworkError()

        /**
         * Always builds the result through `Request$ResourceLocationType`, with no check on the
         * context.
         */
        @JvmStatic
        fun JSONException(
            context: Context,
            gameAppContext: GameAppContext,
            netflixPlatform: NetflixPlatform,
            userAgent: UserAgent,
            gameSession: com.netflix.nfgsdk.internal.h.NetworkError
        ): AuthFailureError {
            return `Request$ResourceLocationType`(
                context, gameAppContext, netflixPlatform, userAgent,
                gameSession
            )
        }

        @JvmStatic
        fun NetworkError(
            context: Context, gameAppContext: GameAppContext, netflixPlatform: NetflixPlatform,
            userAgent: UserAgent, gameSession: com.netflix.nfgsdk.internal.h.NetworkError
        ): AuthFailureError {
            // Uses `values` when Request.JSONException(context) returns true, and otherwise uses
            // the same `Request$ResourceLocationType` path as JSONException above. The arguments
            // are passed in the same order either way.
            return if (com.netflix.mediaclient.util.Request.JSONException(context)) values(
                context,
                gameAppContext,
                netflixPlatform,
                userAgent,
                gameSession
            ) else `Request$ResourceLocationType`(
                context,
                gameAppContext,
                netflixPlatform,
                userAgent,
                gameSession
            )
        }
    }
}
