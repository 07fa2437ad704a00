/*
 * Groups several values, each created once when its companion first loads and then returned
 * unchanged by a getter: an h0_2 named "NGPLeaderboard_EntriesConnection", two o0_2 values each
 * built from a name plus values returned by other classes' companions, and an enum whose entries
 * carry raw strings together with an x_2 named "NGPLimitsExceededErrorType". Reading another
 * companion inside an initializer makes that companion load first.
 */
package com.netflix.nfgsdk.internal.graphql.data.d

import x0.h0_2
import x0.o0_2
import x0.x_2

public class Platform {
  public companion object AuthFailureError {
    private val entriesConnection: h0_2 = h0_2("NGPLeaderboard_EntriesConnection")

    public fun NoConnectionError(): h0_2 = entriesConnection
  }

  public class ErrorReporter {
    public companion object NoConnectionError {
      /**
       * The name comes first, followed by the two values fetched from other companions when this
       * companion loads.
       */
      private val limitsResult: o0_2 = o0_2("NGPLimitsResult", reInit.AuthFailureError.NoConnectionError(),
          logHandledException.JSONException.NoConnectionError())

      public fun NoConnectionError(): o0_2 = limitsResult
    }
  }

  public enum class LocalLogger(
    private val rawValue: String,
  ) {
    ONLINE_SLOTS_EXCEEDED("ONLINE_SLOTS_EXCEEDED"),

    TOKENS_EXCEEDED("TOKENS_EXCEEDED"),

    NO_SLOTS_AVAILABLE("NO_SLOTS_AVAILABLE"),

    UNKNOWN__("UNKNOWN__"),
    ;

    public fun NoConnectionError(): String = rawValue

    public companion object NoConnectionError {
      private val limitsExceededType: x_2 = x_2("NGPLimitsExceededErrorType")

      // Falls back to UNKNOWN__ when no entry has the given raw value.
      public fun NetworkError(rawValue: String): LocalLogger {
        // Scans the four entries in order with an exact, case-sensitive match: "TOKENS_EXCEEDED"
        // gives TOKENS_EXCEEDED, while "tokens_exceeded" matches nothing and gives UNKNOWN__.
        return values().firstOrNull {
          it.NoConnectionError() == rawValue
        } ?: UNKNOWN__
      }

      public fun NoConnectionError(): x_2 = limitsExceededType
    }
  }

  public class PlatformImpl {
    public companion object NoConnectionError {
      /**
       * Built like limitsResult: a name, then two values read from other companions during this
       * companion's initialization.
       */
      private val logoutOutcome: o0_2 = o0_2("NGPLogoutOutcome", error.AuthFailureError.AuthFailureError(),
          getSchemaVersion.NetworkError.AuthFailureError())

      public fun JSONException(): o0_2 = logoutOutcome
    }
  }
}
