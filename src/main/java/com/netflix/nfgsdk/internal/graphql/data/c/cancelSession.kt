/*
 * Builds the selection tree of the upiHandleAvailability query from the bottom up. The two branch
 * lists feed resultFields, which sits under the root field that NetworkError returns. The alert
 * branch reuses AlertFieldsSelections.alert instead of listing the alert's fields here.
 */
package com.netflix.nfgsdk.internal.graphql.data.c

import com.netflix.nfgsdk.internal.graphql.data.d.AlertDialog
import com.netflix.nfgsdk.internal.graphql.data.d.ExceptionOccurred
import com.netflix.nfgsdk.internal.graphql.data.d.Logger

import x0.k_2
import x0.l_2
import x0.m_2
import x0.n_2
import x0.r_2
import x0.t_2

/**
 * Selections of the upiHandleAvailability query: __typename, the localized description when the
 * handle is available, or the alert when it is not.
 */
object cancelSession {
    /**
     * localizedDescription carries its own sub-selection, taken from the fragment package.
     */
    private val availableFields: List<r_2> = listOf(
        l_2.a_2("localizedDescription", com.netflix.nfgsdk.internal.graphql.data.d.init.AuthFailureError.AuthFailureError())
            .c(com.netflix.nfgsdk.internal.graphql.data.fragment.d.Request.JSONException()).b(),
    )

    private val unavailableFields: List<r_2> = listOf(
        l_2.a_2("alert", AlertDialog.descriptor).c(AlertFieldsSelections.alert).b(),
    )

    /**
     * __typename decides which of the two branches applies to a response object.
     */
    private val resultFields: List<r_2> = listOf(
        l_2.a_2("__typename", n_2.b(Logger.AuthFailureError.NoConnectionError())).b(),
        m_2.a_2("UPIHandleAvailable", listOf("UPIHandleAvailable")).b(availableFields).a(),
        m_2.a_2("UPIHandleUnavailableError", listOf("UPIHandleUnavailableError")).b(unavailableFields).a(),
    )

    /**
     * The handle argument is bound to the operation variable of the same name.
     */
    private val root: List<r_2> = listOf(
        l_2.a_2("upiHandleAvailability", ExceptionOccurred.type)
            .a(listOf(k_2("handle", t_2("handle"))))
            .c(resultFields).b(),
    )

    /**
     * Returns the same list on every call, so all callers share one instance.
     */
    fun NetworkError(): List<r_2> = root
}
