/*
 * Holds four fixed response field descriptors, hasNextPage, hasPreviousPage, startCursor and
 * endCursor, built once when the object is first used.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment.d

import com.netflix.nfgsdk.internal.graphql.data.d.Logger
import com.netflix.nfgsdk.internal.graphql.data.d.eventAdded
import x0.l_2
import x0.n_2
import x0.r_2

object values {
    private val fields: List<r_2> = listOf(
        l_2.a_2("hasNextPage", n_2.b(eventAdded.ParseError.NoConnectionError())).b(),
        l_2.a_2("hasPreviousPage", n_2.b(eventAdded.ParseError.NoConnectionError())).b(),
        l_2.a_2("startCursor", Logger.AuthFailureError.NoConnectionError()).b(),
        l_2.a_2("endCursor", Logger.AuthFailureError.NoConnectionError()).b()
    )

    /**
     * Returns the same list instance on every call, so all callers share it.
     */
    @JvmStatic
    fun NoConnectionError(): List<r_2> = fields
}
