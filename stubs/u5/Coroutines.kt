// Layer over the served library kotlinx-coroutines (kotlinx.coroutines) under the shortened
// names the project's files use: each name hands on to the library.
package u5

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainCoroutineDispatcher
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull

/** CoroutineDispatcher. */
typealias j0_2 = CoroutineDispatcher

/** CoroutineScope. */
typealias m0_2 = CoroutineScope

/** Job. */
typealias x1_2 = Job

/** Dispatchers: b() is IO, c() is Main. */
object b1_2 {
    @JvmStatic
    fun b(): CoroutineDispatcher = Dispatchers.IO

    @JvmStatic
    fun c(): MainCoroutineDispatcher = Dispatchers.Main
}

/** BuildersKt: d is launch, g is withContext. */
object h_2 {
    /** launch; a null context or start means the default. */
    fun d(
        scope: CoroutineScope,
        context: CoroutineContext? = null,
        start: CoroutineStart? = null,
        block: suspend CoroutineScope.() -> Unit,
    ): Job = scope.launch(context ?: EmptyCoroutineContext, start ?: CoroutineStart.DEFAULT, block)

    /** launch's compiled default-argument form, with the block as a plain two-argument function. */
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun d(
        scope: CoroutineScope,
        context: CoroutineContext?,
        start: CoroutineStart?,
        block: Function2<CoroutineScope, Continuation<Unit>, Any?>,
        mask: Int,
        marker: Any?,
    ): Job = d(scope, context, start, block as suspend CoroutineScope.() -> Unit)

    suspend fun <T> g(context: CoroutineContext, block: suspend CoroutineScope.() -> T): T =
        withContext(context, block)
}

/** launch, imported as a function. */
fun CoroutineScope.d(
    context: CoroutineContext = EmptyCoroutineContext,
    start: CoroutineStart = CoroutineStart.DEFAULT,
    block: suspend CoroutineScope.() -> Unit,
): Job = launch(context, start, block)

/** withContext, imported as a function. */
suspend fun <T> g(context: CoroutineContext, block: suspend CoroutineScope.() -> T): T =
    withContext(context, block)

/** CoroutineScope(context). */
object n0_2 {
    fun a(context: CoroutineContext): CoroutineScope = CoroutineScope(context)
}

/** SupervisorJob(parent). */
object u2_2 {
    fun b(parent: Job? = null): CompletableJob = SupervisorJob(parent)
}

/** NonCancellable. */
object k2_2 {
    @JvmField
    val c: CoroutineContext = NonCancellable
}

/** delay. */
object w0_2 {
    suspend fun a(timeMillis: Long) = delay(timeMillis)
}

/** withTimeoutOrNull. */
object z2_2 {
    suspend fun <T> e(timeMillis: Long, block: suspend CoroutineScope.() -> T): T? =
        withTimeoutOrNull(timeMillis, block)
}
