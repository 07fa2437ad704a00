// Stands for the vendor Volley fork's network-speed control switch (c.JSONException); the served
// Volley has none, so the stand-in only records that control was asked for.
package com.netflix.android.volley.c

/**
 * Turns network-speed control on; see [ParseError] for the speed.
 */
object JSONException {
    @Volatile
    var isEnabled = false
        private set

    @JvmStatic
    fun ParseError() {
        isEnabled = true
    }
}
