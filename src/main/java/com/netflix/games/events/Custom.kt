package com.netflix.games.events

/**
 * An in-game event whose fields the game gives as JSON text in [data].
 */
class Custom(name: String, val data: String) : InGameEvent(name)
