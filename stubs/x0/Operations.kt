// Layer over the served library Apollo Kotlin 3 (com.apollographql.apollo3.api) under the
// shortened names the project's files use: operations and their response. An operation is
// handed to the library runtime as a library Query or Mutation by w0.b_2.
package x0

import b1.g_2
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.Error as LibraryError
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Query

/** Operation, written and read through the layer's adapters. */
interface i0_2<D> {
    fun id(): String

    fun document(): String

    fun name(): String

    fun adapter(): x0.a_2<D>

    fun serializeVariables(writer: g_2, customScalarAdapters: u_2)

    /** Operation.Data, which serves both queries and mutations. */
    interface a_2 : Query.Data, e0_2.a_2
}

/** Query. */
interface m0_2<D> : i0_2<D>

/** Mutation. */
interface e0_2<D> : i0_2<D> {
    /** Mutation.Data. */
    interface a_2 : Mutation.Data
}

/**
 * ApolloResponse: c is data, d the errors, a() is dataAssertNoErrors(), b() is hasErrors().
 */
class d_2<D>(private val response: ApolloResponse<*>) {
    @Suppress("UNCHECKED_CAST")
    val c: D? = response.data as D?

    val d: List<Error>? = response.errors?.map(::Error)

    @Suppress("UNCHECKED_CAST")
    fun a(): D = response.dataAssertNoErrors as D

    fun b(): Boolean = response.hasErrors()

    /** Error: a() is extensions, b() is message. */
    class Error(private val error: LibraryError) {
        fun a(): Map<String, Any?>? = error.extensions

        fun b(): String = error.message
    }
}
