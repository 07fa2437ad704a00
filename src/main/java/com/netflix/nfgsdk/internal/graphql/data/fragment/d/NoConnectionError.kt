/*
 * Describes an achievement's status by type. After __typename, the unlocked variant carries
 * unlockedAt and markedReadAt, and the locked variant carries isHidden. JSONException's status
 * entry names the same two types and nests this list.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment.d

import com.netflix.nfgsdk.internal.graphql.data.d.Logger
import com.netflix.nfgsdk.internal.graphql.data.d.eventAdded
import x0.l_2
import x0.m_2
import x0.n_2
import x0.r_2

object NoConnectionError {
	private val timestampFields: List<r_2> = listOf(
		l_2.a_2("unlockedAt", n_2.b(com.netflix.nfgsdk.internal.graphql.data.d.sendPriority.ParseError.NetworkError())).b(),
		l_2.a_2("markedReadAt", com.netflix.nfgsdk.internal.graphql.data.d.sendPriority.ParseError.NetworkError()).b()
	)

	private val hiddenFields: List<r_2> = listOf(
		l_2.a_2("isHidden", n_2.b(eventAdded.ParseError.NoConnectionError())).b()
	)

	/**
	 * Built last so that both nested lists are already assigned when object properties initialize
	 * from top to bottom.
	 */
	private val fields: List<r_2> = listOf(
		l_2.a_2("__typename", n_2.b(Logger.AuthFailureError.NoConnectionError())).b(),
		m_2.a_2("NGPAchievement_Unlocked", listOf("NGPAchievement_Unlocked")).b(timestampFields).a(),
		m_2.a_2("NGPAchievement_Locked", listOf("NGPAchievement_Locked")).b(hiddenFields).a()
	)

	@JvmStatic
	fun JSONException(): List<r_2> = fields
}
