// Stand-in for the MSL core library, outside code: the tokenizer of a stream of MSL objects, which
// the project's tokenizer extends.
package com.netflix.msl.io;

/**
 * ParseError reads the next object, or null at the end.
 */
public abstract class canSendEvent {
    protected abstract TimeoutError ParseError() throws MslEncoderException;
}
