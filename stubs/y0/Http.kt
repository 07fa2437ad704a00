// Layer over the served library Apollo Kotlin 3 (com.apollographql.apollo3.api.http) under the
// shortened names the project's files use. Each wrapper holds the library's own object and hands
// on to it under the short member names.
package y0

import com.apollographql.apollo3.api.http.DefaultHttpRequestComposer
import com.apollographql.apollo3.api.http.HttpBody
import com.apollographql.apollo3.api.http.HttpHeader
import com.apollographql.apollo3.api.http.HttpMethod
import com.apollographql.apollo3.api.http.HttpRequest
import com.apollographql.apollo3.api.http.HttpResponse
import okio.BufferedSink
import okio.BufferedSource

/** DefaultHttpRequestComposer. */
typealias a_2 = DefaultHttpRequestComposer

/** HttpMethod. */
typealias d_2 = HttpMethod

/** HttpBody: a is writeTo. */
class b_2(private val body: HttpBody) {
    fun a(sink: BufferedSink) = body.writeTo(sink)
}

/** HttpHeader: a() is the name, b() the value. */
class c_2(val header: HttpHeader) {
    fun a(): String = header.name

    fun b(): String = header.value
}

/** HttpRequest: a() is the body, b() the headers. */
class e_2(private val request: HttpRequest) {
    fun a(): b_2? = request.body?.let(::b_2)

    fun b(): List<c_2> = request.headers.map(::c_2)
}

/** HttpResponse, holding the library's own [response]; built with a_2(statusCode). */
class g_2(val response: HttpResponse) {
    /** HttpResponse.Builder: b is body, a is addHeaders, c is build. */
    class a_2(statusCode: Int) {
        private val builder = HttpResponse.Builder(statusCode)

        fun b(bodySource: BufferedSource): a_2 = apply { builder.body(bodySource) }

        fun a(headers: List<c_2>): a_2 = apply { builder.addHeaders(headers.map { it.header }) }

        fun c(): g_2 = g_2(builder.build())
    }
}
