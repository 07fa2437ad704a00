package com.netflix.games.achievements.uiInfra.api

import com.netflix.games.achievements.uiInfra.api.models.ParseError

/**
 * Filter of an achievements list: the achievement types it holds.
 */
class NetworkError(private val types: Set<ParseError>) {
    fun NetworkError(): Set<ParseError> = types
}
