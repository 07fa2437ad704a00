// Stand-in for the MSL core library, outside code: the MSL context an entity authentication
// factory is handed (type only).
package com.netflix.msl.j;

/**
 * The MSL context (type only).
 */
public interface JSONException {
}
