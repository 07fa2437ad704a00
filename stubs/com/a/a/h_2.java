// Stands for com.a.a.h (h_2 after decompiling), shared state of the obfuscator's string hiding
// (not a library). State fields only; nothing here decodes.
package com.a.a;

public final class h_2 {
    /** Loop position the callers keep here. */
    public static int a;
    /** Current char the callers keep here. */
    public static char b;
    /** Rotation the callers keep here. */
    public static int c;
    /** Lock the callers' decode loops hold. */
    public static final Object d = new Object();

    private h_2() {
    }
}
