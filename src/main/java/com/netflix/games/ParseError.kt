package com.netflix.games

import kotlin.time.Duration.Companion.seconds

/**
 * Default timeout of ten seconds.
 */
object ParseError {
    @JvmStatic
    val timeout = 10.seconds
}
