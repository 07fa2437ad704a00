package com.netflix.games.b

/**
 * The current player, read from a profile that has a gamer profile id.
 */
class NoConnectionError(
    private val ucid: String,
    private val nickname: String?,
    private val language: VolleyError,
    private val gamerAccessToken: String,
    private val gamerProfileId: String
) : ParseError {
    override fun ParseError(): String = ucid

    override fun AuthFailureError(): String? = nickname
}
