/*
 * Queries the server through the user agent's client for cloud save key metadata and returns a
 * status together with a list of keys. A response with metadata gives OK and one mapped entry per
 * item, while a missing payload gives ERROR_NETWORK with an empty list. Any exception is turned
 * into a status, passed on with the request id, and returned with an empty list, so the exception
 * never reaches callers.
 */
package com.netflix.nfgsdk.internal.cloudsave.d

import com.netflix.android.api.cloudsave.CloudSaveStatus
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.nfgsdk.internal.graphql.data.removeContext

/**
 * Fetches the cloud save keys stored on the server for the provided [userAgent].
 */
class AuthFailureError(
    private val userAgent: UserAgent,
    private val cloudSaveCl: com.netflix.nfgsdk.internal.cloudsave.a.NetworkError
) {
    suspend fun AuthFailureError(): `Request$ResourceLocationType` {
        return try {
            val query = removeContext()
            val client = this.userAgent.JSONException()
            val result = client.NetworkError(query)
            // A null payload or a null NetworkError() result counts as a network error, not as an
            // empty success.
            val data = result.c as removeContext.NoConnectionError?
            val metas = data?.NetworkError()
            if (metas == null) {
                `Request$ResourceLocationType`(CloudSaveStatus.ERROR_NETWORK, emptyList())
            } else {
                `Request$ResourceLocationType`(CloudSaveStatus.OK, metas.map { it.JSONException() })
            }
        } catch (e: Exception) {
            val errors = com.netflix.nfgsdk.internal.cloudsave.c.`Request$ResourceLocationType`.AuthFailureError
            // The status is derived from the exception, then handed with the message, request id
            // and exception to the other ParseError overload.
            val status = errors.ParseError(e)
            errors.ParseError(e.message, status, this.cloudSaveCl.requestId(), e)
            `Request$ResourceLocationType`(status, emptyList())
        }
    }
}
