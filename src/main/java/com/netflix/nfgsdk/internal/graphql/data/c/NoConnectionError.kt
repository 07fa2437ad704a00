/*
 * Describes the ngpStat_aggregatedStatValue field and passes the aggregatedStatName variable as
 * its statDefinitionName argument. The result selects __typename and the fields of the fragment.d
 * ParseError selection, under the NGPStat_StatValueOutcome condition. JSONException returns this
 * list, and the valueOf adapters read and write the same field.
 */
package com.netflix.nfgsdk.internal.graphql.data.c

import com.netflix.nfgsdk.internal.graphql.data.d.ScreenResolution

import x0.k_2
import x0.l_2
import x0.m_2
import x0.n_2
import x0.r_2
import x0.t_2

object NoConnectionError {

    /**
     * The condition lists a success type and two error types, so the fragment's fields are
     * selected whichever of the three types is returned.
     */
    private val outcomeFields =
        listOf(
            l_2.a_2("__typename", n_2.b(com.netflix.nfgsdk.internal.graphql.data.d.Logger.AuthFailureError.NoConnectionError())).b(),
            m_2.a_2(
                "NGPStat_StatValueOutcome",
                listOf(
                    "NGPStat_StatValueSuccess",
                    "NGPStat_UnknownStatDefinitionError",
                    "NGPStat_StatValueNotFoundError",
                ),
            )
                .b(com.netflix.nfgsdk.internal.graphql.data.fragment.d.ParseError.AuthFailureError())
                .a(),
        )

    private val root: List<r_2> =
        listOf(
            l_2.a_2("ngpStat_aggregatedStatValue", ScreenResolution.NetworkError.AuthFailureError())
                .a(
                    listOf(
                        k_2("statDefinitionName", t_2("aggregatedStatName")),
                    ),
                )
                .c(outcomeFields)
                .b(),
        )

    @JvmStatic
    fun JSONException() = root
}
