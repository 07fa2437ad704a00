// Stand-in for the MSL client, outside code: the user the MSL store works for, which gives the
// current and stored user ids, keeps the store's saved state and hears its errors.
package com.netflix.msl.client.c;

/**
 * The MSL user.
 */
public interface ServerError {
    /** Where the store's state is saved. */
    StateStore Request();

    /** Current user id. */
    String ParseError();

    /** Stored user id. */
    String NetworkError();

    /** User id to use. */
    String JSONException();

    /** Told that no user ID token is at hand. */
    void AuthFailureError();

    /** Told of an error. */
    void JSONException(String message, Throwable cause, String detail);

    /** Keeps the saved state. */
    interface StateStore {
        void AuthFailureError(String state);
    }
}
