// Stand-in for the MSL core library, outside code: a source of tokens over a Jackson parser, which
// the project's JSON source extends. The stand-in's tokenizer reads no MSL objects from it (it
// carries payloads as they are), so the token reads here are not supported.
package com.netflix.msl.io;

import java.io.IOException;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.TreeNode;

/**
 * NoConnectionError gives the parser, ParseError the current value.
 */
public abstract class eventAdded implements ExtLogger {
    protected abstract JsonParser NoConnectionError();

    protected abstract Object ParseError() throws IOException;

    private static UnsupportedOperationException unsupported() {
        return new UnsupportedOperationException("The MSL stand-in reads no tokens");
    }

    @Override
    public String getResourceLocation() {
        throw unsupported();
    }

    @Override
    public String sendMessage() {
        throw unsupported();
    }

    @Override
    public int getStatusCode() {
        throw unsupported();
    }

    @Override
    public int getRetryCount() {
        throw unsupported();
    }

    @Override
    public void flush() {
        throw unsupported();
    }

    @Override
    public void prepare() {
        throw unsupported();
    }

    @Override
    public Object getPriority() {
        throw unsupported();
    }

    @Override
    public TreeNode getTree() {
        throw unsupported();
    }

    @Override
    public TreeNode readTree() {
        throw unsupported();
    }

    @Override
    public void reset() {
        throw unsupported();
    }

    @Override
    public void close() {
    }
}
