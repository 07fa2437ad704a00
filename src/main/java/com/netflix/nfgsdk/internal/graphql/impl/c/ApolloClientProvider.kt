package com.netflix.nfgsdk.internal.graphql.impl.c

import com.netflix.mediaclient.Log
import com.netflix.mediaclient.NoConnectionError
import com.netflix.nfgsdk.internal.graphql.d.b.JSONException
import h1.g_2
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import w0.b_2
import y0.a_2
import y0.d_2

class AuthFailureError(
    private val config: JSONException
) {

    /**
     * Falls back to Dispatchers.IO when the config supplies no dispatcher.
     */
    private val apolloDispatcher: CoroutineDispatcher = config.NetworkError() ?: Dispatchers.IO

    val client: b_2

    fun ParseError(): b_2 = client

    companion object : NoConnectionError("NetflixApolloClient")

    init {
        Log.JSONException(logTag, "Building ApolloClient")

        val builder = b_2.a_2()
            .n(apolloDispatcher)
            .m(
                g_2.a_2()
                    .d(a_2(config.ParseError()))
                    .c(config.JSONException())
                    .a()
            )

        /**
         * When the config flag is set, builder.c is applied with d_2.Post for both arguments.
         * Otherwise the builder is used unchanged.
         */
        val useAutoPersistedQueries =
            if (config.NoConnectionError()) {
                builder.c(d_2.Post, d_2.Post)
            } else {
                builder
            }

        client = useAutoPersistedQueries
            .d()
    }
}
