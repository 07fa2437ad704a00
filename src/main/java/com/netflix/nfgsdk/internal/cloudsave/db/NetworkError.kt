package com.netflix.nfgsdk.internal.cloudsave.db

/**
 * State of a slot row, stored as its ordinal: LOCAL is not yet on the server, REMOTE is the
 * server's copy, CONFLICT is the local side of a conflict.
 */
enum class NetworkError {
    LOCAL,
    REMOTE,
    CONFLICT;

    companion object {
        /** The name of the state stored as [state]. */
        fun NoConnectionError(state: Int) = entries[state].name
    }
}
