/*
 * Holds an ownerGuid and its profiles as value classes. The outer AuthFailureError pairs the guid
 * with a list of nested JSONException entries, and each entry carries a __typename and a Logger of
 * profile fields. Both classes compare, hash and print by all of their properties.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment

class AuthFailureError(
    val ownerGuid: String,
    val profiles: List<JSONException>
) {
    /**
     * JSONException() returns ownerGuid and ParseError() returns profiles; this method shares its
     * name with the nested class but is unrelated to it.
     */
    fun JSONException(): String = ownerGuid
    fun ParseError(): List<JSONException> = profiles

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AuthFailureError) return false
        if (ownerGuid != other.ownerGuid) return false
        if (profiles != other.profiles) return false
        return true
    }

    /**
     * Computes 31 * hash(ownerGuid) + hash(profiles), over the same two properties that equals
     * compares. Lists with equal entries in the same order therefore hash alike.
     */
    override fun hashCode(): Int {
        var result = ownerGuid.hashCode()
        result = 31 * result + profiles.hashCode()
        return result
    }

    override fun toString(): String {
        // The printed name is AccountFields, not the class name AuthFailureError, and each profile
        // prints as Profile(...).
        return "AccountFields(ownerGuid=$ownerGuid, profiles=$profiles)"
    }

    class JSONException(
        val __typename: String,
        val profileFields: Logger
    ) {
        fun NetworkError(): Logger = profileFields

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is JSONException) return false
            if (__typename != other.__typename) return false
            if (profileFields != other.profileFields) return false
            return true
        }

        override fun hashCode(): Int {
            var result = __typename.hashCode()
            result = 31 * result + profileFields.hashCode()
            return result
        }

        override fun toString(): String {
            return "Profile(__typename=$__typename, profileFields=$profileFields)"
        }
    }
}
