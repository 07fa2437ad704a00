// Stand-in for the MSL core library, outside code: key request data (type only; the stand-in does
// no key exchange).
package com.netflix.msl.d;

/**
 * Key request data (type only).
 */
public interface NetworkError {
}
