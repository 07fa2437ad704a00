/*
 * Holds the nested selection for looking up a progress slot by client id, and NetworkError exposes
 * it. The result is split on __typename. An NGPProgress_Slot yields slotClientId and a
 * currentSnapshot, read through the imported snapshot fragment. An NGPProgress_ValidationError
 * yields only a description. The lists are built innermost first, once, and are shared.
 */
package com.netflix.nfgsdk.internal.graphql.data.c

import com.netflix.nfgsdk.internal.graphql.data.d.Logger
import com.netflix.nfgsdk.internal.graphql.data.d.Tracked
import com.netflix.nfgsdk.internal.graphql.data.d.addStringToJson
import com.netflix.nfgsdk.internal.graphql.data.d.reinitForVppa
import com.netflix.nfgsdk.internal.graphql.data.fragment.d.send as SnapshotFragment
import x0.k_2
import x0.l_2
import x0.m_2
import x0.n_2
import x0.r_2
import x0.t_2

object addContext {
    private val snapshotFields: List<r_2> = listOf(
            l_2.a_2("__typename", n_2.b(Logger.AuthFailureError.NoConnectionError())).b(),
            m_2.a_2("NGPProgress_Snapshot", listOf("NGPProgress_Snapshot"))
                    .b(SnapshotFragment.AuthFailureError())
                    .a()
    )

    private val slotFields: List<r_2> = listOf(
            l_2.a_2("slotClientId", n_2.b(reinitForVppa.NetworkError.NoConnectionError())).b(),
            l_2.a_2("currentSnapshot", n_2.b(Tracked.ParseError.AuthFailureError()))
                    .c(snapshotFields)
                    .b()
    )

    private val descriptionFields: List<r_2> = listOf(
            l_2.a_2("description", Logger.AuthFailureError.NoConnectionError()).b()
    )

    /**
     * Two type-keyed groups share one __typename entry, one for each possible result type of the
     * slot lookup.
     */
    private val progressFields: List<r_2> = listOf(
            l_2.a_2("__typename", n_2.b(Logger.AuthFailureError.NoConnectionError())).b(),
            m_2.a_2("NGPProgress_Slot", listOf("NGPProgress_Slot"))
                    .b(slotFields)
                    .a(),
            m_2.a_2("NGPProgress_ValidationError", listOf("NGPProgress_ValidationError"))
                    .b(descriptionFields)
                    .a()
    )

    private val progressSlotField: List<r_2> = listOf(
            l_2.a_2("ngpProgress_slot", addStringToJson.NetworkError.JSONException())
                    .a(listOf(k_2("slotClientId", t_2("slotName"))))
                    .c(progressFields)
                    .b()
    )

    /** Root selections: a progress slot with its current snapshot, or a validation error. */
    @JvmStatic
    fun NetworkError(): List<r_2> = progressSlotField
}
