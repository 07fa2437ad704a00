package com.netflix.mediaclient.service

/**
 * Told when an agent is ready to use, or that it will not be.
 */
interface AgentReadyListener<T : Agent> {
    fun onReady(agent: T)

    fun onFailed()
}
