/*
 * Builds, once at object initialisation, the entry tree for the ngpProgress_saveSlot mutation. The
 * mutation takes a data argument and has one branch per result type. For a slot conflict it
 * returns the current snapshot. On success it returns the slot with its client id and snapshot.
 * For a validation error it returns a description. The leaf lists are assigned before the lists
 * that embed them, and NetworkError exposes the singleton to Java.
 */
package com.netflix.nfgsdk.internal.graphql.data.c

import com.netflix.nfgsdk.internal.graphql.data.d.Data
import com.netflix.nfgsdk.internal.graphql.data.d.LoggingSchema
import com.netflix.nfgsdk.internal.graphql.data.d.Tracked

import x0.k_2
import x0.l_2
import x0.m_2
import x0.n_2
import x0.r_2
import x0.t_2

object getSession {
    @JvmField
    val NetworkError: getSession = this

    private val snapshotFieldsA: List<r_2>
    private val currentSnapshotFields: List<r_2>
    private val snapshotFieldsB: List<r_2>
    private val slotSnapshotFields: List<r_2>
    private val slotField: List<r_2>
    private val descriptionFields: List<r_2>
    private val conflictFields: List<r_2>
    private val saveSlotFields: List<r_2>

    /**
     * Always returns the single saveSlotFields instance built in init.
     */
    @JvmStatic
    fun AuthFailureError(): List<r_2> = saveSlotFields

    init {
        // snapshotFieldsA and snapshotFieldsB share the same shape, __typename plus an
        // NGPProgress_Snapshot type condition. They differ only in the list handed to b(...): send
        // here, TimeoutError in the B variant.
        snapshotFieldsA = listOf(
            l_2.a_2(
                "__typename",
                n_2.b(com.netflix.nfgsdk.internal.graphql.data.d.Logger.AuthFailureError.NoConnectionError())
            ).b(),
            m_2.a_2(
                "NGPProgress_Snapshot",
                listOf(
                    "NGPProgress_Snapshot",
                ),
            ).b(com.netflix.nfgsdk.internal.graphql.data.fragment.d.send.AuthFailureError()).a(),
        )
        // Here currentSnapshot's type is used unwrapped. The copy in slotSnapshotFields wraps the
        // same type in n_2.b.
        currentSnapshotFields = listOf(
            l_2.a_2(
                "currentSnapshot",
                Tracked.ParseError.AuthFailureError(),
            ).c(snapshotFieldsA).b(),
        )
        snapshotFieldsB = listOf(
            l_2.a_2(
                "__typename",
                n_2.b(com.netflix.nfgsdk.internal.graphql.data.d.Logger.AuthFailureError.NoConnectionError())
            ).b(),
            m_2.a_2(
                "NGPProgress_Snapshot",
                listOf(
                    "NGPProgress_Snapshot",
                ),
            ).b(com.netflix.nfgsdk.internal.graphql.data.fragment.d.TimeoutError.AuthFailureError()).a(),
        )
        // Used under the success branch's slot entry. It pairs the slot's client id with its own
        // current snapshot, built from snapshotFieldsB.
        slotSnapshotFields = listOf(
            l_2.a_2(
                "slotClientId",
                n_2.b(com.netflix.nfgsdk.internal.graphql.data.d.reinitForVppa.NetworkError.NoConnectionError())
            ).b(),
            l_2.a_2(
                "currentSnapshot",
                n_2.b(Tracked.ParseError.AuthFailureError()),
            ).c(snapshotFieldsB).b(),
        )
        slotField = listOf(
            l_2.a_2(
                "slot",
                n_2.b(LoggingSchema.AuthFailureError.AuthFailureError()),
            ).c(slotSnapshotFields).b(),
        )
        descriptionFields = listOf(
            l_2.a_2("description", com.netflix.nfgsdk.internal.graphql.data.d.Logger.AuthFailureError.NoConnectionError()).b(),
        )
        // __typename comes first, followed by one m_2 entry per result type, each carrying its own
        // field list. A conflict yields currentSnapshot, a success yields slot, and a validation
        // error yields description.
        conflictFields = listOf(
            l_2.a_2(
                "__typename",
                n_2.b(com.netflix.nfgsdk.internal.graphql.data.d.Logger.AuthFailureError.NoConnectionError())
            ).b(),
            m_2.a_2(
                "NGPProgress_SlotConflictError",
                listOf(
                    "NGPProgress_SlotConflictError",
                ),
            ).b(currentSnapshotFields).a(),
            m_2.a_2(
                "NGPProgress_SaveSlotSuccess",
                listOf(
                    "NGPProgress_SaveSlotSuccess",
                ),
            ).b(slotField).a(),
            m_2.a_2(
                "NGPProgress_ValidationError",
                listOf(
                    "NGPProgress_ValidationError",
                ),
            ).b(descriptionFields).a(),
        )
        // The single argument, data, maps the slotClientId input key to t_2("slotName") and
        // currentSnapshotId to t_2("snapShotId"). It also nests a further map under its own data
        // key. The conflict, success and validation branches are attached as children afterwards.
        saveSlotFields = listOf(
            l_2.a_2(
                "ngpProgress_saveSlot",
                Data.NoConnectionError.NetworkError(),
            ).a(
                listOf(
                    k_2(
                        "data",
                        mapOf(
                            "slotClientId" to t_2("slotName"),
                            "currentSnapshotId" to t_2("snapShotId"),
                            "" to t_2(""),
                            "data" to mapOf(
                                "" to t_2(""),
                            ),
                        ),
                    ),
                ),
            ).c(conflictFields).b(),
        )
    }
}
