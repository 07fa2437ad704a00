// Stand-in for the MSL core library, outside code: the error kinds its exceptions carry.
package com.netflix.msl;

/**
 * The MSL error kinds the project's files raise.
 */
public enum ParseError {
    NoConnectionError("entity authentication data could not be parsed"),
    getSequence("decryption key of the entity not found"),
    getLoggingSource("public key of the signer not found"),
    cancelSession("user ID token not bound to the master token"),
    dumpSession("user ID token given without a master token"),
    alertSender("user ID token bound to an unknown master token"),
    addPendingContexts("service token bound to an unknown master token"),
    getCurrentTimeInMs("service token bound to an unknown user ID token"),
    getAllSnapshotsToSend("user ID is null"),
    error("user ID token not found"),
    getErrorReporter("entity authentication scheme not supported for the entity");

    private final String message;

    ParseError(final String message) {
        this.message = message;
    }

    @Override
    public String toString() {
        return name() + " (" + message + ")";
    }
}
