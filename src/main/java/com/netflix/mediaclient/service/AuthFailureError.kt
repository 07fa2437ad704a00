package com.netflix.mediaclient.service

import com.netflix.mediaclient.android.app.ParseError

/**
 * The platform's agents, found by class or by name, with the app-visibility provider and the
 * game activity holder.
 */
class AuthFailureError internal constructor(
    private val agents: List<JSONException>,
    private val visibilityProvider: ParseError,
    private val gameActivity: GameActivityHolder,
) {
    /** The agent of the given class, or null. */
    fun <T> JSONException(agentClass: Class<T>): T? = agents.firstOrNull { agentClass.isInstance(it) }?.let { agentClass.cast(it) }

    /** The agent with the given name, or null. */
    fun AuthFailureError(name: String): Agent? = agents.firstOrNull { it.NoConnectionError() == name }

    /** The app-visibility provider. */
    fun ParseError(): ParseError = visibilityProvider

    /** The game activity holder. */
    fun NoConnectionError(): GameActivityHolder = gameActivity
}
