/*
 * Defines the GraphQL query that fetches the SDK configuration, which holds Android flags and a
 * remote debug logger switch, for optional params. NgpSdkConfigQuery supplies the fixed id, the
 * operation name and the query text. It passes params to getSequence for writing and takes its
 * response adapter from getLoggingSchema. Parsed data nests down three levels: AuthFailureError
 * holds the required ngpSdkConfig, ParseError holds the optional Android config and logger flag,
 * and NoConnectionError holds the four Android settings.
 */
package com.netflix.nfgsdk.internal.graphql.data

import b1.g_2
import com.netflix.nfgsdk.internal.graphql.data.b.getLoggingSchema
import com.netflix.nfgsdk.internal.graphql.data.b.NgpSdkConfigQueryVariablesAdapter as getSequence
import com.netflix.nfgsdk.internal.graphql.data.c.handleExclusiveSession
import com.netflix.nfgsdk.internal.graphql.data.d.NGPSdkConfigParams
import com.netflix.nfgsdk.internal.graphql.data.d.getNumberOfEvents
import x0.a_2
import x0.b_2
import x0.i0_2
import x0.l_2
import x0.m0_2
import x0.u_2

/**
 * Query for fetching NGP SDK configuration from the backend.
 */
class NgpSdkConfigQuery(
  val params: NGPSdkConfigParams?
) : m0_2<NgpSdkConfigQuery.AuthFailureError> {
  override fun id(): String = "af90e1c95da40ab26f00d42dcddae28769805ccea9bc0c0116f744c74685d488"

  override fun name(): String = "NgpSdkConfig"

  /**
   * $params carries no "!", which matches the nullable params property, so the query is valid with
   * no parameters at all.
   */
  override fun document(): String =
    "query NgpSdkConfig(\$params: NGPSdkConfigParams) { ngpSdkConfig(params: \$params) { androidSdkConfig { isDeviceIdTokenDisabled isSharedLogoutDisabled isSsoDisabled ssoRevokedAppPackages } isRemoteDebugLoggerEnabled } }"

  override fun serializeVariables(writer: g_2, customScalarAdapters: u_2) {
    getSequence.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): a_2<AuthFailureError> =
    b_2.d(getLoggingSchema.AuthFailureErrorAdapter, false)

  fun rootField(): l_2 {
    val builder = l_2.a_2("data", getNumberOfEvents.NetworkError.AuthFailureError())
      .c(handleExclusiveSession.NoConnectionError())
    return builder.b()
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is NgpSdkConfigQuery) return false
    // Equality rests on params alone, so two queries built from equal params are interchangeable.
    if (params != other.params) return false
    return true
  }

  override fun hashCode(): Int {
    // On a null params Kotlin's nullable hashCode returns 0, so every query without params hashes
    // to 0.
    return params.hashCode()
  }

  override fun toString(): String {
    return "NgpSdkConfigQuery(params=$params)"
  }

  /**
   * ngpSdkConfig is non-null, unlike the nested fields, and toString prints Data(...) instead of
   * the class name.
   */
  data class AuthFailureError(
    val ngpSdkConfig: ParseError
  ) : i0_2.a_2 {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AuthFailureError) return false
        if (ngpSdkConfig != other.ngpSdkConfig) return false
        return true
    }

    override fun hashCode(): Int {
        return ngpSdkConfig.hashCode()
    }

    override fun toString(): String {
        return "Data(ngpSdkConfig=$ngpSdkConfig)"
    }

    fun JSONException() = ngpSdkConfig
  }

  data class ParseError(
    val androidSdkConfig: NoConnectionError?,
    val isRemoteDebugLoggerEnabled: Boolean?
  ) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ParseError) return false
        if (androidSdkConfig != other.androidSdkConfig) return false
        if (isRemoteDebugLoggerEnabled != other.isRemoteDebugLoggerEnabled) return false
        return true
    }

    override fun hashCode(): Int {
        // Null fields count as 0 and each step multiplies by 31. With androidSdkConfig null and
        // the logger flag true, the result is 0 * 31 + 1231 = 1231.
        var result = androidSdkConfig?.hashCode() ?: 0
        result = 31 * result + (isRemoteDebugLoggerEnabled?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "NgpSdkConfig(androidSdkConfig=$androidSdkConfig, isRemoteDebugLoggerEnabled=$isRemoteDebugLoggerEnabled)"
    }

    fun JSONException() = androidSdkConfig
    fun NetworkError() = isRemoteDebugLoggerEnabled
  }

  /**
   * Every setting is nullable, down to each package name inside ssoRevokedAppPackages, so a
   * missing flag stays distinct from false.
   */
  data class NoConnectionError(
    val isDeviceIdTokenDisabled: Boolean?,
    val isSharedLogoutDisabled: Boolean?,
    val isSsoDisabled: Boolean?,
    val ssoRevokedAppPackages: List<String?>?
  ) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NoConnectionError) return false
        if (isDeviceIdTokenDisabled != other.isDeviceIdTokenDisabled) return false
        if (isSharedLogoutDisabled != other.isSharedLogoutDisabled) return false
        if (isSsoDisabled != other.isSsoDisabled) return false
        // List equality compares elements in order, so the same package names in a different order
        // make two configs unequal.
        if (ssoRevokedAppPackages != other.ssoRevokedAppPackages) return false
        return true
    }

    override fun hashCode(): Int {
        var result = isDeviceIdTokenDisabled?.hashCode() ?: 0
        result = 31 * result + (isSharedLogoutDisabled?.hashCode() ?: 0)
        result = 31 * result + (isSsoDisabled?.hashCode() ?: 0)
        result = 31 * result + (ssoRevokedAppPackages?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "AndroidSdkConfig(isDeviceIdTokenDisabled=$isDeviceIdTokenDisabled, isSharedLogoutDisabled=$isSharedLogoutDisabled, isSsoDisabled=$isSsoDisabled, ssoRevokedAppPackages=$ssoRevokedAppPackages)"
    }

    /**
     * Each accessor returns one field, in declaration order, from isDeviceIdTokenDisabled through
     * ssoRevokedAppPackages.
     */
    fun AuthFailureError() = isDeviceIdTokenDisabled
    fun ParseError() = isSharedLogoutDisabled
    fun JSONException() = isSsoDisabled
    fun NoConnectionError() = ssoRevokedAppPackages
  }

  companion object
}
