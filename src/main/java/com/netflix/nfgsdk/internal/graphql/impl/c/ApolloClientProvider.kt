/*
 * Builds one Apollo client when an instance is constructed, taking every setting from the config
 * object. NetworkError supplies the dispatcher. ParseError supplies the server URL for the request
 * composer. JSONException supplies the HTTP engine. NoConnectionError decides whether builder.c is
 * applied before d() produces the client.
 */
package com.netflix.nfgsdk.internal.graphql.impl.c

import com.apollographql.apollo3.api.http.DefaultHttpRequestComposer
import com.apollographql.apollo3.api.http.HttpMethod
import com.apollographql.apollo3.network.http.HttpNetworkTransport
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.NoConnectionError
import com.netflix.nfgsdk.internal.graphql.d.b.JSONException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import w0.b_2

class AuthFailureError(
    private val config: JSONException
) {

    /**
     * Falls back to Dispatchers.IO when the config supplies no dispatcher.
     */
    private val apolloDispatcher: CoroutineDispatcher = config.NetworkError() ?: Dispatchers.IO

    /**
     * Assigned once in init and never replaced, so every ParseError() call returns the same
     * instance.
     */
    val client: b_2

    fun ParseError(): b_2 = client

    companion object : NoConnectionError("NetflixApolloClient")

    init {
        Log.JSONException(logTag, "Building ApolloClient")

        /**
         * Requests go through an HttpNetworkTransport whose composer posts to the URL from
         * config.ParseError() and whose engine is config.JSONException().
         */
        val builder = b_2.a_2()
            .n(apolloDispatcher)
            .m(
                HttpNetworkTransport.Builder()
                    .httpRequestComposer(DefaultHttpRequestComposer(config.ParseError()))
                    .httpEngine(config.JSONException())
                    .build()
            )

        /**
         * When the config flag is set, builder.c is applied with HttpMethod.Post for both arguments.
         * Otherwise the builder is used unchanged.
         */
        val useAutoPersistedQueries =
            if (config.NoConnectionError()) {
                builder.c(HttpMethod.Post, HttpMethod.Post)
            } else {
                builder
            }

        client = useAutoPersistedQueries
            .d()
    }
}
