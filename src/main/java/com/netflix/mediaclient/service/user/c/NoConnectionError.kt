/*
 * Runs an SSO sign-in on a background coroutine: it builds a GraphQL mutation from the SSO token
 * and optional client id, sends it through the repository with user tokens requested, and passes
 * the outcome to one of the two callback overloads. One matched reply type hands a converted
 * result to the object overload. Another is mapped to a NetflixStatus by statusFor, logged as a
 * SignedInFailedWithErrors event and reported to the status overload. Thrown exceptions and
 * unmatched reply types both go through handleError, which logs the same event and also reports a
 * status.
 */
package com.netflix.mediaclient.service.user.c

import com.apollographql.apollo3.exception.ApolloNetworkException
import com.netflix.cl.Logger
import com.netflix.cl.model.ErrorDetails
import com.netflix.cl.model.event.discrete.game.mobile.SignedInFailedWithErrors
import com.netflix.cl.model.game.mobile.AuthType
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.StatusCode
import com.netflix.mediaclient.android.app.NetflixStatus
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.service.webclient.model.leafs.game.JSONException
import com.netflix.nfgsdk.internal.graphql.data.d.DeepLinkInput
import com.netflix.nfgsdk.internal.graphql.data.d.EngagementState
import com.netflix.nfgsdk.internal.graphql.data.d.NetworkConnection
import com.netflix.nfgsdk.internal.graphql.data.d.prepareForSending
import com.netflix.nfgsdk.internal.graphql.data.shouldSample
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Consumes SSO token.
 */
class NoConnectionError(
    private val ssoToken: String,
    private val clientId: String?,
    private val graphQLRepository: com.netflix.nfgsdk.internal.graphql.d.ParseError,
    private val responseCallback: NetworkError,
) {
    /**
     * The two overloads differ only by parameter type. Callers receive results on the IO
     * dispatcher thread, not the main thread.
     */
    interface NetworkError {
        fun AuthFailureError(error: com.netflix.mediaclient.service.webclient.model.leafs.NetworkError?)
        fun AuthFailureError(status: Status)
    }

    /**
     * Returns at once. A fresh scope is created and not kept, so the launched work cannot be
     * cancelled from this class.
     */
    fun JSONException() {
        CoroutineScope(Dispatchers.IO).launch{
            try {
                val mutation = shouldSample(
                    ssoToken,
                    EngagementState.AVATAR_SIZE_320,
                    clientId
                )
                Log.JSONException(TAG, "mutation ${mutation.document()}")

                // Any exception thrown here, including a network failure, is caught below and
                // routed to handleError.
                val ngpLoginResponse = graphQLRepository.JSONException(mutation, requestUserTokens = true)

                // If the response has no data, `!!` throws a NullPointerException, which the catch
                // reports with the non-network status.
                handleResponse(ngpLoginResponse.a()!!)
            } catch (ex: Exception) {
                Log.JSONException(TAG, ex, "NgpSSOLoginMutation threw an exception")
                handleError(ex)
            }

        }
    }

    private fun handleResponse(data: shouldSample.NoConnectionError) {
        // The subject is compared by equality with the values returned by the two `a()` calls. Any
        // other value, null included, falls to the else branch.
        when (data.NoConnectionError()?.ParseError()) {
            NetworkConnection.JSONException.JSONException().a() -> {
                // If NetworkError() returns null, no callback is made for this reply.
                data.NoConnectionError()?.NetworkError()?.let {
                    responseCallback.AuthFailureError(JSONException.AuthFailureError(it.JSONException().ParseError()))
                }
            }
            DeepLinkInput.NetworkError.AuthFailureError().a() -> {
                data.NoConnectionError()?.JSONException()?.let {
                    Log.NetworkError(TAG, "got error. cause=${it.NoConnectionError().rawValue}")
                    // The cause picks the status code. The optional second argument may add
                    // details to it.
                    val status = statusFor(cause = it.NoConnectionError(), e = it.ParseError())
                    Logger.logEvent(
                        SignedInFailedWithErrors(
                            ErrorDetails(it.NoConnectionError().name, "${status.JSONException().NetworkError()}", null, null, null),
                            AuthType.sso
                        )
                    )
                    Log.NetworkError(TAG, "NgpSSOLoginRequest: onFailure $status")
                    responseCallback.AuthFailureError(status)
                }
            }
            else -> {
                Log.NetworkError(TAG, "Unknown return type ${data.NoConnectionError()?.ParseError()}")
                // A null exception makes handleError choose the default status, and the event gets
                // no stack trace.
                handleError(null)
            }
        }
    }

    /**
     * ApolloNetworkException maps to NETWORK_ERROR. Every other exception, and null, maps to
     * setImp. The event message falls back to the status code name when e or its message is null.
     */
    private fun handleError(e: Exception?) {
        Log.AuthFailureError(TAG, e?.localizedMessage ?: "", e)
        val status = when (e) {
            is ApolloNetworkException -> {
                NetflixStatus(StatusCode.NETWORK_ERROR)
            }
            else -> {
                com.netflix.mediaclient.android.app.JSONException.setImp
            }
        }

        Logger.logEvent(
            SignedInFailedWithErrors(
                ErrorDetails(
                    e?.message ?: status.JSONException().name,
                    "${status.JSONException().NetworkError()}",
                    null,
                    e?.stackTraceToString(),
                    null
                ),
                AuthType.sso
            )
        )

        Log.NetworkError(TAG, "NgpSSOLoginRequest: onFailure $status")
        responseCallback.AuthFailureError(status)
    }

    companion object {
        private const val TAG = "nf_sso_ConsumeSSO"

        /**
         * For example, TOKEN_INVALID yields CONSUME_SSO_TOKEN_INVALID. Any cause other than the
         * three listed yields USER_SIGNIN_FAILURE_DEFAULT.
         */
        fun statusFor(
            cause: prepareForSending,
            e: shouldSample.JSONException?,
        ): NetflixStatus {
            val status = when (cause) {
                prepareForSending.INELIGIBLE -> NetflixStatus(StatusCode.USER_SIGNIN_FAILURE_INELIGIBLE)
                prepareForSending.TOKEN_INVALID -> NetflixStatus(StatusCode.CONSUME_SSO_TOKEN_INVALID)
                prepareForSending.APP_UPDATE_REQUIRED -> NetflixStatus(StatusCode.NGP_ACCESS_APP_UPDATE_REQUIRED)
                else -> NetflixStatus(StatusCode.USER_SIGNIN_FAILURE_DEFAULT)
            }

            // Only when e and its AuthFailureError() are both non-null is the value stored on the
            // status, and the flag is then set to true.
            e?.AuthFailureError()?.let {
                status.JSONException(it)
                status.JSONException(true)
            }

            return status
        }
    }
}
