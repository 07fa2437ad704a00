// Stand-in for the MSL core library, outside code: the exception for data that cannot be encoded or parsed.
package com.netflix.msl;

/**
 * An encoding failure of the given kind, with details and cause.
 */
public class MslEncodingException extends MslException {
    public MslEncodingException(final ParseError error, final String details, final Throwable cause) {
        super(error, details, cause);
    }
}
