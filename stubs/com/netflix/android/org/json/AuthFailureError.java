// Stands for com.netflix.android.org.json.AuthFailureError, the repackaged org.json JSONArray:
// hands on to org.json.JSONArray (Android API) under the renamed member the code calls.
package com.netflix.android.org.json;

import org.json.JSONArray;

/** A JSONArray; its renamed member calls put. */
public class AuthFailureError extends JSONArray {
    public AuthFailureError() {
    }

    /** put(value). */
    public AuthFailureError NetworkError(Object value) {
        put(value);
        return this;
    }
}
