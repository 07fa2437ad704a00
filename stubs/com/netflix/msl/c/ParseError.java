// Stand-in for the MSL core library, outside code: the message context, which says what a request
// message carries and how; the project's ClientRequestMessageContext implements it.
package com.netflix.msl.c;

import java.io.IOException;
import java.io.InputStream;
import java.util.Map;
import java.util.Set;

/**
 * A request's message context. JSONException writes the payload; the stand-in's MslControl sends
 * what it writes as it is.
 */
public interface ParseError {
    /** User authentication data to send, given a failed scheme (or null). */
    com.netflix.msl.f.ParseError NoConnectionError(AuthFailureError reauthCode, boolean renewable, boolean required);

    /** Crypto contexts of service tokens, by name. */
    Map<String, com.netflix.msl.e.ServerError> ParseError();

    /** Told the result of a key exchange. */
    void NetworkError(TimeoutError keyExchangeData, boolean keyExchanged);

    com.netflix.msl.client.b.Request$ResourceLocationType NetworkError();

    boolean NoConnectionError();

    /** Writes the payload. */
    void JSONException(Request$ResourceLocationType output) throws IOException;

    /** Handed the response. */
    void ParseError(com.netflix.msl.io.start responseHeader, InputStream response);

    /** Encrypted. */
    boolean Request();

    /** Integrity protected. */
    boolean valueOf();

    /** Non-replayable. */
    boolean EventSender();

    boolean Request$ResourceLocationType();

    boolean ServerError();

    /** Identity of the remote entity. */
    String AuthFailureError();

    /** Key request data. */
    Set<com.netflix.msl.d.NetworkError> JSONException();

    /** User id. */
    String VolleyError();

    /** Debug context. */
    values send();

    /** Re-authentication code (type only). */
    interface AuthFailureError {
    }
}
