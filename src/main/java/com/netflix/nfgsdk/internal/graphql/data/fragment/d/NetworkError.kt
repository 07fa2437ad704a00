/*
 * Describes a profile owner as an ownerGuid plus a profiles entry. Each profile is selected
 * through a __typename list that uses sendPriority.AuthFailureError() for the Profile type.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment.d

import com.netflix.nfgsdk.internal.graphql.data.d.GameAppVersion
import com.netflix.nfgsdk.internal.graphql.data.d.Logger
import x0.l_2
import x0.m_2
import x0.n_2
import x0.r_2

object NetworkError {
	private val profileTypeFields: List<r_2> = listOf(
		l_2.a_2("__typename", n_2.b(Logger.AuthFailureError.NoConnectionError())).b(),
		m_2.a_2("Profile", listOf("Profile")).b(sendPriority.AuthFailureError()).a()
	)

	private val fields: List<r_2> = listOf(
		l_2.a_2("ownerGuid", n_2.b(com.netflix.nfgsdk.internal.graphql.data.d.reinitForVppa.NetworkError.NoConnectionError())).b(),
		l_2.a_2("profiles", n_2.b(n_2.a(n_2.b(GameAppVersion.NoConnectionError.JSONException())))).c(profileTypeFields)
			.b()
	)

	@JvmStatic
	fun NetworkError(): List<r_2> = fields
}
