package com.netflix.games.e

import android.content.Context
import com.netflix.cl.Logger
import com.netflix.games.NetworkError as Result
import com.netflix.mediaclient.service.Agent
import com.netflix.mediaclient.service.AgentReadyListener
import com.netflix.mediaclient.service.NetflixPlatformProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The messaging client over the messaging service, the token store and the notification checker.
 * A token is stored, then registered with the backend while notifications are enabled, and revoked
 * there while they are not.
 */
class JSONException private constructor(
    private val service: com.netflix.games.e.NoConnectionError,
    private val store: MessagingStore,
    private val notifications: NotificationChecker,
    private val logger: com.netflix.games.h.JSONException,
    private val tag: String,
) : NetworkError, com.netflix.games.h.AuthFailureError {

    private val scope = CoroutineScope(Dispatchers.IO)

    override fun AuthFailureError(): com.netflix.games.h.JSONException = logger

    override fun NetworkError(): String = tag

    override fun NoConnectionError(token: String) {
        ParseError("onPushToken(token=${token.NetworkError()})")
        val messagingToken = when (val parsed = ServerError.parse(token)) {
            is Result.NoConnectionError -> parsed.ParseError()
            is Result.NetworkError_2 -> {
                ParseError(parsed) { it.toString() }
                return
            }
        }
        ParseError(store.writeMessagingToken(messagingToken)) { it.toString() }
        scope.launch {
            val enabled = ParseError(notifications.areNotificationsEnabled()) { it.toString() }
            if (enabled is Result.NoConnectionError && enabled.ParseError()) {
                ParseError(service.NoConnectionError(messagingToken.value)) { it.toString() }
            } else {
                ParseError(service.NetworkError(messagingToken.value)) { it.toString() }
            }
        }
    }

    override fun AuthFailureError(event: ParseError, jsonData: String) {
        service.NetworkError(event, jsonData)
    }

    companion object NoConnectionError {
        /** Builds the client with its service, store and checker, all sharing [logger]. */
        fun ParseError(
            context: Context,
            logger: com.netflix.games.h.JSONException,
            agentRepository: com.netflix.mediaclient.service.AuthFailureError,
        ): NetworkError = JSONException(
            valueOf(context, agentRepository, Logger.INSTANCE, logger),
            Request(context, logger),
            VolleyError(context, logger),
            logger,
            "MessagingClientImpl",
        )
    }
}

/** The token with all but its last four characters hidden, for logs. */
internal fun String.NetworkError(): String = "*".repeat(maxOf(length - 4, 0)) + takeLast(4)

/** Tells the listener when the agent of the given class is ready, or that it will not be. */
@Suppress("UNCHECKED_CAST", "UnusedReceiverParameter")
internal fun <T : Agent> com.netflix.mediaclient.service.AuthFailureError.NetworkError(
    agentClass: Class<out T>,
    listener: AgentReadyListener<T>,
) = NetflixPlatformProvider.registerAgentReadyListener(agentClass as Class<T>, listener)
