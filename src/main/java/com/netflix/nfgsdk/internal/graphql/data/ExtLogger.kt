package com.netflix.nfgsdk.internal.graphql.data

import b1.g_2
import com.netflix.nfgsdk.internal.graphql.data.d.`Platform$LocalLogger` as LocalLogger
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
) : e0_2<ExtLogger.Data> {
    companion object

    override fun adapter(): x0.a_2<Data> = com.netflix.nfgsdk.internal.graphql.data.b.startSession.AuthFailureError.JSONException.d()

    /**
     * Each `${'$'}` emits a literal dollar sign, so $ngpToken and the other variables reach the
     * server as GraphQL variables instead of Kotlin string templates. Their names must match what
     * serializeVariables writes.
     */
    override fun document(): String =
        "mutation NgpCheckAccess(${'$'}ngpToken: String, ${'$'}gamerAccessToken: String, ${'$'}gameplaySessionId: String) { ngpCheckAccess(ngpPlayToken: ${'$'}ngpToken, gamerAccessToken: ${'$'}gamerAccessToken, gameplaySessionId: ${'$'}gameplaySessionId) { __typename ... on NGPAccess { renewedAccessToken { token } limits { __typename ... on NGPLimits { ngpToken } ... on NGPLimitsExceededError { reason localizedString { value } } } } ... on NGPAccessDeniedError { action localizedString { value } } } }"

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

    /**
     * Nullable properties use Kotlin's Any?.hashCode(), which gives 0 for null, so an instance
     * with all three arguments null hashes to 0. The fields used here must stay the same as those
     * compared in equals.
     */
    override fun hashCode(): Int {
        var result = ngpToken.hashCode()
        result = 31 * result + gamerAccessToken.hashCode()
        result = 31 * result + gameplaySessionId.hashCode()
        return result
    }

    override fun id(): String = "550947ff16b2c3626a21b77485fb3315482cbe6ddfab1a942070364ecaa3889d"

    /**
     * Matches the operation name declared at the start of document().
     */
    override fun name(): String = "NgpCheckAccess"

    /**
     * The root field is named "data", the key under which a GraphQL response carries its result.
     */
    fun rootField(): l_2 =
        l_2.a_2("data", com.netflix.nfgsdk.internal.graphql.data.d.getSession.NoConnectionError.ParseError())
            .c(com.netflix.nfgsdk.internal.graphql.data.c.Logger.NoConnectionError())
            .b()

    /**
     * Writes the three constructor values as the operation's variables. Each is declared as a
     * nullable String in the document, which matches the nullable properties.
     */
    override fun serializeVariables(
        writer: g_2,
        customScalarAdapters: u_2,
    ) {
        com.netflix.nfgsdk.internal.graphql.data.b.handleExclusiveSession.AuthFailureError(
            writer,
            customScalarAdapters,
            this
        )
    }

    override fun toString(): String =
        "NgpCheckAccessMutation(ngpToken=$ngpToken, gamerAccessToken=$gamerAccessToken, gameplaySessionId=$gameplaySessionId)"

    /**
     * The equals and hashCode overrides here and in the nested classes replace the generated ones,
     * so a new property has to be added to both by hand.
     */
    data class Data(
        val ngpCheckAccess: NgpCheckAccess?,
    ) : i0_2.a_2 {
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is Data) {
                return false
            }
            if (ngpCheckAccess != other.ngpCheckAccess) {
                return false
            }

            return true
        }

        override fun hashCode(): Int = ngpCheckAccess.hashCode()
    }

    /**
     * __typename is always selected, so the concrete type of the result can be told apart.
     * onNGPAccess and onNGPAccessDeniedError hold the fields of the `... on NGPAccess` and `... on
     * NGPAccessDeniedError` branches.
     */
    data class NgpCheckAccess(
        val __typename: String,
        val onNGPAccess: OnNGPAccess?,
        val onNGPAccessDeniedError: OnNGPAccessDeniedError?,
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is NgpCheckAccess) {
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

        override fun hashCode(): Int {
            var result = __typename.hashCode()
            result = 31 * result + onNGPAccess.hashCode()
            result = 31 * result + onNGPAccessDeniedError.hashCode()
            return result
        }
    }

    data class OnNGPAccess(
        val renewedAccessToken: RenewedAccessToken?,
        val limits: Limits,
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is OnNGPAccess) {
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
    }

    data class RenewedAccessToken(
        val token: String,
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is RenewedAccessToken) {
                return false
            }
            if (token != other.token) {
                return false
            }

            return true
        }

        override fun hashCode(): Int = token.hashCode()
    }

    /**
     * This follows the same pattern as NgpCheckAccess, with __typename plus one holder for each
     * `... on` branch under limits.
     */
    data class Limits(
        val __typename: String,
        val onNGPLimits: OnNGPLimits?,
        val onNGPLimitsExceededError: OnNGPLimitsExceededError?,
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is Limits) {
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
    }

    data class OnNGPLimits(
        val ngpToken: String,
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is OnNGPLimits) {
                return false
            }
            if (ngpToken != other.ngpToken) {
                return false
            }

            return true
        }

        override fun hashCode(): Int = ngpToken.hashCode()
    }

    data class OnNGPLimitsExceededError(
        val reason: LocalLogger?,
        val localizedString: LocalizedString?,
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is OnNGPLimitsExceededError) {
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
    }

    data class LocalizedString(
        val value: String?,
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is LocalizedString) {
                return false
            }
            if (value != other.value) {
                return false
            }

            return true
        }

        override fun hashCode(): Int = value.hashCode()
    }

    data class OnNGPAccessDeniedError(
        val action: com.netflix.nfgsdk.internal.graphql.data.d.dumpExlusiveSessions,
        val localizedString: LocalizedString1?,
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is OnNGPAccessDeniedError) {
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
    }

    /**
     * This has the same shape as LocalizedString but is a distinct type. Because equals checks the
     * exact class, a LocalizedString and a LocalizedString1 with the same value are never equal.
     */
    data class LocalizedString1(
        val value: String?,
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is LocalizedString1) {
                return false
            }
            if (value != other.value) {
                return false
            }

            return true
        }

        override fun hashCode(): Int = value.hashCode()
    }
}
