// Stand-in for the MSL client, outside code: the signer of app-id authentication data. Plain
// stand-in: it does no crypto, the signature is the data as it is.
package com.netflix.msl.client.e;

import com.netflix.msl.MslCryptoException;

/**
 * JSONException signs data; NoConnectionError gives the signature bytes.
 */
public class JSONException {
    private final byte[] bytes;

    public JSONException() {
        this(null);
    }

    public JSONException(final byte[] bytes) {
        this.bytes = bytes;
    }

    public JSONException JSONException(final byte[] data) throws MslCryptoException {
        return new JSONException(data);
    }

    public byte[] NoConnectionError() {
        return bytes;
    }
}
