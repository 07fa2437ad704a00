/*
 * Describes one login mutation request and the typed shape of its reply. A Logger instance holds
 * the three variables that document() declares. serializeVariables passes the whole instance to
 * endSession.toJson, adapter supplies the reader for the reply, and rootField builds a selection
 * tree from LoginMutation.selections(). The reply nests as follows: NoConnectionError wraps the
 * ngpLogin result, and NetworkError splits that result into a success branch (ServerError, then
 * the account) and a failure branch (ResourceLocationType). Every type holds val fields only and
 * compares field by field.
 */
package com.netflix.nfgsdk.internal.graphql.data

import b1.g_2
import com.netflix.nfgsdk.internal.graphql.data.d.NetworkError as AcquisitionRecaptchaResult
import com.netflix.nfgsdk.internal.graphql.data.d.LoginCredentials
import com.netflix.nfgsdk.internal.graphql.data.d.removeExclusiveContext as LoginFailureCause
import com.netflix.nfgsdk.internal.graphql.data.d.EngagementState as ProfileAvatarDimension
import com.netflix.nfgsdk.internal.graphql.data.fragment.AuthFailureError as AccountFields
import x0.a_2
import x0.b_2
import x0.e0_2
import x0.i0_2
import x0.l_2
import x0.u_2

/**
 * credentials and avatarDimension are non-null to match the "!" on those variables in document(),
 * while recaptchaResult is nullable to match the optional $recaptchaResult.
 */
class Logger(
  val credentials: LoginCredentials,
  val recaptchaResult: AcquisitionRecaptchaResult?,
  val avatarDimension: ProfileAvatarDimension
) : e0_2<Logger.NoConnectionError> {
  /**
   * Holds the account selected in the success branch: its __typename plus the accountFields
   * fragment, whose nested profileFields is the only place $avatarDimension is used.
   */
  class AuthFailureError(
    val __typename: String,
    val accountFields: AccountFields
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is AuthFailureError) return false

      if (__typename != other.__typename) return false
      if (accountFields != other.accountFields) return false
      return true
    }
    /**
     * Uses the same two fields as equals, so equal values hash alike; for field hashes h and a the
     * result is 31*h + a.
     */
    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + accountFields.hashCode()
      return result
    }
    override fun toString(): String {
      return "Account(__typename=$__typename, accountFields=$accountFields)"
    }

    /**
     * Plain accessors that return the constructor fields under other names and add no logic.
     */
    fun NoConnectionError() = __typename
    fun NetworkError() = accountFields
  }

  companion object {}

  /**
   * The reader is obtained by passing cancelSession.ParseError to b_2.d with the arguments false,
   * 1 and null, and it is typed to NoConnectionError, the outer reply holder below.
   */
  override fun adapter(): a_2<NoConnectionError> =
      b_2.d(com.netflix.nfgsdk.internal.graphql.data.b.cancelSession.ParseError, false, 1, null)

  /**
   * ngpLogin receives only credentials and recaptchaResult, and $avatarDimension reaches the query
   * through accountFields, then profileFields, then avatar(dimension:). Both fragments are defined
   * inside this same string after the operation.
   */
  override fun document(): String =
      "mutation NgpLogin(${'$'}credentials: LoginCredentials!, ${'$'}recaptchaResult: AcquisitionRecaptchaResult, ${'$'}avatarDimension: ProfileAvatarDimension!) { ngpLogin(credentials: ${'$'}credentials, recaptchaResult: ${'$'}recaptchaResult) { __typename ... on LoginSuccess { account { __typename ...accountFields } } ... on LoginFailure { cause message { value } __typename } } }  fragment profileFields on Profile { guid userId name isAccountOwner isKids isPinLocked primaryLanguage avatar(dimension: ${'$'}avatarDimension) { url } publicIdentity { handle { fullHandle } } publicIdentityConfiguration { __typename ... on UPIConfiguration { handleConfiguration { __typename ... on UPIHandleConfiguration { handleMinLength handleMaxLength handlePattern isHandleRequired } ... on FeatureConfigurationUnavailable { reason } } } ... on FeatureUnavailable { reason } } }  fragment accountFields on Account { ownerGuid profiles { __typename ...profileFields } }"

  /**
   * credentials and recaptchaResult are compared with equals, while avatarDimension is compared by
   * reference (!==).
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is Logger) return false

    if (credentials != other.credentials) return false
    if (recaptchaResult != other.recaptchaResult) return false
    if (avatarDimension !== other.avatarDimension) return false
    return true
  }

  /**
   * A null recaptchaResult adds 0. For example, with credentials hashing to c and avatarDimension
   * to d, the result is 31*(31*c + 0) + d = 961*c + d.
   */
  override fun hashCode(): Int {
    var result = credentials.hashCode()
    result = 31 * result + (recaptchaResult?.hashCode() ?: 0)
    result = 31 * result + avatarDimension.hashCode()
    return result
  }

  /**
   * Returns the same fixed identifier for every instance, whatever the variable values are.
   */
  override fun id(): String = "a7be9a27737adde92529e7b980c778f3bab54cc5fb8b59ede6f05b15189be68d"

  override fun name(): String = "NgpLogin"

  /**
   * Starts from the "data" field typed by getSession.NoConnectionError.ParseError(), attaches the
   * LoginMutation selections with c, then finishes the field with b, in that order.
   */
  fun rootField(): l_2 {
    val _field = l_2.a_2(
    "data", com.netflix.nfgsdk.internal.graphql.data.d.getSession.NoConnectionError.ParseError())
        .c(com.netflix.nfgsdk.internal.graphql.data.c.LoginMutation.selections()).b()
    return _field
  }

  /**
   * All variable writing is delegated to endSession.toJson, which receives this instance rather
   * than individual fields.
   */
  override fun serializeVariables(writer: g_2, customScalarAdapters: u_2) {
    com.netflix.nfgsdk.internal.graphql.data.b.endSession.toJson(writer, customScalarAdapters, this)
  }

  /**
   * Prints under the label NgpLoginMutation, not under the class name.
   */
  override fun toString(): String {
    return "NgpLoginMutation(credentials=$credentials, recaptchaResult=$recaptchaResult, avatarDimension=$avatarDimension)"
  }

  /**
   * Outer reply holder. ngpLogin is nullable, and a null value hashes to 0 and equals only another
   * null.
   */
  class NoConnectionError(
    val ngpLogin: NetworkError?
  ) : i0_2.a_2 {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is NoConnectionError) return false

      if (ngpLogin != other.ngpLogin) return false
      return true
    }
    override fun hashCode(): Int {
      return ngpLogin?.hashCode() ?: 0
    }
    override fun toString(): String {
      return "Data(ngpLogin=$ngpLogin)"
    }

    fun NoConnectionError() = ngpLogin
  }

  /**
   * Holds the value of the failure message. The value may be null, and then it hashes to 0.
   */
  class ParseError(
    val `value`: String?
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ParseError) return false

      if (value != other.value) return false
      return true
    }
    override fun hashCode(): Int {
      return value?.hashCode() ?: 0
    }
    override fun toString(): String {
      return "Message(value=$value)"
    }

    fun ParseError() = `value`
  }

  /**
   * Mirrors the ngpLogin result. __typename is always present, while onLoginSuccess and
   * onLoginFailure correspond to the LoginSuccess and LoginFailure inline fragments in document()
   * and are each nullable.
   */
  class NetworkError(
    val __typename: String,
    val onLoginSuccess: ServerError?,
    val onLoginFailure: ResourceLocationType?
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is NetworkError) return false

      if (__typename != other.__typename) return false
      if (onLoginSuccess != other.onLoginSuccess) return false
      if (onLoginFailure != other.onLoginFailure) return false
      return true
    }
    /**
     * Each null branch adds 0 after a multiply by 31, so with both branches null and __typename
     * hashing to h the result is 961*h.
     */
    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + (onLoginSuccess?.hashCode() ?: 0)
      result = 31 * result + (onLoginFailure?.hashCode() ?: 0)
      return result
    }
    override fun toString(): String {
      return "NgpLogin(__typename=$__typename, onLoginSuccess=$onLoginSuccess, onLoginFailure=$onLoginFailure)"
    }

    fun AuthFailureError() = __typename
    fun ParseError() = onLoginSuccess
    fun NetworkError() = onLoginFailure
  }

  /**
   * Failure branch. cause is required and message is nullable. __typename is kept here because
   * document() selects it inside the LoginFailure fragment as well as outside it.
   */
  class ResourceLocationType(
    val cause: LoginFailureCause,
    val message: ParseError?,
    val __typename: String
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ResourceLocationType) return false

      // cause is compared by reference (!==), while message and __typename use equals.
      if (cause !== other.cause) return false
      if (message != other.message) return false
      if (__typename != other.__typename) return false
      return true
    }
    override fun hashCode(): Int {
      var result = cause.hashCode()
      result = 31 * result + (message?.hashCode() ?: 0)
      result = 31 * result + __typename.hashCode()
      return result
    }
    override fun toString(): String {
      return "OnLoginFailure(cause=$cause, message=$message, __typename=$__typename)"
    }

    fun NoConnectionError() = cause
    fun AuthFailureError() = message
    fun ParseError() = __typename
  }

  /**
   * Success branch. account is non-null, so every success value carries an AuthFailureError.
   */
  class ServerError(
    val account: AuthFailureError
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ServerError) return false

      if (account != other.account) return false
      return true
    }
    override fun hashCode(): Int {
      return account.hashCode()
    }
    override fun toString(): String {
      return "OnLoginSuccess(account=$account)"
    }

    fun JSONException() = account
  }
}
