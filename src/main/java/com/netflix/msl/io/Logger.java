/*
 * Adapts a reinitForVppa, built from a send and an ExtLogger, into a canSendEvent. Its ParseError
 * hook yields one TimeoutError per call, or null when the delegate's NoConnectionError check is
 * false.
 */
package com.netflix.msl.io;

public final class Logger extends canSendEvent {
    private reinitForVppa delegate;

    public Logger(send sender, ExtLogger source) throws MslEncoderParseException {
        this.delegate = new reinitForVppa(sender, source);
    }

    @Override
    protected final TimeoutError ParseError() throws MslEncoderParseException {
        if (this.delegate == null) {
            return null;
        } else if (!this.delegate.NoConnectionError()) {
            return null;
        } else {
            // The object is taken before NetworkError is called on the delegate, so that call runs
            // only after a value has been read.
            TimeoutError object = this.delegate.JSONException();
            this.delegate.NetworkError();
            return object;
        }
    }
}
