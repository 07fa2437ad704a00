/*
 * Describes the result of reading one stat. After __typename, the success variant carries
 * statDefinitionName and aggregatedStatValue, and two error variants select only __typename.
 * reinitForVppa holds the parallel list for submitting a stat.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment.d

import com.netflix.nfgsdk.internal.graphql.data.d.Logger
import com.netflix.nfgsdk.internal.graphql.data.d.removeIfExclusiveContext
import x0.l_2
import x0.m_2
import x0.n_2
import x0.r_2

object ParseError {
	private val statValueFields: List<r_2> = listOf(
		l_2.a_2("statDefinitionName", n_2.b(com.netflix.nfgsdk.internal.graphql.data.d.reinitForVppa.NetworkError.NoConnectionError())).b(),
		l_2.a_2("aggregatedStatValue", n_2.b(removeIfExclusiveContext.ParseError.NetworkError())).b()
	)

	/**
	 * Same content as valueNotFoundFields, but each error variant gets its own list instance.
	 */
	private val unknownDefinitionFields: List<r_2> = listOf(
		l_2.a_2("__typename", n_2.b(Logger.AuthFailureError.NoConnectionError())).b()
	)

	private val valueNotFoundFields: List<r_2> = listOf(
		l_2.a_2("__typename", n_2.b(Logger.AuthFailureError.NoConnectionError())).b()
	)

	/**
	 * All three m_2 entries name exactly one type each, matching the key given as their first
	 * argument.
	 */
	private val fields: List<r_2> = listOf(
		l_2.a_2("__typename", n_2.b(Logger.AuthFailureError.NoConnectionError())).b(),
		m_2.a_2("NGPStat_StatValueSuccess", listOf("NGPStat_StatValueSuccess")).b(statValueFields).a(),
		m_2.a_2("NGPStat_UnknownStatDefinitionError", listOf("NGPStat_UnknownStatDefinitionError")).b(
			unknownDefinitionFields
		).a(),
		m_2.a_2("NGPStat_StatValueNotFoundError", listOf("NGPStat_StatValueNotFoundError")).b(valueNotFoundFields)
			.a()
	)

	@JvmStatic
	fun AuthFailureError(): List<r_2> = fields
}
