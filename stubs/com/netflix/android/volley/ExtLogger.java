// Stands for the vendor Volley fork's RetryPolicy (ExtLogger): the served
// com.android.volley.RetryPolicy with the fork's member names; the served members hand on to them.
package com.netflix.android.volley;

/** Retry policy under the fork's names. */
public interface ExtLogger extends com.android.volley.RetryPolicy {
    /** retry: throws the error when no retry is left. */
    void AuthFailureError(VolleyError error) throws VolleyError;

    /** getCurrentRetryCount. */
    int NetworkError();

    /** getCurrentTimeout. */
    int NoConnectionError();

    @Override
    default int getCurrentTimeout() {
        return NoConnectionError();
    }

    @Override
    default int getCurrentRetryCount() {
        return NetworkError();
    }

    /** A served error that is not one of the fork's is passed on wrapped as its cause. */
    @Override
    default void retry(com.android.volley.VolleyError error) throws com.android.volley.VolleyError {
        AuthFailureError(error instanceof VolleyError ? (VolleyError) error : new VolleyError(error.getMessage(), error));
    }
}
