/*
 * Gathers static helpers used across the client. It covers a two-case result type
 * (NoConnectionError holding a value, NetworkError_2 holding a failure), a shared eventAdded
 * instance, edge-stack selection, soft-keyboard hiding and assembly of MSL app-id auth data. It
 * also has a blocking one-second wait, stream-to-string reading and a three-value null guard. The
 * helpers share no state except the eventAdded singleton. The open instance method builds a send
 * object through sendPriority, and a subclass can override it.
 */
package com.netflix.games

import android.content.Context
import android.os.Looper
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment
import com.netflix.android.volley.EventSender
import com.netflix.android.volley.Request
import com.netflix.android.volley.canSendEvent
import com.netflix.android.volley.send
import com.netflix.android.volley.sendPriority
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.user.eventAdded
import com.netflix.mediaclient.util.ExtLogger
import com.netflix.msl.MslCryptoException
import com.netflix.msl.client.c.valueOf
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.util.concurrent.BlockingQueue

open class JSONException {
    companion object {
        private var instance: eventAdded? = null

        /**
         * Any exception from converting the body is swallowed, so a failed conversion and a
         * missing body both give null.
         */
        private fun requestBytes(source: valueOf): ByteArray? {
            val body = source.Request()
            return try {
                body?.let { com.netflix.msl.j.AuthFailureError.NoConnectionError(it) }
            } catch (e: Exception) {
                null
            }
        }

        @JvmStatic
        fun <A, X> NetworkError<A, X>.JSONException(): A? = when (this) {
            is NetworkError.NoConnectionError -> ParseError()
            is NetworkError.NetworkError_2 -> null
        }

        @JvmStatic
        fun <A, X> NetworkError<A, X>.NetworkError(f: (X) -> A): A = when (this) {
            is NetworkError.NoConnectionError -> ParseError()
            is NetworkError.NetworkError_2 -> f(NetworkError())
        }

        @JvmStatic
        fun <A, X> NetworkError<A, X>.NoConnectionError(): A = this.NetworkError { x ->
            throw IllegalStateException(x.toString())
        }

        @JvmStatic
        fun <A, X> NetworkError<A, X>.NoConnectionError(default: A): A =
            this.NetworkError { default }


        @JvmStatic
        fun ParseError(context: Context?): com.netflix.mediaclient.service.deviceauth.AuthFailureError {
            // PROD is kept unless the flag is set and a non-negative preference is stored; the
            // default of -1 also keeps PROD.
            var edgeStack = com.netflix.mediaclient.service.deviceauth.AuthFailureError.PROD
            if (com.netflix.mediaclient.util.JSONException.JSONException) {
                val stackValue: Int =
                    ExtLogger.NetworkError(context, "api_stack_preference", -1)
                if (stackValue >= 0) {
                    edgeStack = com.netflix.mediaclient.service.deviceauth.AuthFailureError.ParseError(stackValue)
                }
            }
            Log.NetworkError("endPointUtils", "edgeStack : %s", edgeStack)
            return edgeStack
        }


        // Folds from the right, so the leftmost failure ends up as the result.
        @JvmStatic
        fun <A, X> List<NetworkError<A, X>>.NoConnectionError(): NetworkError<List<A>, X> =
            foldRight(
                NetworkError.NoConnectionError(emptyList()),
                { nextRes: NetworkError<A, X>, listResult: NetworkError<List<A>, X> ->
                    when (nextRes) {
                        is NetworkError.NoConnectionError ->
                            when (listResult) {
                                is NetworkError.NoConnectionError ->
                                    NetworkError.NoConnectionError(
                                        listOf(nextRes.ParseError()) + listResult.ParseError()
                                    )
                                is NetworkError.NetworkError_2 -> NetworkError.NetworkError_2(
                                    listResult.NetworkError()
                                )
                            }

                        is NetworkError.NetworkError_2 -> NetworkError.NetworkError_2(
                            nextRes.NetworkError()
                        )
                    }
                }
            )

        @JvmStatic
        @Synchronized
        fun JSONException(context: Context?): eventAdded {
            if (instance == null) {
                instance = eventAdded(context)
            }
            return instance!!
        }



        @JvmStatic
        fun Fragment.NetworkError(): Boolean {
            // If the fragment has no context, the cast yields null and the method returns false
            // without touching the keyboard.
            val imm: InputMethodManager =
                context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager? ?: return false
            // Without a focused view, a new View is created so a window token can still be passed.
            val view: View = activity?.currentFocus ?: View(context)
            return imm.hideSoftInputFromWindow(view.windowToken, 0)
        }

        @JvmStatic
        @Throws(MslCryptoException::class)
        fun ParseError(request: valueOf): com.netflix.msl.b.NoConnectionError {
            // The request's context supplies both parts of the entity auth data and the value
            // wrapped by msl.client.e.JSONException.
            val context = request.values()
            val entityAuthData =
                com.netflix.msl.h.AuthFailureError(
                    context.NetworkError(),
                    context.AuthFailureError()
                )
            val wrapped = com.netflix.msl.client.e.JSONException(context.JSONException())
            val converted = com.netflix.msl.j.AuthFailureError.NetworkError(request.ServerError())
            // The body may be null, and the auth data is still built with it.
            val body = requestBytes(request)
            return com.netflix.msl.b.AppIdAuthData(
                request.ParseError(),
                converted,
                entityAuthData,
                wrapped,
                body
            )
        }

        @JvmStatic
        fun ParseError(ignored: Int, quiet: Boolean) {
            // Throws only when both conditions hold; off the main thread, or with quiet false, it
            // sleeps.
            if (Looper.myLooper() == Looper.getMainLooper() && quiet) {
                throw IllegalStateException("Running on main thread when we should not be")
            }
            try {
                Thread.sleep(1000L)
            } catch (e: InterruptedException) {
                // Restores the interrupt flag so the caller can see it, and returns early without
                // completing the full second.
                Thread.currentThread().interrupt()
            }
        }

        @JvmStatic
        fun InputStream.NoConnectionError(): String? {
            val r: BufferedReader = BufferedReader(InputStreamReader(this))
            val total: StringBuilder = StringBuilder()
            try {
                var line: String?
                while (r.readLine().also { line = it } != null) {
                    total.append("$line\n")
                }
            } catch (e: IOException) {
            } finally {
                try {
                    // The stream is closed in every case, so the caller must not reuse it.
                    this.close()
                } catch (e: IOException) {
                }
            }
            return total.toString()
        }

        @JvmStatic
        fun <T1 : Any, T2 : Any, T3 : Any, R : Any> NoConnectionError(
            value1: T1?,
            value2: T2?,
            value3: T3?,
            block: (T1, T2, T3) -> R?
        ): R? = if (value1 != null && value2 != null && value3 != null) block(
            value1,
            value2,
            value3
        ) else null
    }

    open fun NetworkError(
        requestQueue: BlockingQueue<Request>?,
        mslEventSender: EventSender?,
        requestFactory: com.netflix.android.volley.JSONException?,
        dispatcherFactory: canSendEvent?,
        endPoint: String?
    ): send {
        // Arguments are passed through unchanged and may be null.
        return sendPriority(
            requestQueue,
            mslEventSender,
            requestFactory,
            dispatcherFactory,
            endPoint
        )
    }
}
