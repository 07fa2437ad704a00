/*
 * Agent whose sendPriority starts a Dispatchers.IO coroutine. The coroutine builds a
 * SyntheticAllocations from a context and the GraphQL client, then fetches allocations. Failures
 * are only logged, and the status report does not wait for the coroutine.
 */
package com.netflix.mediaclient.service

import com.netflix.mediaclient.Log
import com.netflix.nfgsdk.internal.PlatformClientContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class VolleyError(clientContext: PlatformClientContext, dependencies: List<String>) : JSONException(clientContext, dependencies) {
    override fun NoConnectionError(): String = "Synthetic Allocation Agent"

    protected override fun sendPriority() {
        CoroutineScope(Dispatchers.IO).launch {
            try {
                Log.JSONException(TAG, "Performing synthetic allocation")
                val context = ParseError().NoConnectionError()
                val graphQl = this@VolleyError.JSONException()
                // Both inputs are obtained inside the try, so a failure getting either one is
                // logged the same way as a failed fetch.
                val allocator = com.netflix.nfgsdk.internal.i.SyntheticAllocations(context, graphQl)
                allocator.fetchSyntheticAllocations()
            } catch (e: Exception) {
                Log.NoConnectionError(TAG, e, "Synthetic allocation failed")
            }
        }
        // Reports ready right away; the allocation keeps running in the background
        NoConnectionError(com.netflix.mediaclient.android.app.JSONException.JSONException)
    }

    companion object {
        private const val TAG = "nf_synthetic_allocation"
    }
}
