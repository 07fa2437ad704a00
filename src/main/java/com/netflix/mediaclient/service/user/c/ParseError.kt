/*
 * Runs a password sign-in against a GraphQL repository and turns the reply into one callback
 * carrying either account data or a failure Status. The constructor packs LoginParams into a
 * Logger request once. ParseError() then launches the request on the IO dispatcher, logs an
 * ErrorOccurred event through logLoginResult when the result's b() is true, and hands the payload
 * to handleLoginResult. That method branches on the payload's type value. Success goes straight to
 * responseCallback, while every failure route, including Apollo exceptions, passes through
 * JSONException, which logs a SignedInFailedWithErrors event before calling back with null data.
 */
package com.netflix.mediaclient.service.user.c

import com.apollographql.apollo3.exception.ApolloException
import com.apollographql.apollo3.exception.ApolloNetworkException
import com.netflix.cl.model.ErrorDetails
import com.netflix.cl.model.event.discrete.game.ErrorOccurred
import com.netflix.cl.model.event.discrete.game.mobile.SignedInFailedWithErrors
import com.netflix.cl.model.game.ErrorType
import com.netflix.cl.model.game.mobile.AuthType
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.StatusCode
import com.netflix.mediaclient.android.app.NetflixStatus
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.android.app.JSONException as AppStatus
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.service.user.LoginParams
import com.netflix.mediaclient.service.webclient.model.leafs.NetworkError
import com.netflix.nfgsdk.internal.graphql.data.Logger
import com.netflix.nfgsdk.internal.graphql.data.d.EngagementState
import com.netflix.nfgsdk.internal.graphql.data.d.LoginCredentials
import com.netflix.nfgsdk.internal.graphql.data.d.removeExclusiveContext
import com.netflix.nfgsdk.internal.graphql.data.d.shouldSample
import com.netflix.nfgsdk.internal.graphql.data.d.start

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import x0.d_2
import x0.k0_2

internal class ParseError(
    private val graphQLRepository: com.netflix.nfgsdk.internal.graphql.d.ParseError,
    loginParams: LoginParams,
    private val responseCallback: AuthFailureError,
) {
    /**
     * Built once per instance from loginParams, so each ParseError() call sends the same request;
     * when avatarDimensions is null, the SIZE_320 value feeds the engagement state.
     */
    private val logger = Logger(
        LoginCredentials(
            loginParams.id,
            loginParams.password,
            k0_2.a.a(loginParams.countryCode),
        ),
        com.netflix.nfgsdk.internal.graphql.data.d.NetworkError(
            k0_2.a.a(loginParams.recaptchaResponseToken),
            k0_2.a.a(loginParams.recaptchaError),
            k0_2.a.a(loginParams.recaptchaResponseTime),
        ),
        EngagementState.safeValueOf(
            loginParams.avatarDimensions?.NoConnectionError()
                ?: com.netflix.mediaclient.service.user.NetworkError.SIZE_320.NoConnectionError(),
        ),
    )

    /**
     * Receives the outcome: NetworkError data is passed only on the success path, and failures
     * arrive with null data and a failure status.
     */
    fun interface AuthFailureError {
        fun NoConnectionError(data: NetworkError?, status: Status)
    }

    fun ParseError() {
        // A fresh scope on the IO dispatcher is created on each call and the launched job is not
        // kept, so the callback runs later from this coroutine rather than on the caller's thread.
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val result = graphQLRepository.JSONException(logger)
                // The event is logged before handling, so it is recorded ahead of the callback;
                // handling still runs when b() is false.
                if (result.b()) {
                    logLoginResult(result)
                }
                // A missing c or a null payload reaches handleLoginResult as null and is reported
                // as a failure.
                handleLoginResult(result.c?.NoConnectionError())
            } catch (e: ApolloException) {
                val statusCode = StatusCode.USER_SIGNIN_AUI_DGS_BAD_RESPONSE
                Log.NetworkError("nf_loginRequest", "ApolloException ${e.localizedMessage}")
                // ApolloNetworkException is a subtype of ApolloException, so network faults get
                // NET_GENERAL_NETWORK_ERROR and every other Apollo failure gets the bad-response
                // code.
                JSONException(
                    NetflixStatus(
                        if (e is ApolloNetworkException) StatusCode.NET_GENERAL_NETWORK_ERROR else statusCode,
                    ),
                )
            }
        }
    }

    /**
     * Shared failure exit: the event's first two details are the NetworkError() value and the name
     * of the status's inner code, then the callback gets null data.
     */
    fun JSONException(statusCode: Status) {
        com.netflix.cl.Logger.logEvent(
            SignedInFailedWithErrors(
                ErrorDetails(
                    "${statusCode.JSONException().NetworkError()}",
                    statusCode.JSONException().name,
                    null,
                    null,
                    null,
                ),
                AuthType.password,
            ),
        )
        responseCallback.NoConnectionError(null, statusCode)
    }

    private fun handleLoginResult(data: Logger.NetworkError?) {
        if (data == null) {
            Log.NetworkError("nf_loginRequest", "Login failed: no data from server")
            JSONException(AppStatus.`Logger$State`)
            return
        }
        // The value compared here is the one the failure log labels typename; the two branch keys
        // come from shouldSample and start, and any other value is treated as an unknown type.
        when (data.AuthFailureError()) {
            shouldSample.JSONException.JSONException().a() -> {
                // The game JSONException helper first checks the payload's NetworkError() field,
                // and only when that check returns true is the same field converted into account
                // data.
                data.ParseError()?.let { userData ->
                    if (com.netflix.mediaclient.service.webclient.model.leafs.game.JSONException.NetworkError(
                            userData.JSONException().NetworkError(),
                        )
                    ) {
                        val accountData =
                            com.netflix.mediaclient.service.webclient.model.leafs.game.JSONException.AuthFailureError(
                                userData.JSONException().NetworkError(),
                            )
                        Log.JSONException("nf_loginRequest", "onLoginSuccess: accountData: $accountData")
                        // Success bypasses JSONException, so no SignedInFailedWithErrors event is
                        // logged and the status passed is AppStatus.JSONException.
                        responseCallback.NoConnectionError(
                            accountData,
                            AppStatus.JSONException,
                        )
                    } else {
                        Log.NetworkError(
                            "nf_loginRequest",
                            "Login failed: missing critical fields $data",
                        )
                        // A payload that fails the field check is reported with the `$values`
                        // status rather than the unknown-error one.
                        JSONException(AppStatus.`$values`)
                    }
                }
            }
            start.AuthFailureError.AuthFailureError().a() -> {
                // The Status returned by mapStatus becomes the receiver of the with block, so
                // JSONException() in the log message reads that status's inner code.
                data.NetworkError()?.let { loginError ->
                    with(
                        mapStatus(
                            loginError.NoConnectionError(),
                            loginError.AuthFailureError(),
                        ),
                    ) {
                        Log.NetworkError(
                            "nf_loginRequest",
                            "Login failed: " +
                                "cause: ${loginError.NoConnectionError().rawValue}, " +
                                "typename: ${data.AuthFailureError()}, " +
                                "returned status: ${JSONException().name}",
                        )
                        // The call is qualified so it reaches this class's failure reporter
                        // instead of resolving against the Status receiver.
                        this@ParseError.JSONException(this)
                    }
                }
            }
            else -> {
                // Any other type value is treated like a missing payload and gets the
                // `Logger$State` status.
                Log.NetworkError("nf_loginRequest", "Login failed: unknown return type: ${data.AuthFailureError()}")
                JSONException(AppStatus.`Logger$State`)
            }
        }
    }

    /**
     * Mirrors the branching of handleLoginResult without its field check, only to log the outcome.
     * Success maps to AppStatus.JSONException and an error payload goes through mapStatus. An
     * error type without a payload, or any other type, falls back to `Logger$State`.
     */
    private fun logLoginResult(
        result: d_2<Logger.NoConnectionError>,
    ) {
        if (!result.b()) return
        val loginResult = result.c?.NoConnectionError()
        val status =
            when (loginResult?.AuthFailureError()) {
                shouldSample.JSONException.JSONException().a() -> AppStatus.JSONException
                start.AuthFailureError.AuthFailureError().a() ->
                    loginResult
                        ?.NetworkError()
                        ?.let {
                            mapStatus(
                                it.NoConnectionError(),
                                it.AuthFailureError(),
                            )
                        } ?: AppStatus.`Logger$State`
                else -> AppStatus.`Logger$State`
            }.JSONException()

        // Logged as an identity error tagged with the current game play session id, with result.d
        // as the fourth detail.
        com.netflix.cl.Logger.logEvent(
            ErrorOccurred(
                null,
                ErrorType.identity,
                ErrorDetails(
                    "${status.NetworkError()}",
                    status.name,
                    null,
                    "${result.d}",
                    null,
                ),
                NetflixPlatformProvider.getGamePlaySessionId(),
            ),
        )
    }

    private companion object {
        // Maps a sign-in error code to a status, flagging whether the server sent a message with it.
        private fun mapStatus(
            code: removeExclusiveContext,
            cause: Logger.ParseError?,
        ): Status = NetflixStatus(
            when (code) {
                // Each listed code maps to its own status. UNKNOWN_ERROR shares `Logger$State`
                // with the no-data path, and any code not listed falls to getAllSnapshotsToSend.
                // Example: INCORRECT_PASSWORD yields a NetflixStatus wrapping setEventSender's
                // inner code.
                removeExclusiveContext.INCORRECT_USER_LOGIN_ID -> AppStatus.flush
                removeExclusiveContext.INCORRECT_PASSWORD -> AppStatus.setEventSender
                removeExclusiveContext.INACTIVE_SUBSCRIPTION -> AppStatus.alertSender
                removeExclusiveContext.THROTTLING -> AppStatus.flushPriorityEvent
                removeExclusiveContext.INELIGIBLE -> AppStatus.addPendingContexts
                removeExclusiveContext.APP_UPDATE_REQUIRED -> AppStatus.getPlatform
                removeExclusiveContext.INCORRECT_PHONE_NUMBER -> AppStatus.isDisabled
                removeExclusiveContext.UNKNOWN_ERROR -> AppStatus.`Logger$State`
                else -> AppStatus.getAllSnapshotsToSend
            }.JSONException(),
        ).apply {
            // A cause whose ParseError() is null or blank counts as having no message; the next
            // call passes that text, possibly null, to the status.
            JSONException(cause != null && !cause.ParseError().isNullOrBlank())
            JSONException(cause?.ParseError())
        }
    }
}
