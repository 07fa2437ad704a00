/*
 * Wraps push-messaging token registration and revocation as suspend calls bounded by a timeout,
 * and records notification events through the event logger. Registering or revoking first waits,
 * through a callback turned into a suspension, for an agent to be ready. It then starts a request
 * whose callback resumes the caller with a result. Each outcome is returned as a
 * com.netflix.games.NetworkError: the NoConnectionError(Unit) variant on success, or
 * NetworkError_2 with a typed error on failure, timeout or exception. Event notification is
 * synchronous and needs no agent.
 */
package com.netflix.games.e

import android.content.Context
import com.netflix.cl.Logger
import com.netflix.cl.model.event.discrete.LocalNotificationScheduled
import com.netflix.cl.model.event.discrete.PushNotificationAcknowledged
import com.netflix.cl.model.event.discrete.PushNotificationDismissed
import com.netflix.cl.model.event.discrete.PushNotificationPresented
import com.netflix.cl.model.event.discrete.PushNotificationReceived
import com.netflix.games.e.ParseError.ACKNOWLEDGED
import com.netflix.games.e.ParseError.DISMISSED
import com.netflix.games.e.ParseError.IGNORED
import com.netflix.games.e.ParseError.PRESENTED
import com.netflix.games.e.ParseError.RECEIVED
import com.netflix.games.e.ParseError.SCHEDULED
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.service.Agent
import com.netflix.mediaclient.service.AgentReadyListener
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull

/**
 * The private constructor takes tag and timeoutMillis as parameters; the public one supplies fixed
 * values for both.
 */
public class valueOf private constructor(
    private val context: Context,
    private val agentRepository: com.netflix.mediaclient.service.AuthFailureError,
    private val clLogger: Logger,
    private val logger: com.netflix.games.h.JSONException,
    private val tag: String,
    private val timeoutMillis: Long,
) : NoConnectionError, com.netflix.games.h.AuthFailureError {
    /**
     * Fixes the tag to "MessagingServiceImpl" and reads the timeout from
     * com.netflix.games.ParseError.NoConnectionError() once, at construction.
     */
    public constructor(
        context: Context,
        agentRepository: com.netflix.mediaclient.service.AuthFailureError,
        clLogger: Logger,
        logger: com.netflix.games.h.JSONException,
    ) : this(
        context = context,
        agentRepository = agentRepository,
        clLogger = clLogger,
        logger = logger,
        tag = "MessagingServiceImpl",
        timeoutMillis = com.netflix.games.ParseError.NoConnectionError(),
    )

    /**
     * This and NetworkError() expose the logger and tag through the implemented interface; every
     * log call below passes this instance along with its message.
     */
    override fun AuthFailureError(): com.netflix.games.h.JSONException = logger

    override fun NetworkError(): String = tag

    /**
     * registerToken never returns null, so a null from withTimeoutOrNull can only mean the time
     * ran out. That null becomes the Timeout failure. On timeout the agent wait or request wait in
     * progress is cancelled.
     */
    override suspend fun NoConnectionError(
        messagingToken: String,
    ): com.netflix.games.NetworkError<Unit, com.netflix.games.e.NoConnectionError.NoConnectionError_2> =
        withTimeoutOrNull(timeoutMillis) {
            registerToken(messagingToken = messagingToken)
        } ?: com.netflix.games.NetworkError.NetworkError_2(
            com.netflix.games.e.NoConnectionError.NoConnectionError_2.Timeout,
        )

    /**
     * Same shape as registration, but with the revocation error type; a null from the timeout
     * becomes its Timeout failure.
     */
    override suspend fun NetworkError(
        messagingToken: String,
    ): com.netflix.games.NetworkError<Unit, com.netflix.games.e.NoConnectionError.AuthFailureError> =
        withTimeoutOrNull(timeoutMillis) {
            revokeToken(messagingToken = messagingToken)
        } ?: com.netflix.games.NetworkError.NetworkError_2(
            com.netflix.games.e.NoConnectionError.AuthFailureError.Timeout,
        )

    /**
     * Builds one analytics event from the JSON payload and logs it, returning a success or failure
     * wrapper instead of throwing.
     */
    override fun NetworkError(
        event : com.netflix.games.e.ParseError,
        jsonData: String,
    ): Any {
        com.netflix.games.h.AuthFailureError.AuthFailureError_2.ParseError(
            this,
            "notifyMessagingEvent(messagingEvent=$event, jsonData=$jsonData)",
        )

        // Parsing, event construction and clLogger.logEvent are all inside the try. A malformed
        // payload or a logging error therefore comes back as NetworkError.ParseError wrapping the
        // throwable.
        return try {
            // One timestamp is taken before parsing and shared by whichever event is built.
            val timestamp = System.currentTimeMillis()
            val profileData = com.netflix.nfgsdk.internal.g.PushTrackingInfo(jsonData)
            // The when is an expression with no else branch, so it must cover every event value;
            // adding one breaks compilation here until it is mapped.
            val message =
                when (event) {
                    // Only the received event takes an extra leading argument, passed as 0L here.
                    RECEIVED ->
                        PushNotificationReceived(
                            0L,
                            timestamp,
                            profileData,
                        )

                    PRESENTED ->
                        PushNotificationPresented(
                            timestamp,
                            profileData,
                        )

                    ACKNOWLEDGED ->
                        PushNotificationAcknowledged(
                            timestamp,
                            profileData,
                        )

                    DISMISSED ->
                        PushNotificationDismissed(
                            timestamp,
                            profileData,
                        )

                    // IGNORED is logged with the same event type as DISMISSED, so the two cannot
                    // be told apart in the logged data.
                    IGNORED ->
                        PushNotificationDismissed(
                            timestamp,
                            profileData,
                        )

                    // SCHEDULED parses jsonData a second time with another helper, which supplies
                    // the two extra leading values of the scheduled event.
                    SCHEDULED -> {
                        val jsonHelper =
                            com.netflix.msl.client.Request
                                .ResourceLocationType(jsonData)

                        LocalNotificationScheduled(
                            jsonHelper.ParseError(),
                            jsonHelper.AuthFailureError(),
                            timestamp,
                            profileData,
                        )
                    }
                }

            clLogger.logEvent(message)
            com.netflix.games.NetworkError.NoConnectionError(Unit)
        } catch (t: Throwable) {
            com.netflix.games.NetworkError.NetworkError_2(
                com.netflix.games.e.NoConnectionError.NetworkError.ParseError(t),
            )
        }
    }

    /**
     * The continuation must be resumed exactly once, by either onReady or onFailed. A second
     * resume throws IllegalStateException, and with no callback the timeout cancels the wait.
     */
    private suspend fun awaitAgent(): com.netflix.nfgsdk.internal.graphql.d.ParseError =
        suspendCancellableCoroutine { continuation ->
            agentRepository.NetworkError(
                com.netflix.mediaclient.service.msl.NoConnectionError::class.java,
                AgentCallback(continuation),
            )
        }

    /**
     * The log line shows the token passed through its NetworkError() extension, not the raw token.
     */
    private suspend fun registerToken(
        messagingToken: String,
    ): com.netflix.games.NetworkError<Unit, com.netflix.games.e.NoConnectionError.NoConnectionError_2> {
        com.netflix.games.h.AuthFailureError.AuthFailureError_2.ParseError(
            this,
            "registerMessagingToken(messagingToken=${messagingToken.NetworkError()})",
        )

        // A failed agent start reaches here as the RuntimeException from AgentCallback.onFailed.
        // It returns early as NoConnectionError_2.NetworkError, so no request is started.
        val agent =
            try {
                awaitAgent()
            } catch (t: Throwable) {
                return com.netflix.games.NetworkError.NetworkError_2(
                    com.netflix.games.e.NoConnectionError.NoConnectionError_2.NetworkError(t),
                )
            }

        // Builds the register request from the token, context and agent, then starts it with
        // AuthFailureError(). The call stays suspended until RegisterCallback resumes it or the
        // outer timeout cancels it.
        return suspendCancellableCoroutine { continuation ->
            com.netflix.mediaclient.service.msg
                .AuthFailureError(
                    messagingToken,
                    context,
                    agent,
                    RegisterCallback(continuation),
                ).AuthFailureError()
        }
    }

    /**
     * Mirrors registerToken. The log line also shows the token passed through NetworkError().
     */
    private suspend fun revokeToken(
        messagingToken: String,
    ): com.netflix.games.NetworkError<Unit, com.netflix.games.e.NoConnectionError.AuthFailureError> {
        com.netflix.games.h.AuthFailureError.AuthFailureError_2.ParseError(
            this,
            "revokeMessagingToken(messagingToken=${messagingToken.NetworkError()})",
        )

        // Agent failure maps to AuthFailureError.NoConnectionError_2 here, not to the registration
        // error type.
        val agent =
            try {
                awaitAgent()
            } catch (t: Throwable) {
                return com.netflix.games.NetworkError.NetworkError_2(
                    com.netflix.games.e.NoConnectionError.AuthFailureError.NoConnectionError_2(t),
                )
            }

        // Unlike registration, the revoke request takes no Context. It is started with
        // NetworkError() and resumed by RevokeCallback.
        return suspendCancellableCoroutine { continuation ->
            com.netflix.mediaclient.service.msg
                .NetworkError(
                    messagingToken,
                    agent,
                    RevokeCallback(continuation),
                ).NetworkError()
        }
    }

    /**
     * Turns the agent-ready listener into a single resume of the awaiting coroutine.
     */
    private inner class AgentCallback(
        private val continuation: Continuation<com.netflix.nfgsdk.internal.graphql.d.ParseError>,
    ) : AgentReadyListener<Agent> {
        override fun onReady(agent: Agent) {
            // Narrows the generic Agent to the msl agent type so the private overload can read its
            // value.
            onReady(agent as com.netflix.mediaclient.service.msl.NoConnectionError)
        }

        /**
         * Resumes by throwing, which the try blocks in registerToken and revokeToken catch and map
         * to their own error types.
         */
        override fun onFailed() {
            continuation.resumeWithException(RuntimeException("MslAgent failed to initialize."))
        }

        private fun onReady(agent: com.netflix.mediaclient.service.msl.NoConnectionError) {
            // The coroutine receives agent.JSONException(), not the agent itself.
            continuation.resume(agent.JSONException())
        }
    }

    /**
     * JSONException() is the success path and ParseError(res) the failure path; each resumes the
     * register call once.
     */
    private inner class RegisterCallback(
        private val continuation: Continuation<com.netflix.games.NetworkError<Unit, com.netflix.games.e.NoConnectionError.NoConnectionError_2>>,
    ) : com.netflix.mediaclient.service.msg.AuthFailureError.NetworkError {
        override fun JSONException() {
            com.netflix.games.h.AuthFailureError.AuthFailureError_2.ParseError(
                this@valueOf,
                "onRegisterPushDeviceTokenSuccessful",
            )
            continuation.resume(com.netflix.games.NetworkError.NoConnectionError(Unit))
        }

        override fun ParseError(res: Status) {
            com.netflix.games.h.AuthFailureError.AuthFailureError_2.ParseError(
                this@valueOf,
                "onRegisterPushDeviceTokenFailure $res",
            )

            // The failure carries two values read from the Status:
            // res.JSONException().NetworkError() and res.AuthFailureError().
            continuation.resume(
                com.netflix.games.NetworkError.NetworkError_2(
                    com.netflix.games.e.NoConnectionError.NoConnectionError_2.JSONException(
                        res.JSONException().NetworkError(),
                        res.AuthFailureError(),
                    ),
                ),
            )
        }
    }

    /**
     * For revocation the roles flip: AuthFailureError(res) reports failure and NoConnectionError()
     * reports success.
     */
    private inner class RevokeCallback(
        private val continuation: Continuation<com.netflix.games.NetworkError<Unit, com.netflix.games.e.NoConnectionError.AuthFailureError>>,
    ) : com.netflix.mediaclient.service.msg.NetworkError.ParseError {
        override fun AuthFailureError(res: Status) {
            com.netflix.games.h.AuthFailureError.AuthFailureError_2.ParseError(
                this@valueOf,
                "onRevokePushConsentFailure $res",
            )

            // Builds the failure from the same two Status values as registration, wrapped in the
            // revocation error type.
            continuation.resume(
                com.netflix.games.NetworkError.NetworkError_2(
                    com.netflix.games.e.NoConnectionError.AuthFailureError.NetworkError(
                        res.JSONException().NetworkError(),
                        res.AuthFailureError(),
                    ),
                ),
            )
        }

        override fun NoConnectionError() {
            com.netflix.games.h.AuthFailureError.AuthFailureError_2.ParseError(
                this@valueOf,
                "onRevokePushConsentSuccessful",
            )
            continuation.resume(com.netflix.games.NetworkError.NoConnectionError(Unit))
        }
    }

    /**
     * Declared with no members.
     */
    public companion object
}
