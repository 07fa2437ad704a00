/*
 * Models the createAutoLoginToken GraphQL mutation for one tokenScope. id, name and text come from
 * companion constants, and variable writing and result reading are passed to objects in other
 * packages. The result is a JSONException holding a single token string.
 */
package com.netflix.nfgsdk.internal.graphql.data

import b1.g_2

import com.netflix.nfgsdk.internal.graphql.data.d.Event

import x0.b_2
import x0.e0_2
import x0.i0_2
import x0.l_2
import x0.u_2

class ParseError(
    val tokenScope: Event
) : e0_2<ParseError.JSONException> {
    override fun id(): String = operationId

    override fun document(): String = operationDocument

    override fun name(): String = operationName

    override fun serializeVariables(writer: g_2, customScalarAdapters: u_2) {
        // Nothing is written here; the writer, the adapters and this whole instance are passed on
        // to toJson.
        com.netflix.nfgsdk.internal.graphql.data.b.NoConnectionError.toJson(writer, customScalarAdapters, this)
    }

    override fun adapter(): x0.a_2<JSONException> =
        b_2.d(com.netflix.nfgsdk.internal.graphql.data.b.JSONException.ParseError)

    /**
     * The mutation selects createAutoLoginToken with no sub-fields, so this one string is the
     * whole result.
     */
    data class JSONException(
        val createAutoLoginToken: String
    ) : i0_2.a_2

    fun rootField(): l_2 {
        return l_2.a_2("data", com.netflix.nfgsdk.internal.graphql.data.d.getSession.NoConnectionError.ParseError())
            .c(com.netflix.nfgsdk.internal.graphql.data.c.NetworkError.NoConnectionError())
            .b()
    }

    /**
     * Hash and equals use only tokenScope, so instances built from equal scopes act as the same
     * map key.
     */
    override fun hashCode(): Int {
        return tokenScope.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ParseError) return false
        other as ParseError

        if (tokenScope != other.tokenScope) return false
        return true
    }

    override fun toString(): String {
        return "CreateAutoLoginTokenMutation(tokenScope=$tokenScope)"
    }

    companion object {
        const val operationId: String = "e3b8bc1c57161b2e18b482ee1ab41d0d8241f689171bb9f0ba59bf8521291fda"
        const val operationName: String = "createAutoLoginToken"

        /**
         * ${'$'} yields a literal dollar so Kotlin does not treat $tokenScope as a template;
         * trimIndent drops the blank first and last lines.
         */
        val operationDocument: String =
            """
            mutation createAutoLoginToken(${'$'}tokenScope: TokenScope!) { createAutoLoginToken(scope: ${'$'}tokenScope) }
            """.trimIndent()
    }

    fun NetworkError() = tokenScope
}
