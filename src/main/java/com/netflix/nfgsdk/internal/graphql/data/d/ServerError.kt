package com.netflix.nfgsdk.internal.graphql.data.d

import x0.x_2

public enum class ServerError(
  private val rawValue: String,
) {
  APP_UPDATED("APP_UPDATED"),

  NEW_INSTALL("NEW_INSTALL"),

  NORMAL("NORMAL"),

  /**
   * A lookup of "UNKNOWN__" also returns this entry.
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  public fun ParseError(): String = rawValue

  public companion object AuthFailureError {
    init {
      // The AppVersionState type is created but not kept.
      x_2("AppVersionState")
    }

    // Falls back to UNKNOWN__ when no entry has the given raw value.
    public fun ParseError(rawValue: String): ServerError {
      // Matching is exact and case-sensitive, so "normal" gives UNKNOWN__.
      return values().firstOrNull {
        it.ParseError() == rawValue
      } ?: UNKNOWN__
    }
  }
}
