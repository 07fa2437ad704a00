package com.netflix.games.b

/**
 * A player: its id and, when set, its handle.
 */
interface ParseError {
    /** The player id. */
    fun ParseError(): String

    /** The handle, or null when the player has none. */
    fun AuthFailureError(): String?
}
