/*
 * Holds a two-field list, id and createTimestamp. send repeats these two entries before its
 * directDownload entry.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment.d

import x0.l_2
import x0.n_2
import x0.r_2

object TimeoutError {
	private val fields: List<r_2> = listOf(
		l_2.a_2("id", n_2.b(com.netflix.nfgsdk.internal.graphql.data.d.reinitForVppa.NetworkError.NoConnectionError())).b(),
		l_2.a_2("createTimestamp", n_2.b(com.netflix.nfgsdk.internal.graphql.data.d.sendPriority.ParseError.NetworkError())).b()
	)

	@JvmStatic
	fun AuthFailureError(): List<r_2> = fields
}
