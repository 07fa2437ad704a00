package com.netflix.nfgsdk.internal.graphql.data.d

/**
 * Schema enum of SSOTokenNotRenewed.reason; JSONException is the raw value.
 */
enum class RemovedContext(val JSONException: String) {
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object AuthFailureError {
    /**
     * Maps a raw value to its constant; an unknown value gives UNKNOWN__.
     */
    fun NoConnectionError(rawValue: String): RemovedContext =
      values().firstOrNull { it.JSONException == rawValue } ?: UNKNOWN__
  }
}
