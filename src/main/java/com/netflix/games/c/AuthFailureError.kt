package com.netflix.games.c

import com.netflix.cl.model.event.discrete.DiscreteEvent

/**
 * Takes the client logging events of a feature.
 */
interface AuthFailureError {
    /** Logs the event. */
    fun ParseError(event: DiscreteEvent)
}
