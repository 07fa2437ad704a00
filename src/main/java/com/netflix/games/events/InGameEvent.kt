package com.netflix.games.events

/**
 * Base of the in-game events a game logs. The fields of an event are the getters its own class
 * declares; [name] is declared here, so it is not one of them.
 */
abstract class InGameEvent(val name: String)
