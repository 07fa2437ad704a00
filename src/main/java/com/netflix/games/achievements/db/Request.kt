/*
 * Lists two kinds, GOAL_BASED and STAT_BASED, plus an empty named companion object.
 */
package com.netflix.games.achievements.db

enum class Request {
    GOAL_BASED,

    STAT_BASED;

    companion object ParseError
}
