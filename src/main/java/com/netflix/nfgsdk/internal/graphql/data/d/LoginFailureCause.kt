/*
 * Lists the login failure causes, and each one carries its own rawValue string. The companion
 * keeps one x_2 named "LoginFailureCause" and maps a raw string back to its entry.
 */
package com.netflix.nfgsdk.internal.graphql.data.d

import x0.x_2

enum class removeExclusiveContext(
  val rawValue: String
) {
  INCORRECT_USER_LOGIN_ID("INCORRECT_USER_LOGIN_ID"),
  INCORRECT_PHONE_NUMBER("INCORRECT_PHONE_NUMBER"),
  INCORRECT_PASSWORD("INCORRECT_PASSWORD"),
  INACTIVE_SUBSCRIPTION("INACTIVE_SUBSCRIPTION"),
  THROTTLING("THROTTLING"),
  INELIGIBLE("INELIGIBLE"),
  APP_UPDATE_REQUIRED("APP_UPDATE_REQUIRED"),
  UNKNOWN_ERROR("UNKNOWN_ERROR"),
  UNKNOWN__("UNKNOWN__");

  companion object JSONException {
    val descriptor: x_2 = x_2("LoginFailureCause")
    fun ParseError(): x_2 = descriptor

    // Unrecognised raw values map to UNKNOWN__.
    fun fromRawValue(rawValue: String): removeExclusiveContext {
      // Stays null until a match turns up, so the elvis on return can tell a miss apart.
      var context: removeExclusiveContext? = null
      for (item in values()) {
        // The match is exact and case-sensitive, so "throttling" gives UNKNOWN__.
        if (item.rawValue == rawValue) {
          context = item
          // Every rawValue is distinct, so stopping at the first match finds the only one.
          break
        }
      }
      return context ?: UNKNOWN__
    }
  }
}
