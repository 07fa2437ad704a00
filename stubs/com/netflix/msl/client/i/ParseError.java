// Stand-in for the MSL client, outside code: its Base64 helper.
package com.netflix.msl.client.i;

import java.util.Base64;

/**
 * ParseError encodes bytes as Base64 text.
 */
public final class ParseError {
    private ParseError() {
    }

    public static String ParseError(final byte[] data) {
        return Base64.getEncoder().encodeToString(data);
    }
}
