// Stand-in for the MSL core library, outside code: the exception for a failed crypto operation.
package com.netflix.msl;

/**
 * A crypto failure of the given kind, with its cause.
 */
public class MslCryptoException extends MslException {
    public MslCryptoException(final AuthFailureError error, final Throwable cause) {
        super(error.toString(), cause);
    }
}
