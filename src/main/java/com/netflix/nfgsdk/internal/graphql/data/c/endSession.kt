/*
 * Builds the selection tree of the upiSetHandle mutation. The success and error leaf lists feed
 * resultFields, which sits under the root field that NetworkError returns. A single typenameField
 * value is placed at the top level, inside the success handle and in the error branches, so
 * __typename is selected at each of those levels.
 */
package com.netflix.nfgsdk.internal.graphql.data.c

import com.netflix.nfgsdk.internal.graphql.data.d.AlertDialog
import com.netflix.nfgsdk.internal.graphql.data.d.DebugEvent
import com.netflix.nfgsdk.internal.graphql.data.d.Logger
import com.netflix.nfgsdk.internal.graphql.data.d.PushNotificationDismissed

import x0.k_2
import x0.l_2
import x0.m_2
import x0.n_2
import x0.r_2
import x0.t_2

/**
 * Selections of the upiSetHandle mutation: __typename, the new handle on success, or the alert of
 * a validation, moderation or unavailable error.
 */
object endSession {
    /**
     * Built once and placed in three lists, so a change here reaches all three.
     */
    private val typenameField = l_2.a_2("__typename", n_2.b(Logger.AuthFailureError.NoConnectionError())).b()

    /**
     * On success, the returned handle object is read with its own __typename and fullHandle.
     */
    private val successFields: List<r_2> = listOf(
        l_2.a_2("handle", DebugEvent.type).c(listOf(
            typenameField,
            l_2.a_2("fullHandle", Logger.AuthFailureError.NoConnectionError()).b(),
        )).b(),
    )

    /**
     * Shared by the validation, moderation and unavailable branches, which all read only
     * __typename and the alert.
     */
    private val errorFields: List<r_2> = listOf(
        typenameField,
        l_2.a_2("alert", AlertDialog.descriptor).c(AlertFieldsSelections.alert).b(),
    )

    /**
     * Four type conditions; three of them reuse errorFields.
     */
    private val resultFields: List<r_2> = listOf(
        typenameField,
        m_2.a_2("UPISetHandleSuccess", listOf("UPISetHandleSuccess")).b(successFields).a(),
        m_2.a_2("UPIHandleValidationError", listOf("UPIHandleValidationError")).b(errorFields).a(),
        m_2.a_2("UPIHandleModerationError", listOf("UPIHandleModerationError")).b(errorFields).a(),
        m_2.a_2("UPIHandleUnavailableError", listOf("UPIHandleUnavailableError")).b(errorFields).a(),
    )

    /**
     * As in the availability query, the handle argument comes from the variable named handle.
     */
    private val root: List<r_2> = listOf(
        l_2.a_2("upiSetHandle", PushNotificationDismissed.NetworkError.JSONException())
            .a(listOf(k_2("handle", t_2("handle"))))
            .c(resultFields).b(),
    )

    fun NetworkError(): List<r_2> = root
}
