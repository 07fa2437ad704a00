/*
 * Describes a typed value as __typename plus value, built once as a shared list. The object also
 * forwards to the separate leaderboard-page object through a property.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment.d

import com.netflix.nfgsdk.internal.graphql.data.d.Logger
import x0.l_2
import x0.n_2
import x0.r_2

object Request {
	private val fields: List<r_2> = listOf(
		l_2.a_2("__typename", n_2.b(Logger.AuthFailureError.NoConnectionError())).b(),
		l_2.a_2("value", Logger.AuthFailureError.NoConnectionError()).b()
	)

	/**
	 * Returns the same list instance on every call.
	 */
	@JvmStatic
	fun JSONException(): List<r_2> = fields

	/**
	 * The leaderboardEntries selections, under the name callers use.
	 */
	val ResourceLocationType: `Request$ResourceLocationType` get() = `Request$ResourceLocationType`
}
