/*
 * Writer for LogoutStoreBlob values: it supplies the store name and converts the blob to JSON
 * text, which the base class then sends to each provider uri.
 */
package com.netflix.nfgsdk.internal.storage.cp;

import com.netflix.nfgsdk.internal.storage.NetworkError;
import com.netflix.nfgsdk.internal.storage.NgpStoreApi;
import com.netflix.nfgsdk.internal.storage.NoConnectionError;

final class values extends NoConnectionError<NgpStoreApi.LogoutStoreBlob> {

    public values(
            NetworkError networkError, NgpStoreApi.LogoutStoreBlob logoutStoreBlob) {
        super(networkError, logoutStoreBlob);
    }

    @Override
    public final String JSONException(NgpStoreApi.LogoutStoreBlob storeBlob) {
        // Runs once per persist on an executor thread, not at construction time.
        return this.ParseError.ParseError().toJson(storeBlob);
    }

    @Override
    public final String NetworkError() {
        // Matches the name cp.JSONException reports for reading.
        return "logoutstore";
    }
}
