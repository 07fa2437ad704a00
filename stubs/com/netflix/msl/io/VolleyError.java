// Stand-in for the MSL core library, outside code: the encoder formats.
package com.netflix.msl.io;

/**
 * An encoder format: NetworkError is JSON, ParseError is CBOR.
 */
public final class VolleyError {
    public static final VolleyError NetworkError = new VolleyError("JSON");
    public static final VolleyError ParseError = new VolleyError("CBOR");

    private final String name;

    private VolleyError(final String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
