package com.netflix.nfgsdk.internal.storage;

import android.database.Cursor;
import android.net.Uri;

import com.netflix.mediaclient.Log;
import com.netflix.mediaclient.util.removeExclusiveContext;

/**
 * Reads one store from the uris of AuthFailureError() in turn and hands the first blob the
 * callback finds valid (or null) to the callback on the main thread. Subclasses supply the store
 * name and the parser.
 */
public abstract class AuthFailureError extends ParseError {

    @SuppressWarnings("rawtypes")
    private final NgpStoreApi.NoConnectionError callback;

    @SuppressWarnings("rawtypes")
    public AuthFailureError(NetworkError networkError, NgpStoreApi.NoConnectionError callback) {
        super(networkError);
        this.callback = callback;
    }

    // Reads the store's column from the content provider behind the given uri, or null.
    private String readStore(Uri uri, String storeName) {
        try (Cursor cursor = JSONException().getContentResolver()
                .query(uri, new String[]{storeName}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getString(0);
            }
        } catch (Exception ignored) {
            // A provider that fails counts as holding nothing.
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    private void read() {
        Object result = null;
        for (Uri uri : AuthFailureError()) {
            String data = readStore(uri, NetworkError());
            Log.AuthFailureError("nf_ngpStoreRead", "readStore store=" + NetworkError() + " uri=" + uri + " found=" + (data != null));
            if (data == null) {
                continue;
            }
            Object blob;
            try {
                blob = NoConnectionError(data);
            } catch (Exception e) {
                continue;
            }
            if (callback.isResponseValid(blob)) {
                result = blob;
                break;
            }
        }
        final Object found = result;
        removeExclusiveContext.NetworkError.post(() -> callback.onNgpStoreReadDone(found));
    }

    /** Returns at once; the read runs on the executor and the callback on the main thread. */
    public final void ParseError() {
        JSONException.execute(this::read);
    }

    protected abstract String NetworkError();

    protected abstract Object NoConnectionError(String storeData);
}
