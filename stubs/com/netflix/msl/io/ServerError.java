// Stand-in for the MSL core library, outside code: an MSL array, held in a list.
package com.netflix.msl.io;

import java.util.ArrayList;
import java.util.List;

/**
 * A list of values: ParseError(value) appends, AuthFailureError() is the size, JSONException gets
 * a value (or null), NoConnectionError and AuthFailureError(index) get a string or bytes or throw,
 * ParseError(index, default) gets bytes or the default.
 */
public class ServerError {
    private final List<Object> list = new ArrayList<>();

    public ServerError ParseError(final Object value) {
        list.add(value);
        return this;
    }

    public int AuthFailureError() {
        return list.size();
    }

    public Object JSONException(final int index) {
        return list.get(index);
    }

    public String NoConnectionError(final int index) throws MslEncoderException {
        final Object value = list.get(index);
        if (value instanceof String) return (String) value;
        throw new MslEncoderException("ServerError[" + index + "] is not a string.");
    }

    public byte[] AuthFailureError(final int index) throws MslEncoderException {
        final Object value = list.get(index);
        if (value instanceof byte[]) return (byte[]) value;
        throw new MslEncoderException("ServerError[" + index + "] is not binary data.");
    }

    public byte[] ParseError(final int index, final byte[] defaultValue) {
        final Object value = list.get(index);
        return value instanceof byte[] ? (byte[]) value : defaultValue;
    }
}
