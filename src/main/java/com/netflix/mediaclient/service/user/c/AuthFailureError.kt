/*
 * Fetches the login configuration through a GraphQL repository on an IO coroutine and passes the
 * outcome to a ResponseCallback. fetchLoginConfig runs the query and hands the cast data to
 * onLoginConfigResponse. That method checks three parts of the data in order and calls onSuccess
 * only when all are present. Exceptions thrown while running go to reportFailure, which logs an
 * analytics event before calling onFailure. Callbacks are made from the IO coroutine, not from the
 * caller's thread.
 */
package com.netflix.mediaclient.service.user.c

import android.content.Context
import com.apollographql.apollo3.exception.ApolloNetworkException
import com.netflix.cl.Logger
import com.netflix.cl.model.ErrorDetails
import com.netflix.cl.model.event.discrete.game.mobile.SignedInFailedWithErrors
import com.netflix.cl.model.game.mobile.AuthType
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.StatusCode
import com.netflix.mediaclient.android.app.JSONException
import com.netflix.mediaclient.android.app.NetflixStatus
import com.netflix.mediaclient.android.app.Status
import com.netflix.nfgsdk.internal.graphql.d.ParseError
import com.netflix.nfgsdk.internal.graphql.data.NgpLoginConfigurationQuery
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AuthFailureError(context: Context, val graphQLRepository: ParseError,
    private val responseCallback: ResponseCallback) {
  // Runs the login configuration query on a background scope
  fun fetchLoginConfig() {
    CoroutineScope(Dispatchers.IO).launch {
      try {
        val query = NgpLoginConfigurationQuery();
        Log.JSONException("nf_loginConfig", "Query: " + query.document());
        val response = graphQLRepository.NetworkError(query);
        // A null value passes this nullable cast and is reported by onLoginConfigResponse. A value
        // of another type throws, and the catch below reports it with the bad-response status.
        val data = response.c as NgpLoginConfigurationQuery.Data?;
        onLoginConfigResponse(data);
      } catch (e: Exception) {
        Log.NetworkError("nf_loginConfig", "Exception " + e.getLocalizedMessage());
        // The default is bad-response. Only ApolloNetworkException becomes NETWORK_ERROR, so a
        // failed cast above, for example, is still reported as NGP_LOGIN_CONFIG_BAD_RESPONSE.
        var statusCode = StatusCode.NGP_LOGIN_CONFIG_BAD_RESPONSE;
        if (e is ApolloNetworkException) {
          statusCode = StatusCode.NETWORK_ERROR;
        }
        reportFailure(NetflixStatus(statusCode));
      }
    }
  }

  /**
   * Only the exception path reaches this method. The validation failures in onLoginConfigResponse
   * call onFailure directly and log no SignedInFailedWithErrors event.
   */
  private fun reportFailure(statusCode: Status) {
    Log.NetworkError("nf_loginConfig", "NgpSSOLoginRequest: onFailure " + statusCode);
    // The error details take two values read from the status's JSONException(). The auth type is
    // fixed to password whatever the cause.
    Logger.logEvent(
        SignedInFailedWithErrors(ErrorDetails(statusCode.JSONException().NetworkError().toString(),
            statusCode.JSONException().name(), null, null,
            null), AuthType.password));
    responseCallback.onFailure(statusCode);
  }

  /**
   * The first missing part ends the check. Every missing part produces the same
   * JSONException.getErrorReporter status, so the callback cannot tell which part was absent.
   */
  private fun onLoginConfigResponse(data: NgpLoginConfigurationQuery.Data?) {
    if (data == null) {
      Log.NetworkError("nf_loginConfig", "NgpLoginConfigurationResponse is missing data");
      responseCallback.onFailure(JSONException.getErrorReporter);
      return;
    }
    if (data.ParseError() == null) {
      Log.NetworkError("nf_loginConfig",
          "NgpLoginConfigurationResponse is missing acquisitionLoginConfiguration");
      responseCallback.onFailure(JSONException.getErrorReporter);
      return;
    }
    Log.AuthFailureError("nf_loginConfig",
        "NgpLoginConfigurationResponse acquisitionLoginConfiguration=" + data.ParseError());
    if (data.NetworkError() == null) {
      Log.NetworkError("nf_loginConfig",
          "NgpLoginConfigurationResponse are missing in countries");
      responseCallback.onFailure(JSONException.getErrorReporter);
      return;
    }
    // This is reached only after data, ParseError() and NetworkError() are all non-null.
    responseCallback.onSuccess(data);
  }

  interface ResponseCallback {
    fun onSuccess(data: NgpLoginConfigurationQuery.Data)

    fun onFailure(statusCode: Status)
  }
}
