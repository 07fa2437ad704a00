// Stand-in for the MSL core library, outside code: an entity authentication factory of a scheme.
package com.netflix.msl.b;

import com.netflix.msl.MslEncodingException;
import com.netflix.msl.MslEntityAuthException;

/**
 * Parses a scheme's authentication data and gives the crypto context of an authenticated entity.
 */
public abstract class AuthFailureError {
    private final valueOf scheme;

    protected AuthFailureError(final valueOf scheme) {
        this.scheme = scheme;
    }

    /** The scheme. */
    public valueOf JSONException() {
        return scheme;
    }

    public abstract NoConnectionError JSONException(com.netflix.msl.j.JSONException ctx, com.netflix.msl.io.TimeoutError authdata) throws MslEncodingException;

    public abstract com.netflix.msl.e.ServerError NetworkError(com.netflix.msl.j.JSONException ctx, NoConnectionError authdata) throws MslEntityAuthException;
}
