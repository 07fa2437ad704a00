/*
 * Tracks a retry count and a timeout that grows on each failure. Once more than two retries have
 * been recorded, it gives up by rethrowing the failure. It also exposes a lazily built, shared
 * Jackson CBOR factory with strict duplicate-key detection, interned field names and a type header
 * on output.
 */
package com.netflix.msl.io;

import com.fasterxml.jackson.core.JsonFactory;
import com.fasterxml.jackson.core.StreamReadFeature;
import com.fasterxml.jackson.dataformat.cbor.CBORFactory;
import com.fasterxml.jackson.dataformat.cbor.CBORGenerator;

public class NetworkError implements com.netflix.android.volley.ExtLogger {
    private int retryCount;
    private int currentTimeout;
    private final int maxRetries;
    private final float backoffMultiplier;

    /**
     * Starts with a timeout of 2500, which toString labels as milliseconds.
     */
    public NetworkError() {
        this(2500);
    }

    /**
     * The holder class is initialized on the first call, so the factory is built once, lazily, and
     * shared by every caller.
     */
    public static CBORFactory defaultConfig() {
        return NetworkError.ConfigHolder.CONFIG;
    }

    @Override
    public void AuthFailureError(com.netflix.android.volley.VolleyError error) {
        ++this.retryCount;
        // The timeout grows before the limit check, so it also grows on the failing call. With
        // 2500 and a multiplier of 1.0, it is 5000 after the first call and 10000 after the
        // second. The third call raises the count to 3 and rethrows.
        this.currentTimeout = (int) ((float) this.currentTimeout + (float) this.currentTimeout * this.backoffMultiplier);
        if (!(this.retryCount <= this.maxRetries)) {
            // The original throwable is rethrown unwrapped, even if it is a checked type. The
            // throw keyword is only a formality, since sneakyThrow itself always throws.
            throw sneakyThrow(error);
        }
    }

    @Override
    public int NetworkError() {
        return this.retryCount;
    }

    @Override
    public int NoConnectionError() {
        return this.currentTimeout;
    }

    @Override
    public String toString() {
        // Yields the simple class name, hashCode, count, limit and timeout, for example
        // "NetworkError: 123, 1 / 2 [5000ms]".
        return String.format(this.getClass().getSimpleName() + ": %d, %d / %d [%dms]", this.hashCode(), this.retryCount, this.maxRetries, this.currentTimeout);
    }

    public NetworkError(int initialTimeout) {
        this.currentTimeout = initialTimeout;
        // The limit of two retries and the 1.0 multiplier are fixed here, so each failure doubles
        // the timeout.
        this.maxRetries = 2;
        this.backoffMultiplier = 1.0F;
    }

    // Rethrows the given throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static class ConfigHolder {
        public static final CBORFactory CONFIG;

        ConfigHolder() {
        }

        static {
            CONFIG = CBORFactory.builder().enable(StreamReadFeature.STRICT_DUPLICATE_DETECTION).enable(JsonFactory.Feature.INTERN_FIELD_NAMES).enable(CBORGenerator.Feature.WRITE_TYPE_HEADER).build();
        }
    }
}
