package com.netflix.games.e

/**
 * Kinds of messaging events the client logs.
 */
enum class ParseError {
    RECEIVED,
    PRESENTED,
    ACKNOWLEDGED,
    DISMISSED,
    IGNORED,
    SCHEDULED,
}
