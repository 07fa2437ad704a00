package com.netflix.nfgsdk.internal.graphql.data.d

/**
 * Schema enum "TokenScope": the scope an auto-login token is created for.
 */
enum class Event(val json: String) {
  ACCOUNT_LITE_SESSION_TRANSFER("ACCOUNT_LITE_SESSION_TRANSFER"),

  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    /**
     * Maps a raw value to its constant; an unknown value gives UNKNOWN__.
     */
    fun fromJson(json: String): Event = values().firstOrNull { it.json == json } ?: UNKNOWN__
  }
}
