package com.netflix.mediaclient.net.a

/**
 * A network speed to hold requests to, for debugging: ParseError() is its stored id,
 * NetworkError() its speed in bits per second (0 for no limit).
 */
enum class AuthFailureError(private val id: Int, private val bitsPerSecond: Int) {
    NoLimit(0, 0);

    fun ParseError(): Int = id

    fun NetworkError(): Int = bitsPerSecond

    companion object NoConnectionError {
        /** The speed with the given id, or NoLimit. */
        fun JSONException(id: Int): AuthFailureError = entries.firstOrNull { it.id == id } ?: NoLimit
    }
}
