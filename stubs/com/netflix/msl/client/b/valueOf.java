// Stand-in for the MSL client, outside code: a response header that holds HTTP headers.
package com.netflix.msl.client.b;

import java.util.List;
import java.util.Map;

/**
 * A response header holding HTTP headers.
 */
public interface valueOf extends com.netflix.msl.io.start {
    /** The HTTP headers, name to values, for the given key. */
    Map<String, List<String>> ParseError(int key);
}
