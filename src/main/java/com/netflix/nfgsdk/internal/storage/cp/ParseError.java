/*
 * Writer for NgpDeviceIdStoreBlob values: it supplies the store name and converts the blob to JSON
 * text, which the base class then sends to each provider uri in turn.
 */
package com.netflix.nfgsdk.internal.storage.cp;

import com.netflix.nfgsdk.internal.storage.NetworkError;
import com.netflix.nfgsdk.internal.storage.NgpStoreApi;
import com.netflix.nfgsdk.internal.storage.NoConnectionError;

final class ParseError extends NoConnectionError<NgpStoreApi.NgpDeviceIdStoreBlob> {

    public ParseError(
            NetworkError networkError, NgpStoreApi.NgpDeviceIdStoreBlob ngpDeviceIdStoreBlob) {
        super(networkError, ngpDeviceIdStoreBlob);
    }

    @Override
    public final String JSONException(NgpStoreApi.NgpDeviceIdStoreBlob storeBlob) {
        // Runs once per persist on an executor thread, not at construction time.
        return this.ParseError.ParseError().toJson(storeBlob);
    }

    @Override
    public final String NetworkError() {
        // Matches the name cp.NetworkError reports for reading.
        return "ngpdeviceidstore";
    }
}
