package com.netflix.nfgsdk.internal.graphql.data.c

import com.netflix.nfgsdk.internal.graphql.data.d.Logger

import x0.l_2
import x0.m_2
import x0.r_2

/**
 * Selections of the alertFields fragment on AlertDialog, shared by the two UPI operations: title,
 * message and the action labels with the localizedStringFields fields, and errorCode.
 */
object AlertFieldsSelections {
    private val labelFields: List<r_2> = listOf(
        l_2.a_2("label", com.netflix.nfgsdk.internal.graphql.data.d.init.AuthFailureError.AuthFailureError())
            .c(com.netflix.nfgsdk.internal.graphql.data.fragment.d.Request.JSONException()).b(),
    )

    private val alertFields: List<r_2> = listOf(
        l_2.a_2("title", com.netflix.nfgsdk.internal.graphql.data.d.init.AuthFailureError.AuthFailureError())
            .c(com.netflix.nfgsdk.internal.graphql.data.fragment.d.Request.JSONException()).b(),
        l_2.a_2("message", com.netflix.nfgsdk.internal.graphql.data.d.init.AuthFailureError.AuthFailureError())
            .c(com.netflix.nfgsdk.internal.graphql.data.fragment.d.Request.JSONException()).b(),
        l_2.a_2("errorCode", Logger.AuthFailureError.NoConnectionError()).b(),
        l_2.a_2("dismissAction", com.netflix.nfgsdk.internal.graphql.data.d.Request.NetworkError.JSONException()).c(labelFields).b(),
        l_2.a_2("secondaryAction", com.netflix.nfgsdk.internal.graphql.data.d.Request.NetworkError.JSONException()).c(labelFields).b(),
    )

    /**
     * An alert field's selections: __typename and the alertFields fragment.
     */
    val alert: List<r_2> = listOf(
        l_2.a_2("__typename", x0.n_2.b(Logger.AuthFailureError.NoConnectionError())).b(),
        m_2.a_2("AlertDialog", listOf("AlertDialog")).b(alertFields).a(),
    )
}
