// Stand-in for the MSL client, outside code: the client capabilities a request implementation is
// built with (type only).
package com.netflix.msl.client.c;

/**
 * Client capabilities (type only).
 */
public interface valueOf {
    /** Told the device id token a response carried. */
    void AuthFailureError(String deviceIdToken);

    /** Told the single sign-on token a response carried. */
    void JSONException(String ssoToken);
}
