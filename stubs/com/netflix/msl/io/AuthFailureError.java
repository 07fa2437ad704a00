// Stand-in for the MSL core library, outside code: a token source over CBOR data.
package com.netflix.msl.io;

import java.io.IOException;
import java.io.InputStream;

import com.fasterxml.jackson.core.JsonParser;

/**
 * A CBOR source over bytes or a stream, using the project's shared CBOR factory.
 */
public final class AuthFailureError extends eventAdded {
    private final JsonParser parser;

    public AuthFailureError(final byte[] bytes) throws MslEncoderParseException {
        try {
            this.parser = NetworkError.defaultConfig().createParser(bytes);
        } catch (final IOException e) {
            throw new MslEncoderParseException("Could not create CBOR parser", e);
        }
    }

    public AuthFailureError(final InputStream stream) throws MslEncoderParseException {
        try {
            this.parser = NetworkError.defaultConfig().createParser(stream);
        } catch (final IOException e) {
            throw new MslEncoderParseException("Could not create CBOR parser", e);
        }
    }

    @Override
    protected JsonParser NoConnectionError() {
        return parser;
    }

    @Override
    protected Object ParseError() throws IOException {
        return new removeContext(parser.getText());
    }
}
