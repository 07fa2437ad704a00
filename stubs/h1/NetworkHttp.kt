// Layer over the served library Apollo Kotlin 3 (com.apollographql.apollo3.network.http) under
// the shortened names the project's files use: it hands on to the library.
package h1

import com.apollographql.apollo3.api.http.HttpRequest
import com.apollographql.apollo3.api.http.HttpRequestComposer
import com.apollographql.apollo3.api.http.HttpResponse
import com.apollographql.apollo3.network.http.HttpEngine
import com.apollographql.apollo3.network.http.HttpNetworkTransport
import y0.e_2

/** HttpEngine, executing the request under the y0 layer's names. */
interface c_2 : HttpEngine {
    suspend fun execute(request: e_2): y0.g_2

    override suspend fun execute(request: HttpRequest): HttpResponse = execute(e_2(request)).response
}

/** HttpNetworkTransport; only its Builder is named. */
object g_2 {
    /** HttpNetworkTransport.Builder: d is httpRequestComposer, c is httpEngine, a is build. */
    class a_2 {
        private val builder = HttpNetworkTransport.Builder()

        fun d(composer: HttpRequestComposer): a_2 = apply { builder.httpRequestComposer(composer) }

        fun c(engine: HttpEngine): a_2 = apply { builder.httpEngine(engine) }

        fun a(): HttpNetworkTransport = builder.build()
    }
}
