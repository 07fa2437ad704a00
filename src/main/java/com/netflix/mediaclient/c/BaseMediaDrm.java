/*
 * Wraps one android.media.MediaDrm built from a scheme UUID and exposes it through the
 * NoConnectionError interface. Callers use it for sessions, offline key requests and responses,
 * provisioning, properties, event callbacks and per-session crypto. Every method forwards to the
 * single field. Key, provisioning and crypto results come back wrapped in small adapter types. A
 * typical flow opens a session, builds a key request, passes the server reply to the key-response
 * method, and later restores or removes keys.
 */
package com.netflix.mediaclient.c;

import android.annotation.TargetApi;
import android.media.DeniedByServerException;
import android.media.MediaDrm;
import android.media.UnsupportedSchemeException;

import com.netflix.mediaclient.c.b.NoConnectionError;

import java.util.HashMap;
import java.util.UUID;

@TargetApi(18)
public class BaseMediaDrm implements NoConnectionError {
    /**
     * This one platform instance is shared by every method and inner wrapper, and subclasses reach
     * it to close it.
     */
    protected final MediaDrm mediaDrm;

    BaseMediaDrm(UUID scheme) throws UnsupportedSchemeException {
        // A null scheme fails here with IllegalStateException before any MediaDrm is created.
        if(scheme == null) {
            throw new IllegalStateException("UUID can not be null");
        }
        mediaDrm = new MediaDrm(scheme);
    }

    @Override
    public final byte[] NetworkError(byte[] schemeSpecificData, byte[] responseMessage) {
        try {
            // Because the request is offline, the platform returns a key set id, which is the
            // value to store for a later restore; checked platform exceptions escape unwrapped.
            return mediaDrm.provideKeyResponse(schemeSpecificData, responseMessage);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override
    public final void NoConnectionError(byte[] keysetId, byte[] responseMessage) {
        // MediaDrm.restoreKeys takes the session first and the stored key set id second, so
        // arguments must be passed in that order.
        mediaDrm.restoreKeys(keysetId, responseMessage);
    }

    @Override
    public final void JSONException(byte[] sessionId) {
        // The platform throws IllegalStateException for an unknown or already closed session, and
        // it is dropped here, so repeated closes raise nothing.
        try {
            mediaDrm.closeSession(sessionId);
        } catch (IllegalStateException ignored) {
        }
    }

    @Override
    public final String NoConnectionError(String propertyName) {
        return mediaDrm.getPropertyString(propertyName);
    }

    @Override
    public final byte[] ParseError(String propertyName) {
        return mediaDrm.getPropertyByteArray(propertyName);
    }

    @Override
    public final byte[] ParseError() {
        try {
            // openSession declares checked exceptions, such as not provisioned or resource busy,
            // which are rethrown as they are.
            return mediaDrm.openSession();
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override
    public final void ParseError(byte[] sessionId) {
        mediaDrm.removeKeys(sessionId);
    }

    @Override
    public final NoConnectionError.ParseError ParseError(byte[] scope, byte[] init, String mimeType, HashMap<String, String> optionalParameters) {
        try {
            // The key type is always KEY_TYPE_OFFLINE, so the reply yields a key set id. Only the
            // request payload is kept, in KeyRequestHolder.
            final MediaDrm.KeyRequest keyRequest = mediaDrm.getKeyRequest(scope, init, mimeType, MediaDrm.KEY_TYPE_OFFLINE, optionalParameters);
            return new KeyRequestHolder(keyRequest);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override
    public final void NetworkError(byte[] provisionResponse) throws DeniedByServerException {
        // This is the second half of provisioning: it gives the server's reply to the request
        // built by JSONException().
        mediaDrm.provideProvisionResponse(provisionResponse);
    }

    @Override
    public final NoConnectionError.JSONException JSONException() {
        // A fresh request is built on each call. The adapter exposes its default URL and its
        // payload, which the caller sends to a provisioning server.
        final MediaDrm.ProvisionRequest request = mediaDrm.getProvisionRequest();

        return new NoConnectionError.JSONException() {
            @Override
            public String ParseError() {
                return request.getDefaultUrl();
            }

            @Override
            public byte[] JSONException() {
                return request.getData();
            }
        };
    }

    @Override
    public final NoConnectionError.NoConnectionError_2 NetworkError(byte[] sessionId, String algorithm, String mac) {
        // The algorithm and MAC names are fixed for the life of the returned session, which is
        // bound to this sessionId.
        final MediaDrm.CryptoSession cryptoSession = mediaDrm.getCryptoSession(sessionId, algorithm, mac);
        return new CryptoSessionWrapper(cryptoSession);
    }

    @Override
    public final void ParseError(String methodName, String value) {
        mediaDrm.setPropertyString(methodName, value);
    }

    @Override
    public final void ParseError(final NoConnectionError.NetworkError listener) {
        // Setting a listener replaces any earlier one. Each event reaches the listener with this
        // wrapper in place of the raw MediaDrm.
        mediaDrm.setOnEventListener(new MediaDrm.OnEventListener() {
            @Override
            public void onEvent(MediaDrm mediaDrm, byte[] sessionId, int event, int extra, byte[] data) {
                listener.JSONException(BaseMediaDrm.this, sessionId, event, extra, data);
            }
        });
    }

    @Override
    public void NetworkError() {
        // After release the field must not be used again; Api28MediaDrm overrides this with close.
        mediaDrm.release();
    }

    // Rethrows checked MediaDrm exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // At call sites T is inferred as RuntimeException, so the compiler requires no throws
        // clause. The cast is erased, and the original throwable is thrown unchanged. The
        // RuntimeException return type lets callers write throw sneakyThrow(t) and still meet the
        // return requirement.
        throw (T) thrown;
    }

    /**
     * Only the opaque request data is passed on; the request's URL and type are not exposed.
     */
    public static final class KeyRequestHolder implements NoConnectionError.ParseError {
        private MediaDrm.KeyRequest keyRequest;

        KeyRequestHolder(MediaDrm.KeyRequest keyRequest) {
            this.keyRequest = keyRequest;
        }

        @Override
        public final byte[] NetworkError() {
            return keyRequest.getData();
        }
    }

    /**
     * For encryption and decryption
     */
    public final class CryptoSessionWrapper implements NoConnectionError.NoConnectionError_2 {

        /**
         * As a non-static inner class, each wrapper keeps a reference to its BaseMediaDrm; all
         * four methods forward to this session.
         */
        protected MediaDrm.CryptoSession session;

        CryptoSessionWrapper(MediaDrm.CryptoSession session) {
            this.session = session;
        }

        @Override
        public final byte[] NoConnectionError(byte[] message, byte[] signature) {
            // MediaDrm.CryptoSession.sign takes the key id first and the message second, and
            // returns the signature bytes.
            return session.sign(message, signature);
        }

        @Override
        public final boolean AuthFailureError(byte[] message, byte[] signature, byte[] key) {
            // The platform order is key id, message, then signature; the result is true only when
            // the signature matches.
            return session.verify(message, signature, key);
        }

        @Override
        public final byte[] JSONException(byte[] input, byte[] signature, byte[] key) {
            // The platform order is key id, data, IV, and the cipher is the one named when the
            // session was obtained.
            return session.decrypt(input, signature, key);
        }

        @Override
        public final byte[] NetworkError(byte[] input, byte[] signature, byte[] key) {
            return session.encrypt(input, signature, key);
        }
    }
}
