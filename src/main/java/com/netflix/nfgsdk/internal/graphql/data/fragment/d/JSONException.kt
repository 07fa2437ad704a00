/*
 * Describes an achievement as a name, a definition entry and a status entry. The definition's
 * nested list reuses AuthFailureError's fields and the status's nested list reuses
 * NoConnectionError's fields. Both nested lists start with __typename and then have an m_2 entry
 * keyed by the type names it covers.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment.d

import com.netflix.nfgsdk.internal.graphql.data.d.Logger
import com.netflix.nfgsdk.internal.graphql.data.d.cancelSession
import com.netflix.nfgsdk.internal.graphql.data.d.getAllSnapshotsToSend
import x0.l_2
import x0.m_2
import x0.n_2
import x0.r_2

object JSONException {
	private val definitionFields: List<r_2> = listOf(
		l_2.a_2("__typename", n_2.b(Logger.AuthFailureError.NoConnectionError())).b(),
		m_2.a_2("NGPAchievement_Definition", listOf("NGPAchievement_Definition")).b(AuthFailureError.NoConnectionError()).a()
	)

	private val statusFields: List<r_2> = listOf(
		l_2.a_2("__typename", n_2.b(Logger.AuthFailureError.NoConnectionError())).b(),
		m_2.a_2("NGPAchievement_Status", listOf("NGPAchievement_Unlocked", "NGPAchievement_Locked")).b(
			NoConnectionError.JSONException()
		).a()
	)

	private val fields: List<r_2> = listOf(
		l_2.a_2("name", n_2.b(com.netflix.nfgsdk.internal.graphql.data.d.reinitForVppa.NetworkError.NoConnectionError())).b(),
		l_2.a_2("definition", cancelSession.NetworkError.AuthFailureError()).c(definitionFields).b(),
		l_2.a_2("status", n_2.b(getAllSnapshotsToSend.ParseError.NoConnectionError())).c(statusFields).b()
	)

	@JvmStatic
	fun NetworkError(): List<r_2> = fields
}
