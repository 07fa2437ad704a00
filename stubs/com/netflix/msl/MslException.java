// Stand-in for the message-security (MSL) core library, outside code: its base checked exception.
package com.netflix.msl;

/**
 * An MSL failure of the given kind, with optional details and cause.
 */
public class MslException extends Exception {
    public MslException(final ParseError error) {
        super(error.toString());
    }

    public MslException(final ParseError error, final String details) {
        super(error + ": " + details);
    }

    public MslException(final ParseError error, final String details, final Throwable cause) {
        super(error + ": " + details, cause);
    }

    protected MslException(final String message, final Throwable cause) {
        super(message, cause);
    }
}
