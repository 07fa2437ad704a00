// Stands for com.a.a.valueOf, shared state of the obfuscator's string hiding (not a library).
// State fields only; nothing here decodes.
package com.a.a;

public final class valueOf {
    /** Lock the callers' decode loops hold. */
    public static final Object ParseError = new Object();
    /** Loop position the callers keep here. */
    public static int NoConnectionError;
    /** Per-position value the callers keep here. */
    public static int AuthFailureError;

    private valueOf() {
    }

    /** Hands back the given chars unchanged (no decoding in this stand-in). */
    public static char[] ParseError(long key, char[] chars, int offset) {
        return chars;
    }
}
