/*
 * Reader for the store that cp.NoConnectionError writes: it supplies the same store name and turns
 * stored JSON text back into an NgpStoreApi.NgpSsoStoreBlob with the inherited converter.
 */
package com.netflix.nfgsdk.internal.storage.cp;

import com.netflix.nfgsdk.internal.storage.NetworkError;
import com.netflix.nfgsdk.internal.storage.NgpStoreApi;

final class AuthFailureError extends com.netflix.nfgsdk.internal.storage.AuthFailureError {

    public AuthFailureError(NetworkError networkError, NgpStoreApi.NoConnectionError noConnectionError) {
        super(networkError,noConnectionError);
    }

    @Override
    public final String NetworkError() {
        // Kept identical to the name cp.NoConnectionError writes under.
        return "ngpssostore";
    }

    @Override
    public final Object NoConnectionError(String storeData) {
        return this.ParseError.ParseError().fromJson(storeData, NgpStoreApi.NgpSsoStoreBlob.class);
    }
}
