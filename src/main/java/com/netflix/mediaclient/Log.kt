/*
 * Wraps android.util.Log in overloads for the verbose, debug, info, warn and error levels. Each
 * direct overload checks the shared enabled flag and returns 0 without logging when it is off.
 * Each template overload formats its arguments with removeContext.ParseError and hands the result
 * to the plain-string overload of the same level. A chunking helper splits long messages into
 * verbose-level pieces, and a private helper turns an Intent into a readable multi-line
 * description.
 */
package com.netflix.mediaclient

import android.content.Intent
import com.netflix.mediaclient.util.removeContext
import java.io.UnsupportedEncodingException
import java.net.URLDecoder

object Log {
    /**
     * Shared by every level method. It starts true, and NoConnectionError() is the only place that
     * writes it, setting it to false.
     */
    private var enabled = true

    /**
     * Ignores the enabled flag and logs nothing. It returns the throwable's stack trace as text,
     * or an empty string for null.
     */
    @JvmStatic
    fun NoConnectionError(throwable: Throwable?): String {
        if (throwable == null) {
            return ""
        }
        val logStackTraceString = android.util.Log.getStackTraceString(throwable)
        return logStackTraceString
    }

    // Logs the message verbosely in chunks of at most 4000 characters.
    @JvmStatic
    fun `Request$ResourceLocationType`(tag: String?, message: String?) {
        // A null message logs nothing at all.
        if (message != null) {
            if (message.length > 4000) {
                // n is the index of the last chunk. For a 9000-character message, n = 2, and the
                // loop logs 0..4000, then 4000..8000, then the 1000-character tail at i = 2.
                val n = message.length / 4000
                if (n < 0) {
                    return
                }
                var i = 0
                while (true) {
                    val next = i + 1
                    val end = next * 4000
                    // Every chunk except the last ends exactly at a multiple of 4000. The else
                    // branch takes whatever remains.
                    if (end < message.length) {
                        val substring = message.substring(i * 4000, end)
                        NoConnectionError(tag, substring)
                    } else {
                        val substring = message.substring(i * 4000)
                        NoConnectionError(tag, substring)
                    }
                    // Stopping at i == n bounds the loop, because it has no condition of its own.
                    if (i == n) {
                        return
                    }
                    i = next
                }
            }
            else {
                // A message of up to 4000 characters goes out in a single verbose call.
                NoConnectionError(tag, message)
            }
        }
    }

    @JvmStatic
    fun AuthFailureError(tag: String?, tr: Throwable, message: String?): Int {
        // Returns whatever android.util.Log returns when logging is on, and 0 when it is off.
        var n: Int = if (Log.enabled) {
            android.util.Log.d(tag, message, tr)
        }
        else {
            0
        }
        return n
    }

    @JvmStatic
    fun JSONException(tag: String?, message: String): Int {
        var n: Int = if (Log.enabled) {
            android.util.Log.d(tag, message)
        }
        else {
            0
        }
        return n
    }

    @JvmStatic
    fun NetworkError(tag: String?, messageTemplate: String, vararg args: Any?): Int {
        val n = JSONException(tag, removeContext.ParseError(messageTemplate, *args))
        return n
    }

    @JvmStatic
    fun AuthFailureError(tag: String?, message: String): Int {
        var n: Int = if (Log.enabled) {
            android.util.Log.i(tag, message)
        }
        else {
            0
        }
        return n
    }

    @JvmStatic
    fun NoConnectionError(tag: String?, tr: Throwable, message: String?): Int {
        var n: Int = if (Log.enabled) {
            android.util.Log.i(tag, message, tr)
        }
        else {
            0
        }
        return n
    }

    @JvmStatic
    fun ParseError(tag: String?, messageTemplate: String, vararg args: Any?): Int {
        return AuthFailureError(tag, removeContext.ParseError(messageTemplate, *args))
    }

    @JvmStatic
    fun NoConnectionError(tag: String?, message: String): Int {
        var n: Int = if (Log.enabled) {
            android.util.Log.v(tag, message)
        }
        else {
            0
        }
        return n
    }

    @JvmStatic
    fun ParseError(tag: String?, tr: Throwable, message: String?): Int {
        var n: Int = if (Log.enabled) {
            android.util.Log.v(tag, message, tr)
        }
        else {
            0
        }
        return n
    }

    @JvmStatic
    fun JSONException(tag: String?, messageTemplate: String, vararg args: Any?): Int {
        val n = NoConnectionError(tag, removeContext.ParseError(messageTemplate, *args))
        return n
    }

    @JvmStatic
    fun ParseError(tag: String?, message: String): Int {
        val n = if (Log.enabled) {
            android.util.Log.w(tag, message)
        }
        else {
            0
        }
        return n
    }

    @JvmStatic
    fun NetworkError(tag: String?, tr: Throwable, message: String?): Int {
        var n: Int = if (Log.enabled) {
            android.util.Log.w(tag, message, tr)
        }
        else {
            0
        }
        return n
    }

    @JvmStatic
    fun NoConnectionError(tag: String?, messageTemplate: String, vararg args: Any?): Int {
        val n = ParseError(tag, removeContext.ParseError(messageTemplate, *args))
        return n
    }

    @JvmStatic
    fun NetworkError(tag: String?, msg: String): Int {
        var n: Int = if (Log.enabled) {
            android.util.Log.e(tag, msg)
        }
        else {
            0
        }
        return n
    }

    @JvmStatic
    fun JSONException(tag: String?, tr: Throwable, message: String?): Int {
        var n: Int = if (Log.enabled) {
            android.util.Log.e(tag, message, tr)
        }
        else {
            0
        }
        return n
    }

    @JvmStatic
    fun AuthFailureError(tag: String?, messageTemplate: String, vararg args: Any?): Int {
        val n = NetworkError(tag, removeContext.ParseError(messageTemplate, *args))
        return n
    }

    /**
     * Formats the template like the other template overloads, then logs it at error level with the
     * throwable attached.
     */
    @JvmStatic
    fun NoConnectionError(tag: String?, tr: Throwable, messageTemplate: String, vararg args: Any?): Int {
        return JSONException(tag, tr, removeContext.ParseError(messageTemplate, *args))
    }

    /**
     * Logs at error level with the exception attached. A null exception message becomes "Exception
     * msg: null" through string concatenation.
     */
    @JvmStatic
    fun JSONException(tag: String?, ex: Exception) {
        // The empty spread selects the formatting overload instead of the plain info one.
        NoConnectionError(tag, ex, "Exception msg: " + ex.message, *arrayOf<Any>())
    }

    /**
     * Writes two separate debug entries, the message first and then the intent description. Each
     * entry is gated by the flag on its own.
     */
    @JvmStatic
    fun ParseError(tag: String?, message: String, intent: Intent) {
        JSONException(tag, message)
        JSONException(tag, Log.valueOf(intent))
    }

    /**
     * Turns logging off for every level method. Nothing shown turns it back on.
     */
    @JvmStatic
    fun NoConnectionError() {
        enabled = false
    }

    @JvmStatic
    fun ParseError(): Boolean {
        return Log.enabled
    }

    private fun valueOf(intent: Intent): String {
        // A missing data string gives "n/a". An unsupported charset gives the raw string with a
        // prefix instead of a decoded one.
        val decodedUri = intent.dataString?.let { dataString ->
            try {
                URLDecoder.decode(dataString, "utf-8")
            }
            catch (ex: UnsupportedEncodingException) {
                "UnsupportedEncodingException: " + dataString
            }
        } ?: "n/a"
        // Absent categories or extras show as "n/a" rather than "null".
        val categories = intent.categories?.toString() ?: "n/a"
        val extras = intent.extras?.toString() ?: "n/a"
        // trimIndent removes the common leading indent, so the field lines stay indented four
        // spaces under "Intent". The uri line prints the raw data string, which reads "null" when
        // it is absent.
        val description = """
            Intent
                action: ${intent.action}
                uri: ${intent.dataString}
                decodedUri: $decodedUri
                categories: $categories
                extras: $extras
        """.trimIndent()
        return description
    }
}
