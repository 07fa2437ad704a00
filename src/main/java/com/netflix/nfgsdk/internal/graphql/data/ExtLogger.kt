/*
 * Describes one GraphQL mutation that sends an NGP play token, a gamer access token and a gameplay
 * session id, and types the reply it can get back. The outer class holds the three request
 * variables and supplies the query text, its name and a fixed id. It passes itself to
 * handleExclusiveSession.toJson to write the variables, and adapter() returns the object built by
 * AuthFailureError.d() for the reply type. The nested data classes mirror the selection set level
 * by level, splitting each union by __typename into one nullable field per inline fragment. Every
 * class compares and hashes exactly the fields it declares.
 */
package com.netflix.nfgsdk.internal.graphql.data

import b1.g_2
import com.netflix.nfgsdk.internal.graphql.data.d.Platform.LocalLogger
import x0.d
import x0.e0_2
import x0.i0_2
import x0.l_2
import x0.u_2

/**
 * GraphQL mutation "NgpCheckAccess": checks the play token and gamer access token for a gameplay session.
 */
class ExtLogger(
    val ngpToken: String?,
    val gamerAccessToken: String?,
    val gameplaySessionId: String?,
) : e0_2<ExtLogger.JSONException> {
    companion object {}

    /**
     * Builds a fresh adapter object on every call; it is typed to the nested JSONException reply
     * class, not to this request class.
     */
    override fun adapter(): x0.a_2<JSONException> = com.netflix.nfgsdk.internal.graphql.data.b.startSession.AuthFailureError.d()

    /**
     * All three variables are declared as nullable String (no "!"), matching the nullable
     * constructor properties. The reply selects __typename and uses inline fragments, so the
     * nested classes carry either an NGPAccess or an NGPAccessDeniedError shape, and limits
     * likewise either NGPLimits or NGPLimitsExceededError.
     */
    override fun document(): String =
        "mutation NgpCheckAccess(${'$'}ngpToken: String, ${'$'}gamerAccessToken: String, ${'$'}gameplaySessionId: String) { ngpCheckAccess(ngpPlayToken: ${'$'}ngpToken, gamerAccessToken: ${'$'}gamerAccessToken, gameplaySessionId: ${'$'}gameplaySessionId) { __typename ... on NGPAccess { renewedAccessToken { token } limits { __typename ... on NGPLimits { ngpToken } ... on NGPLimitsExceededError { reason localizedString { value } } } } ... on NGPAccessDeniedError { action localizedString { value } } } }"

    /**
     * Compares the three variables by value in declaration order and stops at the first
     * difference; two requests built separately with the same tokens and session id are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ExtLogger) {
            return false
        }
        if (ngpToken != other.ngpToken) {
            return false
        }
        if (gamerAccessToken != other.gamerAccessToken) {
            return false
        }
        if (gameplaySessionId != other.gameplaySessionId) {
            return false
        }

        return true
    }

    override fun hashCode(): Int {
        // Calling hashCode on a null String? yields 0 in Kotlin, so no null check is needed; with
        // all three variables null the result is 0, and with only gameplaySessionId set it is 31*0
        // + h = h, that string's own hash.
        var result = ngpToken.hashCode()
        result = 31 * result + gamerAccessToken.hashCode()
        result = 31 * result + gameplaySessionId.hashCode()
        return result
    }

    /**
     * Returned as a constant; it does not depend on the variables held by the instance.
     */
    override fun id(): String = "550947ff16b2c3626a21b77485fb3315482cbe6ddfab1a942070364ecaa3889d"

    override fun name(): String = "NgpCheckAccess"

    /**
     * Builds a new value on each call from the name "data" and two type objects; nothing is
     * cached, and unlike its neighbours it is not an override.
     */
    fun rootField(): l_2 =
        l_2.a_2("data", com.netflix.nfgsdk.internal.graphql.data.d.getSession.NoConnectionError.ParseError())
            .c(com.netflix.nfgsdk.internal.graphql.data.c.Logger.NoConnectionError())
            .b()

    override fun serializeVariables(
        writer: g_2,
        customScalarAdapters: u_2,
    ) {
        // Delegates all writing to handleExclusiveSession.toJson, passing this request itself
        // along with the writer and the scalar adapters.
        com.netflix.nfgsdk.internal.graphql.data.b.handleExclusiveSession.toJson(
            writer,
            customScalarAdapters,
            this
        )
    }

    /**
     * The label reads NgpCheckAccessMutation rather than the class name, and all three token
     * values are printed as they stand.
     */
    override fun toString(): String =
        "NgpCheckAccessMutation(ngpToken=$ngpToken, gamerAccessToken=$gamerAccessToken, gameplaySessionId=$gameplaySessionId)"

    /**
     * Top-level reply type wrapping the ngpCheckAccess field, which may be null.
     */
    data class JSONException(
        val ngpCheckAccess: ResourceLocationType?,
    ) : i0_2.a_2 {
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is JSONException) {
                return false
            }
            if (ngpCheckAccess != other.ngpCheckAccess) {
                return false
            }

            return true
        }

        override fun hashCode(): Int = ngpCheckAccess.hashCode()

        /**
         * Returns the same value as the ngpCheckAccess property; the other one-line methods in the
         * nested classes read their own fields in the same way.
         */
        fun NetworkError() = ngpCheckAccess
    }

    /**
     * Holds the first union: __typename is always present, while onNGPAccess and
     * onNGPAccessDeniedError are nullable fields named after the two inline fragments in the
     * query.
     */
    data class ResourceLocationType(
        val __typename: String,
        val onNGPAccess: Request?,
        val onNGPAccessDeniedError: valueOf?,
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is ResourceLocationType) {
                return false
            }
            if (__typename != other.__typename) {
                return false
            }
            if (onNGPAccess != other.onNGPAccess) {
                return false
            }
            if (onNGPAccessDeniedError != other.onNGPAccessDeniedError) {
                return false
            }

            return true
        }

        /**
         * A null branch hashes as 0, so when only the denied branch is null the result is
         * 31*(31*hash(__typename) + hash(onNGPAccess)) + 0.
         */
        override fun hashCode(): Int {
            var result = __typename.hashCode()
            result = 31 * result + onNGPAccess.hashCode()
            result = 31 * result + onNGPAccessDeniedError.hashCode()
            return result
        }

        fun ParseError() = __typename
        fun AuthFailureError() = onNGPAccess
        fun NetworkError() = onNGPAccessDeniedError
    }

    /**
     * Matches the NGPAccess fragment: renewedAccessToken may be null, but limits is declared
     * non-null.
     */
    data class Request(
        val renewedAccessToken: send?,
        val limits: ParseError,
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is Request) {
                return false
            }
            if (renewedAccessToken != other.renewedAccessToken) {
                return false
            }
            if (limits != other.limits) {
                return false
            }

            return true
        }

        override fun hashCode(): Int {
            var result = renewedAccessToken.hashCode()
            result = 31 * result + limits.hashCode()
            return result
        }

        fun NoConnectionError() = renewedAccessToken
        fun JSONException() = limits
    }

    /**
     * Holds the renewed token string, which is non-null here even though the object containing it
     * is optional.
     */
    data class send(
        val token: String,
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is send) {
                return false
            }
            if (token != other.token) {
                return false
            }

            return true
        }

        override fun hashCode(): Int = token.hashCode()

        fun NoConnectionError() = token
    }

    /**
     * Second union inside limits, shaped like ResourceLocationType: a required __typename plus one
     * nullable field for each inline fragment, NGPLimits or NGPLimitsExceededError.
     */
    data class ParseError(
        val __typename: String,
        val onNGPLimits: ServerError?,
        val onNGPLimitsExceededError: values?,
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is ParseError) {
                return false
            }
            if (__typename != other.__typename) {
                return false
            }
            if (onNGPLimits != other.onNGPLimits) {
                return false
            }
            if (onNGPLimitsExceededError != other.onNGPLimitsExceededError) {
                return false
            }

            return true
        }

        override fun hashCode(): Int {
            var result = __typename.hashCode()
            result = 31 * result + onNGPLimits.hashCode()
            result = 31 * result + onNGPLimitsExceededError.hashCode()
            return result
        }

        fun NetworkError() = __typename
        fun NoConnectionError() = onNGPLimits
        fun ParseError() = onNGPLimitsExceededError
    }

    /**
     * Holds the ngpToken selected under NGPLimits; this is a reply field, separate from the outer
     * class's ngpToken request variable.
     */
    data class ServerError(
        val ngpToken: String,
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is ServerError) {
                return false
            }
            if (ngpToken != other.ngpToken) {
                return false
            }

            return true
        }

        override fun hashCode(): Int = ngpToken.hashCode()

        fun AuthFailureError() = ngpToken
    }

    /**
     * Fields of NGPLimitsExceededError: reason is typed with LocalLogger from the Platform class,
     * and localizedString wraps the value selected under it.
     */
    data class values(
        val reason: LocalLogger?,
        val localizedString: AuthFailureError?,
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is values) {
                return false
            }
            if (reason != other.reason) {
                return false
            }
            if (localizedString != other.localizedString) {
                return false
            }

            return true
        }

        override fun hashCode(): Int {
            var result = reason.hashCode()
            result = 31 * result + localizedString.hashCode()
            return result
        }

        fun JSONException() = reason
        fun ParseError() = localizedString
    }

    /**
     * value is nullable, and its hash is 0 when null, so AuthFailureError(null) hashes to 0.
     */
    data class AuthFailureError(
        val value: String?,
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is AuthFailureError) {
                return false
            }
            if (value != other.value) {
                return false
            }

            return true
        }

        override fun hashCode(): Int = value.hashCode()

        fun AuthFailureError() = value
    }

    /**
     * Fields of NGPAccessDeniedError: action is non-null and typed with dumpExlusiveSessions,
     * while localizedString uses NetworkError rather than AuthFailureError, though both wrap one
     * nullable value.
     */
    data class valueOf(
        val action: com.netflix.nfgsdk.internal.graphql.data.d.dumpExlusiveSessions,
        val localizedString: NetworkError?,
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is valueOf) {
                return false
            }
            if (action != other.action) {
                return false
            }
            if (localizedString != other.localizedString) {
                return false
            }

            return true
        }

        override fun hashCode(): Int {
            var result = action.hashCode()
            result = 31 * result + localizedString.hashCode()
            return result
        }

        fun NetworkError() = action
        fun AuthFailureError() = localizedString
    }

    data class NetworkError(
        val value: String?,
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is NetworkError) {
                return false
            }
            if (value != other.value) {
                return false
            }

            return true
        }

        override fun hashCode(): Int = value.hashCode()

        fun NoConnectionError() = value
    }
}
