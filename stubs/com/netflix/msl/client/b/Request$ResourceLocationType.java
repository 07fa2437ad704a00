// Stand-in for the MSL core library, outside code: the message capabilities a message context may
// name (type only).
package com.netflix.msl.client.b;

/**
 * Message capabilities (type only).
 */
public interface Request$ResourceLocationType {
}
