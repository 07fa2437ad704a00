package com.netflix.msl.io;

import l2.j_2;

/**
 * close() narrows AutoCloseable's Exception to MslEncoderParseException, so try-with-resources
 * callers only need to handle that type.
 */
public interface ExtLogger extends AutoCloseable {
    String getResourceLocation() throws MslEncoderParseException;

    String sendMessage();

    int getStatusCode() throws MslEncoderParseException;

    int getRetryCount();

    void flush() throws MslEncoderParseException;

    void prepare() throws MslEncoderParseException;

    Object getPriority() throws MslEncoderParseException;

    j_2 getTree();

    j_2 readTree() throws MslEncoderParseException;

    @Override
    void close() throws MslEncoderParseException;

    void reset() throws MslEncoderParseException;
}
