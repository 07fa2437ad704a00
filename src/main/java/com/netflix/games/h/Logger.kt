package com.netflix.games.h

/**
 * Tagged logger: verbose (JSONException), debug (NetworkError), info (NoConnectionError) and warn
 * (ParseError) take the message lazily; the String forms hand on to them through [NetworkError].
 */
interface JSONException {
    fun AuthFailureError(tag: String?, msg: String?): Unit = NetworkError.JSONException(this, tag, msg)
    fun JSONException(tag: String, msg: () -> String)

    fun ParseError(tag: String?, msg: String?): Unit = NetworkError.NetworkError(this, tag, msg)
    fun NetworkError(tag: String, msg: () -> String)

    fun NoConnectionError(tag: String, msg: () -> String)
    fun NetworkError(tag: String?, msg: String?): Unit = NetworkError.ParseError(this, tag, msg)
    fun ParseError(tag: String, msg: () -> String)

    /** Default bodies of the String forms, which implementations call as their super calls. */
    object NetworkError {
        fun JSONException(logger: JSONException, tag: String?, msg: String?) = logger.JSONException(tag.toString()) { msg.toString() }

        fun NetworkError(logger: JSONException, tag: String?, msg: String?) = logger.NetworkError(tag.toString()) { msg.toString() }

        fun ParseError(logger: JSONException, tag: String?, msg: String?) = logger.ParseError(tag.toString()) { msg.toString() }
    }
}
