// Stand-in for the MSL core library, outside code: its Base64 helper, handing on to java.util.Base64.
package com.netflix.msl.j;

/**
 * NetworkError encodes bytes to Base64 text; NoConnectionError decodes Base64 text.
 */
public final class AuthFailureError {
    private AuthFailureError() {
    }

    public static String NetworkError(final byte[] data) {
        return java.util.Base64.getEncoder().encodeToString(data);
    }

    public static byte[] NoConnectionError(final String text) {
        return java.util.Base64.getDecoder().decode(text);
    }
}
