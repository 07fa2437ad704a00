// Stands for com.a.a.f (f_2 after decompiling), shared state of the obfuscator's string hiding
// (not a library). State fields only; nothing here decodes.
package com.a.a;

public final class f_2 {
    /** Loop position the callers keep here. */
    public static int a;
    /** Lock the callers' decode loops hold. */
    public static final Object b = new Object();

    private f_2() {
    }
}
