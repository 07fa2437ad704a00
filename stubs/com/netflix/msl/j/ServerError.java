// Stand-in for the MSL core library, outside code: the MSL store interface (crypto contexts, user ID
// tokens, service tokens and non-replayable ids), which the project's store implements.
package com.netflix.msl.j;

import com.netflix.msl.MslException;
import java.util.Set;

/**
 * The MSL store.
 */
public interface ServerError {
    /** Crypto context of a master token. */
    com.netflix.msl.e.ServerError AuthFailureError(com.netflix.msl.h.ParseError masterToken);

    /** Newest master token. */
    com.netflix.msl.h.ParseError JSONException();

    /** Stores (or, with null, removes) the crypto context of a master token. */
    void ParseError(com.netflix.msl.h.ParseError masterToken, com.netflix.msl.e.ServerError cryptoContext);

    /** Removes a master token with its crypto context. */
    void NoConnectionError(com.netflix.msl.h.ParseError masterToken);

    /** Next non-replayable id of a master token. */
    long JSONException(com.netflix.msl.h.ParseError masterToken);

    /** Stores the user ID token of a user. */
    void AuthFailureError(String userId, com.netflix.msl.h.ServerError userIdToken) throws MslException;

    /** User ID token of a user. */
    com.netflix.msl.h.ServerError JSONException(String userId);

    /** Removes a user ID token. */
    void JSONException(com.netflix.msl.h.ServerError userIdToken);

    /** Stores service tokens. */
    void ParseError(Set<com.netflix.msl.h.NoConnectionError> serviceTokens) throws MslException;

    /** Service tokens usable with the tokens given. */
    Set<com.netflix.msl.h.NoConnectionError> ParseError(com.netflix.msl.h.ParseError masterToken, com.netflix.msl.h.ServerError userIdToken) throws MslException;

    /** Removes service tokens by name and binding. */
    void NoConnectionError(String userId, com.netflix.msl.h.ParseError masterToken, com.netflix.msl.h.ServerError userIdToken) throws MslException;
}
