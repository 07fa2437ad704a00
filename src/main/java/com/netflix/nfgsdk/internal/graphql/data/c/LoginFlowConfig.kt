/*
 * Builds, once in the object's initialiser, a fixed tree of entries named after GraphQL fields for
 * a login configuration query. Each list of entries is built with l_2.a_2(...) and finished with
 * b(). Lists for nested objects are attached to their parent entry through c(...). The top list,
 * reached through AuthFailureError(), has two entries: ngpLoginConfiguration with its flow,
 * recaptcha, credential and support children, and countries with prefix, code and localized name.
 */
package com.netflix.nfgsdk.internal.graphql.data.c

import x0.l_2
import x0.n_2
import x0.r_2

object eventAdded {
    /**
     * Gives Java callers a static field holding the singleton; it is the same object as eventAdded
     * itself.
     */
    @JvmField
    val NetworkError: eventAdded = this

    private val siteFields: List<r_2>
    private val lengthFieldsA: List<r_2>
    private val lengthFieldsB: List<r_2>
    private val phoneNumberFields: List<r_2>
    private val loginFields: List<r_2>
    private val valueFields: List<r_2>
    private val countryFields: List<r_2>
    private val rootFields: List<r_2>

    /**
     * Returns the list assigned in init, so every call hands back the same list instance.
     */
    @JvmStatic
    fun AuthFailureError(): List<r_2> = rootFields

    /**
     * Lists are assigned from the leaves upward because each later list passes an earlier one to
     * c(...). Kotlin will not let a val be read before it is assigned in the initialiser, so
     * moving a parent list above its children would not compile.
     */
    init {
        siteFields = listOf(
            l_2.a_2(
                "siteKey",
                n_2.b(com.netflix.nfgsdk.internal.graphql.data.d.Logger.AuthFailureError.NoConnectionError())
            ).b(),
            l_2.a_2(
                "timeoutMs",
                n_2.b(com.netflix.nfgsdk.internal.graphql.data.d.ExtLogger.AuthFailureError.NoConnectionError())
            ).b(),
        )
        // lengthFieldsA and lengthFieldsB hold the same three entries but are separate lists; one
        // is attached under userLoginId and the other under password.
        lengthFieldsA = listOf(
            l_2.a_2("minLength", com.netflix.nfgsdk.internal.graphql.data.d.ExtLogger.AuthFailureError.NoConnectionError()).b(),
            l_2.a_2("maxLength", com.netflix.nfgsdk.internal.graphql.data.d.ExtLogger.AuthFailureError.NoConnectionError()).b(),
            l_2.a_2("validationPattern", com.netflix.nfgsdk.internal.graphql.data.d.Logger.AuthFailureError.NoConnectionError()).b(),
        )
        lengthFieldsB = listOf(
            l_2.a_2("minLength", com.netflix.nfgsdk.internal.graphql.data.d.ExtLogger.AuthFailureError.NoConnectionError()).b(),
            l_2.a_2("maxLength", com.netflix.nfgsdk.internal.graphql.data.d.ExtLogger.AuthFailureError.NoConnectionError()).b(),
            l_2.a_2("validationPattern", com.netflix.nfgsdk.internal.graphql.data.d.Logger.AuthFailureError.NoConnectionError()).b(),
        )
        phoneNumberFields = listOf(
            l_2.a_2("phoneNumber", com.netflix.nfgsdk.internal.graphql.data.d.Logger.AuthFailureError.NoConnectionError()).b(),
        )
        // Scalar entries call b() directly, while object entries first receive their child list
        // through c(...). For example, recaptchaConfiguration gets siteFields, so its children are
        // siteKey and timeoutMs.
        loginFields = listOf(
            l_2.a_2(
                "flowKey",
                n_2.b(com.netflix.nfgsdk.internal.graphql.data.d.Logger.AuthFailureError.NoConnectionError())
            ).b(),
            l_2.a_2(
                "recaptchaConfiguration",
                com.netflix.nfgsdk.internal.graphql.data.d.AuthFailureError.JSONException.NoConnectionError(),
            ).c(siteFields).b(),
            l_2.a_2(
                "userLoginId",
                com.netflix.nfgsdk.internal.graphql.data.d.ParseError.ParseError_3.AuthFailureError()
            ).c(lengthFieldsA).b(),
            l_2.a_2(
                "password",
                com.netflix.nfgsdk.internal.graphql.data.d.ParseError.ParseError_3.AuthFailureError()
            ).c(lengthFieldsB).b(),
            l_2.a_2(
                "customerSupport",
                com.netflix.nfgsdk.internal.graphql.data.d.Request.ResourceLocationType.AuthFailureError.NetworkError()
            ).c(phoneNumberFields).b(),
        )
        valueFields = listOf(
            l_2.a_2("value", com.netflix.nfgsdk.internal.graphql.data.d.Logger.AuthFailureError.NoConnectionError()).b(),
        )
        countryFields = listOf(
            l_2.a_2("phoneCodePrefix", com.netflix.nfgsdk.internal.graphql.data.d.Logger.AuthFailureError.NoConnectionError()).b(),
            l_2.a_2(
                "code",
                n_2.b(com.netflix.nfgsdk.internal.graphql.data.d.Logger.AuthFailureError.NoConnectionError())
            ).b(),
            l_2.a_2(
                "name",
                com.netflix.nfgsdk.internal.graphql.data.d.init.AuthFailureError.AuthFailureError()
            ).c(valueFields).b(),
        )
        // The countries type passes through n_2.b and then n_2.a before countryFields is attached.
        // Each country's name entry also carries valueFields, so a name resolves to a single value
        // field.
        rootFields = listOf(
            l_2.a_2(
                "ngpLoginConfiguration",
                com.netflix.nfgsdk.internal.graphql.data.d.JSONException.NoConnectionError.ParseError(),
            ).c(loginFields).b(),
            l_2.a_2(
                "countries",
                n_2.a(n_2.b(com.netflix.nfgsdk.internal.graphql.data.d.values.NoConnectionError.NoConnectionError())),
            ).c(countryFields).b(),
        )
    }
}
