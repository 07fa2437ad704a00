package com.netflix.games.a

import android.content.Context
import android.view.View
import android.view.ViewConfiguration

import com.netflix.games.AuthFailureError
import com.netflix.games.achievements.Achievements
import com.netflix.games.b.ServerError
import com.netflix.games.e.JSONException
import com.netflix.games.e.NetworkError
import com.netflix.mediaclient.service.Agent
import com.netflix.mediaclient.service.NetflixPlatform
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.nfgsdk.internal.GameAppContext

class ParseError(context: Context) {

    private val appContext = context.applicationContext

    private val authFailure = com.netflix.games.AuthFailureError()

    private val mslError = com.netflix.msl.client.error.AuthFailureError()

    private val gameAppContext = GameAppContext.JSONException(appContext)

    val platform: NetflixPlatform by lazy {
        NetflixPlatformProvider.createNetflixPlatform(gameAppContext)
    }

    /** The platform, created on first use. */
    fun AuthFailureError(): NetflixPlatform = platform

    val networkError: NetworkError by lazy {
        val service = platform.AuthFailureError()
        JSONException.NoConnectionError.ParseError(
            appContext,
            authFailure,
            service,
        )
    }

    val errorHandler: com.netflix.games.b.JSONException by lazy {
        val service = platform.AuthFailureError()
        val userAgent = requireNotNull(service.JSONException(UserAgent::class.java)) as UserAgent
        // Agent class is resolved at runtime
        val agent = requireNotNull(
            service.JSONException(
                com.netflix.mediaclient.e.Request.ResourceLocationType.NetworkError(
                    40 - (ViewConfiguration.getWindowTouchSlop() shr 8),
                    (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 281,
                    (View.combineMeasuredStates(0, 0) + 40812).toChar()
                ) as Class<out Agent>
            )
        ) as com.netflix.mediaclient.service.JSONException
        ServerError.JSONException.`JSONException$571a5add`(
            userAgent,
            agent,
            mslError,
            authFailure,
        )
    }

    val achievements: Achievements by lazy {
        com.netflix.games.achievements.AchievementsFactory.create(
            appContext,
            platform,
            authFailure,
        )
    }

}
