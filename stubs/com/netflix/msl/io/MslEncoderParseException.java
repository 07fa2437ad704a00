// Stand-in for the MSL core library, outside code: the exception for input that cannot be parsed.
package com.netflix.msl.io;

/**
 * A parse failure, with an optional cause.
 */
public class MslEncoderParseException extends MslEncoderException {
    public MslEncoderParseException(final String message) {
        super(message);
    }

    public MslEncoderParseException(final String message, final Throwable cause) {
        super(message, cause);
    }
}
