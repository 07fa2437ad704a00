/*
 * Describes a player as three lists, each inner list passed to its parent through c: an id, then
 * publicIdentity, whose handle carries a nested fullHandle. ServerError reuses the outer list for
 * its NGPPlayer entry.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment.d

import com.netflix.nfgsdk.internal.graphql.data.d.DebugEvent
import com.netflix.nfgsdk.internal.graphql.data.d.Logger
import com.netflix.nfgsdk.internal.graphql.data.d.addItself
import x0.l_2
import x0.n_2
import x0.r_2

object EventSender {
	private val fullHandleFields: List<r_2> = listOf(
		l_2.a_2("fullHandle", Logger.AuthFailureError.NoConnectionError()).b()
	)

	private val handleFields: List<r_2> = listOf(
		l_2.a_2("__typename", n_2.b(Logger.AuthFailureError.NoConnectionError())).b(),
		l_2.a_2("handle", DebugEvent.NoConnectionError.NetworkError()).c(fullHandleFields).b()
	)

	/**
	 * Declared after the two nested lists because object properties initialize from top to bottom,
	 * so a list declared later would still be unassigned here.
	 */
	private val fields: List<r_2> = listOf(
		l_2.a_2("id", n_2.b(com.netflix.nfgsdk.internal.graphql.data.d.reinitForVppa.NetworkError.NoConnectionError())).b(),
		l_2.a_2("publicIdentity", addItself.NetworkError.AuthFailureError()).c(handleFields).b()
	)

	@JvmStatic
	fun NoConnectionError(): List<r_2> = fields
}
