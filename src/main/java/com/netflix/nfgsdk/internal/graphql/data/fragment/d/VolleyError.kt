/*
 * Holds a two-field list of dates, nextStartDate and startDate. Both use the same type reference
 * as createdAt in AuthFailureError, and only startDate gets the n_2.b wrapping.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment.d

import x0.l_2
import x0.n_2
import x0.r_2

object VolleyError {
	private val fields: List<r_2> = listOf(
		l_2.a_2("nextStartDate", com.netflix.nfgsdk.internal.graphql.data.d.sendPriority.ParseError.NetworkError()).b(),
		l_2.a_2("startDate", n_2.b(com.netflix.nfgsdk.internal.graphql.data.d.sendPriority.ParseError.NetworkError())).b()
	)

	@JvmStatic
	fun JSONException(): List<r_2> = fields
}
