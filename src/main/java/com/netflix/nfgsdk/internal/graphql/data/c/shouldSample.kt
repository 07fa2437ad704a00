package com.netflix.nfgsdk.internal.graphql.data.c

import com.netflix.nfgsdk.internal.graphql.data.d.Logger

import x0.k_2
import x0.l_2
import x0.m_2
import x0.n_2
import x0.r_2
import x0.t_2

/**
 * Selections of the NgpRenewSSOToken mutation: renewSSOToken(ssoToken) with __typename, the new
 * ssoToken or the reason it was not renewed. The reason enum's schema type is not among the
 * schema types here, so its leaf is typed as a String.
 */
object shouldSample {
    private val renewedFields: List<r_2> = listOf(
        l_2.a_2("ssoToken", n_2.b(Logger.AuthFailureError.NoConnectionError())).b(),
    )

    private val notRenewedFields: List<r_2> = listOf(
        l_2.a_2("reason", Logger.AuthFailureError.NoConnectionError()).b(),
    )

    private val resultFields: List<r_2> = listOf(
        l_2.a_2("__typename", n_2.b(Logger.AuthFailureError.NoConnectionError())).b(),
        m_2.a_2("SSOTokenRenewed", listOf("SSOTokenRenewed")).b(renewedFields).a(),
        m_2.a_2("SSOTokenNotRenewed", listOf("SSOTokenNotRenewed")).b(notRenewedFields).a(),
    )

    private val root: List<r_2> = listOf(
        l_2.a_2("renewSSOToken", n_2.b(com.netflix.nfgsdk.internal.graphql.data.d.Operation.type))
            .a(listOf(k_2("ssoToken", t_2("ssoToken"))))
            .c(resultFields).b(),
    )

    fun NoConnectionError(): List<r_2> = root
}
