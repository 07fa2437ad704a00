// Stand-in for the MSL core library, outside code: a user ID token. The stand-in does no key
// exchange, so none is ever issued.
package com.netflix.msl.h;

/**
 * A user ID token: bound to a master token (AuthFailureError), with its own serial (Request()) and
 * its master token's serial (valueOf()).
 */
public interface ServerError {
    boolean AuthFailureError(ParseError masterToken);

    byte[] ParseError(com.netflix.msl.io.valueOf encoder, com.netflix.msl.io.VolleyError format) throws com.netflix.msl.io.MslEncoderException;

    long valueOf();

    long Request();
}
