/*
 * Holds the nested selection for an SSO login by token, and JSONException exposes it. The result
 * splits on __typename. NGPSSOLoginSuccess returns the account, read through the imported account
 * fragment behind its own __typename entry. NGPSSOLoginFailure returns a cause and a localized
 * string. The lists are built once, innermost first, and shared by all callers.
 */
package com.netflix.nfgsdk.internal.graphql.data.c

import com.netflix.nfgsdk.internal.graphql.data.d.DeviceLocale
import com.netflix.nfgsdk.internal.graphql.data.d.Logger
import com.netflix.nfgsdk.internal.graphql.data.d.NoConnectionError as AccountTypes
import com.netflix.nfgsdk.internal.graphql.data.d.init as LocalizedStrings
import com.netflix.nfgsdk.internal.graphql.data.d.prepareForSending
import com.netflix.nfgsdk.internal.graphql.data.fragment.d.NetworkError as AccountFragment
import x0.k_2
import x0.l_2
import x0.m_2
import x0.n_2
import x0.r_2
import x0.t_2

object dumpExlusiveSessions {

    private val accountFields: List<r_2> = listOf(
            l_2.a_2("__typename", n_2.b(Logger.AuthFailureError.NoConnectionError())).b(),
            m_2.a_2("Account", listOf("Account"))
                    .b(AccountFragment.NetworkError())
                    .a()
    )

    /**
     * Here account is a nested object behind its own __typename split, with Account as its only
     * type group.
     */
    private val accountField: List<r_2> = listOf(
            l_2.a_2("account", n_2.b(AccountTypes.AuthFailureError.ParseError()))
                    .c(accountFields)
                    .b()
    )

    /**
     * In this list value takes a locale argument paired with the name locale. The value in the
     * profile-switch failure has no such argument.
     */
    private val valueWithLocaleField: List<r_2> = listOf(
            l_2.a_2("value", Logger.AuthFailureError.NoConnectionError())
                    .a(listOf(k_2("locale", t_2("locale"))))
                    .b()
    )

    private val failureFields: List<r_2> = listOf(
            l_2.a_2("cause", n_2.b(prepareForSending.ParseError.NetworkError())).b(),
            l_2.a_2("localizedString", LocalizedStrings.AuthFailureError.AuthFailureError())
                    .c(valueWithLocaleField)
                    .b()
    )

    private val loginFields: List<r_2> = listOf(
            l_2.a_2("__typename", n_2.b(Logger.AuthFailureError.NoConnectionError())).b(),
            m_2.a_2("NGPSSOLoginSuccess", listOf("NGPSSOLoginSuccess"))
                    .b(accountField)
                    .a(),
            m_2.a_2("NGPSSOLoginFailure", listOf("NGPSSOLoginFailure"))
                    .b(failureFields)
                    .a()
    )

    /**
     * This is the root field, with ssoToken as its only argument. It is declared last because its
     * initializer reads loginFields.
     */
    private val ssoLoginField: List<r_2> = listOf(
            l_2.a_2("ngpSSOLogin", DeviceLocale.NetworkError.ParseError())
                    .a(listOf(k_2("ssoToken", t_2("ssoToken"))))
                    .c(loginFields)
                    .b()
    )

    /** Root selections: the SSO login result, either the account or the failure cause. */
    @JvmStatic
    fun JSONException(): List<r_2> = ssoLoginField
}
