// Stand-in for the MSL client, outside code: a listener handed the response headers of a request.
package com.netflix.msl.client.b;

import java.util.List;
import java.util.Map;

/**
 * Receives the headers of a response.
 */
public interface NoConnectionError {
    /** Hands over the response headers, name to values. */
    void JSONException(Map<String, List<String>> headers);
}
