/*
 * Declares a closeable source that reports a resource location, a status code, a retry count, a
 * priority and Jackson TreeNode values. It also has flush, prepare and reset steps, and most
 * methods can fail with MslEncoderParseException.
 */
package com.netflix.msl.io;

import com.fasterxml.jackson.core.TreeNode;

public interface ExtLogger extends AutoCloseable {
    String getResourceLocation() throws MslEncoderParseException;

    String sendMessage();

    int getStatusCode() throws MslEncoderParseException;

    int getRetryCount();

    void flush() throws MslEncoderParseException;

    void prepare() throws MslEncoderParseException;

    Object getPriority() throws MslEncoderParseException;

    TreeNode getTree();

    TreeNode readTree() throws MslEncoderParseException;

    /**
     * Narrows AutoCloseable.close so that try-with-resources callers only need to handle
     * MslEncoderParseException rather than Exception.
     */
    @Override
    void close() throws MslEncoderParseException;

    void reset() throws MslEncoderParseException;
}
