/*
 * Models the NgpLoginConfiguration GraphQL query, which takes no variables and fetches login
 * settings and a country list in one request. The response is read into Data. Its two nullable
 * fields are a JSONException and a list of NetworkError country entries. The JSONException holds a
 * flow key plus optional reCAPTCHA, login-id, password and support blocks. Each nested data class
 * mirrors one selection set in the document. The class declares no fields and does not override
 * equals or hashCode, so each instance equals only itself.
 */
package com.netflix.nfgsdk.internal.graphql.data

import b1.g_2

import com.netflix.nfgsdk.internal.graphql.data.d.getNumberOfEvents

import x0.b_2
import x0.i0_2
import x0.l_2
import x0.m0_2
import x0.u_2

class NgpLoginConfigurationQuery : m0_2<NgpLoginConfigurationQuery.Data> {
    override fun id(): String = operationId

    override fun document(): String = operationDocument

    override fun name(): String = operationName

    /**
     * Left empty because the document declares no variables, so there is nothing to write.
     */
    override fun serializeVariables(writer: g_2, customScalarAdapters: u_2) {
    }

    override fun adapter(): x0.a_2<Data> =
        b_2.d(com.netflix.nfgsdk.internal.graphql.data.b.dumpSession.AuthFailureError)

    data class Data(
        val ngpLoginConfiguration: JSONException?,
        val countries: List<NetworkError>?
    ) : i0_2.a_2 {
        fun ParseError() = ngpLoginConfiguration
        fun NetworkError() = countries
    }

    /**
     * Only flowKey is required; any other block may come back null, and nothing here fills in
     * defaults.
     */
    data class JSONException(
        val flowKey: String,
        val recaptchaConfiguration: valueOf?,
        val userLoginId: Request?,
        val password: values?,
        val customerSupport: ParseError?
    )

    /**
     * Once recaptchaConfiguration is present, both siteKey and timeoutMs are typed as required.
     */
    data class valueOf(
        val siteKey: String,
        val timeoutMs: Int
    )

    data class Request(
        val minLength: Int?,
        val maxLength: Int?,
        val validationPattern: String?
    )

    /**
     * This has the same shape as Request, since the userLoginId and password selections ask for
     * identical fields; each limit and the pattern can be null on its own.
     */
    data class values(
        val minLength: Int?,
        val maxLength: Int?,
        val validationPattern: String?
    )

    data class ParseError(
        val phoneNumber: String?
    )

    /**
     * code is the only required field. name is a nullable wrapper around a nullable value, so a
     * country can lack the name block or carry one whose value is null.
     */
    data class NetworkError(
        val phoneCodePrefix: String?,
        val code: String,
        val name: NoConnectionError?
    )

    data class NoConnectionError(
        val value: String?
    )

    fun rootField(): l_2 {
        return l_2.a_2("data", getNumberOfEvents.NetworkError.AuthFailureError())
            .c(com.netflix.nfgsdk.internal.graphql.data.c.eventAdded.AuthFailureError())
            .b()
    }

    companion object {
        const val operationId: String = "4e0a49654df00ff68f883f79007b5163e6b6904eb10521eb5a00b3fc334b41f9"
        const val operationName: String = "NgpLoginConfiguration"

        /**
         * The GraphQL document of this operation, written on one line.
         * Formatted, it reads:
         *
         * query NgpLoginConfiguration {
         *   ngpLoginConfiguration {
         *     flowKey
         *     recaptchaConfiguration {
         *       siteKey
         *       timeoutMs
         *     }
         *     userLoginId {
         *       minLength
         *       maxLength
         *       validationPattern
         *     }
         *     password {
         *       minLength
         *       maxLength
         *       validationPattern
         *     }
         *     customerSupport {
         *       phoneNumber
         *     }
         *   }
         *   countries {
         *     phoneCodePrefix
         *     code
         *     name {
         *       value
         *     }
         *   }
         * }
         */
        val operationDocument: String =
            """
            query NgpLoginConfiguration { ngpLoginConfiguration { flowKey recaptchaConfiguration { siteKey timeoutMs } userLoginId { minLength maxLength validationPattern } password { minLength maxLength validationPattern } customerSupport { phoneNumber } } countries { phoneCodePrefix code name { value } } }
            """.trimIndent()
    }
}
