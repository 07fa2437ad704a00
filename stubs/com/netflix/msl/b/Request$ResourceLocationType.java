// Stand-in for the MSL core library, outside code: X.509 entity authentication data. Plain
// stand-in: it keeps the identity and the signer's name as text fields.
package com.netflix.msl.b;

import com.netflix.msl.MslEncodingException;
import com.netflix.msl.io.MslEncoderException;

/**
 * X.509 authentication data: NoConnectionError() is the identity, NetworkError() the signer's
 * name.
 */
public class Request$ResourceLocationType extends NoConnectionError {
    private final String identity;
    private final String signer;

    public Request$ResourceLocationType(final com.netflix.msl.io.TimeoutError authdata) throws MslEncodingException {
        super(valueOf.NetworkError);
        try {
            identity = authdata.values("identity");
            signer = authdata.values("signer");
        } catch (final MslEncoderException e) {
            throw new MslEncodingException(com.netflix.msl.ParseError.NoConnectionError, "x509 authdata " + authdata, e);
        }
    }

    @Override
    public com.netflix.msl.io.TimeoutError NetworkError(final com.netflix.msl.io.valueOf encoder, final com.netflix.msl.io.VolleyError format) {
        final com.netflix.msl.io.TimeoutError authdata = encoder.ParseError();
        authdata.NetworkError("identity", identity);
        authdata.NetworkError("signer", signer);
        return authdata;
    }

    @Override
    public String NoConnectionError() {
        return identity;
    }

    public String NetworkError() {
        return signer;
    }
}
