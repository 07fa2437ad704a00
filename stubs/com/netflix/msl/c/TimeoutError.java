// Stand-in for the MSL core library, outside code: the result of a key exchange (type only; the
// stand-in does none).
package com.netflix.msl.c;

/**
 * Key exchange data (type only).
 */
public interface TimeoutError {
}
