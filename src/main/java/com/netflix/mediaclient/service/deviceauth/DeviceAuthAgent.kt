package com.netflix.mediaclient.service.deviceauth

import com.netflix.mediaclient.service.Agent

/**
 * The device authentication agent.
 */
interface DeviceAuthAgent : Agent {
    /** The device's ESN reader. */
    fun values(): com.netflix.mediaclient.service.deviceauth.esn.NoConnectionError
}
