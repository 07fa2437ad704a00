package com.netflix.nfgsdk.internal.d

import android.content.Context
import com.netflix.mediaclient.Log
import org.json.JSONObject

/**
 * Test mode: reports the SDK's events to the test run.
 */
class JSONException {
    companion object AuthFailureError {
        /** Logs the event with its data, if any. */
        fun AuthFailureError(context: Context, event: String, data: JSONObject?) {
            Log.AuthFailureError("nf_testEvents", "$event $data")
        }
    }
}
