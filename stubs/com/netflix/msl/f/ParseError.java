// Stand-in for the MSL core library, outside code: user authentication data (type only).
package com.netflix.msl.f;

/**
 * User authentication data (type only).
 */
public interface ParseError {
}
