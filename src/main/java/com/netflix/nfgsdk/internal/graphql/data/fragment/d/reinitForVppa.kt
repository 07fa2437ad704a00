/*
 * Describes the result of submitting a stat value. After __typename, the success variant carries
 * statDefinitionName, statValue and aggregatedStatValue. The unknown-definition and
 * archived-definition error variants each select only __typename. Unlike ParseError's read result,
 * the success variant here also includes statValue.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment.d

import com.netflix.nfgsdk.internal.graphql.data.d.Logger
import com.netflix.nfgsdk.internal.graphql.data.d.removeIfExclusiveContext
import x0.l_2
import x0.m_2
import x0.n_2
import x0.r_2

object reinitForVppa {
	private val statValueFields: List<r_2> = listOf(
		l_2.a_2("statDefinitionName", n_2.b(com.netflix.nfgsdk.internal.graphql.data.d.reinitForVppa.NetworkError.NoConnectionError())).b(),
		l_2.a_2("statValue", n_2.b(removeIfExclusiveContext.ParseError.NetworkError())).b(),
		l_2.a_2("aggregatedStatValue", n_2.b(removeIfExclusiveContext.ParseError.NetworkError())).b()
	)

	private val unknownDefinitionFields: List<r_2> = listOf(
		l_2.a_2("__typename", n_2.b(Logger.AuthFailureError.NoConnectionError())).b()
	)

	/**
	 * Same content as unknownDefinitionFields, but kept as its own list for the archived variant.
	 */
	private val archivedDefinitionFields: List<r_2> = listOf(
		l_2.a_2("__typename", n_2.b(Logger.AuthFailureError.NoConnectionError())).b()
	)

	private val fields: List<r_2> = listOf(
		l_2.a_2("__typename", n_2.b(Logger.AuthFailureError.NoConnectionError())).b(),
		m_2.a_2("NGPStat_SubmitStatValueSuccess", listOf("NGPStat_SubmitStatValueSuccess")).b(statValueFields)
			.a(),
		m_2.a_2("NGPStat_UnknownStatDefinitionError", listOf("NGPStat_UnknownStatDefinitionError")).b(
			unknownDefinitionFields
		).a(),
		m_2.a_2("NGPStat_ArchivedStatDefinitionError", listOf("NGPStat_ArchivedStatDefinitionError")).b(
			archivedDefinitionFields
		).a()
	)

	@JvmStatic
	fun JSONException(): List<r_2> = fields
}
