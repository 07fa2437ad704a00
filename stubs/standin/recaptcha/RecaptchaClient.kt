/*
 * Stand-in for the bot-check service of the sign-in screen (a sign-in service reached over the
 * network, not rebuilt): it is always there and answers every check at once with a new token.
 */
package standin.recaptcha

import java.util.UUID

/**
 * Answers a bot check with a token, or with an error once one is set.
 */
object RecaptchaClient {
    /** Set by a test to make the next checks fail with it. */
    @Volatile
    var error: String? = null

    fun isAvailable(): Boolean = true

    /** Runs a check: the callback gets a token, or null with the error. */
    fun verify(callback: (token: String?, error: String?) -> Unit) {
        val e = error
        if (e != null) callback(null, e) else callback("standin-" + UUID.randomUUID(), null)
    }
}
