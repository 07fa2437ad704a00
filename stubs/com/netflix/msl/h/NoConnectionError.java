// Stand-in for the MSL core library, outside code: a service token. The stand-in does no key
// exchange, so none is ever issued.
package com.netflix.msl.h;

/**
 * A service token: its name, its binding to a master token and/or a user ID token, and its
 * encoding.
 */
public interface NoConnectionError {
    byte[] ParseError(com.netflix.msl.io.valueOf encoder, com.netflix.msl.io.VolleyError format) throws com.netflix.msl.io.MslEncoderException;

    String AuthFailureError();

    /** Bound to a master token. */
    boolean ServerError();

    /** Bound to a user ID token. */
    boolean values();

    /** Bound to neither. */
    boolean send();

    /** Serial number of the master token it is bound to. */
    long valueOf();

    /** Serial number of the user ID token it is bound to. */
    long Request$ResourceLocationType();

    boolean ParseError(ParseError masterToken);

    boolean NoConnectionError(ServerError userIdToken);
}
