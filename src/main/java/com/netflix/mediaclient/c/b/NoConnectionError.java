package com.netflix.mediaclient.c.b;

import android.media.DeniedByServerException;

import java.util.HashMap;

/**
 * A media DRM: sessions, keys, properties, provisioning and crypto sessions (see BaseMediaDrm).
 */
public interface NoConnectionError {

    /** provideKeyResponse. */
    byte[] NetworkError(byte[] scope, byte[] response);

    /** restoreKeys. */
    void NoConnectionError(byte[] sessionId, byte[] keySetId);

    /** closeSession. */
    void JSONException(byte[] sessionId);

    /** getPropertyString. */
    String NoConnectionError(String propertyName);

    /** getPropertyByteArray. */
    byte[] ParseError(String propertyName);

    /** openSession. */
    byte[] ParseError();

    /** removeKeys. */
    void ParseError(byte[] sessionId);

    /** getKeyRequest for offline keys. */
    ParseError ParseError(byte[] scope, byte[] init, String mimeType, HashMap<String, String> optionalParameters);

    /** provideProvisionResponse. */
    void NetworkError(byte[] response) throws DeniedByServerException;

    /** getProvisionRequest. */
    JSONException JSONException();

    /** getCryptoSession. */
    NoConnectionError_2 NetworkError(byte[] sessionId, String cipherAlgorithm, String macAlgorithm);

    /** setPropertyString. */
    void ParseError(String propertyName, String value);

    /** setOnEventListener. */
    void ParseError(NetworkError listener);

    /** Frees the MediaDrm. */
    void NetworkError();

    /** A key request: its data. */
    interface ParseError {
        byte[] NetworkError();
    }

    /** A provision request: its default URL and data. */
    interface JSONException {
        String ParseError();

        byte[] JSONException();
    }

    /** A crypto session: sign, verify, decrypt, encrypt. */
    interface NoConnectionError_2 {
        byte[] NoConnectionError(byte[] keyId, byte[] message);

        boolean AuthFailureError(byte[] keyId, byte[] message, byte[] signature);

        byte[] JSONException(byte[] keyId, byte[] input, byte[] iv);

        byte[] NetworkError(byte[] keyId, byte[] input, byte[] iv);
    }

    /** Told of MediaDrm events. */
    interface NetworkError {
        void JSONException(NoConnectionError drm, byte[] sessionId, int event, int extra, byte[] data);
    }
}
