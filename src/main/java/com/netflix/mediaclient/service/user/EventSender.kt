/*
 * Keeps an SSO token in the shared sign-in store. ParseError reads the store first. A stored token
 * is renewed by a GraphQL mutation on an IO coroutine. When no token is stored, or the server
 * declines to renew, a new one is fetched instead. Every token obtained goes to write, and
 * NetworkError writes a blob without a token. Failures are only logged, so no caller learns of
 * them.
 */
package com.netflix.mediaclient.service.user

import android.content.Context
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.service.user.c.StatusMapper
import com.netflix.nfgsdk.internal.graphql.data.NgpRenewSSOTokenMutation
import com.netflix.nfgsdk.internal.storage.NgpStoreApi
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The SSO token this app shares with its peer apps through the shared sign-in store: after a
 * sign-in it renews the stored token (or creates one when none is stored) and writes it back; at a
 * logout it removes it.
 */
class EventSender(private val context: Context, private val repository: com.netflix.mediaclient.service.AuthFailureError) {

    private fun store(): NgpStoreApi = repository.JSONException()

    /**
     * The GraphQL repository comes from the MSL agent, which takes it from the network agent; the
     * !! throws when the lookup finds no MSL agent.
     */
    private fun graphQl(): com.netflix.nfgsdk.internal.graphql.d.ParseError =
        repository.JSONException(com.netflix.mediaclient.service.msl.NoConnectionError::class.java)!!.JSONException()

    /** Shares an SSO token for the signed-in user. */
    fun ParseError() {
        store().readNgpSsoStore(object : NgpStoreApi.NoConnectionError<NgpStoreApi.NgpSsoStoreBlob> {
            override fun isResponseValid(response: NgpStoreApi.NgpSsoStoreBlob?): Boolean = response?.ssoToken != null

            override fun onNgpStoreReadDone(response: NgpStoreApi.NgpSsoStoreBlob?) {
                val token = response?.ssoToken
                // A null blob, or one without a token, leads to fetching a fresh token rather than
                // renewing.
                if (token != null) renew(token) else create()
            }
        })
    }

    private fun create() {
        com.netflix.mediaclient.service.user.c.JSONException(graphQl(), object : com.netflix.mediaclient.service.user.c.JSONException.Callback {
            override fun onSuccess(token: String) {
                write(token)
            }

            override fun onFailure(statusCode: Status) {
                Log.NetworkError(TAG, "createSSOToken failed $statusCode")
            }
        }).fetchSsoToken()
    }

    private fun renew(token: String) {
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val result = graphQl().JSONException(NgpRenewSSOTokenMutation(token)).a()?.renewSSOToken
                val renewed = result?.onSSOTokenRenewed?.ssoToken
                if (renewed != null) {
                    write(renewed)
                } else {
                    // A missing reason is mapped from an empty string. Whatever the status, a
                    // declined renewal falls back to create, which runs its own fetch.
                    val status = StatusMapper.fromRenewReason(result?.onSSOTokenNotRenewed?.reason?.JSONException ?: "")
                    Log.NetworkError(TAG, "renewSSOToken: $status, creating a new token")
                    create()
                }
            } catch (e: Exception) {
                Log.NetworkError(TAG, "renewSSOToken failed ${e.message}")
            }
        }
    }

    /** Removes the shared SSO token; the reason is logged. */
    fun NetworkError(reason: String) {
        Log.AuthFailureError(TAG, "deleteSsoToken: $reason")
        // A blob with a null token, still stamped with the time and the writer, is what removes
        // the token.
        write(null)
    }

    private fun write(token: String?) {
        store().writeNgpSsoStore(NgpStoreApi.NgpSsoStoreBlob().apply {
            ssoToken = token
            creationTimeInMs = System.currentTimeMillis()
            writer = context.packageName
        })
    }

    private companion object {
        const val TAG = "nf_sso_token"
    }
}
