// Layer over the served library Apollo Kotlin 3 (com.apollographql.apollo3.api) under the
// shortened names, and the decompiler's Adapter/Adapters/CustomScalarAdapters/Optional names,
// that the project's files use: adapters, the Adapters facade and Optional. A layer adapter is a
// library Adapter as well, so the library runtime takes it as it is.
package x0

import b1.f_2
import b1.g_2
import com.apollographql.apollo3.api.Adapter as LibraryAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters as LibraryCustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader as LibraryJsonReader
import com.apollographql.apollo3.api.json.JsonWriter as LibraryJsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

/**
 * Adapter, read and written through the layer's [f_2], [g_2] and [u_2]; the library's own
 * fromJson and toJson hand on to them.
 */
interface a_2<T> : LibraryAdapter<T> {
    fun fromJson(reader: f_2, customScalarAdapters: u_2): T

    fun toJson(writer: g_2, customScalarAdapters: u_2, value: T)

    override fun fromJson(reader: LibraryJsonReader, customScalarAdapters: LibraryCustomScalarAdapters): T =
        fromJson(f_2.of(reader), u_2(customScalarAdapters))

    override fun toJson(writer: LibraryJsonWriter, customScalarAdapters: LibraryCustomScalarAdapters, value: T) =
        toJson(g_2.of(writer), u_2(customScalarAdapters), value)
}

/**
 * CustomScalarAdapters, holding the library's own [adapters]. f() is variables(); the files also
 * read that set as typeResolver, schema, schemaVersion, schemaTypes() and customScalarTypes().
 */
class u_2(val adapters: LibraryCustomScalarAdapters) {
    fun f(): Set<String> = adapters.variables()

    val typeResolver: Set<String>
        get() = f()

    val schema: Set<String>
        get() = f()

    val schemaVersion: Set<String>
        get() = f()

    fun schemaTypes(): Set<String> = f()

    fun customScalarTypes(): Set<String> = f()
}

/** A library adapter under the layer's adapter type. */
private class Library<T>(private val adapter: LibraryAdapter<T>) : a_2<T> {
    override fun fromJson(reader: f_2, customScalarAdapters: u_2): T =
        adapter.fromJson(reader, customScalarAdapters.adapters)

    override fun toJson(writer: g_2, customScalarAdapters: u_2, value: T) =
        adapter.toJson(writer, customScalarAdapters.adapters, value)
}

/** PresentAdapter over the layer's [k0_2]: the value is written and read as present. */
private class Present<T>(private val adapter: a_2<T>) : a_2<k0_2<T>> {
    override fun fromJson(reader: f_2, customScalarAdapters: u_2): k0_2<T> =
        k0_2.c_2(adapter.fromJson(reader, customScalarAdapters))

    override fun toJson(writer: g_2, customScalarAdapters: u_2, value: k0_2<T>) =
        adapter.toJson(writer, customScalarAdapters, (value as k0_2.c_2<T>).value)
}

/**
 * The Adapters facade. Short names: a String, b Int, f Boolean, g Any, i NullableString,
 * k NullableInt, l NullableBoolean, m NullableAny; a() list, b() nullable, c() obj, d() obj with
 * buffered defaulting to false, e() present. The files also use the library's own names, and
 * string, int, nullableString, optionalString (a nullable String) and OptionalAnyAdapter (a
 * nullable Any).
 */
object b_2 {
    @JvmField
    val a: a_2<String> = Library(com.apollographql.apollo3.api.StringAdapter)

    @JvmField
    val b: a_2<Int> = Library(com.apollographql.apollo3.api.IntAdapter)

    @JvmField
    val f: a_2<Boolean> = Library(com.apollographql.apollo3.api.BooleanAdapter)

    @JvmField
    val g: a_2<Any> = Library(com.apollographql.apollo3.api.AnyAdapter)

    @JvmField
    val i: a_2<String?> = Library(com.apollographql.apollo3.api.NullableStringAdapter)

    @JvmField
    val k: a_2<Int?> = Library(com.apollographql.apollo3.api.NullableIntAdapter)

    @JvmField
    val l: a_2<Boolean?> = Library(com.apollographql.apollo3.api.NullableBooleanAdapter)

    @JvmField
    val m: a_2<Any?> = Library(com.apollographql.apollo3.api.NullableAnyAdapter)

    val StringAdapter: a_2<String> = a
    val string: a_2<String> = a
    val IntAdapter: a_2<Int> = b
    val int: a_2<Int> = b
    val BooleanAdapter: a_2<Boolean> = f
    val AnyAdapter: a_2<Any> = g
    val NullableStringAdapter: a_2<String?> = i
    val nullableString: a_2<String?> = i
    val optionalString: a_2<String?> = i
    val NullableIntAdapter: a_2<Int?> = k
    val OptionalAnyAdapter: a_2<Any?> = m

    fun <T> a(adapter: a_2<T>): a_2<List<T>> = Library(adapter.list())

    fun <T : Any> b(adapter: a_2<T>): a_2<T?> = Library(adapter.nullable())

    fun <T> c(adapter: a_2<T>, buffered: Boolean): a_2<T> = Library(adapter.obj(buffered))

    fun <T> d(adapter: a_2<T>, buffered: Boolean = false): a_2<T> = c(adapter, buffered)

    /** obj's compiled default-argument form: bit 1 of [mask] leaves buffered at false. */
    @Suppress("UNUSED_PARAMETER")
    fun <T> d(adapter: a_2<T>, buffered: Boolean, mask: Int, marker: Any?): a_2<T> =
        c(adapter, if (mask and 1 != 0) false else buffered)

    fun <T> e(adapter: a_2<T>): a_2<k0_2<T>> = Present(adapter)

    fun <T> list(adapter: a_2<T>): a_2<List<T>> = a(adapter)

    fun <T : Any> nullable(adapter: a_2<T>): a_2<T?> = b(adapter)

    fun <T> obj(adapter: a_2<T>, buffered: Boolean = false): a_2<T> = c(adapter, buffered)

    fun <T> optional(adapter: a_2<T>): a_2<k0_2<T>> = e(adapter)
}

/** obj(buffered), imported as a function. */
fun <T> a_2<T>.d(buffered: Boolean = false): a_2<T> = b_2.c(this, buffered)

/**
 * Optional: a_2 is Absent (a_2.b is the same object), c_2 is Present; a.a(value) is
 * presentIfNotNull.
 */
sealed class k0_2<out V> {
    data class c_2<out V>(val value: V) : k0_2<V>(), Optional.Present<V>

    object a_2 : k0_2<Nothing>() {
        val b: a_2
            get() = this
    }

    companion object a {
        fun <V> a(value: V?): k0_2<V> = if (value == null) a_2 else c_2(value)
    }
}

/** Optional under its own name: Present is the present case of [k0_2]. */
object Optional {
    interface Present<out V>
}

/** Adapter under its own name. */
typealias Adapter<T> = a_2<T>

/** The Adapters facade under its own name. */
typealias Adapters = b_2

/** The Adapters facade under the name some files give it. */
typealias ResponseAdapters = b_2

/** CustomScalarAdapters under its own name. */
typealias CustomScalarAdapters = u_2
