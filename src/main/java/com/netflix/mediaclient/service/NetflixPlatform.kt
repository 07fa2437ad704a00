package com.netflix.mediaclient.service

import android.os.Handler
import android.os.Looper
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.nfgsdk.internal.PlatformClientContext

/**
 * The platform. It creates the agents; ParseError() starts their init, each agent once the agents
 * it depends on are ready. The init listeners hear once all agents are ready (with the user agent)
 * or once no more can become ready (with the first failure); agent-ready listeners hear about
 * their agent. All of this runs on the main thread.
 */
class NetflixPlatform internal constructor(clientContext: PlatformClientContext) {

    /** The agents, in init order. */
    private val agents: List<JSONException> = listOf(
        com.netflix.mediaclient.service.e.AuthFailureError(clientContext, emptyList(), com.netflix.mediaclient.net.NetworkError()),
        com.netflix.mediaclient.service.msl.NoConnectionError(clientContext, emptyList()),
        com.netflix.nfgsdk.internal.h.NetworkError(clientContext, emptyList()),
        com.netflix.mediaclient.service.deviceauth.DeviceAuthAgentImpl(clientContext, emptyList()),
        com.netflix.mediaclient.service.logging.LoggingAgent(clientContext, emptyList()),
        com.netflix.mediaclient.service.d.NetworkError(clientContext, listOf("msl")),
        com.netflix.mediaclient.service.user.UserAgentImpl(clientContext, listOf("msl", "deviceauth", "logging", "sso")),
        com.netflix.mediaclient.service.VolleyError(clientContext, emptyList()),
        com.netflix.mediaclient.service.valueOf(clientContext, listOf("user")),
    )

    private val repository = AuthFailureError(agents, com.netflix.mediaclient.android.app.ParseError(), GameActivityHolder(),
        com.netflix.nfgsdk.internal.storage.cp.NgpStore(com.netflix.nfgsdk.internal.storage.NetworkError(
            clientContext, listOf(com.netflix.nfgsdk.internal.storage.NetworkError.STORE_AUTHORITY))))
    private val mainHandler = Handler(Looper.getMainLooper())
    private val initListeners = mutableListOf<values>()
    private val readyListeners = mutableListOf<Pair<Class<*>, AgentReadyListener<*>>>()
    private val started = mutableSetOf<JSONException>()
    private val ended = mutableSetOf<JSONException>()
    private val ready = mutableSetOf<JSONException>()
    private var firstFailure: Status? = null
    private var initStarted = false

    /** Set once the init has ended: a success or the failure. */
    private var result: Status? = null

    /** The agent repository. */
    fun AuthFailureError(): AuthFailureError = repository

    /** Adds an init listener; after the init has ended it hears the result at once. */
    fun ParseError(listener: values) {
        val status = synchronized(this) {
            result.also { if (it == null) initListeners.add(listener) }
        }
        if (status != null) tell(listener, status)
    }

    /** Starts the init; later calls do nothing. */
    fun ParseError() {
        synchronized(this) {
            if (initStarted) return
            initStarted = true
        }
        mainHandler.post {
            agents.forEach { it.NoConnectionError(repository) }
            startAgents()
        }
    }

    /** Tells the listener when the agent of the given class is ready, or that it will not be. */
    fun <T : Agent> registerAgentReadyListener(agentClass: Class<T>, listener: AgentReadyListener<T>) {
        val agent = repository.JSONException(agentClass)
        if (agent == null) {
            listener.onFailed()
            return
        }
        val state = synchronized(this) {
            when {
                (agent as JSONException) in ready -> true
                result != null -> false
                else -> {
                    readyListeners.add(agentClass to listener)
                    null
                }
            }
        }
        when (state) {
            true -> listener.onReady(agent)
            false -> listener.onFailed()
            null -> {}
        }
    }

    /** Starts each agent not yet started whose dependencies are all ready; ends the init when none runs. */
    private fun startAgents() {
        val readyNames = synchronized(this) { ready.map { it.NoConnectionError() } }
        val startable = agents.filter { it !in started && readyNames.containsAll(it.dependencies()) }
        started.addAll(startable)
        startable.forEach { agent ->
            agent.init { done, status -> mainHandler.post { onAgentDone(done, status) } }
        }
        if (startable.isEmpty() && ended.containsAll(started)) finish()
    }

    private fun onAgentDone(agent: JSONException, status: Status) {
        if (!ended.add(agent)) return
        if (status.ParseError()) {
            val listeners = synchronized(this) {
                ready.add(agent)
                readyListeners.filter { it.first.isInstance(agent) }.also { readyListeners.removeAll(it) }
            }
            listeners.forEach { tellReady(it, agent) }
        } else if (firstFailure == null) {
            firstFailure = status
        }
        startAgents()
    }

    private fun finish() {
        val userAgent = repository.JSONException(UserAgent::class.java)
        val status = firstFailure
            ?: if (userAgent == null) com.netflix.mediaclient.android.app.JSONException.resetState
            else com.netflix.mediaclient.android.app.JSONException.JSONException
        val (listeners, waiting) = synchronized(this) {
            if (result != null) return
            result = status
            (initListeners.toList() to readyListeners.toList()).also {
                initListeners.clear()
                readyListeners.clear()
            }
        }
        waiting.forEach { it.second.onFailed() }
        listeners.forEach { tell(it, status) }
    }

    private fun tell(listener: values, status: Status) {
        if (status.ParseError()) {
            listener.NoConnectionError(repository.JSONException(UserAgent::class.java))
        } else {
            listener.ParseError(status)
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun tellReady(entry: Pair<Class<*>, AgentReadyListener<*>>, agent: JSONException) {
        (entry.second as AgentReadyListener<Agent>).onReady(agent)
    }
}
