package com.netflix.mediaclient.service

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.netflix.mediaclient.android.app.Status
import com.netflix.nfgsdk.internal.PlatformClientContext

/**
 * Base of the platform's agents. The platform hands each agent the agent repository, starts its
 * own init work (sendPriority) once the agents named in dependencies are ready, and the agent
 * reports how that ended with NoConnectionError(status).
 */
abstract class JSONException(
    private val clientContext: PlatformClientContext,
    private val dependencies: List<String>,
) : Agent {
    private var agentRepository: AuthFailureError? = null
    private val handler = Handler(Looper.getMainLooper())
    private var onInitDone: ((JSONException, Status) -> Unit)? = null

    @Volatile
    private var initStatus: Status? = null

    /** The agent's name. */
    abstract fun NoConnectionError(): String

    /** The agent's own init work; it ends by calling NoConnectionError(status). */
    protected abstract fun sendPriority()

    /** Keeps the repository the agent finds the other agents in. */
    open fun NoConnectionError(agentRepository: AuthFailureError) {
        this.agentRepository = agentRepository
    }

    protected open fun a_(): AuthFailureError = agentRepository!!

    /** Handler on the main thread. */
    protected fun b_(): Handler = handler

    /** The application context. */
    fun c_(): Context = clientContext.NoConnectionError()

    fun ParseError(): PlatformClientContext = clientContext

    /** The GraphQL repository of the network agent. */
    open fun JSONException(): com.netflix.nfgsdk.internal.graphql.d.ParseError =
        a_().JSONException(com.netflix.mediaclient.service.e.NetworkError::class.java).JSONException()

    /** True once the init work ended with success. */
    fun Request(): Boolean = initStatus?.ParseError() == true

    /** Ends the init work with the given status. */
    protected fun NoConnectionError(status: Status) {
        initStatus = status
        onInitDone?.invoke(this, status)
    }

    internal fun dependencies(): List<String> = dependencies

    /** Runs the init work; done gets the agent and the status it ended with. */
    internal fun init(done: (JSONException, Status) -> Unit) {
        onInitDone = done
        sendPriority()
    }
}
