package com.netflix.mediaclient.android.app;

import com.netflix.mediaclient.StatusCode;

/**
 * The outcome of a platform operation: its code and the message to show the user, if any.
 */
public interface Status {
    /** The status code. */
    StatusCode JSONException();

    /** True when the code is a success. */
    boolean ParseError();

    /** True when the message should be shown to the user. */
    boolean NetworkError();

    /** The message to show, or null. */
    String AuthFailureError();
}
