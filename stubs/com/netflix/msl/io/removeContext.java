// Stand-in for the MSL core library, outside code: a text value read by a source.
package com.netflix.msl.io;

/**
 * A text value.
 */
public class removeContext {
    private final String text;

    public removeContext(final String text) {
        this.text = text;
    }

    @Override
    public String toString() {
        return text;
    }
}
