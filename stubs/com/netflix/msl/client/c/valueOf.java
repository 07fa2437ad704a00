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

    /** The device token, Base64 text, or null. */
    String Request();

    /** The app's id, key version and key. */
    AppInfo values();

    /** The device's unique id bytes. */
    byte[] ServerError();

    /** The entity identity. */
    String ParseError();

    /** The app's id, key version and key. */
    interface AppInfo {
        String NetworkError();

        int AuthFailureError();

        byte[] JSONException();
    }
}
