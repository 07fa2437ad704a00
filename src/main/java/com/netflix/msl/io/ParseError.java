/*
 * Wraps a Jackson JsonParser, built from the shared NetworkResponse factory over either a byte
 * array or a stream, and hands it to the eventAdded base. Both constructors enable single-quoted
 * strings and turn creation failures into MslEncoderParseException.
 */
package com.netflix.msl.io;

import java.io.IOException;
import java.io.InputStream;

import com.fasterxml.jackson.core.JsonParser;

public final class ParseError extends eventAdded {
    private final JsonParser parser;

    public ParseError(byte[] bytes) throws MslEncoderParseException {
        try {
            // The parser is configured right after creation, before any token is read, so
            // single-quoted input is accepted from the first token.
            this.parser = NetworkResponse.getParser().createParser(bytes);
            this.parser.configure(JsonParser.Feature.ALLOW_SINGLE_QUOTES, true);
        } catch (IOException e) {
            throw new MslEncoderParseException("Could not create Jackson JsonParser", e);
        }
    }

    @Override
    protected final JsonParser NoConnectionError() {
        return this.parser;
    }

    @Override
    protected final Object ParseError() throws IOException {
        // Takes the text of the parser's current token and wraps it in a removeContext, so the
        // parser must already be positioned on the token to convert.
        String text = this.parser.getText();
        removeContext context = new removeContext(text);
        return context;
    }

    public ParseError(InputStream stream) throws MslEncoderParseException {
        try {
            this.parser = NetworkResponse.getParser().createParser(stream);
            this.parser.configure(JsonParser.Feature.ALLOW_SINGLE_QUOTES, true);
        } catch (IOException e) {
            throw new MslEncoderParseException("Could not create Jackson JsonParser", e);
        }
    }
}
