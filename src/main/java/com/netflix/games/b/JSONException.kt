package com.netflix.games.b

/**
 * The player identity handler: the current player and lookups of other players.
 */
interface JSONException : send, sendPriority
