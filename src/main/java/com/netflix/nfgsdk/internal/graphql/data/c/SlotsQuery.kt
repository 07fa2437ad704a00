/*
 * Builds the entry tree for an ngpProgress_slots query, which returns slots each carrying a
 * slotClientId and a currentSnapshot. The lists are assigned in init from the innermost upward,
 * and NetworkError() returns the root list.
 */
package com.netflix.nfgsdk.internal.graphql.data.c

import com.netflix.nfgsdk.internal.graphql.data.d.LoggingSchema
import com.netflix.nfgsdk.internal.graphql.data.d.Tracked

import x0.l_2
import x0.n_2
import x0.r_2

object `init` {
    @JvmField
    val ParseError: `init` = this

    private val blankFields: List<r_2>
    private val slotsFields: List<r_2>
    private val ngpSlotsFields: List<r_2>

    /**
     * Returns the ngpSlotsFields instance built in init, the same object on every call.
     */
    @JvmStatic
    fun NetworkError(): List<r_2> = ngpSlotsFields

    init {
        blankFields = listOf(
            l_2.a_2(
                "",
                n_2.b(com.netflix.nfgsdk.internal.graphql.data.d.reinitForVppa.NetworkError.NoConnectionError())
            ).b(),
        )
        slotsFields = listOf(
            l_2.a_2(
                "slotClientId",
                n_2.b(com.netflix.nfgsdk.internal.graphql.data.d.reinitForVppa.NetworkError.NoConnectionError())
            ).b(),
            l_2.a_2(
                "currentSnapshot",
                n_2.b(Tracked.ParseError.AuthFailureError()),
            ).c(blankFields).b(),
        )
        // The slot type passes through n_2.b, then n_2.a, then n_2.b again. slotsFields supplies
        // each slot's children.
        ngpSlotsFields = listOf(
            l_2.a_2(
                "ngpProgress_slots",
                n_2.b(n_2.a(n_2.b(LoggingSchema.AuthFailureError.AuthFailureError()))),
            ).c(slotsFields).b(),
        )
    }
}
