// Stand-in for the MSL core library, outside code: an MSL object (named values), held in a map.
package com.netflix.msl.io;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * Named values: NetworkError(key, value) puts, valueOf gets (or null); values, AuthFailureError
 * and JSONException get a string, an int and bytes or throw; NetworkError(key, default) and
 * ParseError(key, default) get a string or bytes or the default; JSONException() gives the keys.
 */
public class TimeoutError {
    private final Map<String, Object> map = new LinkedHashMap<>();

    public TimeoutError NetworkError(final String key, final Object value) {
        map.put(key, value);
        return this;
    }

    public Object valueOf(final String key) {
        return map.get(key);
    }

    public Set<String> JSONException() {
        return map.keySet();
    }

    public String values(final String key) throws MslEncoderException {
        final Object value = map.get(key);
        if (value instanceof String) return (String) value;
        throw new MslEncoderException("TimeoutError[" + key + "] is not a string.");
    }

    public String NetworkError(final String key, final String defaultValue) {
        final Object value = map.get(key);
        return value instanceof String ? (String) value : defaultValue;
    }

    public int AuthFailureError(final String key) throws MslEncoderException {
        final Object value = map.get(key);
        if (value instanceof Number) return ((Number) value).intValue();
        throw new MslEncoderException("TimeoutError[" + key + "] is not a number.");
    }

    public byte[] JSONException(final String key) throws MslEncoderException {
        final Object value = map.get(key);
        if (value instanceof byte[]) return (byte[]) value;
        throw new MslEncoderException("TimeoutError[" + key + "] is not binary data.");
    }

    public byte[] ParseError(final String key, final byte[] defaultValue) {
        final Object value = map.get(key);
        return value instanceof byte[] ? (byte[]) value : defaultValue;
    }
}
