// Stand-in for the MSL core library, outside code: the repository of public and private keys by
// name.
package com.netflix.msl.b;

import java.security.PrivateKey;
import java.security.PublicKey;

/**
 * NoConnectionError gives the public key, AuthFailureError the private key of a name (or null).
 */
public interface NetworkError {
    PublicKey NoConnectionError(String name);

    PrivateKey AuthFailureError(String name);
}
