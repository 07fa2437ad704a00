// Stand-in for the MSL client, outside code: a listener handed a response header with its body stream.
package com.netflix.msl.client.b;

import java.io.InputStream;

/**
 * Receives a response header and its body stream.
 */
public interface values {
    /** Hands over the response header and body stream. */
    void AuthFailureError(com.netflix.msl.io.start header, InputStream inputStream);
}
