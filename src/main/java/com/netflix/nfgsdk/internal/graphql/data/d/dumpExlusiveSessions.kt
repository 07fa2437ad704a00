/*
 * Enumerates six constants, each paired with a raw string equal to its name. Accessor maps a
 * string back to its constant and falls back to UNKNOWN__. The companion holds one x_2 named
 * NGPAccessDeniedErrorAction.
 */
package com.netflix.nfgsdk.internal.graphql.data.d

import x0.x_2

public enum class dumpExlusiveSessions(
  rawValue: String,
) {
  FORCE_LOGOUT("FORCE_LOGOUT"),
  LOGOUT_SUGGESTED("LOGOUT_SUGGESTED"),
  APP_UPDATE_REQUIRED("APP_UPDATE_REQUIRED"),
  NEEDS_SIGNUP("NEEDS_SIGNUP"),
  PROFILE_RESELECTION_REQUIRED("PROFILE_RESELECTION_REQUIRED"),
  UNKNOWN__("UNKNOWN__")
  ;

  public val rawValue: String

  init {
    this.rawValue = rawValue
  }

  /**
   * AuthFailureError() and accessDenied() return the same x_2, which Accessor.accessDenied() also
   * forwards.
   */
  public companion object NoConnectionError {
    private val value = x_2("NGPAccessDeniedErrorAction")
    public fun AuthFailureError(): x_2 = value

    public fun accessDenied():
            x_2 = value
  }

  public object Accessor {
    public fun accessDenied():
            x_2 = dumpExlusiveSessions.accessDenied()

    public fun fromRawValue(rawValue: String):
            com.netflix.nfgsdk.internal.graphql.data.d.dumpExlusiveSessions {
      // Builds a set of all constants on each call and scans it. Matching is exact and
      // case-sensitive, so for example "force_logout" yields UNKNOWN__, not FORCE_LOGOUT.
      val typedValues = dumpExlusiveSessions.values().toSet()
      return typedValues.find { it.rawValue == rawValue } ?: com.netflix.nfgsdk.internal.graphql.data.d.dumpExlusiveSessions.UNKNOWN__
    }
  }
}
