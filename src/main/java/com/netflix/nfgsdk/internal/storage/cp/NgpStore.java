/*
 * Each method wraps the shared store context in a new operation object and starts it with
 * ParseError(). Reads pass the caller's callback on, and writes pass the blob.
 */
package com.netflix.nfgsdk.internal.storage.cp;

import com.netflix.nfgsdk.internal.storage.NetworkError;
import com.netflix.nfgsdk.internal.storage.NgpStoreApi;

/**
 * The shared sign-in store served by the peer apps' content providers: each read or write goes to
 * every provider of the store context.
 */
public final class NgpStore implements NgpStoreApi {

    private final NetworkError storeContext;

    public NgpStore(NetworkError storeContext) {
        this.storeContext = storeContext;
    }

    @Override
    public void readNgpSsoStore(NgpStoreApi.NoConnectionError<NgpSsoStoreBlob> callback) {
        // Returns before the read finishes; the callback fires later on the main thread.
        new AuthFailureError(storeContext, callback).ParseError();
    }

    @Override
    public void writeNgpSsoStore(NgpSsoStoreBlob blob) {
        // Full name needed: inside this class, NoConnectionError means the callback interface
        // inherited from NgpStoreApi.
        new com.netflix.nfgsdk.internal.storage.cp.NoConnectionError(storeContext, blob).ParseError();
    }

    @Override
    public void readLogoutStore(NgpStoreApi.NoConnectionError<LogoutStoreBlob> callback) {
        new JSONException(storeContext, callback).ParseError();
    }

    @Override
    public void writeLogoutStore(LogoutStoreBlob blob) {
        new values(storeContext, blob).ParseError();
    }

    @Override
    public void readNgpDeviceIdStore(NgpStoreApi.NoConnectionError<NgpDeviceIdStoreBlob> callback) {
        // Full name needed: the simple name NetworkError means the imported store context type.
        new com.netflix.nfgsdk.internal.storage.cp.NetworkError(storeContext, callback).ParseError();
    }

    @Override
    public void writeNgpDeviceIdStore(NgpDeviceIdStoreBlob blob) {
        new ParseError(storeContext, blob).ParseError();
    }
}
