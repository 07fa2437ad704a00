/*
 * Answers whether notifications are enabled by asking NotificationManagerCompat, which is created
 * once from the context at construction. The call first passes this instance and a description to
 * AuthFailureError.AuthFailureError_2.ParseError. It then wraps the Boolean as the success value,
 * or wraps any caught throwable as NotificationChecker.Failure.Thrown.
 */
package com.netflix.games.e

import android.content.Context
import androidx.core.app.NotificationManagerCompat
import com.netflix.games.NetworkError
import com.netflix.games.h.AuthFailureError
import com.netflix.games.h.JSONException

class VolleyError private constructor(
    context: Context,
    private val logger: JSONException,
    private val tag: String
) : NotificationChecker, AuthFailureError {

    private val manager: NotificationManagerCompat = NotificationManagerCompat.from(context)

    /**
     * This public constructor fixes the tag to "NotificationManagerImpl", which NetworkError()
     * returns.
     */
    constructor(context: Context, logger: JSONException) : this(
        context,
        logger,
        "NotificationManagerImpl"
    )

    override fun AuthFailureError(): JSONException {
        return logger
    }

    override fun NetworkError(): String {
        return tag
    }

    override fun areNotificationsEnabled(): NetworkError<Boolean, NotificationChecker.Failure> {
        AuthFailureError.AuthFailureError_2.ParseError(this, "areNotificationsEnabled()")

        return try {
            NetworkError.NoConnectionError(manager.areNotificationsEnabled())
        } catch (throwable: Throwable) {
            NetworkError.NetworkError_2(NotificationChecker.Failure.Thrown(throwable))
        }
    }

    override fun <A, X> ParseError(
        e: NetworkError<out A, out X>,
        describe: (X) -> String
    ): NetworkError<A, X> {
        // Delegates to the same helper as Request, passing this instance along with the result and
        // the describe function.
        return AuthFailureError.AuthFailureError_2.NoConnectionError(this, e, describe)
    }

    companion object
}
