/*
 * Holds an error answer for a game: a status, a title and message, and two optional details, one
 * with a reason and one with a required action, each with its own localized message; every getter
 * returns its constructor value unchanged.
 */
package com.netflix.mediaclient.service.webclient.model.leafs.game

import com.netflix.mediaclient.android.app.Status

class NoConnectionError(
    val status: Status?,
    val title: String?,
    val message: String?,
    val info: NetworkError?,
    val actionInfo: NoConnectionError_2?
) {
    /** The status. */
    fun JSONException(): Status? = status

    /** The limit error. */
    fun ParseError(): NetworkError? = info

    /** The access-denied error. */
    fun NoConnectionError(): NoConnectionError_2? = actionInfo

    data class NetworkError(val reason: String?, val localizedMessage: String?) {
        fun NetworkError(): String? = reason

        fun NoConnectionError(): String? = localizedMessage
    }
    /**
     * Unlike reason in NetworkError, action is non-null, so ParseError never returns null.
     */
    data class NoConnectionError_2(val action: String, val localizedMessage: String?) {
        fun ParseError(): String = action

        fun JSONException(): String? = localizedMessage
    }

    /**
     * An empty companion lets extension functions be declared on NoConnectionError.Companion.
     */
    companion object
}
