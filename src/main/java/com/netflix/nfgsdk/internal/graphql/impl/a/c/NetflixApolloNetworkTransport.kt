package com.netflix.nfgsdk.internal.graphql.impl.a.c

import com.apollographql.apollo3.exception.ApolloNetworkException
import com.netflix.mediaclient.service.e.ParseError
import com.netflix.nfgsdk.internal.graphql.impl.request.NetflixApolloMslVolleyRequest
import java.io.IOException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine
import okio.BufferedSource
import y0.c_2
import y0.e_2
import y0.g_2

internal class NetworkError(
    private val dataRequestSender: ParseError
) : h1.c_2 {
    /**
     * Suspends until the callback resumes the continuation. Every path must end in onFailure or
     * onResponse, or the call waits until it is cancelled.
     */
    override suspend fun execute(request: e_2): g_2 = suspendCancellableCoroutine { continuation ->

        val networkCallback: NetflixApolloMslVolleyRequest.Callback = object : NetflixApolloMslVolleyRequest.Callback {

            override fun onFailure(e: IOException) {
                continuation.resumeWithException(ApolloNetworkException("Failed to execute GraphQL http network request", e))
            }

            override fun onResponse(httpStatusCode: Int, headers: List<c_2>, bodySource: BufferedSource?) {
                if (bodySource == null) {
                    // A missing body is raised as an exception rather than passed on as an empty
                    // response.
                    continuation.resumeWithException(NullPointerException("bodySource was null, statusCode = $httpStatusCode"))
                } else {
                    val httpResponse = g_2.a_2(
                        httpStatusCode
                    )
                        .b(bodySource)
                        .a(headers)
                        .c()
                    continuation.resume(httpResponse)
                }
            }
        }

        val dataNetworkRequest = NetflixApolloMslVolleyRequest(request, networkCallback)
        val requestAdded = dataRequestSender.AuthFailureError(dataNetworkRequest)
        if (!requestAdded) {
            // A refused request is reported through the same callback, so the coroutine still
            // resumes instead of hanging.
            networkCallback.onFailure(IOException("Could not add to queue, likely sending when profile not ready?"))
        }

        continuation.invokeOnCancellation { dataNetworkRequest.valueOf() }
    }

    override fun dispose() {
        //nothing to do
    }
}
