package com.netflix.nfgsdk.internal.graphql.data.fragment.d

import com.netflix.nfgsdk.internal.graphql.data.d.Logger
import com.netflix.nfgsdk.internal.graphql.data.d.init
import x0.l_2
import x0.m_2
import x0.n_2
import x0.r_2

/**
 * Selections of the alertFields fragment on AlertDialog; every text is a localizedStringFields
 * spread.
 */
object AlertFieldsSelections {
	private val localizedStringFields: List<r_2> = listOf(
		l_2.a_2("__typename", n_2.b(Logger.AuthFailureError.NoConnectionError())).b(),
		m_2.a_2("LocalizedString", listOf("NGPLocalizedString")).b(Request.JSONException()).a()
	)

	private val actionFields: List<r_2> = listOf(
		l_2.a_2("label", init.AuthFailureError.AuthFailureError()).c(localizedStringFields).b()
	)

	private val fields: List<r_2> = listOf(
		l_2.a_2("title", init.AuthFailureError.AuthFailureError()).c(localizedStringFields).b(),
		l_2.a_2("message", init.AuthFailureError.AuthFailureError()).c(localizedStringFields).b(),
		l_2.a_2("errorCode", Logger.AuthFailureError.NoConnectionError()).b(),
		l_2.a_2("dismissAction", com.netflix.nfgsdk.internal.graphql.data.d.Request.NetworkError.JSONException()).c(actionFields).b(),
		l_2.a_2("secondaryAction", com.netflix.nfgsdk.internal.graphql.data.d.Request.NetworkError.JSONException()).c(actionFields).b()
	)

	@JvmStatic
	fun root(): List<r_2> = fields
}
