/*
 * Reads and writes TimeoutError objects in two formats. VolleyError.NetworkError selects the JSON
 * reader ParseError, VolleyError.ParseError selects AuthFailureError, and any other format throws
 * MslEncoderException. Stream input is wrapped in a Logger for incremental reads. Byte input has
 * its format detected by the inherited AuthFailureError check, and one object is read before the
 * reader is closed. Encoding goes through a writer built with the format and this factory, and
 * format negotiation prefers VolleyError.ParseError.
 */
package com.netflix.msl.io;

import java.io.InputStream;
import java.util.Set;

public final class NoConnectionError extends valueOf {
    @Override
    protected final canSendEvent JSONException(InputStream stream, VolleyError format) throws MslEncoderException {
        eventAdded source;
        if (VolleyError.NetworkError.equals(format)) {
            source = new ParseError(stream);
        } else {
            if (!VolleyError.ParseError.equals(format)) {
                throw new MslEncoderException("Unsupported encoder format: " + format + ".");
            }

            source = new AuthFailureError(stream);
        }

        // The Logger takes the source from here on, and no sender is supplied.
        Logger logger = new Logger(null, source);
        return logger;
    }

    @Override
    public final byte[] NetworkError(TimeoutError object, VolleyError format) throws MslEncoderException {
        // The format is checked before any writer is built, so an unsupported format throws
        // without writing anything.
        if (!VolleyError.NetworkError.equals(format) && !VolleyError.ParseError.equals(format)) {
            throw new MslEncoderException("Unsupported encoder format: " + format + ".");
        } else {
            com.netflix.mediaclient.util.values writer = new com.netflix.mediaclient.util.values(format, this);
            byte[] encoded = writer.NoConnectionError(object);
            return encoded;
        }
    }

    @Override
    public final TimeoutError NoConnectionError(byte[] bytes) throws MslEncoderException {
        VolleyError format = this.AuthFailureError(bytes);
        eventAdded source;
        if (VolleyError.NetworkError.equals(format)) {
            source = new ParseError(bytes);
        } else {
            if (!VolleyError.ParseError.equals(format)) {
                throw new MslEncoderException("Unsupported encoder format: " + format + ".");
            }

            source = new AuthFailureError(bytes);
        }

        reinitForVppa reader = new reinitForVppa(null, source);
        TimeoutError result;
        try {
            // Only one object is read. When the reader's NoConnectionError check is false, the
            // result is null rather than an exception.
            result = reader.NoConnectionError() ? reader.JSONException() : null;
        } catch (Throwable error) {
            // Close the reader before propagating, keeping any close failure as suppressed.
            try {
                reader.close();
            } catch (Throwable closeError) {
                error.addSuppressed(closeError);
            }
            throw error;
        }

        // On success the reader is closed outside the try, so a failure in close reaches the
        // caller and the parsed result is lost.
        reader.close();
        return result;
    }

    @Override
    public final VolleyError ParseError(Set<VolleyError> formats) {
        // A null set falls back to VolleyError.NetworkError. Example: {NetworkError, ParseError}
        // returns ParseError, while an empty set or one holding only NetworkError returns
        // NetworkError.
        if (formats == null) {
            return VolleyError.NetworkError;
        } else if (formats.contains(VolleyError.ParseError)) {
            return VolleyError.ParseError;
        } else {
            if (formats.contains(VolleyError.NetworkError)) {
                return VolleyError.NetworkError;
            }

            return VolleyError.NetworkError;
        }
    }
}
