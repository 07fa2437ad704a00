/*
 * Describes one page of leaderboard entries. The pageInfo entry nests a list that uses
 * values.NoConnectionError() for the PageInfo type. The edges entry nests a node list that uses
 * ServerError's entry fields for NGPLeaderboard_Entry. Request exposes this object through its
 * ResourceLocationType property.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment.d

import com.netflix.nfgsdk.internal.graphql.data.d.GameTextLocale
import com.netflix.nfgsdk.internal.graphql.data.d.Logger
import com.netflix.nfgsdk.internal.graphql.data.d.getPlatform
import com.netflix.nfgsdk.internal.graphql.data.d.setImp
import x0.l_2
import x0.m_2
import x0.n_2
import x0.r_2

object `Request$ResourceLocationType` {
	private val pageInfoFields: List<r_2> = listOf(
		l_2.a_2("__typename", n_2.b(Logger.AuthFailureError.NoConnectionError())).b(),
		m_2.a_2("PageInfo", listOf("PageInfo")).b(values.NoConnectionError()).a()
	)

	private val leaderboardEntryFields: List<r_2> = listOf(
		l_2.a_2("__typename", n_2.b(Logger.AuthFailureError.NoConnectionError())).b(),
		m_2.a_2("NGPLeaderboard_Entry", listOf("NGPLeaderboard_Entry")).b(ServerError.ParseError()).a()
	)

	/**
	 * Each edge selects only node, and node uses leaderboardEntryFields, so the entry's own fields
	 * sit two levels below edges.
	 */
	private val nodeFields: List<r_2> = listOf(
		l_2.a_2("node", n_2.b(getPlatform.AuthFailureError.NoConnectionError())).c(leaderboardEntryFields).b()
	)

	/**
	 * Declared after every nested list, since object properties initialize in declaration order.
	 */
	private val fields: List<r_2> = listOf(
		l_2.a_2("pageInfo", n_2.b(GameTextLocale.NetworkError.AuthFailureError())).c(pageInfoFields).b(),
		l_2.a_2("edges", n_2.b(n_2.a(n_2.b(setImp.JSONException.AuthFailureError())))).c(nodeFields).b()
	)

	@JvmStatic
	fun NoConnectionError(): List<r_2> = fields
}
