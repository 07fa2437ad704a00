// Stands for com.a.a.CipherState, shared state of the obfuscator's string hiding (not a library).
// State fields only; nothing here decodes.
package com.a.a;

public final class CipherState {
    /** Lock the callers' decode loops hold. */
    public static final Object lock = new Object();
    /** Loop position the callers keep here. */
    public static int position;

    private CipherState() {
    }
}
