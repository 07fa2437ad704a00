/*
 * Maps NGPProfileSwitchFailureReason raw strings to enum constants, each constant storing the
 * exact string it stands for. fromRawValue turns a response string into a constant, and any string
 * with no match falls back to UNKNOWN__ instead of throwing.
 */
package com.netflix.nfgsdk.internal.graphql.data.d

import x0.x_2

enum class getId(val rawValue: String) {
    PASSPORT_NOT_AVAILABLE("PASSPORT_NOT_AVAILABLE"),
    PASSPORT_INVALID("PASSPORT_INVALID"),
    PROFILE_ACCESS_PIN_NOT_SUPPLIED("PROFILE_ACCESS_PIN_NOT_SUPPLIED"),
    PROFILE_ACCCESS_PIN_INCORRECT("PROFILE_ACCCESS_PIN_INCORRECT"),
    PROFILE_ACCESS_PIN_INCORRECT("PROFILE_ACCESS_PIN_INCORRECT"),
    UNEXPECTED_INTERNAL_FAILURE("UNEXPECTED_INTERNAL_FAILURE"),
    FAILED_TO_SET_PASSPORT_IN_RESPONSE_HEADER("FAILED_TO_SET_PASSPORT_IN_RESPONSE_HEADER"),
    CUSTOMER_LOOKUP_FAILURE("CUSTOMER_LOOKUP_FAILURE"),
    CUSTOMER_NOT_FOUND("CUSTOMER_NOT_FOUND"),
    GAMER_ID_CREATION_FAILURE("GAMER_ID_CREATION_FAILURE"),
    AUTHORIZATION_FAILURE("AUTHORIZATION_FAILURE"),
    GAMER_PROFILE_GUID_MISSING_IN_SUBSCRIBER_RECORD("GAMER_PROFILE_GUID_MISSING_IN_SUBSCRIBER_RECORD"),
    FAILED_TO_CREATE_GAMER_ACCESS_TOKEN("FAILED_TO_CREATE_GAMER_ACCESS_TOKEN"),
    PROFILE_NOT_MATURE_ENOUGH("PROFILE_NOT_MATURE_ENOUGH"),
    PROFILE_DELETED("PROFILE_DELETED"),
    /**
     * Returned for raw values not listed above
     */
    UNKNOWN__("UNKNOWN__");

    companion object NoConnectionError {
        /**
         * Built once with x_2; NoConnectionError() hands back this same instance.
         */
        private val typeDefinition: x_2 = x_2(name = "NGPProfileSwitchFailureReason")

        fun NoConnectionError(): x_2 = typeDefinition

        /**
         * Scans values() in declaration order with an exact, case-sensitive match, so
         * "PROFILE_DELETED" gives PROFILE_DELETED while "profile_deleted" gives UNKNOWN__; each
         * call builds a fresh values() array.
         */
        fun fromRawValue(rawValue: String): getId = getId.values().find { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
