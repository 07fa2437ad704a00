// Stands for com.netflix.android.org.json.ParseError, the repackaged org.json JSONObject: hands on
// to org.json.JSONObject (Android API) under the renamed members the code calls.
package com.netflix.android.org.json;

import org.json.JSONException;
import org.json.JSONObject;

/** A JSONObject; its renamed members call put. */
public class ParseError extends JSONObject {
    public ParseError() {
    }

    /** put(name, value). */
    public ParseError JSONException(String name, Object value) throws JSONException {
        put(name, value);
        return this;
    }

    /** put(name, long). */
    public ParseError NoConnectionError(String name, long value) throws JSONException {
        put(name, value);
        return this;
    }
}
