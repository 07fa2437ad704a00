package com.netflix.nfgsdk.internal.graphql.d.b

import com.apollographql.apollo3.network.http.HttpEngine
import kotlinx.coroutines.CoroutineDispatcher

/**
 * What the Apollo client is built from: its HTTP engine, its dispatcher (null for the default),
 * whether automatic persisted queries are on, and the GraphQL base URL.
 */
interface JSONException {
    fun JSONException(): HttpEngine

    fun NetworkError(): CoroutineDispatcher?

    fun NoConnectionError(): Boolean

    fun ParseError(): String
}
