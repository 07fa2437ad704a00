// Stand-in for the MSL core library, outside code: the unchecked exception for an internal error.
package com.netflix.msl;

/**
 * An internal MSL error, with an optional cause.
 */
public class MslInternalException extends RuntimeException {
    public MslInternalException(final String message) {
        super(message);
    }

    public MslInternalException(final String message, final Throwable cause) {
        super(message, cause);
    }
}
