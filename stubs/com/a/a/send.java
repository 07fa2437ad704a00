// Stands for com.a.a.send, shared state of the obfuscator's string hiding (not a library).
// State fields only; nothing here decodes.
package com.a.a;

public final class send {
    /** Lock the callers' decode loops hold. */
    public static final Object NetworkError = new Object();
    /** Length the callers keep here. */
    public static int JSONException;
    /** Loop position the callers keep here. */
    public static int AuthFailureError;

    private send() {
    }
}
