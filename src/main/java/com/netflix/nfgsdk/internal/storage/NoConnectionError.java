/*
 * Serializes one store value and pushes it to every content-provider uri the base class supplies,
 * all off the calling thread. ParseError() submits persist to the shared executor. persist
 * serializes the blob once through the subclass's JSONException and then submits one writeStore
 * task per uri, so providers are written independently and in no set order. writeStore stores the
 * text under the subclass's store name and logs the outcome.
 */
package com.netflix.nfgsdk.internal.storage;

import android.content.ContentProviderClient;
import android.content.ContentValues;
import android.net.Uri;

import com.netflix.mediaclient.Log;

public abstract class NoConnectionError<T> extends ParseError {

    private T storeBlob;

    public NoConnectionError(NetworkError networkError, T storeBlob) {
        super(networkError);
        this.storeBlob = storeBlob;
    }

    // Writes one serialized store value through the content provider behind the given uri.
    private void writeStore(Uri uri, String storeName, String data) {
        // Stays -1 when acquiring the client or calling update throws, including when the client
        // is null, so the log tells a failure apart from a real update count.
        int result = -1;
        try (
                ContentProviderClient client =
                        JSONException()
                                .getContentResolver()
                                .acquireUnstableContentProviderClient(uri)) {
            ContentValues values = new ContentValues();
            values.put(storeName, data);
            result = client.update(uri, values, null, null);
        } catch (Exception ignored) {
            // Ignored
        }

        if (com.netflix.mediaclient.Log.ParseError()) {
            String format =
                    "writeStore thread=%s store=%s caller=%s uri=%s dataLength=%d result=%d";
            com.netflix.mediaclient.Log.ParseError(
                    "nf_ngpStoreWrite",
                    format,
                    Thread.currentThread().getName(),
                    NetworkError(),
                    NoConnectionError(),
                    uri,
                    data == null ? 0 : data.length(),
                    result);
        }
    }

    private void persist() {
        String sName = NetworkError();
        // Serialized once here and shared by every uri task; an empty uri list still serializes
        // but writes nothing.
        String sBlob = JSONException(this.storeBlob);
        for (Uri uri : AuthFailureError()) {
            JSONException.execute(() -> NoConnectionError.this.writeStore(uri, sName, sBlob));
        }
    }

    public final void ParseError() {
        JSONException.execute(() -> NoConnectionError.this.persist());
    }

    protected abstract String NetworkError();

    protected abstract String JSONException(T storeBlob);
}
