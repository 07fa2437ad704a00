// Stand-in for the message-security (MSL) core library's message control (outside code), which
// sends a request message and hands back the response. Plain stand-in: no key exchange, no entity
// or user authentication, no crypto. The payload the message context writes goes out unchanged as
// the body of an HTTP POST to the endpoint, with the request's headers, and the response body comes
// back unchanged.
package com.netflix.msl.msg;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;

/**
 * Sends request messages.
 */
public class MslControl {
    /**
     * Posts what the message context writes to the endpoint with the headers, waiting at most
     * timeoutMs to connect and to read, and returns the response.
     */
    public MslChannel request(final com.netflix.msl.c.ParseError messageContext, final String endpoint,
            final Map<String, String> headers, final int timeoutMs) throws IOException {
        final HttpURLConnection connection = (HttpURLConnection) new URL(endpoint).openConnection();
        connection.setConnectTimeout(timeoutMs);
        connection.setReadTimeout(timeoutMs);
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        for (final Map.Entry<String, String> header : headers.entrySet()) {
            connection.setRequestProperty(header.getKey(), header.getValue());
        }
        messageContext.JSONException(new com.netflix.msl.c.Request$ResourceLocationType(connection.getOutputStream()));
        final int status = connection.getResponseCode();
        final InputStream body = status >= 400 ? connection.getErrorStream() : connection.getInputStream();
        return new MslChannel(status, connection.getHeaderFields(), body);
    }
}
