/*
 * Sends a logout request through the GraphQL repository and reports the result to an optional
 * ParseError callback through onLogoutRequestDone. The query object is built once per instance,
 * and each ParseError() call reuses it. ParseError() runs the query on an IO coroutine. A response
 * goes to handleLogoutResponse, which compares the result's type value against two known values,
 * while exceptions go to reportFailure. Every failure path logs an identity error event that
 * carries the game-play session id. When no callback is given, only logging happens.
 */
package com.netflix.mediaclient.service.user.c

import com.apollographql.apollo3.exception.ApolloNetworkException
import com.netflix.cl.Logger
import com.netflix.cl.model.ErrorDetails
import com.netflix.cl.model.event.discrete.game.ErrorOccurred
import com.netflix.cl.model.game.ErrorType
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.StatusCode
import com.netflix.mediaclient.android.app.JSONException
import com.netflix.mediaclient.android.app.NetflixStatus
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.nfgsdk.internal.graphql.d.ParseError
import com.netflix.nfgsdk.internal.graphql.data.d.error
import com.netflix.nfgsdk.internal.graphql.data.d.getSchemaVersion
import com.netflix.nfgsdk.internal.graphql.data.start
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The first ParseError is the repository type from another package. The second is the nested
 * callback interface below, which has the same simple name.
 */
class NetworkError(private val graphQLRepository: com.netflix.nfgsdk.internal.graphql.d.ParseError,
    private val logoutCallback: ParseError?) {
  /**
   * Property initializers and init blocks run in declaration order, so this must be built before
   * the init block logs its document.
   */
  private val logoutQuery = start()

  init {
    Log.NetworkError("nf_service_user_logoutrequest", "Query: %s ", logoutQuery.document())
  }

  /**
   * The callback gets a null message because an exception path has no server text.
   */
  fun reportFailure(statusCode: Status) {
    logErrorEvent(statusCode);
    var logoutCallback = this.logoutCallback;
    if (logoutCallback != null) {
      logoutCallback.onLogoutRequestDone(null, statusCode);
    }
  }

  private fun logErrorEvent(statusCode: Status) {
    Logger.logEvent(
        ErrorOccurred(null, ErrorType.identity,
            ErrorDetails(statusCode.JSONException().NetworkError().toString(),
                statusCode.JSONException().name(), null, null,
                null), NetflixPlatformProvider.getGamePlaySessionId()));
  }

  fun ParseError() {
    CoroutineScope(Dispatchers.IO).launch {
      try {
        // A value from a() of another type throws here and is reported below as MSL_LOGOUT_FAILED.
        val response = graphQLRepository.JSONException(logoutQuery);
        handleLogoutResponse((response.a() as start.JSONException).NetworkError());
      } catch (e: Exception) {
        // Only ApolloNetworkException is mapped to NET_GENERAL_NETWORK_ERROR. Every other
        // exception keeps the logout-failed code.
        var statusCode = StatusCode.MSL_LOGOUT_FAILED;
        Log.NetworkError("nf_service_user_logoutrequest",
            "ApolloException " + e.getLocalizedMessage());
        if (e is ApolloNetworkException) {
          statusCode = StatusCode.NET_GENERAL_NETWORK_ERROR;
        }
        reportFailure(NetflixStatus(statusCode));
      }
    }
  }

  /**
   * With a null result each comparison sees null, so control reaches the last branch unless a
   * known value is itself null.
   */
  private fun handleLogoutResponse(result: start.NoConnectionError?) {
    // The success branch passes the server message with the JSONException.JSONException status and
    // logs no error event.
    if (result?.JSONException() == error.AuthFailureError.AuthFailureError().a()) {
      val message = result?.NoConnectionError()?.NoConnectionError();
      Log.JSONException("nf_service_user_logoutrequest",
          "Logout successful with message: " + message);
      var logoutCallback = this.logoutCallback;
      if (logoutCallback != null) {
        logoutCallback.onLogoutRequestDone(message, JSONException.JSONException);
      }
    } else if (result?.JSONException() == getSchemaVersion.NetworkError.AuthFailureError().a()) {
      val message = result?.ParseError()?.AuthFailureError();
      Log.AuthFailureError("nf_service_user_logoutrequest", "Logout failed: %s", message);
      val status: Status = JSONException.dumpEvent;
      logErrorEvent(status);
      var logoutCallback = this.logoutCallback;
      if (logoutCallback != null) {
        logoutCallback.onLogoutRequestDone(message, status);
      }
    } else {
      Log.NetworkError("nf_service_user_logoutrequest",
          "Login failed: unknown return type: " + result?.JSONException());
      val status: Status = JSONException.dumpEvent;
      logErrorEvent(status);
      var logoutCallback = this.logoutCallback;
      if (logoutCallback != null) {
        logoutCallback.onLogoutRequestDone(null, status);
      }
    }
  }

  /**
   * onLogoutRequestDone is called once for each ParseError() call, whichever path ends it. The
   * message is non-null only when the response supplied it.
   */
  interface ParseError {
    fun onLogoutRequestDone(message: String?, statusCode: Status)
  }
}
