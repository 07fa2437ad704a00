/*
 * Keeps one shared instance per process, which builds the dependency provider from a Context and
 * hands out its error handler, achievements and network services. Callers obtain it through the
 * companion's factory.
 */
package com.netflix.games

import android.content.Context

import com.netflix.games.achievements.Achievements

import kotlin.jvm.JvmStatic

/**
 * Process-wide holder of the SDK dependency provider.
 */
class NoConnectionError private constructor(context: Context) {

    private val provider = com.netflix.games.a.ParseError(context)

    fun JSONException(): com.netflix.games.b.JSONException = provider.errorHandler

    fun NetworkError(): Achievements = provider.achievements

    fun NoConnectionError(): com.netflix.games.e.NetworkError = provider.networkError

    fun ParseError(): com.netflix.games.a.ParseError = provider

    companion object AuthFailureError {

        @Volatile
        private var instance: NoConnectionError? = null

        @JvmStatic
        @Synchronized
        fun NoConnectionError(context: Context): NoConnectionError =
            instance ?: synchronized(this) {
                // Only the first Context passed is used, and later calls return the existing
                // instance whatever Context they pass.
                instance ?: com.netflix.games.NoConnectionError(context).also { instance = it }
            }

    }

}
