/*
 * Adapts a queue-based request sender to Apollo's HttpEngine, bridging a callback API into a
 * suspending call. execute wraps the Apollo request in a NetflixApolloMslVolleyRequest with a
 * Callback and hands it to dataRequestSender.AuthFailureError. It then resumes the coroutine from
 * that callback, with either a built HttpResponse or an exception.
 */
package com.netflix.nfgsdk.internal.graphql.impl.a.c

import com.apollographql.apollo3.api.http.HttpHeader
import com.apollographql.apollo3.api.http.HttpRequest
import com.apollographql.apollo3.api.http.HttpResponse
import com.apollographql.apollo3.exception.ApolloNetworkException
import com.apollographql.apollo3.network.http.HttpEngine
import com.netflix.mediaclient.service.e.ParseError
import com.netflix.nfgsdk.internal.graphql.impl.request.NetflixApolloMslVolleyRequest
import java.io.IOException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine
import okio.BufferedSource

internal class NetworkError(
    private val dataRequestSender: ParseError
) : HttpEngine {
    override suspend fun execute(request: HttpRequest): HttpResponse = suspendCancellableCoroutine { continuation ->

        val networkCallback: NetflixApolloMslVolleyRequest.Callback = object : NetflixApolloMslVolleyRequest.Callback {

            override fun onFailure(e: IOException) {
                // Request failures surface as ApolloNetworkException, which keeps the IOException
                // as its cause so Apollo reports them as network errors.
                continuation.resumeWithException(ApolloNetworkException("Failed to execute GraphQL http network request", e))
            }

            override fun onResponse(httpStatusCode: Int, headers: List<HttpHeader>, bodySource: BufferedSource?) {
                if (bodySource == null) {
                    // A missing body source fails the call with the status code in the message,
                    // instead of producing a response with no body.
                    continuation.resumeWithException(NullPointerException("bodySource was null, statusCode = $httpStatusCode"))
                } else {
                    // The status, headers and body source are passed through unchanged, and the
                    // body is not read here.
                    val httpResponse = HttpResponse.Builder(
                        httpStatusCode
                    )
                        .body(bodySource)
                        .addHeaders(headers)
                        .build()
                    continuation.resume(httpResponse)
                }
            }
        }

        val dataNetworkRequest = NetflixApolloMslVolleyRequest(request, networkCallback)
        val requestAdded = dataRequestSender.AuthFailureError(dataNetworkRequest)
        // A false result means the request never entered the queue, so the failure path runs at
        // once and the coroutine ends with an ApolloNetworkException.
        if (!requestAdded) {
            networkCallback.onFailure(IOException("Could not add to queue, likely sending when profile not ready?"))
        }

        // Cancelling the coroutine calls valueOf on the same request object that was given to the
        // sender.
        continuation.invokeOnCancellation { dataNetworkRequest.valueOf() }
    }

    override fun dispose() {
        //nothing to do
    }
}
