/*
 * Holds the one-field selection for createAutoLoginToken, whose scope argument takes the
 * tokenScope variable. The field has no sub-selection. NoConnectionError returns this selection.
 */
package com.netflix.nfgsdk.internal.graphql.data.c

import x0.k_2
import x0.l_2
import x0.n_2
import x0.r_2
import x0.t_2

object NetworkError {

    private val root: List<r_2> =
        listOf(
            l_2.a_2("createAutoLoginToken", n_2.b(com.netflix.nfgsdk.internal.graphql.data.d.Logger.AuthFailureError.NoConnectionError()))
                .a(listOf(k_2("scope", t_2("tokenScope"))))
                .b(),
        )

    @JvmStatic
    fun NoConnectionError() = root
}
