package com.netflix.mediaclient.service.deviceauth

import com.netflix.mediaclient.service.Agent

/**
 * The device authentication agent.
 */
interface DeviceAuthAgent : Agent {
    /** The device's id. */
    fun values(): String
}
