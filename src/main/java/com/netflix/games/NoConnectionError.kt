package com.netflix.games

import android.content.Context

import com.netflix.games.achievements.Achievements

import kotlin.jvm.JvmStatic

/**
 * Process-wide holder of the SDK dependency provider.
 */
class NoConnectionError private constructor(context: Context) {

    private val provider = com.netflix.games.a.ParseError(context)

    fun errorHandler(): com.netflix.games.b.JSONException = provider.errorHandler

    fun achievements(): Achievements = provider.achievements

    fun networkError(): com.netflix.games.e.NetworkError = provider.networkError

    fun provider(): com.netflix.games.a.ParseError = provider

    companion object {

        @Volatile
        private var instance: NoConnectionError? = null

        @JvmStatic
        @Synchronized
        fun getInstance(context: Context): NoConnectionError =
            instance ?: synchronized(this) {
                instance ?: NoConnectionError(context).also { instance = it }
            }

    }

}
