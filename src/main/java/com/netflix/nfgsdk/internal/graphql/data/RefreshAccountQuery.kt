/*
 * A GraphQL query that fetches the account and its profiles through the accountFields and
 * profileFields fragments. startSession carries the avatar dimension used as the only variable.
 * Platform.ErrorReporter.toJson writes that variable, and the adapter from resetSequence, wrapped
 * by b_2.d, parses the reply into ParseError. rootField builds the selection tree under "data"
 * from AccountQuery.selections in package c. The reply keeps accountFields as one fragment object
 * rather than copying its fields into JSONException.
 */
package com.netflix.nfgsdk.internal.graphql.data

import b1.g_2
import com.netflix.nfgsdk.internal.graphql.data.b.Platform
import com.netflix.nfgsdk.internal.graphql.data.b.resetSequence
import com.netflix.nfgsdk.internal.graphql.data.d.EngagementState
import com.netflix.nfgsdk.internal.graphql.data.d.getNumberOfEvents
import x0.b_2
import x0.i0_2
import x0.l_2
import x0.m0_2
import x0.u_2

data class startSession(
    val avatarDimension: EngagementState
) : m0_2<startSession.ParseError> {
    override fun id(): String = "ccc78330bc76ec929d0983e96a0297a8c91502c118ba33bd2ed71474bd1a1f99"

    override fun name(): String = "RefreshAccount"

    /**
     * The avatarDimension variable is used inside profileFields, so one dimension applies to the
     * avatar of every profile in the account.
     */
    override fun document(): String =
        "query RefreshAccount(\$avatarDimension: ProfileAvatarDimension!) { account { __typename ...accountFields } }  fragment profileFields on Profile { guid userId name isAccountOwner isKids isPinLocked primaryLanguage avatar(dimension: \$avatarDimension) { url } publicIdentity { handle { fullHandle } } publicIdentityConfiguration { __typename ... on UPIConfiguration { handleConfiguration { __typename ... on UPIHandleConfiguration { handleMinLength handleMaxLength handlePattern isHandleRequired } ... on FeatureConfigurationUnavailable { reason } } } ... on FeatureUnavailable { reason } } }  fragment accountFields on Account { ownerGuid profiles { __typename ...profileFields } }"

    override fun serializeVariables(writer: g_2, customScalarAdapters: u_2) =
            Platform.ErrorReporter.toJson(writer, customScalarAdapters, this)

    override fun adapter(): x0.a_2<ParseError> = b_2.d(resetSequence.AuthFailureError)

    fun rootField(): l_2 = l_2.a_2("data", getNumberOfEvents.AuthFailureError())
            .c(com.netflix.nfgsdk.internal.graphql.data.c.AccountQuery.selections())
            .b()

    /**
     * account is nullable, so a reply with no account still parses, and callers must handle null.
     */
    data class ParseError(
        val account: JSONException?
    ) : i0_2.a_2 {
        fun AuthFailureError() = account
    }

    data class JSONException(
        val __typename: String,
        val accountFields: com.netflix.nfgsdk.internal.graphql.data.fragment.AuthFailureError
    ) {
        fun AuthFailureError() = __typename
        fun NetworkError() = accountFields
    }

    /**
     * This returns the variable the query was built with, the same value that serializeVariables
     * writes.
     */
    fun JSONException() = avatarDimension
}
