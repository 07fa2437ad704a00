// Stand-in for the MSL core library, outside code: the sender a tokenizer may report to (type
// only).
package com.netflix.msl.io;

/**
 * A tokenizer's sender (type only).
 */
public interface send {
}
