/*
 * Reader for the store that cp.ParseError writes: it supplies the same store name and turns stored
 * JSON text back into an NgpStoreApi.NgpDeviceIdStoreBlob with the inherited converter.
 */
package com.netflix.nfgsdk.internal.storage.cp;

import com.netflix.nfgsdk.internal.storage.AuthFailureError;
import com.netflix.nfgsdk.internal.storage.NgpStoreApi;

final class NetworkError extends AuthFailureError {

    public NetworkError(com.netflix.nfgsdk.internal.storage.NetworkError networkError, NgpStoreApi.NoConnectionError noConnectionError) {
        super(networkError,noConnectionError);
    }

    @Override
    public final String NetworkError() {
        // Kept identical to the name cp.ParseError writes under.
        return "ngpdeviceidstore";
    }

    @Override
    public final Object NoConnectionError(String storeData) {
        return this.ParseError.ParseError().fromJson(storeData, NgpStoreApi.NgpDeviceIdStoreBlob.class);
    }
}
