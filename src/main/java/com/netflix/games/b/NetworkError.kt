package com.netflix.games.b

/**
 * The current player, read from a profile that has no gamer profile id.
 */
class NetworkError(
    private val ucid: String,
    private val nickname: String?,
    private val language: VolleyError,
    private val gamerAccessToken: String
) : ParseError {
    override fun ParseError(): String = ucid

    override fun AuthFailureError(): String? = nickname
}
