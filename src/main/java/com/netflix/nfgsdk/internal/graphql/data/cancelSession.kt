/*
 * Builds a GraphQL mutation named upiSetHandle that sends one handle string and reads back a union
 * result. On success it returns the new handle's fullHandle. Each of three error types instead
 * returns an alert dialog, read through the alertFields fragment. The handle variable is written
 * by ContextType.NetworkError, and the adapter parses the reply into NetworkError, whose
 * UpiSetHandle has one nullable field per inline fragment. rootField builds the matching selection
 * tree rooted at "data".
 */
package com.netflix.nfgsdk.internal.graphql.data

import b1.g_2
import com.netflix.nfgsdk.internal.graphql.data.b.ContextType
import com.netflix.nfgsdk.internal.graphql.data.b.addContextType
import com.netflix.nfgsdk.internal.graphql.data.fragment.AlertFields
import x0.b_2
import x0.e0_2
import x0.i0_2
import x0.l_2
import x0.u_2

data class cancelSession(
    val handle: String,
) : e0_2<cancelSession.NetworkError> {
    override fun id(): String = "fe304fcb786eec7c0bf52c29e06961582d9ffc6beb6cb4eb3728e69b90ca934b"

    /**
     * Matches the operation name inside the document, not the Kotlin class name, while toString
     * uses yet another label.
     */
    override fun name(): String = "upiSetHandle"

    /**
     * The error branches spread alertFields, which spreads localizedStringFields in turn, so both
     * fragment definitions must stay appended to this string.
     */
    override fun document(): String = "mutation upiSetHandle(\$handle: String!) { upiSetHandle(handle: \$handle) { __typename ... on UPISetHandleSuccess { handle { __typename fullHandle } } ... on UPIHandleValidationError { __typename alert { __typename ...alertFields } } ... on UPIHandleModerationError { __typename alert { __typename ...alertFields } } ... on UPIHandleUnavailableError { __typename alert { __typename ...alertFields } } } }  fragment localizedStringFields on LocalizedString { __typename value }  fragment alertFields on AlertDialog { title { __typename ...localizedStringFields } message { __typename ...localizedStringFields } errorCode dismissAction { label { __typename ...localizedStringFields } } secondaryAction { label { __typename ...localizedStringFields } } }"

    override fun serializeVariables(
        writer: g_2,
        customScalarAdapters: u_2,
    ) {
        // Writing variables is handed to ContextType.NetworkError, which receives this instance
        // along with the writer and adapters.
        ContextType.NetworkError(writer, customScalarAdapters, this)
    }

    /**
     * The parser comes from addContextType.AuthFailureError, with false as the second argument,
     * and yields NetworkError.
     */
    override fun adapter(): x0.a_2<NetworkError> = b_2.d(addContextType.AuthFailureError, false)

    /**
     * The root type comes from getSession.NoConnectionError.ParseError() and the child selections
     * from endSession.NetworkError().
     */
    fun rootField(): l_2 =
        l_2.a_2("data", com.netflix.nfgsdk.internal.graphql.data.d.getSession.NoConnectionError.ParseError())
            .c(com.netflix.nfgsdk.internal.graphql.data.c.endSession.NetworkError())
            .b()

    override fun toString(): String = "UpiSetHandleMutation(handle=$handle)"

    companion object {}

    /**
     * upiSetHandle is nullable, so callers must cope with a reply that lacks it; ParseError() just
     * returns it.
     */
    data class NetworkError(
        val upiSetHandle: UpiSetHandle?,
    ) : i0_2.a_2 {
        fun ParseError() = upiSetHandle
    }

    /**
     * __typename names the concrete result, and each on* field corresponds to one inline fragment
     * in the document.
     */
    data class UpiSetHandle(
        val __typename: String,
        val onUPISetHandleSuccess: OnUPISetHandleSuccess?,
        val onUPIHandleValidationError: OnUPIHandleValidationError?,
        val onUPIHandleModerationError: OnUPIHandleModerationError?,
        val onUPIHandleUnavailableError: OnUPIHandleUnavailableError?,
    ) {
        fun NetworkError() = __typename
        fun ParseError() = onUPISetHandleSuccess
        fun AuthFailureError() = onUPIHandleValidationError
        fun JSONException() = onUPIHandleModerationError
        fun NoConnectionError() = onUPIHandleUnavailableError
    }

    /**
     * Even on success, handle may be null, and its fullHandle is nullable as well.
     */
    data class OnUPISetHandleSuccess(
        val handle: valueOf?,
    ) {
        fun AuthFailureError() = handle
    }

    data class valueOf(
        val __typename: String,
        val fullHandle: String?,
    )

    data class OnUPIHandleValidationError(
        val __typename: String,
        val alert: Alert?,
    ) {
        fun ParseError() = alert
    }

    /**
     * Alert, Alert1 and Alert2 share one shape, one per error branch, and each wraps the shared
     * AlertFields data.
     */
    data class Alert(
        val __typename: String,
        val alertFields: AlertFields,
    ) {
        fun NoConnectionError() = alertFields
    }

    data class OnUPIHandleModerationError(
        val __typename: String,
        val alert: Alert1?,
    ) {
        fun AuthFailureError() = alert
    }

    data class Alert1(
        val __typename: String,
        val alertFields: AlertFields,
    ) {
        fun NetworkError() = alertFields
    }

    data class OnUPIHandleUnavailableError(
        val __typename: String,
        val alert: Alert2?,
    ) {
        fun ParseError() = alert
    }

    data class Alert2(
        val __typename: String,
        val alertFields: AlertFields,
    ) {
        fun NetworkError() = alertFields
    }
}
