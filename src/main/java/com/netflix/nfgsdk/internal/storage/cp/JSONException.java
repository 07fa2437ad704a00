/*
 * Reader for the store that cp.values writes: it supplies the same store name and turns stored
 * JSON text back into an NgpStoreApi.LogoutStoreBlob with the inherited converter.
 */
package com.netflix.nfgsdk.internal.storage.cp;

import com.netflix.nfgsdk.internal.storage.AuthFailureError;
import com.netflix.nfgsdk.internal.storage.NetworkError;
import com.netflix.nfgsdk.internal.storage.NgpStoreApi;

final class JSONException extends AuthFailureError {

    public JSONException(NetworkError networkError, NgpStoreApi.NoConnectionError noConnectionError) {
        super(networkError,noConnectionError);
    }

    @Override
    public final String NetworkError() {
        // Kept identical to the name cp.values writes under.
        return "logoutstore";
    }

    @Override
    public final Object NoConnectionError(String storeData) {
        return this.ParseError.ParseError().fromJson(storeData, NgpStoreApi.LogoutStoreBlob.class);
    }
}
