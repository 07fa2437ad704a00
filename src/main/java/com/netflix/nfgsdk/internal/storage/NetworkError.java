package com.netflix.nfgsdk.internal.storage;

import android.net.Uri;

import com.netflix.nfgsdk.internal.PlatformClientContext;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The store context: the app's client context, the executor the reads and writes run on, and the
 * uris of the peer apps' store providers.
 */
public final class NetworkError {

    /** Authority of the peer apps' shared sign-in store provider. */
    public static final String STORE_AUTHORITY = "com.netflix.ngp.store";

    final PlatformClientContext AuthFailureError;

    final ExecutorService JSONException = Executors.newSingleThreadExecutor();

    private final List<String> authorities;

    public NetworkError(PlatformClientContext clientContext, List<String> authorities) {
        this.AuthFailureError = clientContext;
        this.authorities = authorities;
    }

    /** One uri per peer store provider. */
    final List<Uri> NoConnectionError() {
        List<Uri> uris = new ArrayList<>();
        for (String authority : authorities) {
            uris.add(Uri.parse("content://" + authority + "/"));
        }
        return uris;
    }
}
