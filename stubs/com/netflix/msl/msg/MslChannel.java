// Stand-in for the MSL core library's channel (outside code): what a request gets back. Plain
// stand-in: the HTTP response as it came, with no MSL message around it.
package com.netflix.msl.msg;

import java.io.InputStream;
import java.util.List;
import java.util.Map;

/**
 * The response: its HTTP status, headers and body.
 */
public class MslChannel {
    public final int status;
    public final Map<String, List<String>> headers;
    public final InputStream body;

    public MslChannel(final int status, final Map<String, List<String>> headers, final InputStream body) {
        this.status = status;
        this.headers = headers;
        this.body = body;
    }
}
