/*
 * Writer for NgpSsoStoreBlob values: it supplies the store name and converts the blob to JSON
 * text, which the base class then sends to each provider uri.
 */
package com.netflix.nfgsdk.internal.storage.cp;

import com.netflix.nfgsdk.internal.storage.NetworkError;
import com.netflix.nfgsdk.internal.storage.NgpStoreApi;

final class NoConnectionError extends com.netflix.nfgsdk.internal.storage.NoConnectionError<NgpStoreApi.NgpSsoStoreBlob> {

    public NoConnectionError(
            NetworkError networkError, NgpStoreApi.NgpSsoStoreBlob ngpSsoStoreBlob) {
        super(networkError, ngpSsoStoreBlob);
    }

    @Override
    public final String JSONException(NgpStoreApi.NgpSsoStoreBlob storeBlob) {
        // Runs once per persist on an executor thread, not at construction time.
        return this.ParseError.ParseError().toJson(storeBlob);
    }

    @Override
    public final String NetworkError() {
        // Matches the name cp.AuthFailureError reports for reading.
        return "ngpssostore";
    }
}
