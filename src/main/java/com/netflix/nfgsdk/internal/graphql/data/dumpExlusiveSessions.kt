/*
 * Models one GraphQL mutation that switches the active profile. The constructor holds the
 * mutation's variables, and document() supplies the query text. serializeVariables writes those
 * variables through reInit.toJson, and adapter() supplies the parser that turns a response into
 * Data. The nested classes mirror the selection set: Data holds an optional NgpProfileSwitch,
 * which carries __typename plus one nullable branch per inline fragment, a success branch and a
 * failure branch. Every class compares and hashes by all of its properties, so two instances built
 * from equal values are interchangeable as map keys or in sets.
 */
package com.netflix.nfgsdk.internal.graphql.data

import b1.g_2
import com.netflix.nfgsdk.internal.graphql.data.b.logHandledException
import com.netflix.nfgsdk.internal.graphql.data.b.reInit
import com.netflix.nfgsdk.internal.graphql.data.d.getId
import x0.a_2
import x0.d
import x0.e0_2
import x0.i0_2
import x0.l_2
import x0.u_2

/**
 * The three properties map one-to-one onto $profileGuid, $profileAccessPin and $gameplaySessionId
 * in document(). Only profileGuid is non-null, matching ID! in the mutation, while the two
 * nullable ones match the optional String variables.
 */
class dumpExlusiveSessions(
    val profileGuid: String,
    val profileAccessPin: String?,
    val gameplaySessionId: String?
) : e0_2<dumpExlusiveSessions.Data> {
    /**
     * Holds the token string selected under accessToken; NetworkError returns it unchanged.
     */
    class AccessToken(
        val token: String
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is AccessToken) return false
            if (token != other.token) return false
            return true
        }

        override fun hashCode(): Int {
            return token.hashCode()
        }

        override fun toString(): String {
            return "AccessToken(token=$token)"
        }

        fun NetworkError() = token
    }

    /**
     * Wraps the nullable value selected under localizedString in the failure branch. Two instances
     * whose values are both null are equal, and a null value hashes to 0.
     */
    class JSONException(
        val value: String?
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is JSONException) return false
            if (value != other.value) return false
            return true
        }

        override fun hashCode(): Int {
            return value?.hashCode() ?: 0
        }

        override fun toString(): String {
            return "LocalizedString(value=$value)"
        }

        fun NetworkError() = value
    }

    /**
     * Holds the id from the optional ngpAuthenticatedUser selection, which appears only inside
     * OnNGPProfileSwitchSuccess.
     */
    class NgpAuthenticatedUser(
        val id: String
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is NgpAuthenticatedUser) return false
            if (id != other.id) return false
            return true
        }

        override fun hashCode(): Int {
            return id.hashCode()
        }

        override fun toString(): String {
            return "NgpAuthenticatedUser(id=$id)"
        }

        fun NoConnectionError() = id
    }

    class NgpProfile(
        val id: String,
        val loggingId: String
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is NgpProfile) return false
            if (id != other.id) return false
            if (loggingId != other.loggingId) return false
            return true
        }

        /**
         * The hash is 31 * id.hashCode() + loggingId.hashCode(), wrapping on Int overflow, so
         * swapping id and loggingId usually yields a different hash.
         */
        override fun hashCode(): Int {
            var result = id.hashCode()
            result = 31 * result + loggingId.hashCode()
            return result
        }

        override fun toString(): String {
            return "NgpProfile(id=$id, loggingId=$loggingId)"
        }

        fun AuthFailureError() = id
        fun NoConnectionError() = loggingId
    }

    /**
     * __typename names the concrete result type the server returned. Each of the two nullable
     * fields corresponds to one inline fragment in document(), so a caller tells success from
     * failure by which one is non-null. AuthFailureError, NoConnectionError and JSONException
     * return __typename, the success branch and the failure branch.
     */
    class NgpProfileSwitch(
        val __typename: String,
        val onNGPProfileSwitchSuccess: OnNGPProfileSwitchSuccess?,
        val onNGPProfileSwitchFailure: OnNGPProfileSwitchFailure?
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is NgpProfileSwitch) return false
            if (__typename != other.__typename) return false
            if (onNGPProfileSwitchSuccess != other.onNGPProfileSwitchSuccess) return false
            if (onNGPProfileSwitchFailure != other.onNGPProfileSwitchFailure) return false
            return true
        }

        override fun hashCode(): Int {
            var result = __typename.hashCode()
            result = 31 * result + (onNGPProfileSwitchSuccess?.hashCode() ?: 0)
            result = 31 * result + (onNGPProfileSwitchFailure?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "NgpProfileSwitch(__typename=$__typename, onNGPProfileSwitchSuccess=$onNGPProfileSwitchSuccess, onNGPProfileSwitchFailure=$onNGPProfileSwitchFailure)"
        }

        fun AuthFailureError() = __typename
        fun NoConnectionError() = onNGPProfileSwitchSuccess
        fun JSONException() = onNGPProfileSwitchFailure
    }

    /**
     * accessToken and ngpProfile are required in this branch, while ngpAuthenticatedUser may be
     * null; equals compares all three.
     */
    class OnNGPProfileSwitchSuccess(
        val accessToken: AccessToken,
        val ngpProfile: NgpProfile,
        val ngpAuthenticatedUser: NgpAuthenticatedUser?
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is OnNGPProfileSwitchSuccess) return false
            if (accessToken != other.accessToken) return false
            if (ngpProfile != other.ngpProfile) return false
            if (ngpAuthenticatedUser != other.ngpAuthenticatedUser) return false
            return true
        }

        override fun hashCode(): Int {
            var result = accessToken.hashCode()
            result = 31 * result + ngpProfile.hashCode()
            result = 31 * result + (ngpAuthenticatedUser?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "OnNGPProfileSwitchSuccess(accessToken=$accessToken, ngpProfile=$ngpProfile, ngpAuthenticatedUser=$ngpAuthenticatedUser)"
        }

        fun AuthFailureError() = accessToken
        fun JSONException() = ngpProfile
        fun NoConnectionError() = ngpAuthenticatedUser
    }

    /**
     * reason is typed as getId and holds the reason field of the failure fragment; localizedString
     * may be null, which adds 0 to the hash.
     */
    class OnNGPProfileSwitchFailure(
        val reason: getId,
        val localizedString: JSONException?
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is OnNGPProfileSwitchFailure) return false
            if (reason != other.reason) return false
            if (localizedString != other.localizedString) return false
            return true
        }

        override fun hashCode(): Int {
            var result = reason.hashCode()
            result = 31 * result + (localizedString?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "OnNGPProfileSwitchFailure(reason=$reason, localizedString=$localizedString)"
        }

        fun NetworkError() = reason
        fun JSONException() = localizedString
    }

    /**
     * The top-level response payload. ngpProfileSwitch is nullable, so a Data without a switch
     * result hashes to 0 and equals any other such Data.
     */
    class Data(
        val ngpProfileSwitch: NgpProfileSwitch?
    ) : i0_2.a_2 {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Data) return false
            if (ngpProfileSwitch != other.ngpProfileSwitch) return false
            return true
        }

        override fun hashCode(): Int {
            return ngpProfileSwitch?.hashCode() ?: 0
        }

        override fun toString(): String {
            return "Data(ngpProfileSwitch=$ngpProfileSwitch)"
        }

        fun NoConnectionError() = ngpProfileSwitch
    }

    /**
     * Returns the companion constant, so every instance reports the same id regardless of its
     * variables.
     */
    override fun id(): String = OPERATION_ID

    /**
     * The $ signs are escaped so Kotlin does not read them as string templates. The selection set
     * must stay in step with the nested classes, which have one property per selected field.
     */
    override fun document(): String = "mutation ProfileSwitch(\$profileGuid: ID!, \$profileAccessPin: String, \$gameplaySessionId: String) { ngpProfileSwitch(targetProfileGuid: \$profileGuid, profileAccessPin: \$profileAccessPin, gameplaySessionId: \$gameplaySessionId) { __typename ... on NGPProfileSwitchSuccess { accessToken { token } ngpProfile { id loggingId } ngpAuthenticatedUser { id } } ... on NGPProfileSwitchFailure { reason localizedString { value } } } }"

    override fun name(): String = OPERATION_NAME

    /**
     * Delegates writing the three variables to reInit.toJson, passing this instance and the
     * caller's custom scalar adapters through unchanged.
     */
    override fun serializeVariables(writer: g_2, customScalarAdapters: u_2)
        = reInit.toJson(writer, customScalarAdapters, this)

    /**
     * Returns the parser for Data obtained from logHandledException.ParseErrorAdapter via d().
     */
    override fun adapter(): a_2<dumpExlusiveSessions.Data> = logHandledException.ParseErrorAdapter.d()

    /**
     * Starts from the name "data" and the same first argument that dumpSession.rootField uses;
     * only the value handed to c(), here c.dumpEvent.NetworkError(), differs between the two.
     */
    fun rootField(): l_2 = l_2.a_2("data", com.netflix.nfgsdk.internal.graphql.data.d.getSession.NoConnectionError.ParseError()
    ).c(
        com.netflix.nfgsdk.internal.graphql.data.c.dumpEvent.NetworkError()
    ).b()

    /**
     * Equality covers only the three variables, because the id and document text are constants
     * shared by every instance.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is dumpExlusiveSessions) return false
        if (profileGuid != other.profileGuid) return false
        if (profileAccessPin != other.profileAccessPin) return false
        if (gameplaySessionId != other.gameplaySessionId) return false
        return true
    }

    /**
     * With both nullable variables null, each adds 0, so the hash reduces to 31 * 31 *
     * profileGuid.hashCode(), wrapping on Int overflow.
     */
    override fun hashCode(): Int {
        var result = profileGuid.hashCode()
        result = 31 * result + (profileAccessPin?.hashCode() ?: 0)
        result = 31 * result + (gameplaySessionId?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ProfileSwitchMutation(profileGuid=$profileGuid, profileAccessPin=$profileAccessPin, gameplaySessionId=$gameplaySessionId)"
    }

    /**
     * name() and id() read these constants; OPERATION_NAME matches the name ProfileSwitch in
     * document().
     */
    companion object {
        const val OPERATION_NAME: String = "ProfileSwitch"

        const val OPERATION_ID: String =
            "691b2f08b4aa2e817f6f89cd6c4fdaba20caffa568c9ddee57b015fa09848485"
    }

    /**
     * These accessors return the constructor properties unchanged: NetworkError returns
     * profileGuid, ParseError returns profileAccessPin and JSONException returns
     * gameplaySessionId.
     */
    fun NetworkError() = profileGuid
    fun ParseError() = profileAccessPin
    fun JSONException() = gameplaySessionId
}
