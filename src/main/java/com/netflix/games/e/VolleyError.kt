package com.netflix.games.e

import android.content.Context
import androidx.core.app.o_2
import com.netflix.games.NetworkError
import com.netflix.games.h.AuthFailureError
import com.netflix.games.h.JSONException

class VolleyError private constructor(
    context: Context,
    private val logger: JSONException,
    private val tag: String
) : NotificationChecker, AuthFailureError {

    private val manager: o_2 = o_2.b(context)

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
        val f: NetworkError<Boolean, NotificationChecker.Failure>
        val b: Boolean
        var a: Any?

        AuthFailureError.AuthFailureError_2.ParseError(this, "areNotificationsEnabled()")

        try {
            b = manager.a()
            return NetworkError.NoConnectionError(b)
        } catch (throwable: Throwable) {
            a = NotificationChecker.Failure.Thrown(throwable)
            f = NetworkError.NetworkError_2(a)
        }

        return f
    }

    override fun <A, X> ParseError(
        e: NetworkError<out A, out X>,
        describe: (X) -> String
    ): NetworkError<A, X> {
        return AuthFailureError.AuthFailureError_2.NoConnectionError(this, e, describe)
    }

    companion object
}
