/*
 * Takes the platform context and executor from a NetworkError and exposes the uri list, Context
 * and package name that store writers need for their work.
 */
package com.netflix.nfgsdk.internal.storage;

import android.content.Context;
import android.net.Uri;

import com.netflix.nfgsdk.internal.PlatformClientContext;

import java.util.List;
import java.util.concurrent.ExecutorService;

public abstract class ParseError {

    private final NetworkError networkError;

    public ParseError(NetworkError networkError) {
        // Both fields are copied at construction, so a null networkError fails here rather than on
        // first use.
        ParseError = networkError.AuthFailureError;
        JSONException = networkError.JSONException;
        this.networkError = networkError;
    }

    protected final List<Uri> AuthFailureError() {
        return this.networkError.NoConnectionError();
    }

    protected final Context JSONException() {
        return this.ParseError.NoConnectionError();
    }

    protected final String NoConnectionError() {
        return this.ParseError.NoConnectionError().getPackageName();
    }

    protected final PlatformClientContext ParseError;

    protected final ExecutorService JSONException;
}
