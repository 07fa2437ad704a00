package com.netflix.mediaclient.service.deviceauth

/**
 * The API stacks the app can talk to; a stack's number is its position here, as kept in the
 * "api_stack_preference" setting.
 */
enum class AuthFailureError {
    PROD, INT, TEST, STAGING;

    /** The stack's number. */
    fun JSONException(): Int = ordinal

    companion object {
        /** The stack of a number, PROD for an unknown one. */
        @JvmStatic
        fun ParseError(stack: Int): AuthFailureError = entries.getOrElse(stack) { PROD }

        /** The number of a stack name, -1 for an unknown one. */
        @JvmStatic
        fun JSONException(name: String): Int = entries.firstOrNull { it.name == name }?.ordinal ?: -1

        /** Whether the number names a stack. */
        @JvmStatic
        fun JSONException(stack: Int): Boolean = stack in entries.indices
    }
}
