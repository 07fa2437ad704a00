package com.netflix.mediaclient.android.app;

import com.netflix.mediaclient.StatusCode;

/**
 * A status built from a code, with an optional user message and the error that caused it.
 */
public class NetflixStatus implements Status {
    private final StatusCode statusCode;
    private boolean showMessage;
    private String message;
    private Throwable error;

    public NetflixStatus(StatusCode statusCode) {
        this.statusCode = statusCode;
    }

    @Override
    public StatusCode JSONException() {
        return statusCode;
    }

    @Override
    public boolean ParseError() {
        return statusCode.NoConnectionError();
    }

    @Override
    public boolean NetworkError() {
        return showMessage;
    }

    @Override
    public String AuthFailureError() {
        return message;
    }

    /** Sets whether the message should be shown. */
    public void JSONException(boolean showMessage) {
        this.showMessage = showMessage;
    }

    /** Sets the message to show. */
    public void JSONException(String message) {
        this.message = message;
    }

    /** Keeps the error that caused this status. */
    public void NetworkError(Throwable error) {
        this.error = error;
    }

    @Override
    public String toString() {
        return "NetflixStatus{statusCode=" + statusCode + ", message=" + message + ", error=" + error + "}";
    }
}
