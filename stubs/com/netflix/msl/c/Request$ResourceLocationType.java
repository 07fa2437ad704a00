// Stand-in for the MSL core library, outside code: the message output stream a message context
// writes its payload to. Plain stand-in: the bytes go to the underlying stream as they are.
package com.netflix.msl.c;

import java.io.IOException;
import java.io.OutputStream;

/**
 * Writes the payload unchanged to the stream it wraps.
 */
public class Request$ResourceLocationType extends OutputStream {
    private final OutputStream out;

    public Request$ResourceLocationType(final OutputStream out) {
        this.out = out;
    }

    @Override
    public void write(final int b) throws IOException {
        out.write(b);
    }

    @Override
    public void write(final byte[] b, final int off, final int len) throws IOException {
        out.write(b, off, len);
    }

    @Override
    public void close() throws IOException {
        out.close();
    }
}
