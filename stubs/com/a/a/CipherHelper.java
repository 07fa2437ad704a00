// Stands for com.a.a.CipherHelper, shared state of the obfuscator's string hiding (not a library).
// State fields only; nothing here decodes.
package com.a.a;

public final class CipherHelper {
    /** Lock the callers' decode loops hold. */
    public static final Object lock = new Object();
    /** Loop position the callers keep here. */
    public static int index;
    /** Per-position value the callers keep here. */
    public static int shift;

    private CipherHelper() {
    }

    /** Hands back the given chars unchanged (no decoding in this stand-in). */
    public static char[] prepare(long key, char[] chars, int offset) {
        return chars;
    }
}
