/*
 * Holds one response's status code, body bytes, headers and cached flag as public mutable fields.
 * It also exposes a lazily built, shared Jackson JSON factory with strict duplicate-key detection
 * and interned field names.
 */
package com.netflix.msl.io;

import java.util.Map;

import com.fasterxml.jackson.core.JsonFactory;
import com.fasterxml.jackson.core.StreamReadFeature;

public class NetworkResponse {
    public int statusCode;
    public byte[] data;
    public Map<String, String> headers;
    public boolean cached;

    public NetworkResponse(int statusCode, byte[] data, Map<String, String> headers, boolean cached) {
        this.statusCode = statusCode;
        this.data = data;
        this.headers = headers;
        this.cached = cached;
    }

    // Intentionally does nothing.
    public static void log(Throwable error, String format, Object... args) {
    }

    public static JsonFactory getParser() {
        return NetworkResponse.ParserHolder.PARSER;
    }

    public NetworkResponse(byte[] data, Map<String, String> headers) {
        // Fills in status 200 and marks the response as not cached.
        this(200, data, headers, false);
    }

    /**
     * Leaves the fields at their defaults: status 0, null data and headers, and cached false.
     */
    public NetworkResponse() {
    }

    static class ParserHolder {
        public static final JsonFactory PARSER;

        ParserHolder() {
        }

        static {
            PARSER = JsonFactory.builder().enable(StreamReadFeature.STRICT_DUPLICATE_DETECTION).enable(JsonFactory.Feature.INTERN_FIELD_NAMES).build();
        }
    }
}
