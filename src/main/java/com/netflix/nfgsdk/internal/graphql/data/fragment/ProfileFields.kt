/*
 * Models a profile with a required guid and userId, plus optional name, flags, language, avatar
 * URL, public handle and handle configuration. The configuration is split by type: Request and the
 * nested JSONException each carry a __typename next to two nullable branches, one for the UPI case
 * and one for an unavailable feature. Readers check whichever branch is non-null. Every method
 * returns one stored field unchanged.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment

data class Logger(
    val guid: String,
    val userId: String,
    val name: String?,
    val isAccountOwner: Boolean?,
    val isKids: Boolean?,
    val isPinLocked: Boolean?,
    val primaryLanguage: String?,
    val avatar: NetworkError?,
    val publicIdentity: ServerError?,
    val publicIdentityConfiguration: Request?
) {
    fun JSONException(): String = guid
    fun AuthFailureError(): String = userId
    fun ParseError(): String? = name
    fun NoConnectionError(): Boolean? = isAccountOwner
    fun NetworkError(): Boolean? = isKids
    fun Request(): Boolean? = isPinLocked
    fun valueOf(): String? = primaryLanguage
    fun values(): NetworkError? = avatar
    fun ServerError(): ServerError? = publicIdentity
    /**
     * Backticks are required because the name contains a $ character.
     */
    fun `Request$ResourceLocationType`(): Request? = publicIdentityConfiguration

    data class NetworkError(
        val url: String?
    ) {
        fun ParseError(): String? = url
    }

    /**
     * Reading the full handle passes three nullable steps: publicIdentity, then handle, then
     * fullHandle.
     */
    data class ServerError(
        val handle: AuthFailureError?
    ) {
        fun ParseError(): AuthFailureError? = handle
    }

    data class AuthFailureError(
        val fullHandle: String?
    ) {
        fun NoConnectionError(): String? = fullHandle
    }

    data class Request(
        val __typename: String,
        val onUPIConfiguration: values?,
        val onFeatureUnavailable: ParseError?
    ) {
        fun ParseError(): String = __typename
        fun JSONException(): values? = onUPIConfiguration
        fun NoConnectionError(): ParseError? = onFeatureUnavailable
    }

    data class values(
        val handleConfiguration: JSONException?
    ) {
        fun JSONException(): JSONException? = handleConfiguration
    }

    data class JSONException(
        val __typename: String,
        val onUPIHandleConfiguration: valueOf?,
        val onFeatureConfigurationUnavailable: NoConnectionError?
    ) {
        fun AuthFailureError(): String = __typename
        fun ParseError(): valueOf? = onUPIHandleConfiguration
        fun JSONException(): NoConnectionError? = onFeatureConfigurationUnavailable
    }

    /**
     * The length bounds and the pattern may be null. isHandleRequired is non-null, so it is the
     * one value here that is always set.
     */
    data class valueOf(
        val handleMinLength: Int?,
        val handleMaxLength: Int?,
        val handlePattern: String?,
        val isHandleRequired: Boolean
    ) {
        fun NetworkError(): Int? = handleMinLength
        fun JSONException(): Int? = handleMaxLength
        fun NoConnectionError(): String? = handlePattern
        fun AuthFailureError(): Boolean = isHandleRequired
    }

    /**
     * Holds only a nullable reason and sits under the handle configuration; ParseError below has
     * the same shape but sits under the outer configuration.
     */
    data class NoConnectionError(
        val reason: String?
    ) {
        fun AuthFailureError(): String? = reason
    }

    data class ParseError(
        val reason: String?
    ) {
        fun JSONException(): String? = reason
    }
}
