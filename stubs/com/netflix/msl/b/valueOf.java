// Stand-in for the MSL core library, outside code: an entity authentication scheme.
package com.netflix.msl.b;

/**
 * An entity authentication scheme by name, with its two flags (whether it yields a master key
 * and whether it secures the message).
 */
public class valueOf {
    /** X.509 certificate authentication. */
    public static final valueOf NetworkError = new valueOf("X509", false, true);
    /** A scheme the store checks against the device's ESN (name is a placeholder). */
    public static final valueOf ParseError = new valueOf("ParseError", false, true);

    private final String name;
    private final boolean keyExchange;
    private final boolean secure;

    protected valueOf(final String name, final boolean keyExchange, final boolean secure) {
        this.name = name;
        this.keyExchange = keyExchange;
        this.secure = secure;
    }

    /** The scheme's name. */
    public String ParseError() {
        return name;
    }

    @Override
    public String toString() {
        return name;
    }
}
