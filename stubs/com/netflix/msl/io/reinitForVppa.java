// Stand-in for the MSL core library, outside code: the tokenizer that reads MSL objects from a
// source. Plain stand-in: payloads travel as they are, with no MSL objects around them, so it finds
// none.
package com.netflix.msl.io;

/**
 * NoConnectionError tells whether another object follows (never, here); JSONException reads it;
 * NetworkError ends the current object; close closes the source.
 */
public class reinitForVppa {
    private final ExtLogger source;

    public reinitForVppa(final send sender, final ExtLogger source) throws MslEncoderParseException {
        this.source = source;
    }

    public boolean NoConnectionError() {
        return false;
    }

    public TimeoutError JSONException() throws MslEncoderParseException {
        throw new MslEncoderParseException("No MSL object follows");
    }

    public void NetworkError() {
    }

    public void close() throws MslEncoderParseException {
        source.close();
    }
}
