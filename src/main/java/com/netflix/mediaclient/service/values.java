package com.netflix.mediaclient.service;

import com.netflix.mediaclient.android.app.Status;
import com.netflix.mediaclient.service.user.UserAgent;

/**
 * Told once the platform's initialization ends. The platform calls NoConnectionError or
 * ParseError; these hand on to onInitialized and onInitializationFailed, so a listener overrides
 * whichever pair it uses.
 */
public interface values {
    /** Initialization succeeded. */
    default void NoConnectionError(UserAgent userAgent) {
        onInitialized(userAgent);
    }

    /** Initialization failed. */
    default void ParseError(Status status) {
        onInitializationFailed(status);
    }

    default void onInitialized(UserAgent userAgent) {
    }

    default void onInitializationFailed(Status status) {
    }
}
