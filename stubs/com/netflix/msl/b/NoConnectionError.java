// Stand-in for the MSL core library, outside code: entity authentication data of a scheme.
package com.netflix.msl.b;

import com.netflix.msl.io.MslEncoderException;

/**
 * Authentication data of an entity: NoConnectionError() is its identity, NetworkError its encoded
 * fields.
 */
public abstract class NoConnectionError {
    private final valueOf scheme;

    protected NoConnectionError(final valueOf scheme) {
        this.scheme = scheme;
    }

    public abstract com.netflix.msl.io.TimeoutError NetworkError(com.netflix.msl.io.valueOf encoder, com.netflix.msl.io.VolleyError format) throws MslEncoderException;

    public abstract String NoConnectionError();

    @Override
    public boolean equals(final Object obj) {
        return obj instanceof NoConnectionError && scheme == ((NoConnectionError) obj).scheme;
    }

    @Override
    public int hashCode() {
        return scheme.hashCode();
    }
}
