// Stands for the vendor Volley fork's network-speed limit (c.ParseError); the served Volley does
// not throttle, so the stand-in only records the speed asked for.
package com.netflix.android.volley.c

/**
 * Holds the network speed limit set.
 */
object ParseError {
    @Volatile
    var speedInBitsPerSecond = 0
        private set

    @JvmStatic
    fun JSONException(speedInBitsPerSecond: Int) {
        this.speedInBitsPerSecond = speedInBitsPerSecond
    }
}
