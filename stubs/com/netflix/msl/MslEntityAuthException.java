// Stand-in for the MSL core library, outside code: the exception for a failed entity authentication.
package com.netflix.msl;

/**
 * An entity authentication failure; JSONException attaches the authentication data concerned.
 */
public class MslEntityAuthException extends MslException {
    private com.netflix.msl.b.NoConnectionError entityAuthData;

    public MslEntityAuthException(final ParseError error, final String details) {
        super(error, details);
    }

    /** Records the entity authentication data and returns this exception. */
    public MslEntityAuthException JSONException(final com.netflix.msl.b.NoConnectionError entityAuthData) {
        this.entityAuthData = entityAuthData;
        return this;
    }
}
