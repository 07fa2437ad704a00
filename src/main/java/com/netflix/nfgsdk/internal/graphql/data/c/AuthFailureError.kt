/*
 * Holds a fixed selection for the allocateSyntheticTests field. Its payload argument takes the
 * appData variable, and it selects testId and cell on the result. ParseError returns the same
 * prebuilt list on every call.
 */
package com.netflix.nfgsdk.internal.graphql.data.c

import com.netflix.nfgsdk.internal.graphql.data.d.SimpleOperation

import x0.k_2
import x0.l_2
import x0.n_2
import x0.r_2
import x0.t_2

object AuthFailureError {

    private val logger = com.netflix.nfgsdk.internal.graphql.data.d.ExtLogger.AuthFailureError

    private val fields =
        listOf(
            l_2.a_2("testId", n_2.b(logger.NoConnectionError())).b(),
            l_2.a_2("cell", n_2.b(logger.NoConnectionError())).b(),
        )

    private val root: List<r_2> =
        listOf(
            l_2.a_2("allocateSyntheticTests", n_2.a(n_2.b(SimpleOperation.NetworkError.NoConnectionError())))
                .a(listOf(k_2("payload", t_2("appData"))))
                .c(fields)
                .b(),
        )

    @JvmStatic
    fun ParseError() = root
}
