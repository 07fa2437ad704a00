// Stand-in for the MSL core library, outside code: the header of a response message (type only; the
// stand-in's responses carry no MSL header).
package com.netflix.msl.io;

/**
 * A response message header (type only).
 */
public interface start {
}
