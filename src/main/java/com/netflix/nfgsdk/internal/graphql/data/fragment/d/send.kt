/*
 * Describes a stored item with id, createTimestamp and a directDownload entry whose nested list
 * selects only base64Data.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment.d

import com.netflix.nfgsdk.internal.graphql.data.d.Logger
import x0.l_2
import x0.n_2
import x0.r_2

object send {
	private val base64Fields: List<r_2> = listOf(
		l_2.a_2("base64Data", n_2.b(Logger.AuthFailureError.NoConnectionError())).b()
	)

	private val fields: List<r_2> = listOf(
		l_2.a_2("id", n_2.b(com.netflix.nfgsdk.internal.graphql.data.d.reinitForVppa.NetworkError.NoConnectionError())).b(),
		l_2.a_2("createTimestamp", n_2.b(com.netflix.nfgsdk.internal.graphql.data.d.sendPriority.ParseError.NetworkError())).b(),
		l_2.a_2("directDownload", com.netflix.nfgsdk.internal.graphql.data.d.EventSender.ParseError.NetworkError()).c(
			base64Fields
		).b()
	)

	@JvmStatic
	fun AuthFailureError(): List<r_2> = fields
}
