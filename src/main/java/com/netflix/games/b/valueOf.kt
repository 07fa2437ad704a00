package com.netflix.games.b

/**
 * Joins the player store (the current player) and the event sender (other players) into one
 * handler.
 */
class valueOf(
    store: send,
    sender: sendPriority,
    private val logger: com.netflix.games.h.JSONException
) : JSONException, send by store, sendPriority by sender
