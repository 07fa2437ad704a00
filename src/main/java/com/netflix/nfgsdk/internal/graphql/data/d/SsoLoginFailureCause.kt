/*
 * Maps NGPSSOLoginFailureCause raw strings to three known causes, with UNKNOWN__ catching every
 * other string.
 */
package com.netflix.nfgsdk.internal.graphql.data.d

import x0.x_2

enum class prepareForSending(val rawValue: String) {
    INELIGIBLE("INELIGIBLE"),
    APP_UPDATE_REQUIRED("APP_UPDATE_REQUIRED"),
    TOKEN_INVALID("TOKEN_INVALID"),
    /**
     * Returned for raw values not listed above
     */
    UNKNOWN__("UNKNOWN__");

    companion object ParseError {
        private val typeDefinition: x_2 = x_2(name = "NGPSSOLoginFailureCause")

        fun NetworkError(): x_2 = typeDefinition

        /**
         * Exact match only: "TOKEN_INVALID" gives TOKEN_INVALID, but "token_invalid" gives
         * UNKNOWN__.
         */
        fun fromRawValue(rawValue: String): prepareForSending = prepareForSending.values().find { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
