// Stand-in for the MSL core library, outside code: the RSA crypto context. Plain stand-in: it keeps
// its keys and does no crypto.
package com.netflix.msl.e;

import java.security.PrivateKey;
import java.security.PublicKey;

/**
 * An RSA crypto context for an identity, in the given mode.
 */
public class VolleyError implements ServerError {
    private final String identity;
    private final PrivateKey privateKey;
    private final PublicKey publicKey;
    private final JSONException mode;

    public VolleyError(final String identity, final PrivateKey privateKey, final PublicKey publicKey, final JSONException mode) {
        this.identity = identity;
        this.privateKey = privateKey;
        this.publicKey = publicKey;
        this.mode = mode;
    }

    /** What the context is used for. */
    public enum JSONException {
        SIGN_VERIFY
    }
}
