package com.netflix.mediaclient.service.msg

import com.apollographql.apollo3.exception.ApolloNetworkException
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.StatusCode
import com.netflix.mediaclient.android.app.NetflixStatus
import com.netflix.mediaclient.android.app.Status
import com.netflix.nfgsdk.internal.graphql.data.removeIfExclusiveContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Revokes the push consent of a push device token through a GraphQL call and reports the outcome
 * only through responseCallback.
 */
class NetworkError(
    private val pushDeviceToken: String,
    private val graphQLRepository: com.netflix.nfgsdk.internal.graphql.d.ParseError,
    private val responseCallback: NetworkError.ParseError
) {
    /**
     * Returns at once; the call runs in a coroutine. An ApolloNetworkException maps to
     * NETWORK_ERROR, any other exception or an unsuccessful answer to SERVER_ERROR.
     */
    fun NetworkError() {
        CoroutineScope(Dispatchers.IO).launch {
            val success = try {
                val response = graphQLRepository.JSONException(removeIfExclusiveContext(pushDeviceToken))
                response.a().ParseError().AuthFailureError()?.firstOrNull()?.AuthFailureError() == true
            } catch (e: Exception) {
                Log.NetworkError("nf_push_revoke", "revokePushConsent: $e")
                responseCallback.AuthFailureError(NetflixStatus(if (e is ApolloNetworkException) StatusCode.NETWORK_ERROR else StatusCode.SERVER_ERROR))
                return@launch
            }
            if (success) {
                responseCallback.NoConnectionError()
            } else {
                Log.NetworkError("nf_push_revoke", "response infoList is not successful")
                responseCallback.AuthFailureError(NetflixStatus(StatusCode.SERVER_ERROR))
            }
        }
    }

    /**
     * Told whether the revoke succeeded.
     */
    interface ParseError {
        fun AuthFailureError(status: Status)
        fun NoConnectionError()
    }
}
