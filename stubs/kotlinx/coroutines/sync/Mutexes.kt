// Layer over the served library kotlinx-coroutines (kotlinx.coroutines.sync) under the shortened
// names the project's files use: each name hands on to the library.
package kotlinx.coroutines.sync

/** A Mutex under the short member names: a is lock, b is unlock; d_2.b(locked) makes one. */
class d_2 private constructor(private val mutex: Mutex) {
    suspend fun a(owner: Any? = null) = mutex.lock(owner)

    fun b(owner: Any? = null) = mutex.unlock(owner)

    companion object {
        /** Mutex(locked). */
        fun b(locked: Boolean = false): d_2 = d_2(Mutex(locked))
    }
}
