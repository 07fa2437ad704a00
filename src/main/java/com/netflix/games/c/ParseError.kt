package com.netflix.games.c

/**
 * Gives the time that durations are measured with.
 */
interface ParseError {
    /** The current time in milliseconds. */
    fun ParseError(): Long
}
