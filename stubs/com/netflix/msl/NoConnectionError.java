// Stand-in for the MSL core library, outside code: a crypto context that can be saved and released
// (the device-bound kind). The stand-in never creates one: it does no key exchange.
package com.netflix.msl;

/**
 * A crypto context that ParseError() gives in saved form and AuthFailureError() releases.
 */
public interface NoConnectionError extends com.netflix.msl.e.ServerError {
    Object ParseError();

    void AuthFailureError();
}
