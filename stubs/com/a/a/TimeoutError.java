// Stands for com.a.a.TimeoutError, shared state of the obfuscator's string hiding (not a library).
// State fields only; nothing here decodes.
package com.a.a;

public final class TimeoutError {
    /** Lock the callers' decode loops hold. */
    public static final Object NoConnectionError = new Object();
    /** Key the callers keep here. */
    public static int JSONException;
    /** Loop position the callers keep here. */
    public static int AuthFailureError;

    private TimeoutError() {
    }
}
