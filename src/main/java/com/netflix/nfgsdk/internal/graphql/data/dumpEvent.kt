/*
 * Builds a GraphQL mutation with no variables that asks the server to issue a player authorization
 * code. The reply is either the code or an error description. The adapter, built from
 * getLoggingSource.NoConnectionErrorAdapter, parses it into Data. rootField takes its child
 * selections from VendAuthCodeSelections.
 */
package com.netflix.nfgsdk.internal.graphql.data

import b1.g_2
import com.netflix.nfgsdk.internal.graphql.data.b.getLoggingSource
import x0.b_2
import x0.e0_2
import x0.i0_2
import x0.l_2
import x0.u_2

class dumpEvent : e0_2<dumpEvent.Data> {
    override fun id(): String = "7948042adf6add2e21099442a0f9158a62b92166022b63777d2b1e9181ee0762"

    override fun name(): String = "NgpVendPlayerAuthorizationCode"

    override fun document(): String = "mutation NgpVendPlayerAuthorizationCode { ngpVendPlayerAuthorizationCode { __typename ... on NGPVendPlayerAuthorizationCodeSuccess { code } ... on NGPVendPlayerAuthorizationCodeError { description } } }"

    /**
     * The body is empty because the document declares no variables, so nothing is written.
     */
    override fun serializeVariables(
        writer: g_2,
        customScalarAdapters: u_2,
    ) {
    }

    override fun adapter(): x0.a_2<Data> = b_2.d(getLoggingSource.NoConnectionErrorAdapter, false)

    fun rootField(): l_2 =
        l_2.a_2("data", com.netflix.nfgsdk.internal.graphql.data.d.getSession.NoConnectionError.ParseError())
            .c(com.netflix.nfgsdk.internal.graphql.data.c.VendAuthCodeSelections.selections())
            .b()

    companion object {}

    /**
     * ngpVendPlayerAuthorizationCode is non-null here, unlike the nullable root field in
     * cancelSession's NetworkError.
     */
    data class Data(
        val ngpVendPlayerAuthorizationCode: NgpVendPlayerAuthorizationCode,
    ) : i0_2.a_2

    /**
     * __typename tells which of the two nullable branch fields to read.
     */
    data class NgpVendPlayerAuthorizationCode(
        val __typename: String,
        val onNGPVendPlayerAuthorizationCodeSuccess: OnNGPVendPlayerAuthorizationCodeSuccess?,
        val onNGPVendPlayerAuthorizationCodeError: OnNGPVendPlayerAuthorizationCodeError?,
    )

    data class OnNGPVendPlayerAuthorizationCodeSuccess(
        val code: String,
    )

    /**
     * description is nullable, unlike code on success, so an error result may carry no text.
     */
    data class OnNGPVendPlayerAuthorizationCodeError(
        val description: String?,
    )
}
