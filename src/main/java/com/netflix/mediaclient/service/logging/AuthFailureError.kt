package com.netflix.mediaclient.service.logging

import com.netflix.mediaclient.service.Agent

/**
 * The logging agent.
 */
interface AuthFailureError : Agent {
    /** Starts the logging of a newly selected profile. */
    fun valueOf()

    /** Starts logging anew, after a logout. */
    fun `Request$ResourceLocationType`()
}
