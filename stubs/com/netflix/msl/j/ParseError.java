// Stand-in for the MSL core library, outside code: the store that says which entities may use an
// entity authentication scheme.
package com.netflix.msl.j;

/**
 * NoConnectionError checks that the identity may use the scheme, and throws if not.
 */
public interface ParseError {
    void NoConnectionError(String identity, com.netflix.msl.b.valueOf scheme) throws com.netflix.msl.MslEntityAuthException;
}
