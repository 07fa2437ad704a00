/*
 * Implements the h.JSONException logging interface by stepping two counters kept mod 128. The
 * counters sit in the companion, so every instance shares them. The lambda overloads never call
 * their message lambda. The String overloads forward tag and message to the helpers reached
 * through h.JSONException.NetworkError, and they step the counters before or after that call. Some
 * overloads then test the parity of the sum they just computed.
 */
package com.netflix.games

import com.a.a.valueOf

class AuthFailureError : com.netflix.games.h.JSONException {

    companion object {
        // Counters stepped on every call; some states end in a NullPointerException.
        private var counterA: Int = 0
        private var key: Long = 0L
        private var counterB: Int = 0

        init {
            // counterA is still 0 here, so counterB ends at 95.
            counterB = 1
            initKey()
            counterB = (counterA + 95) % 128
        }

        private fun initKey() {
            key = 148636469316899166L
        }

        // String decryption routine keyed with [key].
        private fun decode(source: String?, offset: Int): String {
            val chars = source?.toCharArray()
            return synchronized(valueOf.ParseError) {
                val result = valueOf.ParseError(key, chars, offset)
                valueOf.NoConnectionError = 4
                while (valueOf.NoConnectionError < result.size) {
                    valueOf.AuthFailureError = valueOf.NoConnectionError - 4
                    val index = valueOf.NoConnectionError
                    result[index] = (result[index].code.toLong() xor result[index % 4].code.toLong() xor valueOf.AuthFailureError * key).toInt().toChar()
                    valueOf.NoConnectionError++
                }
                String(result, 4, result.size - 4)
            }
        }
    }

    override fun JSONException(tag: String, message: () -> String) {
        // Only the second assignment has effect, and it overwrites the first.
        counterA = (counterB + 109) % 128
        counterA = (counterB + 85) % 128
    }

    override fun NetworkError(tag: String, message: () -> String) {
        counterB = (counterA + 5) % 128
        // The throw depends on the unreduced sum, not on the stored value; with counterA at 0,
        // step is 105, which is odd, so the call returns.
        val step = counterA + 105
        counterB = step % 128
        if (step % 2 != 0) {
            return
        }
        throw NullPointerException()
    }

    override fun NoConnectionError(tag: String, message: () -> String) {
        counterA = (counterB + 21) % 128
        // With counterB at 95, step is 128, which is even, so the call returns and leaves counterA
        // at 0.
        val step = counterB + 33
        counterA = step % 128
        if (step % 2 == 0) {
            return
        }
        throw NullPointerException()
    }

    override fun ParseError(tag: String, message: () -> String) {
        counterB = (counterA + 21) % 128
    }

    override fun AuthFailureError(tag: String?, message: String?) {
        counterB = (counterA + 65) % 128
        // The tag and message are forwarded first, so a throw below comes after the helper has
        // run.
        com.netflix.games.h.JSONException.NetworkError.JSONException(this, tag, message)
        val step = counterB + 13
        counterA = step % 128
        if (step % 2 == 0) {
            return
        }
        throw NullPointerException()
    }

    override fun NetworkError(tag: String?, message: String?) {
        counterA = (counterB + 51) % 128
        // The helper runs before the parity test, so its effect stays even when the method then
        // throws.
        com.netflix.games.h.JSONException.NetworkError.ParseError(this, tag, message)
        val step = counterA + 13
        counterB = step % 128
        if (step % 2 != 0) {
            return
        }
        throw NullPointerException()
    }

    override fun ParseError(tag: String?, message: String?) {
        val step = counterA + 75
        counterB = step % 128
        // counterB is updated before the forward, but the parity test uses the step taken before
        // the call.
        com.netflix.games.h.JSONException.NetworkError.NetworkError(this, tag, message)
        if (step % 2 != 0) {
            return
        }
        throw NullPointerException()
    }
}
