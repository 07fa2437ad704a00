package com.netflix.nfgsdk.internal.storage;

/**
 * The shared sign-in store that this app and its peer apps serve to each other: the SSO token,
 * the shared logout time and the device id, each a JSON blob under its store name.
 */
public interface NgpStoreApi {

    /** Reads the SSO token blob; the callback gets the first valid one, or null. */
    void readNgpSsoStore(NoConnectionError<NgpSsoStoreBlob> callback);

    /** Writes the SSO token blob to every store. */
    void writeNgpSsoStore(NgpSsoStoreBlob blob);

    /** Reads the shared logout blob; the callback gets the first valid one, or null. */
    void readLogoutStore(NoConnectionError<LogoutStoreBlob> callback);

    /** Writes the shared logout blob to every store. */
    void writeLogoutStore(LogoutStoreBlob blob);

    /** Reads the shared device id blob; the callback gets the first valid one, or null. */
    void readNgpDeviceIdStore(NoConnectionError<NgpDeviceIdStoreBlob> callback);

    /** Writes the shared device id blob to every store. */
    void writeNgpDeviceIdStore(NgpDeviceIdStoreBlob blob);

    /** Gets a store read's result on the main thread. */
    interface NoConnectionError<T> {
        /** True when the blob read from one store can be used. */
        boolean isResponseValid(T response);

        /** The first valid blob, or null when no store had one. */
        void onNgpStoreReadDone(T response);
    }

    /** The SSO token that signs a player in on any peer app, and who wrote it when. */
    class NgpSsoStoreBlob {
        public String ssoToken;
        public long creationTimeInMs;
        public String writer;
    }

    /** The time of the last logout on any peer app, and who wrote it. */
    class LogoutStoreBlob {
        public long creationTimeInMs;
        public long sharedSignOutTime;
        public String writer;
    }

    /** The device id shared by the peer apps. */
    class NgpDeviceIdStoreBlob {
        public String deviceId;
        public long creationTimeInMs;
        public String writer;
    }
}
