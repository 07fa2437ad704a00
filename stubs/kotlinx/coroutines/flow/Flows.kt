// Layer over the served library kotlinx-coroutines (kotlinx.coroutines.flow) under the shortened
// names the project's files use: each name hands on to the library.
package kotlinx.coroutines.flow

/** Flow. */
typealias e_2<T> = Flow<T>

/** FlowCollector. */
typealias f_2<T> = FlowCollector<T>

/** FlowKt: s is flowOf, r is flow {}, o is firstOrNull, m is first, p is flatMapLatest. */
object g_2 {
    fun <T> s(vararg elements: T): Flow<T> = flowOf(*elements)

    fun <T> r(block: suspend FlowCollector<T>.() -> Unit): Flow<T> = flow(block)

    suspend fun <T> o(flow: Flow<T>): T? = flow.firstOrNull()

    suspend fun <T> m(flow: Flow<T>): T = flow.first()

    @OptIn(kotlinx.coroutines.ExperimentalCoroutinesApi::class)
    fun <T, R> p(flow: Flow<T>, transform: suspend (T) -> Flow<R>): Flow<R> = flow.flatMapLatest(transform)
}
