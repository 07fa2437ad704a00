/*
 * Describes the NgpSSOLogin GraphQL mutation, which sends an SSO token and selects either account
 * data or a failure cause with a localized message. The mutation object carries the three
 * variables and supplies the document text, the name and a fixed id string. It hands variable
 * writing to SsoTokenInputAdapter, imported as getErrorReporter, and result reading to an adapter
 * built by b_2.d over getLocalLogger.NoConnectionErrorAdapter. The result nests NoConnectionError,
 * then NetworkError, which splits into a success path (Request, then ParseError with the account
 * fragment) and a failure path (values, then JSONException). Each class compares and hashes all
 * its constructor fields.
 */
package com.netflix.nfgsdk.internal.graphql.data

import b1.g_2
import com.netflix.nfgsdk.internal.graphql.data.b.SsoTokenInputAdapter as getErrorReporter
import com.netflix.nfgsdk.internal.graphql.data.b.getLocalLogger
import com.netflix.nfgsdk.internal.graphql.data.c.dumpExlusiveSessions
import com.netflix.nfgsdk.internal.graphql.data.d.EngagementState
import com.netflix.nfgsdk.internal.graphql.data.d.getSession
import com.netflix.nfgsdk.internal.graphql.data.d.prepareForSending
import com.netflix.nfgsdk.internal.graphql.data.fragment.AuthFailureError
import x0.a_2
import x0.b_2
import x0.e0_2
import x0.i0_2
import x0.l_2
import x0.u_2

/**
 * ssoToken fills the required $ssoToken and avatarDimension, an EngagementState, fills the
 * required $avatarDimension. locale fills the optional $locale, so it is the only nullable
 * parameter.
 */
class shouldSample(
	val ssoToken: String,
	val avatarDimension: EngagementState,
	val locale: String?
) : e0_2<shouldSample.NoConnectionError> {
	override fun adapter(): a_2<NoConnectionError> = b_2.d(getLocalLogger.NoConnectionErrorAdapter)

	/**
	 * $avatarDimension is used only by the avatar field in profileFields, and $locale only by
	 * value under localizedString. accountFields spreads profileFields, so both appended fragments
	 * must stay for the mutation text to be complete.
	 */
	override fun document(): String =
		"mutation NgpSSOLogin(${'$'}ssoToken: String!, ${'$'}avatarDimension: ProfileAvatarDimension!, ${'$'}locale: String) { ngpSSOLogin(ssoToken: ${'$'}ssoToken) { __typename ... on NGPSSOLoginSuccess { account { __typename ...accountFields } } ... on NGPSSOLoginFailure { cause localizedString { value(locale: ${'$'}locale) } } } } " +
				" fragment profileFields on Profile { guid userId name isAccountOwner isKids isPinLocked primaryLanguage avatar(dimension: ${'$'}avatarDimension) { url } publicIdentity { handle { fullHandle } } publicIdentityConfiguration { __typename ... on UPIConfiguration { handleConfiguration { __typename ... on UPIHandleConfiguration { handleMinLength handleMaxLength handlePattern isHandleRequired } ... on FeatureConfigurationUnavailable { reason } } } ... on FeatureUnavailable { reason } } } " +
				" fragment accountFields on Account { ownerGuid profiles { __typename ...profileFields } }"

	override fun name(): String = "NgpSSOLogin"

	override fun id(): String =
		"90a144bdc327290bb3f33a1a955f0ee89071985642240f1822a0a11d0a655a86"

	/**
	 * Variable writing goes through the adapter imported under the alias getErrorReporter, which
	 * receives this mutation instance.
	 */
	override fun serializeVariables(writer: g_2, customScalarAdapters: u_2) {
		getErrorReporter.toJson(writer, customScalarAdapters, this)
	}

	/**
	 * Builds an l_2 named "data" from getSession.NoConnectionError.ParseError(), attaches
	 * dumpExlusiveSessions.JSONException() through c, and finishes it with b.
	 */
	fun rootField(): l_2 = l_2.a_2("data", getSession.NoConnectionError.ParseError())
		.c(dumpExlusiveSessions.JSONException()).b()

	override fun toString(): String =
		"NgpSSOLoginMutation(ssoToken=$ssoToken, avatarDimension=$avatarDimension, locale=$locale)"

	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other?.javaClass != javaClass) return false

		other as shouldSample

		if (ssoToken != other.ssoToken) return false
		if (avatarDimension != other.avatarDimension) return false
		if (locale != other.locale) return false

		return true
	}

	/**
	 * With locale null the last step adds 0, so the result is 31 * (31 * ssoToken.hashCode() +
	 * avatarDimension.hashCode()).
	 */
	override fun hashCode(): Int {
		var result = ssoToken.hashCode()
		result = 31 * result + avatarDimension.hashCode()
		result = 31 * result + (locale?.hashCode() ?: 0)
		return result
	}

	companion object

	/**
	 * Top-level result data. ngpSSOLogin is nullable, and Kotlin's Any?.hashCode returns 0 for
	 * null, so hashCode is 0 when ngpSSOLogin is null.
	 */
	class NoConnectionError(
		val ngpSSOLogin: NetworkError?
	) : i0_2.a_2 {
		override fun toString(): String = "Data(ngpSSOLogin=$ngpSSOLogin)"

		override fun equals(other: Any?): Boolean {
			if (this === other) return true
			if (other?.javaClass != javaClass) return false

			other as NoConnectionError

			if (ngpSSOLogin != other.ngpSSOLogin) return false

			return true
		}

		override fun hashCode(): Int = ngpSSOLogin.hashCode()

		fun NoConnectionError() = ngpSSOLogin
	}

	/**
	 * __typename tells which concrete type ngpSSOLogin returned. onNGPSSOLoginSuccess holds the
	 * NGPSSOLoginSuccess selection and onNGPSSOLoginFailure the NGPSSOLoginFailure selection, one
	 * field per inline fragment in the document. Both are nullable.
	 */
	class NetworkError(
		val __typename: String,
		val onNGPSSOLoginSuccess: Request?,
		val onNGPSSOLoginFailure: values?
	) {
		override fun toString(): String =
			"NgpSSOLogin(__typename=$__typename, onNGPSSOLoginSuccess=$onNGPSSOLoginSuccess, onNGPSSOLoginFailure=$onNGPSSOLoginFailure)"

		override fun equals(other: Any?): Boolean {
			if (this === other) return true
			if (other?.javaClass != javaClass) return false

			other as NetworkError

			if (__typename != other.__typename) return false
			if (onNGPSSOLoginSuccess != other.onNGPSSOLoginSuccess) return false
			if (onNGPSSOLoginFailure != other.onNGPSSOLoginFailure) return false

			return true
		}

		override fun hashCode(): Int {
			var result = __typename.hashCode()
			result = 31 * result + (onNGPSSOLoginSuccess?.hashCode() ?: 0)
			result = 31 * result + (onNGPSSOLoginFailure?.hashCode() ?: 0)
			return result
		}

		fun ParseError() = __typename
		fun NetworkError() = onNGPSSOLoginSuccess
		fun JSONException() = onNGPSSOLoginFailure
	}

	/**
	 * Success path: account is declared non-null, so equality and hashing here need no null
	 * handling.
	 */
	class Request(
		val account: ParseError
	) {
		override fun toString(): String = "OnNGPSSOLoginSuccess(account=$account)"

		override fun equals(other: Any?): Boolean {
			if (this === other) return true
			if (other?.javaClass != javaClass) return false

			other as Request

			if (account != other.account) return false

			return true
		}

		override fun hashCode(): Int = account.hashCode()

		fun JSONException() = account
	}

	/**
	 * accountFields holds the accountFields fragment data as the fragment class AuthFailureError,
	 * and it is non-null alongside __typename.
	 */
	class ParseError(
		val __typename: String,
		val accountFields: AuthFailureError
	) {
		override fun toString(): String = "Account(__typename=$__typename, accountFields=$accountFields)"

		override fun equals(other: Any?): Boolean {
			if (this === other) return true
			if (other?.javaClass != javaClass) return false

			other as ParseError

			if (__typename != other.__typename) return false
			if (accountFields != other.accountFields) return false

			return true
		}

		override fun hashCode(): Int {
			var result = __typename.hashCode()
			result = 31 * result + accountFields.hashCode()
			return result
		}

		fun AuthFailureError() = __typename
		fun ParseError() = accountFields
	}

	/**
	 * Failure path: cause is a non-null prepareForSending value and localizedString is nullable. A
	 * null localizedString contributes 0 to the hash.
	 */
	class values(
		val cause: prepareForSending,
		val localizedString: JSONException?
	) {
		override fun toString(): String =
			"OnNGPSSOLoginFailure(cause=$cause, localizedString=$localizedString)"

		override fun equals(other: Any?): Boolean {
			if (this === other) return true
			if (other?.javaClass != javaClass) return false

			other as values

			if (cause != other.cause) return false
			if (localizedString != other.localizedString) return false

			return true
		}

		override fun hashCode(): Int {
			var result = cause.hashCode()
			result = 31 * result + (localizedString?.hashCode() ?: 0)
			return result
		}

		fun NoConnectionError() = cause
		fun ParseError() = localizedString
	}

	/**
	 * value is the string selected by value(locale: $locale). It is nullable, and hashCode gives 0
	 * when it is null.
	 */
	class JSONException(
		val `value`: String?
	) {
		override fun toString(): String = "LocalizedString(value=$value)"

		override fun equals(other: Any?): Boolean {
			if (this === other) return true
			if (other?.javaClass != javaClass) return false

			other as JSONException

			if (value != other.value) return false

			return true
		}

		override fun hashCode(): Int = value.hashCode()

		fun AuthFailureError() = `value`
	}

	/**
	 * These three accessors return ssoToken, avatarDimension and locale in constructor order.
	 */
	fun NetworkError() = ssoToken
	fun AuthFailureError() = avatarDimension
	fun NoConnectionError() = locale
}
