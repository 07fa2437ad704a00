package com.netflix.msl.io;

import java.util.Map;

import l2.d_2;
import l2.n_2;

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

    public static d_2 getParser() {
        return NetworkResponse.ParserHolder.PARSER;
    }

    /**
     * Assumes status 200 and an uncached response.
     */
    public NetworkResponse(byte[] data, Map<String, String> headers) {
        this(200, data, headers, false);
    }

    /**
     * Leaves statusCode at 0, data and headers null, and cached false.
     */
    public NetworkResponse() {
    }

    /**
     * Holder idiom: PARSER is built on the first getParser call, and class initialization makes
     * that thread-safe.
     */
    static class ParserHolder {
        public static final d_2 PARSER;

        ParserHolder() {
        }

        static {
            // Duplicate keys in input become a parse error, and field names are interned.
            PARSER = d_2.k().d(n_2.STRICT_DUPLICATE_DETECTION).c(d_2.a_2.INTERN_FIELD_NAMES).b();
        }
    }
}
