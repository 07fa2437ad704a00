// Layer over the served library Apollo Kotlin 3 (com.apollographql.apollo3, apollo-runtime)
// under the shortened names the project's files use. The client hands the project's operations
// to the library as library Query and Mutation objects that hand every call back to them.
package w0

import com.apollographql.apollo3.ApolloCall
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.http.HttpMethod
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.network.NetworkTransport
import kotlinx.coroutines.CoroutineDispatcher
import x0.d_2
import x0.e0_2
import x0.i0_2
import x0.l_2
import x0.m0_2

/** ApolloClient: i is query, h is mutation. */
class b_2 private constructor(private val client: ApolloClient) {
    @Suppress("UNCHECKED_CAST")
    fun <D> i(query: m0_2<D>): w0.a_2<D> = w0.a_2(client.query(QueryOf(query as m0_2<i0_2.a_2>)))

    @Suppress("UNCHECKED_CAST")
    fun <D> h(mutation: e0_2<D>): w0.a_2<D> = w0.a_2(client.mutation(MutationOf(mutation as e0_2<i0_2.a_2>)))

    /** ApolloClient.Builder: n is dispatcher, m networkTransport, c autoPersistedQueries, d build. */
    class a_2 {
        private val builder = ApolloClient.Builder()

        fun n(dispatcher: CoroutineDispatcher): a_2 = apply { builder.dispatcher(dispatcher) }

        fun m(networkTransport: NetworkTransport): a_2 = apply { builder.networkTransport(networkTransport) }

        fun c(httpMethodForHashedQueries: HttpMethod, httpMethodForDocumentQueries: HttpMethod): a_2 =
            apply { builder.autoPersistedQueries(httpMethodForHashedQueries, httpMethodForDocumentQueries) }

        fun d(): b_2 = b_2(builder.build())
    }
}

/** ApolloCall: a is addHttpHeader, i is httpMethod, b is execute. */
class a_2<D> internal constructor(private val call: ApolloCall<out Operation.Data>) {
    fun a(name: String, value: String): a_2<D> = apply { call.addHttpHeader(name, value) }

    fun i(method: HttpMethod): a_2<D> = apply { call.httpMethod(method) }

    suspend fun b(): d_2<D> = d_2(call.execute())
}

/** The members every library operation hands back to the project's operation. */
private fun <D : i0_2.a_2> i0_2<D>.rootFieldOf(): CompiledField =
    // rootField is not a member of the layer's operation (most operations declare it without
    // override), so it is looked up by name.
    (javaClass.getMethod("rootField").invoke(this) as l_2).field

/** A project query as a library Query. */
private class QueryOf<D : i0_2.a_2>(private val operation: m0_2<D>) : Query<D> {
    override fun id(): String = operation.id()

    override fun document(): String = operation.document()

    override fun name(): String = operation.name()

    override fun adapter(): Adapter<D> = operation.adapter()

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) =
        operation.serializeVariables(b1.g_2.of(writer), x0.u_2(customScalarAdapters))

    override fun rootField(): CompiledField = operation.rootFieldOf()
}

/** A project mutation as a library Mutation. */
private class MutationOf<D : i0_2.a_2>(private val operation: e0_2<D>) : Mutation<D> {
    override fun id(): String = operation.id()

    override fun document(): String = operation.document()

    override fun name(): String = operation.name()

    override fun adapter(): Adapter<D> = operation.adapter()

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) =
        operation.serializeVariables(b1.g_2.of(writer), x0.u_2(customScalarAdapters))

    override fun rootField(): CompiledField = operation.rootFieldOf()
}
