package com.netflix.mediaclient.service.deviceauth

import com.netflix.mediaclient.Log
import com.netflix.nfgsdk.internal.storage.NgpStoreApi

/**
 * Reads the SSO token that a peer app shared.
 */
object valueOf {
    /** Gets the SSO store blob holding a token, or null, on the main thread. */
    interface AuthFailureError {
        fun NoConnectionError(blob: NgpStoreApi.NgpSsoStoreBlob?)
    }

    @JvmStatic
    fun NoConnectionError(flowId: String, store: NgpStoreApi, callback: AuthFailureError) {
        Log.AuthFailureError("nf_sso_read", "$flowId reading the shared SSO token")
        store.readNgpSsoStore(object : NgpStoreApi.NoConnectionError<NgpStoreApi.NgpSsoStoreBlob> {
            override fun isResponseValid(response: NgpStoreApi.NgpSsoStoreBlob?): Boolean = response?.ssoToken != null

            override fun onNgpStoreReadDone(response: NgpStoreApi.NgpSsoStoreBlob?) {
                callback.NoConnectionError(response)
            }
        })
    }
}
