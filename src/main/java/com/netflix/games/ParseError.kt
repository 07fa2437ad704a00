package com.netflix.games

import kotlin.time.Duration.Companion.seconds

/**
 * Default timeout of ten seconds.
 */
object ParseError {
    @JvmStatic
    fun NoConnectionError(): Long = 10.seconds.inWholeMilliseconds
}
