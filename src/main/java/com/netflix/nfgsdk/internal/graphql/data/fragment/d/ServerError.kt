/*
 * Describes a leaderboard entry: position, rank, statValue and a player entry. The player's nested
 * list uses EventSender's fields for the NGPPlayer type. statValue uses the same type reference as
 * the stat values in ParseError and reinitForVppa.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment.d

import com.netflix.nfgsdk.internal.graphql.data.d.ExtLogger
import com.netflix.nfgsdk.internal.graphql.data.d.Logger
import com.netflix.nfgsdk.internal.graphql.data.d.debug
import com.netflix.nfgsdk.internal.graphql.data.d.removeIfExclusiveContext
import x0.l_2
import x0.m_2
import x0.n_2
import x0.r_2

object ServerError {
	private val playerFields: List<r_2> = listOf(
		l_2.a_2("__typename", n_2.b(Logger.AuthFailureError.NoConnectionError())).b(),
		m_2.a_2("NGPPlayer", listOf("NGPPlayer")).b(EventSender.NoConnectionError()).a()
	)

	private val fields: List<r_2> = listOf(
		l_2.a_2("position", n_2.b(ExtLogger.AuthFailureError.NoConnectionError())).b(),
		l_2.a_2("rank", n_2.b(ExtLogger.AuthFailureError.NoConnectionError())).b(),
		l_2.a_2("statValue", n_2.b(removeIfExclusiveContext.ParseError.NetworkError())).b(),
		l_2.a_2("player", n_2.b(debug.ParseError.NoConnectionError())).c(playerFields).b()
	)

	@JvmStatic
	fun ParseError(): List<r_2> = fields
}
