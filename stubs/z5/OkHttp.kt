// Layer over the served library okhttp (okhttp3, with okio) under the shortened names the
// project's files use: it hands on to the library.
package z5

import okhttp3.ResponseBody
import okhttp3.ResponseBody.Companion.toResponseBody
import okio.BufferedSource

/** ResponseBody.Companion: d is toResponseBody; its result's e is source. */
object c0_2 {
    fun String.d(): Body = Body(toResponseBody(null))

    /** ResponseBody. */
    class Body(private val body: ResponseBody) {
        fun e(): BufferedSource = body.source()
    }
}
