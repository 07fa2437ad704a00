// Stand-in for the MSL core library, outside code: a message debug context (type only).
package com.netflix.msl.c;

/**
 * A message debug context (type only).
 */
public interface values {
}
