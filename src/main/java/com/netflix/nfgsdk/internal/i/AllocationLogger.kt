/*
 * Turns allocation entries into a map from the text of AuthFailureError() to ParseError(). The
 * whole map is added as one TestAllocations context on Logger.INSTANCE. With duplicate keys,
 * associate keeps the last entry.
 */
package com.netflix.nfgsdk.internal.i

import com.netflix.cl.Logger
import com.netflix.cl.model.context.TestAllocations
import com.netflix.nfgsdk.internal.graphql.data.JSONException
import org.json.JSONObject

internal object AllocationLogger {

    fun logAllocations(allocations: List<JSONException.AuthFailureError>) {
        allocations.associate {
            it.AuthFailureError().toString() to it.ParseError()
        }.also {
            val context = TestAllocations(JSONObject(it))
            Logger.INSTANCE.addContext(context)
        }
    }
}
