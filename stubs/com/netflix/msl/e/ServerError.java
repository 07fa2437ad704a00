// Stand-in for the MSL core library, outside code: a crypto context. The stand-in carries payloads
// as they are, so no context is ever used to encrypt or sign.
package com.netflix.msl.e;

/**
 * A crypto context (type only).
 */
public interface ServerError {
}
