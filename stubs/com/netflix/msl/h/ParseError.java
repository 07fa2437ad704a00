// Stand-in for the MSL core library, outside code: a master token. The stand-in does no key
// exchange, so none is ever issued.
package com.netflix.msl.h;

/**
 * A master token: ParseError encodes it, Request() is its serial number, NoConnectionError tells
 * whether it is newer than another.
 */
public interface ParseError {
    byte[] ParseError(com.netflix.msl.io.valueOf encoder, com.netflix.msl.io.VolleyError format) throws com.netflix.msl.io.MslEncoderException;

    long Request();

    boolean NoConnectionError(ParseError other);
}
