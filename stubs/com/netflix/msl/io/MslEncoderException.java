// Stand-in for the MSL core library, outside code: the exception for data that cannot be encoded
// or decoded.
package com.netflix.msl.io;

/**
 * An encoding failure, with an optional cause.
 */
public class MslEncoderException extends Exception {
    public MslEncoderException(final String message) {
        super(message);
    }

    public MslEncoderException(final String message, final Throwable cause) {
        super(message, cause);
    }
}
