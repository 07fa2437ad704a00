// Stand-in for the MSL core library, outside code: further entity authentication schemes the
// entity authentication store names (the names are placeholders).
package com.netflix.msl.b;

/**
 * Further entity authentication schemes.
 */
public final class values extends valueOf {
    /** Checked against the device's ESN. */
    public static final valueOf values = new values("values", false, true);
    /** Accepted for any entity. */
    public static final valueOf JSONException = new values("JSONException", false, false);
    /** Accepted for any entity. */
    public static final valueOf Request$ResourceLocationType = new values("Request$ResourceLocationType", false, false);

    private values(final String name, final boolean keyExchange, final boolean secure) {
        super(name, keyExchange, secure);
    }
}
