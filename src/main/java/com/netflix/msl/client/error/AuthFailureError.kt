package com.netflix.msl.client.error

import com.netflix.cl.Logger
import com.netflix.cl.model.event.discrete.DiscreteEvent

/**
 * Hands a feature's client logging events to the client logger.
 */
class AuthFailureError : com.netflix.games.c.AuthFailureError {
    override fun ParseError(event: DiscreteEvent) {
        Logger.logEvent(event)
    }
}
