package com.netflix.games.e

/**
 * The messaging client: takes the game's push tokens and messaging events.
 */
interface NetworkError {
    /** Keeps the push token and registers it, or revokes it while notifications are off. */
    fun NoConnectionError(token: String)

    /** Logs a messaging event with its JSON data. */
    fun AuthFailureError(event: ParseError, jsonData: String)
}
