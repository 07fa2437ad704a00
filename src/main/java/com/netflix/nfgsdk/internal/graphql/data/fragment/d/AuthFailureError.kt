/*
 * Holds one fixed list of six named fields for an achievement definition: title, the locked and
 * unlocked descriptions and icon URLs, and createdAt. JSONException nests this list under its
 * definition entry.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment.d

import com.netflix.nfgsdk.internal.graphql.data.d.Logger
import com.netflix.nfgsdk.internal.graphql.data.d.PushNotificationResolved
import x0.l_2
import x0.n_2
import x0.r_2

object AuthFailureError {
	private val fields: List<r_2> = listOf(
		l_2.a_2("title", n_2.b(Logger.AuthFailureError.NoConnectionError())).b(),
		l_2.a_2("lockedDescription", n_2.b(Logger.AuthFailureError.NoConnectionError())).b(),
		l_2.a_2("lockedIconUrl", PushNotificationResolved.NetworkError.ParseError()).b(),
		l_2.a_2("unlockedDescription", n_2.b(Logger.AuthFailureError.NoConnectionError())).b(),
		l_2.a_2("unlockedIconUrl", PushNotificationResolved.NetworkError.ParseError()).b(),
		l_2.a_2("createdAt", com.netflix.nfgsdk.internal.graphql.data.d.sendPriority.ParseError.NetworkError()).b()
	)

	/**
	 * Returns the same list instance on every call, because the list is built once, when the
	 * object is first used.
	 */
	@JvmStatic
	fun NoConnectionError(): List<r_2> = fields
}
