/*
 * Requests a token through the GraphQL repository on an IO coroutine and passes it to
 * Callback.onSuccess, or passes a status to onFailure. Any exception in the try block, including a
 * failed cast of the response, ends in reportFailure. reportFailure logs an identity error event
 * before notifying the callback.
 */
package com.netflix.mediaclient.service.user.c

import com.apollographql.apollo3.exception.ApolloNetworkException
import com.netflix.cl.Logger
import com.netflix.cl.model.event.discrete.game.mobile.ErrorOccurred
import com.netflix.cl.model.game.mobile.Error
import com.netflix.cl.model.game.mobile.ErrorType
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.StatusCode
import com.netflix.mediaclient.android.app.JSONException as AppStatus
import com.netflix.mediaclient.android.app.NetflixStatus
import com.netflix.mediaclient.android.app.Status
import com.netflix.nfgsdk.internal.graphql.d.ParseError
import com.netflix.nfgsdk.internal.graphql.data.reinitForVppa
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class JSONException(private val graphQLRepository: ParseError,
    private val responseCallback: Callback) {
  fun fetchSsoToken() {
    CoroutineScope(Dispatchers.IO).launch {
      try {
        val query = reinitForVppa();
        Log.ParseError("nf_sso_CreateSSOTokenRequest", "Query " + query.document());
        val response = graphQLRepository.JSONException(query);
        // The value from a() must be a reinitForVppa.JSONException. A null or differently typed
        // value throws here and is handled by the catch block, so onSuccess gets only what
        // AuthFailureError() returns.
        responseCallback.onSuccess(
            (response.a() as reinitForVppa.JSONException).AuthFailureError());
      } catch (e: Exception) {
        Log.AuthFailureError("nf_sso_CreateSSOTokenRequest", e.getLocalizedMessage() ?: "", e);
        // The status stays null for every exception except a network one. reportFailure then swaps
        // in the fallback status.
        var status: Status? = null;
        if (e is ApolloNetworkException) {
          status = NetflixStatus(StatusCode.NETWORK_ERROR);
        }
        reportFailure(status);
      }
    }
  }

  private fun reportFailure(statusCode: Status?) {
    // Errors other than network failures fall back to a generic status
    val status: Status = statusCode ?: AppStatus.`NetflixAppPlatform$NetflixAppPlatformImpl`;
    // The event is built from the final status, so a null input is logged under the fallback's
    // name and value, not as an empty entry.
    Logger.logEvent(
        ErrorOccurred(ErrorType.identity,
            Error(status.JSONException().name(),
                status.JSONException().NetworkError().toString(), false, null)));
    responseCallback.onFailure(status);
  }

  interface Callback {
    fun onSuccess(token: String)

    fun onFailure(statusCode: Status)
  }
}
