/*
 * Stores the push messaging token as a string in the private "nfxpref" shared preferences under
 * the key "nf_push_token" and reads it back through ServerError.parse. Both methods first pass
 * this instance and a call description to AuthFailureError.AuthFailureError_2.ParseError. They
 * then catch every Throwable, so failures come back as MessagingStore error values instead of
 * exceptions.
 */
package com.netflix.games.e

import android.content.Context
import android.content.SharedPreferences
import com.netflix.games.NetworkError
import com.netflix.games.h.AuthFailureError
import com.netflix.games.h.JSONException

class Request private constructor(
    context: Context,
    private val logger: JSONException,
    private val tag: String
) : MessagingStore, AuthFailureError {

    /**
     * Read and write both use this file, so renaming it hides tokens saved under the old name.
     */
    private val prefs: SharedPreferences = context.getSharedPreferences("nfxpref", Context.MODE_PRIVATE)

    constructor(context: Context, logger: JSONException) : this(
        context,
        logger,
        "MessagingStoreImpl"
    )

    override fun AuthFailureError(): JSONException {
        return logger
    }

    override fun NetworkError(): String {
        return tag
    }

    override fun writeMessagingToken(token: ServerError): NetworkError<Unit, MessagingStore.WriteError> {
        AuthFailureError.AuthFailureError_2.ParseError(this, "writeMessagingToken(messagingToken=$token)")

        val f: NetworkError<Unit, MessagingStore.WriteError> = try {
            val name = "nf_push_token"

            // apply() changes the in-memory preferences at once and writes to disk in the
            // background. The catch below therefore sees only errors raised while editing, not
            // later disk failures.
            prefs.edit().putString(name, token.value).apply()

            NetworkError.NoConnectionError(Unit)
        } catch (throwable: Throwable) {
            NetworkError.NetworkError_2(MessagingStore.WriteError.Thrown(throwable))
        }

        return f
    }

    override fun <A, X> ParseError(
        e: NetworkError<out A, out X>,
        describe: (X) -> String
    ): NetworkError<A, X> {
        return AuthFailureError.AuthFailureError_2.NoConnectionError(this, e, describe)
    }

    override fun readMessagingToken(): NetworkError<ServerError, MessagingStore.ReadError> {
        AuthFailureError.AuthFailureError_2.ParseError(this, "readMessagingToken()")

        val f: NetworkError<ServerError, MessagingStore.ReadError> = try {
            val name = "nf_push_token"
            val string = prefs.getString(name, null)

            if (null != string) {
                // A valid token comes back as NoConnectionError holding the ServerError, and a
                // blank one becomes Invalid. Any other variant throws, and the catch below turns
                // that into Thrown.
                when (val parsed = ServerError.parse(string)) {
                    is NetworkError.NoConnectionError -> NetworkError.NoConnectionError(parsed.ParseError())
                    is NetworkError.NetworkError_2 -> NetworkError.NetworkError_2(
                        MessagingStore.ReadError.Invalid(parsed.NetworkError())
                    )
                    else -> throw NoWhenBranchMatchedException()
                }
            } else {
                // A missing key is reported as NotFound, which keeps it distinct from a stored but
                // blank value.
                NetworkError.NetworkError_2(MessagingStore.ReadError.NotFound)
            }
        } catch (throwable: Throwable) {
            NetworkError.NetworkError_2(MessagingStore.ReadError.Thrown(throwable))
        }

        return f
    }

    companion object
}
