/*
 * Sends GraphQL operations through a wrapped client, attaching internal headers for profile,
 * priority and user tokens. Each method gets a new builder from the client, sets the operation,
 * adds headers, passes HttpMethod.Post, then awaits the builder's result through executeRequest.
 */
package com.netflix.nfgsdk.internal.graphql.impl

import com.netflix.mediaclient.b.b.e.a.NetworkError
import com.netflix.nfgsdk.internal.graphql.d.ParseError
import io.reactivex.Observable
import com.apollographql.apollo3.api.http.HttpMethod
import w0.a_2
import x0.d_2
import x0.e0_2
import x0.i0_2
import x0.m0_2

class JSONException(private val netflixApolloClient: com.netflix.nfgsdk.internal.graphql.impl.c.AuthFailureError, destroyObservable: Observable<Unit>) : ParseError {
    override suspend fun <Q : i0_2.a_2> NetworkError(
        operation: m0_2<Q>,
        profileGuid: String?
    ): d_2<Q> {
        val builder = netflixApolloClient.ParseError().i(operation)
        // A null or empty guid sends no profile header.
        if (profileGuid?.isNotEmpty() == true) {
            builder.a("X-Netflix-Internal-Profile-Guid", profileGuid)
        }
        // Priority here is always NORMAL, unlike the query path, where the caller supplies it.
        builder.a("X-Netflix-Internal-Volley-Priority", NetworkError.NORMAL.toString()).i(HttpMethod.Post)
        return executeRequest(builder) { builder.b() }
    }
    override suspend fun <D : e0_2.a_2> JSONException(
        query: e0_2<D>,
        priority: NetworkError,
        profileGuid: String?,
        requestUserTokens: Boolean
    ): d_2<D> {
        val builder = netflixApolloClient.ParseError().h(query)
        if (profileGuid?.isNotEmpty() == true) {
            builder.a("X-Netflix-Internal-Profile-Guid", profileGuid)
        }
        // False omits the header instead of sending "false".
        if (requestUserTokens) {
            builder.a("X-Netflix-Internal-Request-User-Tokens", "true")
        }
        builder.a("X-Netflix-Internal-Volley-Priority", priority.toString()).i(HttpMethod.Post)
        return executeRequest(builder) { builder.b() }
    }

    /**
     * Runs the suspending call in the caller's coroutine and returns its result unchanged.
     */
    private suspend fun <T> executeRequest(builder: a_2<T>, tag: String? = null, call: suspend () -> d_2<T>): d_2<T> {
        return call()
    }
}
