package com.netflix.msl.io;

import java.io.IOException;
import java.io.InputStream;

import l2.h_2;

public final class ParseError extends eventAdded {
    private final h_2 parser;

    public ParseError(byte[] bytes) throws MslEncoderParseException {
        try {
            // Uses the shared strict factory, so duplicate keys are rejected.
            this.parser = NetworkResponse.getParser().o(bytes);
            // Also accepts single-quoted strings, so input that is not strict JSON still parses.
            this.parser.e(h_2.a_2.ALLOW_SINGLE_QUOTES, true);
        } catch (IOException e) {
            // Failure to open the parser surfaces as a parse exception, keeping the cause.
            throw new MslEncoderParseException("Could not create Jackson JsonParser", e);
        }
    }

    @Override
    protected final h_2 NoConnectionError() {
        return this.parser;
    }

    @Override
    protected final Object ParseError() throws IOException {
        String text = this.parser.F();
        removeContext context = new removeContext(text);
        return context;
    }

    public ParseError(InputStream stream) throws MslEncoderParseException {
        try {
            this.parser = NetworkResponse.getParser().n(stream);
            this.parser.e(h_2.a_2.ALLOW_SINGLE_QUOTES, true);
        } catch (IOException e) {
            throw new MslEncoderParseException("Could not create Jackson JsonParser", e);
        }
    }
}
